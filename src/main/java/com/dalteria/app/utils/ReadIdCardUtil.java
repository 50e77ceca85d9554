/*
 * Declares an empty class with no fields or methods.
 */
package com.dalteria.app.utils;

public class ReadIdCardUtil {
}

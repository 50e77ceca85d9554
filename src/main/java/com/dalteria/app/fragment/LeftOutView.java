/*
 * Declares an empty class with no fields or methods.
 */
package com.dalteria.app.fragment;

public class LeftOutView {
}

/*
 * Declares an empty public class with no fields or methods.
 */
package com.obdaza.utils;

public class NumberUtils
{
}

/*
 * Declares an empty public class with no fields or methods.
 */
package com.obdaza.oauth;

public class A {

}

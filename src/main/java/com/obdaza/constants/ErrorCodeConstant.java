/*
 * Holds three string error codes; only the first has a leading minus sign.
 */
package com.obdaza.constants;

public class ErrorCodeConstant {

	public static final String ERROF_CODE_101 = "-101";
	public static final String ERROF_CODE_102 = "102";
	public static final String ERROF_CODE_103 = "103";
}

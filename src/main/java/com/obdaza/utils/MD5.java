/*
 * Computes an MD5 digest of a UTF-8 string as uppercase hex; fullmd5 appends the salt's decimal
 * digits before hashing.
 */
package com.obdaza.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

	public MD5() {
	}

	/**
	 * 字符串(UTF-8)的 MD5，32 位大写十六进制
	 */
	public String getMD5ofStr(String str) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder(bytes.length * 2);
			for (byte b : bytes) {
				// Masking after the shift drops sign bits: byte -1 gives 15, printed F.
				sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
				sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Both exceptions are rethrown unchecked, so callers need no try block.
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 签名用：MD5(str + salt)，大写十六进制
	 */
	public static String fullmd5(int salt, String str) {
		// Salt appended as decimal text: "abc" with salt 7 hashes "abc7".
		return new MD5().getMD5ofStr(str + salt);
	}
}

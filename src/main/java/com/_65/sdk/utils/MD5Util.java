/*
 * Hex-encodes the MD5 digest of a string's UTF-8 bytes.
 */
package com._65.sdk.utils;

import java.security.MessageDigest;

public class MD5Util {

	/**
	 * 小写的 32 位 md5
	 */
	public static String getMd5toLowerCase(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("utf-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// & 0xff makes the byte unsigned and %02x pads it to two digits, so 0x0A becomes
				// "0a" and the result is 32 characters.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			e.printStackTrace();
			// Failures, such as a null input, give an empty string.
			return "";
		}
	}
}

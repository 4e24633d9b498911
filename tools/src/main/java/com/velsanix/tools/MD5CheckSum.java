package com.velsanix.tools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utility class for calculation of MD5 checksum
 */
public class MD5CheckSum {

	/**
	 * Generate a MD5 checksum from an array of bytes.
	 * @param bytes The array of bytes to checksum
	 * @return MD5 checksum in string form
	 */
	public static String generateChecksum(byte[] bytes) {
		String checksum = "";
	        try {
		    MessageDigest algorithm = MessageDigest.getInstance("MD5");
		    byte[] messageDigest = algorithm.digest(bytes);
		    String hex = "0123456789abcdef";
		    for (byte b : messageDigest) {
			// Each byte becomes two lowercase hex digits, high nibble first, giving 32 characters
			// in total.
			checksum += hex.charAt((b >> 4) & 0xF) + ""
				+ hex.charAt((b & 0xF));
		    }
		} catch (NoSuchAlgorithmException ex) {
		    VidiLogger.log(MD5CheckSum.class, ex);
		    // MD5 is expected to always be available, so its absence is turned into an unchecked
		    // exception.
		    throw new RuntimeException(ex);
		}
	    return checksum;
	}
}

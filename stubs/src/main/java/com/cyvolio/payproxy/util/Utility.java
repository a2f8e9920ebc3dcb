/*
 * Stand-in for the maker's library com.cyvolio.payproxy, which can't be had.
 */
package com.cyvolio.payproxy.util;

public class Utility {
	public static boolean isEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}
}

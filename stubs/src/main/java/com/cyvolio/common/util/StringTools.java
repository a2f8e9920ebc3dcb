/*
 * Stand-in for the maker's shared library com.cyvolio.common, which can't be had.
 */
package com.cyvolio.common.util;

public class StringTools {
	public static boolean isEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}
}

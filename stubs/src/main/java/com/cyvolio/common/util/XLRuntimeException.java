/*
 * Stand-in for the maker's shared library com.cyvolio.common, which can't be had: the unchecked
 * exception that carries a message for the user.
 */
package com.cyvolio.common.util;

public class XLRuntimeException extends RuntimeException {
	public XLRuntimeException(String msg) {
		super(msg);
	}
}

/*
 * Exception type that carries only a message, passed straight to XLRuntimeException.
 */
package com.cyvolio.messageproxy.exception;

import com.cyvolio.common.util.XLRuntimeException;

public class ValidateException extends XLRuntimeException {
	public ValidateException(String msg) {
		super(msg);
	}
}

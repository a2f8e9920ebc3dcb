/*
 * Stand-in for the maker's shared library com.cyvolio.common, which can't be had: names the
 * function (the role) that a screen bean needs.
 */
package com.cyvolio.common.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FunRef {
	String value();
}

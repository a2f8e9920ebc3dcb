/*
 * Stand-in for the maker's shared library com.cyvolio.common, which can't be had: marks a VO field
 * that has no column in the table (query ranges, values shown on a page).
 */
package com.cyvolio.common.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Extendable {
}

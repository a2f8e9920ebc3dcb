/*
 * Stand-in for the maker's copy of Tomcat's naming, which can't be had: Tomcat's own
 * javaURLContextFactory under the name that JndiCommonProvider sets.
 */
package com.cyvolio.org.apache.naming.java;

public class javaURLContextFactory extends org.apache.naming.java.javaURLContextFactory {
}

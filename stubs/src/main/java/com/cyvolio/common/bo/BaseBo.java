/*
 * Stand-in for the maker's shared library com.cyvolio.common, which can't be had: the base of the
 * business objects, holding the logger that they use.
 */
package com.cyvolio.common.bo;

import org.apache.log4j.Logger;

public abstract class BaseBo {
	protected Logger logger = Logger.getLogger(getClass());
}

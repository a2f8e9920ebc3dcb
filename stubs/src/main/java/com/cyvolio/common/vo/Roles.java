/*
 * Stand-in for the maker's shared library com.cyvolio.common, which can't be had: a role that a
 * business can be given, a row of the stand-in's table roles.
 */
package com.cyvolio.common.vo;

public class Roles {
	private String roleno;
	private String rolename;

	public String getRoleno() {
		return roleno;
	}

	public void setRoleno(String roleno) {
		this.roleno = roleno;
	}

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}
}

/*
 * Stand-in for the maker's library com.cyvolio.payproxy, which can't be had: one dictionary item.
 */
package com.cyvolio.payproxy.vo;

public class Libclassd {
	private String itemno;
	private String itemname;

	public String getItemno() {
		return itemno;
	}

	public void setItemno(String itemno) {
		this.itemno = itemno;
	}

	public String getItemname() {
		return itemname;
	}

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}
}

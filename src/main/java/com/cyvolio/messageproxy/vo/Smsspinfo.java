/*
 * Mutable record of one sp entry with plain accessors over its fields. Unlike Smsmt or Smsbizinfo,
 * every String field starts as "" and the ints start at fixed values, so a fresh instance returns
 * no null until a setter is given one.
 */
package com.cyvolio.messageproxy.vo;

/**
 * spinfo信息表
 * 
 */
public class Smsspinfo {
	private long seqid;
	private String sptype = "";
	private String spname = "";
	private String spclass = "";
	private String serialno = "";
	/**
	 * password is held as plain text in a String, and getPassword returns it exactly as set.
	 */
	private String password = "";
	private int mtcount = 0;
	/**
	 * autocontrol starts at -1 rather than 0, so an instance whose value was never set can be told
	 * apart from one explicitly set to 0.
	 */
	private int autocontrol = -1;
	private String ext1 = "";
	private String ext2 = "";
	private String remark = "";

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public long getSeqid() {
		return this.seqid;
	}

	public void setSptype(String sptype) {
		this.sptype = sptype;
	}

	public String getSptype() {
		return this.sptype;
	}

	public void setSpname(String spname) {
		this.spname = spname;
	}

	public String getSpname() {
		return this.spname;
	}

	public void setSpclass(String spclass) {
		this.spclass = spclass;
	}

	public String getSpclass() {
		return this.spclass;
	}

	public void setSerialno(String serialno) {
		this.serialno = serialno;
	}

	public String getSerialno() {
		return this.serialno;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return this.password;
	}

	public void setMtcount(int mtcount) {
		this.mtcount = mtcount;
	}

	public int getMtcount() {
		return this.mtcount;
	}

	public void setAutocontrol(int autocontrol) {
		this.autocontrol = autocontrol;
	}

	public int getAutocontrol() {
		return this.autocontrol;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt1() {
		return this.ext1;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt2() {
		return this.ext2;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}
}

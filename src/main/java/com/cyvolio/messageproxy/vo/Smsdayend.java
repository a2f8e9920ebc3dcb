/*
 * Mutable per-day tally record for one bizno and sptype. It holds a balancedate, five int counters
 * and edit fields, and its plain accessors store values unchecked. Two @Extendable Strings,
 * fromdate and todate, start as empty strings rather than null.
 */
package com.cyvolio.messageproxy.vo;

import com.cyvolio.common.util.Extendable;

/**
 * 每日账单表
 * 
 */
public class Smsdayend {
	private long seqid;
	private String bizno;
	private String sptype;
	private String balancedate;
	/**
	 * The five counters are primitive ints that start at 0. No sum or balance rule between them is
	 * computed here, so callers fill each one directly.
	 */
	private int rechargenummt;
	private int balancenummt;
	private int waitnummt;
	private int successnummt;
	private int failnummt;
	private String editby;
	private String edittime;
	private String remark;
	// 针对查询的字段 时间段
	@Extendable
	private String fromdate = "";
	/**
	 * Because fromdate and todate start as "", getFromdate and getTodate return an empty string on
	 * a fresh instance. A caller checking for an unset range needs isEmpty, not a null test.
	 */
	@Extendable
	private String todate = "";

	public String getFromdate() {
		return fromdate;
	}

	public void setFromdate(String fromdate) {
		this.fromdate = fromdate;
	}

	public String getTodate() {
		return todate;
	}

	public void setTodate(String todate) {
		this.todate = todate;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public long getSeqid() {
		return this.seqid;
	}

	public void setBizno(String bizno) {
		this.bizno = bizno;
	}

	public String getBizno() {
		return this.bizno;
	}

	public void setSptype(String sptype) {
		this.sptype = sptype;
	}

	public String getSptype() {
		return this.sptype;
	}

	/**
	 * balancedate is a String, so ordering dates depends on the caller's format. Text order
	 * matches date order only for zero-padded year-month-day values, such as "2011-12-27" sorting
	 * before "2011-12-28".
	 */
	public void setBalancedate(String balancedate) {
		this.balancedate = balancedate;
	}

	public String getBalancedate() {
		return this.balancedate;
	}

	public void setWaitnummt(int waitnummt) {
		this.waitnummt = waitnummt;
	}

	public int getWaitnummt() {
		return this.waitnummt;
	}

	public void setSuccessnummt(int successnummt) {
		this.successnummt = successnummt;
	}

	public int getSuccessnummt() {
		return this.successnummt;
	}

	public void setFailnummt(int failnummt) {
		this.failnummt = failnummt;
	}

	public int getFailnummt() {
		return this.failnummt;
	}

	public void setEditby(String editby) {
		this.editby = editby;
	}

	public String getEditby() {
		return this.editby;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}

	public String getEdittime() {
		return this.edittime;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}

	public int getRechargenummt() {
		return rechargenummt;
	}

	public void setRechargenummt(int rechargenummt) {
		this.rechargenummt = rechargenummt;
	}

	public int getBalancenummt() {
		return balancenummt;
	}

	public void setBalancenummt(int balancenummt) {
		this.balancenummt = balancenummt;
	}
}

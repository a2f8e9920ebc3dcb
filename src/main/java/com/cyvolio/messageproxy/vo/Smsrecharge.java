/*
 * Mutable record of one recharge for a bizno and sptype. It holds the count before, the amount
 * added and the count after, plus two @Extendable date strings, and its accessors store values
 * unchecked.
 */
package com.cyvolio.messageproxy.vo;

import com.cyvolio.common.util.Extendable;

/**
 * 充值记录接口
 * 
 */
public class Smsrecharge {
	private long seqid;
	private String bizno;
	private String sptype;
	private String rechargetime;
	/**
	 * The three counts are independent ints that default to 0, and aftercount is never derived
	 * here. A caller that sets beforecount to 100 and rechargecount to 50 must also set aftercount
	 * to 150 itself.
	 */
	private int beforecount;
	private int rechargecount;
	private int aftercount;
	private String remark;

	// 针对查询的字段 时间段
	@Extendable
	private String fromdate;
	/**
	 * Unlike Smsdayend, fromdate and todate here start as null rather than "", so readers must
	 * handle null.
	 */
	@Extendable
	private String todate;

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

	public void setRechargetime(String rechargetime) {
		this.rechargetime = rechargetime;
	}

	public String getRechargetime() {
		return this.rechargetime;
	}

	public void setBeforecount(int beforecount) {
		this.beforecount = beforecount;
	}

	public int getBeforecount() {
		return this.beforecount;
	}

	public void setRechargecount(int rechargecount) {
		this.rechargecount = rechargecount;
	}

	public int getRechargecount() {
		return this.rechargecount;
	}

	public void setAftercount(int aftercount) {
		this.aftercount = aftercount;
	}

	public int getAftercount() {
		return this.aftercount;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}
}

/*
 * Mutable record of one queue configuration. It holds an id, a name, a flag, a main sptype and a
 * sparesptype, two extension strings and a remark, each with a plain getter and setter. Eight
 * @Extendable fields mirror the two sptype fields: sptype1–3 and sptypeTotal sit beside
 * spareSptype1–3 and spareSptypeTotal. Every String starts as null and seqid starts at 0.
 */
package com.cyvolio.messageproxy.vo;

import com.cyvolio.common.util.Extendable;

/**
 * 通道配置信息
 * 
 */
public class Smsqueueinfo {

	private long seqid;
	/**
	 * queueid is a String separate from the numeric seqid, so either id can be set without the
	 * other.
	 */
	private String queueid;
	private String queuename;
	private String flag;
	/**
	 * sptype and sparesptype are independent fields. Nothing here requires them to differ or to
	 * match any MessageProxyFunctionConstant code.
	 */
	private String sptype;
	private String sparesptype;
	private String ext1;
	private String ext2;
	private String remark;
	@Extendable
	private String sptype1;
	@Extendable
	private String sptype2;
	@Extendable
	private String sptype3;
	@Extendable
	private String spareSptype1;
	@Extendable
	private String spareSptype2;
	@Extendable
	private String spareSptype3;
	@Extendable
	private String sptypeTotal;
	@Extendable
	private String spareSptypeTotal;

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public long getSeqid() {
		return this.seqid;
	}

	public void setQueueid(String queueid) {
		this.queueid = queueid;
	}

	public String getQueueid() {
		return this.queueid;
	}

	public void setQueuename(String queuename) {
		this.queuename = queuename;
	}

	public String getQueuename() {
		return this.queuename;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getFlag() {
		return this.flag;
	}

	public void setSptype(String sptype) {
		this.sptype = sptype;
	}

	public String getSptype() {
		return this.sptype;
	}

	public void setSparesptype(String sparesptype) {
		this.sparesptype = sparesptype;
	}

	public String getSparesptype() {
		return this.sparesptype;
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

	public String getSptype1() {
		return sptype1;
	}

	public void setSptype1(String sptype1) {
		this.sptype1 = sptype1;
	}

	public String getSptype2() {
		return sptype2;
	}

	public void setSptype2(String sptype2) {
		this.sptype2 = sptype2;
	}

	public String getSptype3() {
		return sptype3;
	}

	public void setSptype3(String sptype3) {
		this.sptype3 = sptype3;
	}

	public String getSptypeTotal() {
		return sptypeTotal;
	}

	public void setSptypeTotal(String sptypeTotal) {
		this.sptypeTotal = sptypeTotal;
	}

	public String getSpareSptypeTotal() {
		return spareSptypeTotal;
	}

	public void setSpareSptypeTotal(String spareSptypeTotal) {
		this.spareSptypeTotal = spareSptypeTotal;
	}

	public String getSpareSptype1() {
		return spareSptype1;
	}

	public void setSpareSptype1(String spareSptype1) {
		this.spareSptype1 = spareSptype1;
	}

	public String getSpareSptype2() {
		return spareSptype2;
	}

	public void setSpareSptype2(String spareSptype2) {
		this.spareSptype2 = spareSptype2;
	}

	public String getSpareSptype3() {
		return spareSptype3;
	}

	public void setSpareSptype3(String spareSptype3) {
		this.spareSptype3 = spareSptype3;
	}
}

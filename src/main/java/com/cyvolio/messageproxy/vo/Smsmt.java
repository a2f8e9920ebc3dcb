/*
 * Mutable record of one message's mobile number, content, timing, status and routing fields, with
 * plain getters and setters that store any value unchecked. JndiCommonProvider.main shows one use:
 * set the fields, pass the object to IFacade.INSTANCE.saveSmsmtreq, then read seqid from the Smsmt
 * that call returns. Six @Extendable String fields add from/to pairs for send date, input date and
 * input time beside the ordinary fields.
 */
package com.cyvolio.messageproxy.vo;

import com.cyvolio.common.util.Extendable;

/**
 * 手机短信接口定义
 * 
 */
public class Smsmt {
	/**
	 * seqid is 0 until it is set. JndiCommonProvider.main reads it from the object returned by
	 * saveSmsmtreq, not from the one it passed in.
	 */
	private long seqid;
	private String version;
	/**
	 * pagecharset holds a charset name as text, for example "GBK" in JndiCommonProvider.main.
	 * Nothing here checks that the name is a valid charset.
	 */
	private String pagecharset;
	private String bizno;
	private String sptype;
	private String mobile;
	private String content;
	private String sendtime;
	/**
	 * smspriority and sendstatus are Strings, not numbers or booleans; the sample sets them to "5"
	 * and "Y". Comparisons therefore need string equality, and "5" does not equal "05".
	 */
	private String smspriority;
	private String ext1;
	private String ext2;
	private String inputtime;
	private String sendstatus;
	/**
	 * needMo starts as null, and the sample in JndiCommonProvider.main never sets it, so it
	 * reaches saveSmsmtreq as null.
	 */
	private String needMo;
	private String remark;
	/**
	 * All six range fields start as null. Each from/to pair is set independently, so nothing here
	 * checks that the from value comes before the to value.
	 */
	@Extendable
	private String sendFromDate;
	@Extendable
	private String sendToDate;
	@Extendable
	private String inputFromDate;
	@Extendable
	private String inputToDate;
	@Extendable
	private String inputFromTime;
	@Extendable
	private String inputToTime;

	public String getInputFromTime() {
		return inputFromTime;
	}

	public void setInputFromTime(String inputFromTime) {
		this.inputFromTime = inputFromTime;
	}

	public String getInputToTime() {
		return inputToTime;
	}

	public void setInputToTime(String inputToTime) {
		this.inputToTime = inputToTime;
	}

	public String getSendFromDate() {
		return sendFromDate;
	}

	public void setSendFromDate(String sendFromDate) {
		this.sendFromDate = sendFromDate;
	}

	public String getSendToDate() {
		return sendToDate;
	}

	public void setSendToDate(String sendToDate) {
		this.sendToDate = sendToDate;
	}

	public String getInputFromDate() {
		return inputFromDate;
	}

	public void setInputFromDate(String inputFromDate) {
		this.inputFromDate = inputFromDate;
	}

	public String getInputToDate() {
		return inputToDate;
	}

	public void setInputToDate(String inputToDate) {
		this.inputToDate = inputToDate;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public long getSeqid() {
		return this.seqid;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return this.version;
	}

	public void setPagecharset(String pagecharset) {
		this.pagecharset = pagecharset;
	}

	public String getPagecharset() {
		return this.pagecharset;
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

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMobile() {
		return this.mobile;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return this.content;
	}

	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}

	public String getSendtime() {
		return this.sendtime;
	}

	public void setSmspriority(String smspriority) {
		this.smspriority = smspriority;
	}

	public String getSmspriority() {
		return this.smspriority;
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

	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}

	public String getInputtime() {
		return this.inputtime;
	}

	public void setSendstatus(String sendstatus) {
		this.sendstatus = sendstatus;
	}

	public String getSendstatus() {
		return this.sendstatus;
	}

	public String getNeedMo() {
		return needMo;
	}

	public void setNeedMo(String needMo) {
		this.needMo = needMo;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}
}

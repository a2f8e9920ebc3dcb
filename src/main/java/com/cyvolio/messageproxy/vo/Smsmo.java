/*
 * Carries one uplink SMS row and also serves as the filter for finding, counting and querying such
 * rows. Times are plain strings such as a day followed by 09:00:00. The four @Extendable fields
 * are set only on filter objects in the shown tests, where a from and a to value bound a range of
 * whole days. Any field left null places no condition on the filter, as FacadeTest shows by
 * matching on mobile alone.
 */
package com.cyvolio.messageproxy.vo;

import com.cyvolio.common.util.Extendable;

/**
 * 上行短信
 * 
 */
public class Smsmo {

	/**
	 * Zero until insertSmsmo writes the new row id into this same object; FacadeTest then finds,
	 * updates and deletes the row by that id.
	 */
	private long seqid;
	private String spType;
	private String mobile;
	private String content;
	private String channelNumber;
	private String remark;
	private String sendTime;
	/**
	 * Full timestamp text; the recv date bounds below are compared with it by day.
	 */
	private String recvTime;
	@Extendable
	private String sendFromDate;
	@Extendable
	private String sendToDate;
	/**
	 * recvFromDate and recvToDate both include their own day. In FacadeTest both set to the
	 * receive day count the message received at 09:00, and moving recvFromDate one day later
	 * counts none.
	 */
	@Extendable
	private String recvFromDate;
	@Extendable
	private String recvToDate;

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getSpType() {
		return spType;
	}

	public void setSpType(String spType) {
		this.spType = spType;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getChannelNumber() {
		return channelNumber;
	}

	public void setChannelNumber(String channelNumber) {
		this.channelNumber = channelNumber;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public String getRecvTime() {
		return recvTime;
	}

	public void setRecvTime(String recvTime) {
		this.recvTime = recvTime;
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

	public String getRecvFromDate() {
		return recvFromDate;
	}

	public void setRecvFromDate(String recvFromDate) {
		this.recvFromDate = recvFromDate;
	}

	public String getRecvToDate() {
		return recvToDate;
	}

	public void setRecvToDate(String recvToDate) {
		this.recvToDate = recvToDate;
	}
}

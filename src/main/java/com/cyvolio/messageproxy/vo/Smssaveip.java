/*
 * Mutable record linking a bizno to one ip string with an inuse marker and a numeric seqid. Each
 * getter and setter simply reads or writes its field, with no checks.
 */
package com.cyvolio.messageproxy.vo;

/**
 * 保存客户端IP信息
 * 
 */
public class Smssaveip {

	private long seqid;
	private String bizno;
	private String ip;
	private String inuse;

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getBizno() {
		return bizno;
	}

	public void setBizno(String bizno) {
		this.bizno = bizno;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getInuse() {
		return inuse;
	}

	public void setInuse(String inuse) {
		this.inuse = inuse;
	}

}

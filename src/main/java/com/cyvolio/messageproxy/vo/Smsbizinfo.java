/*
 * Mutable record of business-interface data, with one plain getter and setter per field and no
 * checks, so any value, including null, is stored as given. Besides its ordinary fields it has
 * four fields marked @Extendable: sptypem, sptypeu, sptypet and sptypetotal. The annotation sets
 * them apart for any code that reads it, but their accessors behave like all the others. A fresh
 * instance holds Java defaults: 0 for seqid and the two counts, and null for every String.
 */
package com.cyvolio.messageproxy.vo;

import com.cyvolio.common.util.Extendable;

/**
 * 业务接口定义
 * 
 */
public class Smsbizinfo {
	/**
	 * seqid is a primitive long, so an instance never given an id reports 0 rather than null.
	 */
	private long seqid;
	private String bizno;
	private String bizname;
	private String contactname;
	private String contactphone;
	private String contactemail;
	/**
	 * mtcount and mtwarningcount are primitive ints that start at 0. No ordering between them, and
	 * no lower bound on either, is enforced here.
	 */
	private int mtcount;
	private int mtwarningcount;
	/**
	 * sptype is a plain String and is not tied by type to the MessageProxyFunctionConstant codes,
	 * so any text can be set.
	 */
	private String sptype;
	private String bizkey;
	private String mourl;
	private String bizstatus;
	private String roleno;
	private String inputby;
	/**
	 * inputtime and edittime are Strings, not date types, so their format is whatever the caller
	 * supplies. JndiCommonProvider.main uses the form "2011-12-27 12:35:34" for the matching Smsmt
	 * fields.
	 */
	private String inputtime;
	private String editby;
	private String edittime;
	private String remark;
	private String queuename;
	@Extendable
	private String sptypem;
	@Extendable
	private String sptypeu;
	@Extendable
	private String sptypet;
	@Extendable
	private String sptypetotal;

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

	public void setBizname(String bizname) {
		this.bizname = bizname;
	}

	public String getBizname() {
		return this.bizname;
	}

	public void setContactname(String contactname) {
		this.contactname = contactname;
	}

	public String getContactname() {
		return this.contactname;
	}

	public void setContactphone(String contactphone) {
		this.contactphone = contactphone;
	}

	public String getContactphone() {
		return this.contactphone;
	}

	public String getContactemail() {
		return contactemail;
	}

	public void setContactemail(String contactemail) {
		this.contactemail = contactemail;
	}

	public void setBizkey(String bizkey) {
		this.bizkey = bizkey;
	}

	public String getBizkey() {
		return this.bizkey;
	}

	public void setBizstatus(String bizstatus) {
		this.bizstatus = bizstatus;
	}

	public String getBizstatus() {
		return this.bizstatus;
	}

	public void setRoleno(String roleno) {
		this.roleno = roleno;
	}

	public String getRoleno() {
		return this.roleno;
	}

	public void setInputby(String inputby) {
		this.inputby = inputby;
	}

	public String getInputby() {
		return this.inputby;
	}

	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}

	public String getInputtime() {
		return this.inputtime;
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

	public int getMtcount() {
		return mtcount;
	}

	public void setMtcount(int mtcount) {
		this.mtcount = mtcount;
	}

	public int getMtwarningcount() {
		return mtwarningcount;
	}

	public void setMtwarningcount(int mtwarningcount) {
		this.mtwarningcount = mtwarningcount;
	}

	public String getSptype() {
		return sptype;
	}

	public void setSptype(String sptype) {
		this.sptype = sptype;
	}

	public String getSptypem() {
		return sptypem;
	}

	public void setSptypem(String sptypem) {
		this.sptypem = sptypem;
	}

	public String getSptypeu() {
		return sptypeu;
	}

	public void setSptypeu(String sptypeu) {
		this.sptypeu = sptypeu;
	}

	public String getSptypet() {
		return sptypet;
	}

	public void setSptypet(String sptypet) {
		this.sptypet = sptypet;
	}

	public String getSptypetotal() {
		return sptypetotal;
	}

	public void setSptypetotal(String sptypetotal) {
		this.sptypetotal = sptypetotal;
	}

	/**
	 * queuename has the same name and type here as in Smsqueueinfo, but the two classes do not
	 * share it or keep it in sync.
	 */
	public String getQueuename() {
		return queuename;
	}

	public void setQueuename(String queuename) {
		this.queuename = queuename;
	}

	public String getMourl() {
		return mourl;
	}

	public void setMourl(String mourl) {
		this.mourl = mourl;
	}
}

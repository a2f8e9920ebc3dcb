/*
 * Holds one reference to each of nine business-object interfaces, so a caller can reach all of
 * them through a single object. Each reference is stored by its setter and returned unchanged by
 * its getter. Nothing here creates instances, so a getter returns null until its matching setter
 * has been called. The nine references are independent of each other, and the setters can be
 * called in any order.
 */
package com.cyvolio.messageproxy.bo;

public class BoFactory {
	private ISmsbizinfoBo smsbizinfoBo;
	private ISmsdayendBo smsdayendBo;
	private ISmsmtBo smsmtBo;
	private ISmsmoBo smsmoBo;
	private ISmsrechargeBo smsrechargeBo;
	private ILibclassdBo libclassdBo;
	private ISmssaveipBo smssaveipBo;
	private ISmsspinfoBo smsspinfoBo;
	private ISmsqueueinfoBo smsqueueinfoBo;
	
	/**
	 * Getters do no lazy creation and no null check; a caller gets whatever the last setter
	 * stored.
	 */
	public ISmsbizinfoBo getSmsbizinfoBo() {
		return smsbizinfoBo;
	}
	public void setSmsbizinfoBo(ISmsbizinfoBo smsbizinfoBo) {
		this.smsbizinfoBo = smsbizinfoBo;
	}
	public ISmsdayendBo getSmsdayendBo() {
		return smsdayendBo;
	}
	public void setSmsdayendBo(ISmsdayendBo smsdayendBo) {
		this.smsdayendBo = smsdayendBo;
	}
	public ISmsmtBo getSmsmtBo() {
		return smsmtBo;
	}
	public void setSmsmtBo(ISmsmtBo smsmtBo) {
		this.smsmtBo = smsmtBo;
	}
	public ISmsrechargeBo getSmsrechargeBo() {
		return smsrechargeBo;
	}
	public void setSmsrechargeBo(ISmsrechargeBo smsrechargeBo) {
		this.smsrechargeBo = smsrechargeBo;
	}
	public ISmsmoBo getSmsmoBo() {
		return smsmoBo;
	}
	public void setSmsmoBo(ISmsmoBo smsmoBo) {
		this.smsmoBo = smsmoBo;
	}
	public ILibclassdBo getLibclassdBo() {
		return libclassdBo;
	}
	public void setLibclassdBo(ILibclassdBo libclassdBo) {
		this.libclassdBo = libclassdBo;
	}
	public ISmssaveipBo getSmssaveipBo() {
		return smssaveipBo;
	}
	public void setSmssaveipBo(ISmssaveipBo smssaveipBo) {
		this.smssaveipBo = smssaveipBo;
	}
	public ISmsspinfoBo getSmsspinfoBo() {
		return smsspinfoBo;
	}
	public void setSmsspinfoBo(ISmsspinfoBo smsspinfoBo) {
		this.smsspinfoBo = smsspinfoBo;
	}
	public ISmsqueueinfoBo getSmsqueueinfoBo() {
		return smsqueueinfoBo;
	}
	public void setSmsqueueinfoBo(ISmsqueueinfoBo smsqueueinfoBo) {
		this.smsqueueinfoBo = smsqueueinfoBo;
	}

	
}

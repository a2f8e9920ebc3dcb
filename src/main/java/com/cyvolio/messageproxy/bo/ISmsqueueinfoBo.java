/*
 * Service contract for Smsqueueinfo records: lookups by example or id, paged Sheet queries,
 * insert, update and delete. It also counts records that have a given sptype.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.vo.Smsqueueinfo;

public interface ISmsqueueinfoBo{

    //-------findSmsqueueinfo
    public Smsqueueinfo findSmsqueueinfo(Smsqueueinfo smsqueueinfo);

	//-------findSmsqueueinfoById
	public Smsqueueinfo findSmsqueueinfoById(long id);

	//-------querySmsqueueinfo
	public Sheet<Smsqueueinfo> querySmsqueueinfo(Smsqueueinfo smsqueueinfo, PagedFliper flipinfo);

	//-------delete&Insert&Update
	public void insertSmsqueueinfo(Smsqueueinfo smsqueueinfo);

	public void updateSmsqueueinfo(Smsqueueinfo smsqueueinfo);

	public void deleteSmsqueueinfo(Smsqueueinfo smsqueueinfo);

	public void deleteSmsqueueinfoByIds(long ... ids);
	
	/**
	 * SmsqueueinfoBoImpl forwards the spType string to the DAO as it is; the count itself is
	 * computed there.
	 */
	public int findSmsqueueinfoCountBySptype(String spType);
}

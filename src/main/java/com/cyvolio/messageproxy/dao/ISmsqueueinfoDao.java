/*
 * Data-access contract for Smsqueueinfo rows: lookup by example or id, paged query, insert,
 * update, and delete of one row or by ids.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.messageproxy.vo.Smsqueueinfo;

/**
 * @Title: ISmsqueueinfoDao.java
 * @Package com.cyvolio.messageproxy.dao
 */
public interface ISmsqueueinfoDao
{

	public Smsqueueinfo findSmsqueueinfo(Smsqueueinfo data);
	
	public Smsqueueinfo findSmsqueueinfoById(long id);
	   
	public abstract com.cyvolio.common.util.Sheet<Smsqueueinfo> querySmsqueueinfo(Smsqueueinfo data, PagedFliper fliper);
	
	public abstract void insertSmsqueueinfo(Smsqueueinfo data);
	
	public abstract void updateSmsqueueinfo(Smsqueueinfo data);
	
	public abstract void deleteSmsqueueinfo(Smsqueueinfo data);
	
	public abstract void deleteSmsqueueinfoByIds(long... ids);
	
	/**
	 * Returns an int count of queue rows for the given sptype.
	 */
	public abstract int findSmsqueueinfoCountBySptype(String sptype);
}

/*
 * Data-access contract for Smsmo rows: lookup by example or id, paged query, insert, update,
 * delete of one row or by ids, and a count of the rows that match an example.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.messageproxy.vo.Smsmo;

/**
 * @Title: ISmsmoDao.java
 * @Package com.cyvolio.messageproxy.dao
 */
public interface ISmsmoDao
{
	public Smsmo findSmsmo(Smsmo data);
	
	public Smsmo findSmsmoById(long id);
	   
	public abstract com.cyvolio.common.util.Sheet<Smsmo> querySmsmo(Smsmo data, PagedFliper fliper);
	
	public void insertSmsmo(Smsmo data);
	
	public void updateSmsmo(Smsmo data);
	
	public void deleteSmsmo(Smsmo data);
	
	public void deleteSmsmoByIds(long... ids);

	public abstract int getSmsmoCount(Smsmo data);
}

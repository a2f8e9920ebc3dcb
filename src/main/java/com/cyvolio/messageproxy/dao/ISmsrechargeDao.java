/*
 * Data-access contract for Smsrecharge rows. It offers lookup by example or id, a paged query that
 * returns a Sheet, insert, update, delete of one row or of several ids, and an int count of the
 * rows that match an example.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.messageproxy.vo.Smsrecharge;

/**
 * @Title: ISmsrechargeDao.java
 * @Package com.cyvolio.messageproxy.dao
 */
public interface ISmsrechargeDao
{
	public Smsrecharge findSmsrecharge(Smsrecharge data);
	
	public Smsrecharge findSmsrechargeById(long id);
	   
	public abstract com.cyvolio.common.util.Sheet<Smsrecharge> querySmsrecharge(Smsrecharge data, PagedFliper fliper);
	
	public void insertSmsrecharge(Smsrecharge data);
	
	public void updateSmsrecharge(Smsrecharge data);
	
	public void deleteSmsrecharge(Smsrecharge data);
	
	public void deleteSmsrechargeByIds(long... ids);

	public abstract int getSmsrechargeCount(Smsrecharge data);
}

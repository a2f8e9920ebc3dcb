/*
 * Data-access contract for Smsbizinfo rows. It covers lookups, paged queries, insert, update and
 * delete, business-number generation and counts by queue name.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.messageproxy.vo.Smsbizinfo;

/**
 * @Title: ISmsbizinfoDao.java
 * @Package com.cyvolio.messageproxy.dao
 */
public interface ISmsbizinfoDao
{
	public Smsbizinfo findSmsbizinfo(Smsbizinfo data);
	
	public Smsbizinfo getSmsbizinfoById(long seqid);
	
	public Smsbizinfo findSmsbizinfoById(long id);
	
	/**
	 * Returns the next business number as a string; SmsbizinfoDaoImpl zero-pads it to six digits.
	 */
	public String getNewBizNo();
	   
	public abstract com.cyvolio.common.util.Sheet<Smsbizinfo> querySmsbizinfo(Smsbizinfo data, PagedFliper fliper);
	
	public void insertSmsbizinfo(Smsbizinfo data);
	
	public void updateSmsbizinfo(Smsbizinfo data);
	
	public void deleteSmsbizinfo(Smsbizinfo data);
	
	public void deleteSmsbizinfoByIds(long... ids);
	
	public abstract com.cyvolio.common.util.Sheet<Smsbizinfo> querySmsbizinfo(Smsbizinfo smsbizinfo,String[] recrolenos,PagedFliper fliper);
	
	   
    /**
     * Inserts a row after checking that the name is unused and assigning a new number; it may
     * throw XLRuntimeException.
     */
    public Smsbizinfo addSmsbizinfoData(Smsbizinfo smsbizinfo) throws XLRuntimeException;
    
    public int findSmsbizinfoCountByQueueId(String queueId);
}

/*
 * Service contract for Smsbizinfo records: lookup by example or id, paged queries returning a
 * Sheet, insert, update and delete. It also generates a new business number and counts records per
 * queue id.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.messageproxy.vo.Smsbizinfo;

public interface ISmsbizinfoBo{

    //-------findSmsbizinfo
    public Smsbizinfo findSmsbizinfo(Smsbizinfo smsbizinfo);

	//-------findSmsbizinfoById
	public Smsbizinfo findSmsbizinfoById(long id);

	//-------querySmsbizinfo
	public Sheet<Smsbizinfo> querySmsbizinfo(Smsbizinfo smsbizinfo, PagedFliper flipinfo);

	/**
	 * Overload that also takes an array of numbers; SmsbizinfoBoImpl passes the array through to
	 * the DAO unchanged.
	 */
	public Sheet<Smsbizinfo> querySmsbizinfo(Smsbizinfo smsbizinfo, String[] nos, PagedFliper flipinfo);	
	
	//-------delete&Insert&Update
	public void insertSmsbizinfo(Smsbizinfo smsbizinfo);

	public void updateSmsbizinfo(Smsbizinfo smsbizinfo);

	public void deleteSmsbizinfo(Smsbizinfo smsbizinfo);

	public void deleteSmsbizinfoByIds(long ... ids);
	
	public String getNewBizNo();
	
	public Smsbizinfo addSmsbizinfoData(Smsbizinfo smsbizinfo) throws XLRuntimeException;
	
	public int findSmsbizinfoCountByQueueId(String queueId);
}

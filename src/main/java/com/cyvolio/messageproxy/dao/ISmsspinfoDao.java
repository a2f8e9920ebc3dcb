/*
 * Data-access contract for Smsspinfo rows, used by SmsspinfoBoImpl: lookup by example or id, paged
 * query into a Sheet, insert, update, and delete of one row or by ids.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.messageproxy.vo.Smsspinfo;

/**
 * @Title: ISmsspinfoDao.java
 * @Package com.cyvolio.messageproxy.dao
 */
public interface ISmsspinfoDao
{
	public Smsspinfo findSmsspinfo(Smsspinfo data);
	
	public Smsspinfo findSmsspinfoById(long id);
	   
	public abstract com.cyvolio.common.util.Sheet<Smsspinfo> querySmsspinfo(Smsspinfo data, PagedFliper fliper);
	
	public void insertSmsspinfo(Smsspinfo data);
	
	public void updateSmsspinfo(Smsspinfo data);
	
	public void deleteSmsspinfo(Smsspinfo data);
	
	public void deleteSmsspinfoByIds(long... ids);
}

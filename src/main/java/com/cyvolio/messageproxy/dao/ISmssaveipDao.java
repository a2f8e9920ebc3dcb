/*
 * Data-access contract for Smssaveip rows, used by SmssaveipBoImpl: lookup by example or id, paged
 * query into a Sheet, insert, update, and delete of one row or by ids.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.messageproxy.vo.Smssaveip;

/**
 * @Title: ISmssaveipDao.java
 * @Package com.cyvolio.messageproxy.dao
 */
public interface ISmssaveipDao
{
	public Smssaveip findSmssaveip(Smssaveip data);
	
	public Smssaveip findSmssaveipById(long id);
	   
	public abstract com.cyvolio.common.util.Sheet<Smssaveip> querySmssaveip(Smssaveip data, PagedFliper fliper);
	
	public void insertSmssaveip(Smssaveip data);
	
	public void updateSmssaveip(Smssaveip data);
	
	public void deleteSmssaveip(Smssaveip data);
	
	public void deleteSmssaveipByIds(long... ids);
}

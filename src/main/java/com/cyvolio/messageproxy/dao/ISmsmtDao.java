/*
 * Data-access contract for Smsmt rows. Besides the usual lookups, insert, update and delete, it
 * offers a paged query that takes a sequence id and a limit, a count by example, and a bulk update
 * that takes a list of sequence ids.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.vo.Smsmt;

import java.util.List;

/**
 * @Title: ISmsmtDao.java
 * @Package com.cyvolio.messageproxy.dao
 */
public interface ISmsmtDao
{
	public Smsmt findSmsmt(Smsmt data);
	
	public Smsmt findSmsmtById(long id);
	   
	public abstract com.cyvolio.common.util.Sheet<Smsmt> querySmsmt(Smsmt data, PagedFliper fliper);
	
	public abstract Sheet<Smsmt> querySmsmtByMinSeqId(Smsmt smsmt,PagedFliper pf,long seqid,int limit);
	
	public void insertSmsmt(Smsmt data);
	
	public void updateSmsmt(Smsmt data);
	
	public void deleteSmsmt(Smsmt data);
	
	public void deleteSmsmtByIds(long... ids);
	
	
	public int getSmsmtCount(Smsmt data);
	
	public void updateSmsmtToSuccessBySeqId(List<Long> smsmtSeqIdList);
}

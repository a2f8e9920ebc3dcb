/*
 * Data-access contract for Smsdayend rows, with lookups, a paged query and insert, update and
 * delete, plus a delete keyed on balance date and business number.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.messageproxy.vo.Smsdayend;

/**
 * @Title: ISmsdayendDao.java
 * @Package com.cyvolio.messageproxy.dao
 */
public interface ISmsdayendDao
{
	public Smsdayend findSmsdayend(Smsdayend data);
	
	public Smsdayend findSmsdayendById(long id);
	   
	public abstract com.cyvolio.common.util.Sheet<Smsdayend> querySmsdayend(Smsdayend data, PagedFliper fliper);
	
	public void insertSmsdayend(Smsdayend data);
	
	public void updateSmsdayend(Smsdayend data);
	
	public void deleteSmsdayend(Smsdayend data);
	
	public void deleteSmsdayendByIds(long... ids);
	
	/**
	 * Returns the count from the delete, or 0 when either argument is empty.
	 */
	public int deleteSmsdayend(String balancedate,String bizno);
}

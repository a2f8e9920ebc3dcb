/*
 * Service contract for Smsdayend records: single lookups, paged queries, insert and update.
 * Deletes can be made by example, by ids, or by a date and bizno pair.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.vo.Smsdayend;

public interface ISmsdayendBo{

    //-------findSmsdayend
    public Smsdayend findSmsdayend(Smsdayend smsdayend);

	//-------findSmsdayendById
	public Smsdayend findSmsdayendById(long id);

	//-------querySmsdayend
	public Sheet<Smsdayend> querySmsdayend(Smsdayend smsdayend, PagedFliper flipinfo);

	//-------delete&Insert&Update
	public void insertSmsdayend(Smsdayend smsdayend);

	public void updateSmsdayend(Smsdayend smsdayend);

	public void deleteSmsdayend(Smsdayend smsdayend);

	/**
	 * Varargs form, so ids may be listed inline or passed as one array.
	 */
	public void deleteSmsdayendByIds(long ... ids);

	/**
	 * 删除指定日期的对账日表
	 * */
	int deleteSmsdayend(String balancedate,String bizno);
}

/*
 * Service contract for Smsmo records: lookups by example or id, paged queries, insert, update,
 * delete, and a count of records matching an example.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.vo.Smsmo;

public interface ISmsmoBo{

    //-------findSmsmo
    public Smsmo findSmsmo(Smsmo smsmo);

	//-------findSmsmoById
	public Smsmo findSmsmoById(long id);

	//-------querySmsmo
	public Sheet<Smsmo> querySmsmo(Smsmo smsmo, PagedFliper flipinfo);

	//-------delete&Insert&Update
	public void insertSmsmo(Smsmo smsmo);

	public void updateSmsmo(Smsmo smsmo);

	public void deleteSmsmo(Smsmo smsmo);

	public void deleteSmsmoByIds(long ... ids);

	/**
	 * Returns only an int count, not the matching records themselves.
	 */
	public int getSmsmoCount(Smsmo smsmo);
}

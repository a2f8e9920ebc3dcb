/*
 * Service contract for Smssaveip records, covering lookup by example or id, paged queries
 * returning a Sheet, and insert, update and delete.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.vo.Smssaveip;

public interface ISmssaveipBo{

    //-------findSmssaveip
    public Smssaveip findSmssaveip(Smssaveip smssaveip);

	//-------findSmssaveipById
	public Smssaveip findSmssaveipById(long id);

	//-------querySmssaveip
	public Sheet<Smssaveip> querySmssaveip(Smssaveip smssaveip, PagedFliper flipinfo);

	//-------delete&Insert&Update
	public void insertSmssaveip(Smssaveip smssaveip);

	public void updateSmssaveip(Smssaveip smssaveip);

	public void deleteSmssaveip(Smssaveip smssaveip);

	/**
	 * Varargs form, so ids may be listed inline or passed as one array.
	 */
	public void deleteSmssaveipByIds(long ... ids);
}

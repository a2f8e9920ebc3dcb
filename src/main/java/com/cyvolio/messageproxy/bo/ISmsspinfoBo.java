/*
 * Service contract for Smsspinfo records: find one by example or by id, page through matches as a
 * Sheet, and insert, update or delete.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.vo.Smsspinfo;

public interface ISmsspinfoBo{

    //-------findSmsspinfo
    public Smsspinfo findSmsspinfo(Smsspinfo smsspinfo);

	//-------findSmsspinfoById
	public Smsspinfo findSmsspinfoById(long id);

	//-------querySmsspinfo
	public Sheet<Smsspinfo> querySmsspinfo(Smsspinfo smsspinfo, PagedFliper flipinfo);

	//-------delete&Insert&Update
	public void insertSmsspinfo(Smsspinfo smsspinfo);

	public void updateSmsspinfo(Smsspinfo smsspinfo);

	public void deleteSmsspinfo(Smsspinfo smsspinfo);

	/**
	 * Varargs form, so any number of ids may be given inline or as a single array.
	 */
	public void deleteSmsspinfoByIds(long ... ids);
}

/*
 * Data-access contract for Libclassd rows: lookup by example or by id, and update of an existing
 * row.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.messageproxy.vo.Libclassd;

/**
 * @Title: ILibclassdDao.java
 * @Package com.cyvolio.messageproxy.dao
 */
public interface ILibclassdDao {
	public abstract Libclassd findLibclassd(Libclassd data);
	
	public abstract  Libclassd findLibclassdById(long id);
	
	public abstract void updateLibclassd(Libclassd data);
}

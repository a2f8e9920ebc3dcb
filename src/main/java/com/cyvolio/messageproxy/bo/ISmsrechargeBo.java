/*
 * Service contract for Smsrecharge records: lookups by example or id, paged Sheet queries, insert,
 * update, delete, and a count of records matching an example.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.vo.Smsrecharge;

public interface ISmsrechargeBo{

    //-------findSmsrecharge
    public Smsrecharge findSmsrecharge(Smsrecharge smsrecharge);

	//-------findSmsrechargeById
	public Smsrecharge findSmsrechargeById(long id);

	//-------querySmsrecharge
	public Sheet<Smsrecharge> querySmsrecharge(Smsrecharge smsrecharge, PagedFliper flipinfo);

	//-------delete&Insert&Update
	public void insertSmsrecharge(Smsrecharge smsrecharge);

	public void updateSmsrecharge(Smsrecharge smsrecharge);

	public void deleteSmsrecharge(Smsrecharge smsrecharge);

	public void deleteSmsrechargeByIds(long ... ids);

	/**
	 * SmsrechargeBoImpl answers this by delegating to its DAO's getSmsrechargeCount.
	 */
	public int getSmsrechargeCount(Smsrecharge smsrecharge);
}

package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.vo.Smsmt;

import java.util.List;

public interface ISmsmtBo{

    //-------findSmsmt
    public Smsmt findSmsmt(Smsmt smsmt);

	//-------findSmsmtById
	public Smsmt findSmsmtById(long id);

	//-------querySmsmt
	public Sheet<Smsmt> querySmsmt(Smsmt smsmt, PagedFliper flipinfo);

	//-------querySmsmtByMinSeqId
	public Sheet<Smsmt> querySmsmtByMinSeqId(Smsmt smsmt, PagedFliper flipinfo,long minSeqId,int limit);
	
	//-------delete&Insert&Update
	public void insertSmsmt(Smsmt smsmt);

	public void updateSmsmt(Smsmt smsmt);

	public void deleteSmsmt(Smsmt smsmt);

	public void deleteSmsmtByIds(long ... ids);

	/**
	 * Returns the same record it was given, or null when the insert failed; the implementation
	 * logs insert failures instead of throwing them.
	 */
	Smsmt saveSmsmtreq(Smsmt smsmt);
	/**
	 * 获取发送条数
	 */
	public int getSmsmtCount(Smsmt smsmt);
	
	/**
	 * Takes a whole list of seq ids in one call rather than one id at a time.
	 */
	public void updateSmsmtToSuccessBySeqId(List<Long> smsmtSeqIdList) ;
}

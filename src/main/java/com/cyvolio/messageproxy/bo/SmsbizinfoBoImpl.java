/*
 * Implements ISmsbizinfoBo as a pure pass-through: each method calls the same-named method on the
 * injected ISmsbizinfoDao with the same arguments and returns its result. No checks or caching
 * happen in this class, so the DAO decides what happens on null, empty or duplicate input.
 * setSmsbizinfodao must be called before any data method, because each one dereferences the field.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.messageproxy.dao.ISmsbizinfoDao;
import com.cyvolio.messageproxy.vo.Smsbizinfo;

public class SmsbizinfoBoImpl implements ISmsbizinfoBo {
  
   private ISmsbizinfoDao smsbizinfodao;

   
    public Smsbizinfo findSmsbizinfo(Smsbizinfo smsbizinfo){
        return smsbizinfodao.findSmsbizinfo(smsbizinfo);
    }

    public Smsbizinfo findSmsbizinfoById(long id){
        return smsbizinfodao.findSmsbizinfoById(id);
    }

    public Sheet<Smsbizinfo> querySmsbizinfo(Smsbizinfo smsbizinfo, PagedFliper flipinfo){
        return smsbizinfodao.querySmsbizinfo(smsbizinfo, flipinfo);
    }

	public Sheet<Smsbizinfo> querySmsbizinfo(Smsbizinfo smsbizinfo, String[] nos,PagedFliper flipinfo) {
		return smsbizinfodao.querySmsbizinfo(smsbizinfo, nos, flipinfo);
	}
    
    public void insertSmsbizinfo(Smsbizinfo smsbizinfo){
        smsbizinfodao.insertSmsbizinfo(smsbizinfo);
    }

    public void updateSmsbizinfo(Smsbizinfo smsbizinfo){
        smsbizinfodao.updateSmsbizinfo(smsbizinfo);
    }

    public void deleteSmsbizinfo(Smsbizinfo smsbizinfo){
        smsbizinfodao.deleteSmsbizinfo(smsbizinfo);
    }

    public void deleteSmsbizinfoByIds(long ... ids){
        smsbizinfodao.deleteSmsbizinfoByIds(ids);
    }

	public ISmsbizinfoDao getSmsbizinfodao() {
		return smsbizinfodao;
	}

	public void setSmsbizinfodao(ISmsbizinfoDao smsbizinfodao) {
		this.smsbizinfodao = smsbizinfodao;
	}

	/**
	 * The new number comes entirely from the DAO; this class keeps no counter of its own.
	 */
	public String getNewBizNo() {
		return smsbizinfodao.getNewBizNo();
	}

	/**
	 * Declares XLRuntimeException but catches nothing, so any exception thrown by the DAO reaches
	 * the caller unchanged.
	 */
	public Smsbizinfo addSmsbizinfoData(Smsbizinfo smsbizinfo) throws XLRuntimeException {
		return smsbizinfodao.addSmsbizinfoData(smsbizinfo);
	}

	public int findSmsbizinfoCountByQueueId(String queueId) {
		return smsbizinfodao.findSmsbizinfoCountByQueueId(queueId);
	}
	
}

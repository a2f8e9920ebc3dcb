package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.dao.ISmsmtDao;
import com.cyvolio.messageproxy.vo.Smsmt;

import java.util.List;

public class SmsmtBoImpl extends BaseBo implements ISmsmtBo {
  
   private ISmsmtDao smsmtdao;

   
    public Smsmt findSmsmt(Smsmt smsmt){
        return smsmtdao.findSmsmt(smsmt);
    }

    public Smsmt findSmsmtById(long id){
        return smsmtdao.findSmsmtById(id);
    }

    public Sheet<Smsmt> querySmsmt(Smsmt smsmt, PagedFliper flipinfo){
        return smsmtdao.querySmsmt(smsmt, flipinfo);
    }

	public Sheet<Smsmt> querySmsmtByMinSeqId(Smsmt smsmt, PagedFliper flipinfo,
			long minSeqId,int limit) {
		return smsmtdao.querySmsmtByMinSeqId(smsmt, flipinfo,minSeqId,limit);
	}

    public void insertSmsmt(Smsmt smsmt){
        smsmtdao.insertSmsmt(smsmt);
    }

    public void updateSmsmt(Smsmt smsmt){
        smsmtdao.updateSmsmt(smsmt);
    }

    public void deleteSmsmt(Smsmt smsmt){
        smsmtdao.deleteSmsmt(smsmt);
    }

    public void deleteSmsmtByIds(long ... ids){
        smsmtdao.deleteSmsmtByIds(ids);
    }

	public ISmsmtDao getSmsmtdao() {
		return smsmtdao;
	}

	public void setSmsmtdao(ISmsmtDao smsmtdao) {
		this.smsmtdao = smsmtdao;
	}

	/**
	 * Any exception from the insert is printed and logged, not thrown. The caller gets the same
	 * smsmt object back when it is stored, and null when the insert failed.
	 */
	public Smsmt saveSmsmtreq(Smsmt smsmt){
		
		try {
			insertSmsmt(smsmt);
		}catch (Exception e) {
			e.printStackTrace();
			// logger is not declared here; it is inherited from BaseBo.
			logger.error(e.getMessage(),e);
			return null;
		}
		
		return smsmt;
	}

	
	public int getSmsmtCount(Smsmt smsmt) {
		return smsmtdao.getSmsmtCount(smsmt);
	}

	
	public void updateSmsmtToSuccessBySeqId(List<Long> smsmtSeqIdList) {
		smsmtdao.updateSmsmtToSuccessBySeqId(smsmtSeqIdList);
	}
}

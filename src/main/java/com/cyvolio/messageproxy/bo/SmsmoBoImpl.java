/*
 * Implements ISmsmoBo as thin delegation to an injected ISmsmoDao, returning whatever the DAO
 * returns for each lookup, query and count. It extends the package BaseBo, but none of its methods
 * use anything inherited.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.dao.ISmsmoDao;
import com.cyvolio.messageproxy.vo.Smsmo;

/**
 * smsmodao must be set before use.
 */
public class SmsmoBoImpl extends BaseBo implements ISmsmoBo {
  
   /**
    * Null until setSmsmodao runs; each data method here dereferences it.
    */
   private ISmsmoDao smsmodao;

    public ISmsmoDao getSmsmodao() {
        return smsmodao;
    }

    public void setSmsmodao(ISmsmoDao smsmodao) {
        this.smsmodao = smsmodao;
    }

   
    public Smsmo findSmsmo(Smsmo smsmo){
        return smsmodao.findSmsmo(smsmo);
    }

    public Smsmo findSmsmoById(long id){
        return smsmodao.findSmsmoById(id);
    }

    public Sheet<Smsmo> querySmsmo(Smsmo smsmo, PagedFliper flipinfo){
        return smsmodao.querySmsmo(smsmo, flipinfo);
    }


    public void insertSmsmo(Smsmo smsmo){
        smsmodao.insertSmsmo(smsmo);
    }

    public void updateSmsmo(Smsmo smsmo){
        smsmodao.updateSmsmo(smsmo);
    }

    public void deleteSmsmo(Smsmo smsmo){
        smsmodao.deleteSmsmo(smsmo);
    }

    public void deleteSmsmoByIds(long ... ids){
        smsmodao.deleteSmsmoByIds(ids);
    }

	/**
	 * The DAO computes the count from the same kind of example object that querySmsmo takes.
	 */
	public int getSmsmoCount(Smsmo smsmo) {
		return smsmodao.getSmsmoCount(smsmo);
	}
}

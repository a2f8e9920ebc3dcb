/*
 * Implements ISmsrechargeBo by delegating each lookup, paged query, write and count to an injected
 * ISmsrechargeDao, passing arguments through and returning results unchanged. Nothing is checked
 * or transformed here, so the DAO alone decides what happens on null or duplicate input.
 * setSmsrechargedao must be called first, because each data method dereferences the field.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.dao.ISmsrechargeDao;
import com.cyvolio.messageproxy.vo.Smsrecharge;

public class SmsrechargeBoImpl extends BaseBo implements ISmsrechargeBo {
  
   private ISmsrechargeDao smsrechargedao;

   
    public Smsrecharge findSmsrecharge(Smsrecharge smsrecharge){
        return smsrechargedao.findSmsrecharge(smsrecharge);
    }

    public Smsrecharge findSmsrechargeById(long id){
        return smsrechargedao.findSmsrechargeById(id);
    }

    public Sheet<Smsrecharge> querySmsrecharge(Smsrecharge smsrecharge, PagedFliper flipinfo){
        return smsrechargedao.querySmsrecharge(smsrecharge, flipinfo);
    }


    public void insertSmsrecharge(Smsrecharge smsrecharge){
        smsrechargedao.insertSmsrecharge(smsrecharge);
    }

    public void updateSmsrecharge(Smsrecharge smsrecharge){
        smsrechargedao.updateSmsrecharge(smsrecharge);
    }

    public void deleteSmsrecharge(Smsrecharge smsrecharge){
        smsrechargedao.deleteSmsrecharge(smsrecharge);
    }

    public void deleteSmsrechargeByIds(long ... ids){
        smsrechargedao.deleteSmsrechargeByIds(ids);
    }

	/**
	 * Delegates to the DAO's count, the int-returning counterpart to the paged querySmsrecharge.
	 */
	public int getSmsrechargeCount(Smsrecharge smsrecharge) {
		return smsrechargedao.getSmsrechargeCount(smsrecharge);
	}

	public ISmsrechargeDao getSmsrechargedao() {
		return smsrechargedao;
	}

	public void setSmsrechargedao(ISmsrechargeDao smsrechargedao) {
		this.smsrechargedao = smsrechargedao;
	}
}

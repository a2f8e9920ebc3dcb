/*
 * Implements ISmsqueueinfoBo by forwarding each call, with unchanged arguments, to an
 * ISmsqueueinfoDao and returning its result. The @Component annotation makes this class eligible
 * for Spring component scanning. The DAO is supplied only through setSmsqueueinfodao, which must
 * run before any data method, since each one dereferences the field.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.dao.ISmsqueueinfoDao;
import com.cyvolio.messageproxy.vo.Smsqueueinfo;

import org.springframework.stereotype.Component;

@Component
public class SmsqueueinfoBoImpl implements ISmsqueueinfoBo {

	 private ISmsqueueinfoDao smsqueueinfodao;

	   
    public Smsqueueinfo findSmsqueueinfo(Smsqueueinfo smsqueueinfo){
        return smsqueueinfodao.findSmsqueueinfo(smsqueueinfo);
    }

    public Smsqueueinfo findSmsqueueinfoById(long id){
        return smsqueueinfodao.findSmsqueueinfoById(id);
    }

    public Sheet<Smsqueueinfo> querySmsqueueinfo(Smsqueueinfo smsqueueinfo, PagedFliper flipinfo){
        return smsqueueinfodao.querySmsqueueinfo(smsqueueinfo, flipinfo);
    }


    public void insertSmsqueueinfo(Smsqueueinfo smsqueueinfo){
        smsqueueinfodao.insertSmsqueueinfo(smsqueueinfo);
    }

    public void updateSmsqueueinfo(Smsqueueinfo smsqueueinfo){
        smsqueueinfodao.updateSmsqueueinfo(smsqueueinfo);
    }

    public void deleteSmsqueueinfo(Smsqueueinfo smsqueueinfo){
        smsqueueinfodao.deleteSmsqueueinfo(smsqueueinfo);
    }

    public void deleteSmsqueueinfoByIds(long ... ids){
        smsqueueinfodao.deleteSmsqueueinfoByIds(ids);
    }

	public ISmsqueueinfoDao getSmsqueueinfodao() {
		return smsqueueinfodao;
	}

	public void setSmsqueueinfodao(ISmsqueueinfoDao smsqueueinfodao) {
		this.smsqueueinfodao = smsqueueinfodao;
	}

	/**
	 * The interface names this parameter spType; the value is forwarded unchanged, so matching and
	 * case handling are left to the DAO.
	 */
	public int findSmsqueueinfoCountBySptype(String sptype) {
		return smsqueueinfodao.findSmsqueueinfoCountBySptype(sptype);
	}

	
}

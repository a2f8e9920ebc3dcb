/*
 * Implements ISmsdayendBo by handing each call, with its arguments unchanged, to the injected
 * ISmsdayendDao and returning the DAO's result. setSmsdayenddao must run before any data method,
 * because each one dereferences the field.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.dao.ISmsdayendDao;
import com.cyvolio.messageproxy.vo.Smsdayend;

public class SmsdayendBoImpl implements ISmsdayendBo {
  
   private ISmsdayendDao smsdayenddao;

   
    public Smsdayend findSmsdayend(Smsdayend smsdayend){
        return smsdayenddao.findSmsdayend(smsdayend);
    }

    public Smsdayend findSmsdayendById(long id){
        return smsdayenddao.findSmsdayendById(id);
    }

    public Sheet<Smsdayend> querySmsdayend(Smsdayend smsdayend, PagedFliper flipinfo){
        return smsdayenddao.querySmsdayend(smsdayend, flipinfo);
    }


    public void insertSmsdayend(Smsdayend smsdayend){
        smsdayenddao.insertSmsdayend(smsdayend);
    }

    public void updateSmsdayend(Smsdayend smsdayend){
        smsdayenddao.updateSmsdayend(smsdayend);
    }

    public void deleteSmsdayend(Smsdayend smsdayend){
        smsdayenddao.deleteSmsdayend(smsdayend);
    }

    /**
     * ids arrives as a long array and is passed on as that same array.
     */
    public void deleteSmsdayendByIds(long ... ids){
        smsdayenddao.deleteSmsdayendByIds(ids);
    }

	public ISmsdayendDao getSmsdayenddao() {
		return smsdayenddao;
	}

	public void setSmsdayenddao(ISmsdayendDao smsdayenddao) {
		this.smsdayenddao = smsdayenddao;
	}

	
	/**
	 * Overload of deleteSmsdayend keyed by the balancedate and bizno strings. It passes both
	 * through and returns the DAO's int result, unlike the void example-based form.
	 */
	public int deleteSmsdayend(String balancedate, String bizno) {
		return smsdayenddao.deleteSmsdayend(balancedate, bizno);
	}
}

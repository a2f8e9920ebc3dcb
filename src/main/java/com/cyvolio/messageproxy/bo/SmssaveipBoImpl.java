/*
 * Business-layer service for Smssaveip records that forwards each find, paged query, insert,
 * update and delete straight to an ISmssaveipDao and adds no logic of its own. The DAO must be
 * supplied through setSmssaveipdao before any of these calls are made.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.dao.ISmssaveipDao;
import com.cyvolio.messageproxy.vo.Smssaveip;

/**
 * @Title: SmssaveipBoImpl.java
 * @Package com.cyvolio.messageproxy.bo
 */
public class SmssaveipBoImpl implements ISmssaveipBo {
	/**
	 * Every method delegates to this DAO. It stays null until setSmssaveipdao is called, so a call
	 * made before that throws NullPointerException.
	 */
	private ISmssaveipDao smssaveipdao;

	@Override
	public Smssaveip findSmssaveip(Smssaveip data)
	{
		return smssaveipdao.findSmssaveip(data);
	}

	@Override
	public Smssaveip findSmssaveipById(long id)
	{
		return smssaveipdao.findSmssaveipById(id);
	}

	@Override
	public Sheet<Smssaveip> querySmssaveip(Smssaveip data,PagedFliper fliper)
	{
		return smssaveipdao.querySmssaveip(data,fliper);
	}

	@Override
	public void insertSmssaveip(Smssaveip data)
	{
		smssaveipdao.insertSmssaveip(data);
	}

	@Override
	public void updateSmssaveip(Smssaveip data)
	{
		smssaveipdao.updateSmssaveip(data);		
	}

	@Override
	public void deleteSmssaveip(Smssaveip data)
	{
		smssaveipdao.deleteSmssaveip(data);			
	}

	@Override
	public void deleteSmssaveipByIds(long... ids)
	{
		smssaveipdao.deleteSmssaveipByIds(ids);		
		
	}

	/**
	 * @return the smssaveipdao
	 */
	public ISmssaveipDao getSmssaveipdao()
	{
		return smssaveipdao;
	}

	/**
	 * @param smssaveipdao the smssaveipdao to set
	 */
	public void setSmssaveipdao(ISmssaveipDao smssaveipdao)
	{
		this.smssaveipdao = smssaveipdao;
	}

	

}

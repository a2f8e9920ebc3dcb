/*
 * Business-layer service for Smsspinfo records, registered as a Spring component. It passes each
 * lookup, paged query, insert, update and delete straight through to an ISmsspinfoDao, with no
 * checks or transformation.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.dao.ISmsspinfoDao;
import com.cyvolio.messageproxy.vo.Smsspinfo;

import org.springframework.stereotype.Component;

/**
 * @Title: SmsspinfoBoImpl.java
 * @Package com.cyvolio.messageproxy.bo
 */
@Component
public class SmsspinfoBoImpl implements ISmsspinfoBo {
	/**
	 * Every delegated call goes to this DAO. It is set only through setSmsspinfodao, and any call
	 * made while it is still null throws NullPointerException.
	 */
	private ISmsspinfoDao smsspinfodao;

	@Override
	public Smsspinfo findSmsspinfo(Smsspinfo data)
	{
		return smsspinfodao.findSmsspinfo(data);
	}

	@Override
	public Smsspinfo findSmsspinfoById(long id)
	{
		return smsspinfodao.findSmsspinfoById(id);
	}

	@Override
	public Sheet<Smsspinfo> querySmsspinfo(Smsspinfo data,PagedFliper fliper)
	{
		return smsspinfodao.querySmsspinfo(data,fliper);
	}

	@Override
	public void insertSmsspinfo(Smsspinfo data)
	{
		smsspinfodao.insertSmsspinfo(data);
	}

	@Override
	public void updateSmsspinfo(Smsspinfo data)
	{
		smsspinfodao.updateSmsspinfo(data);
	}

	@Override
	public void deleteSmsspinfo(Smsspinfo data)
	{
		smsspinfodao.deleteSmsspinfo(data);
	}

	@Override
	public void deleteSmsspinfoByIds(long... ids)
	{
		// The varargs array is passed on unchanged, so a call with no ids still reaches the DAO,
		// carrying zero ids.
		smsspinfodao.deleteSmsspinfoByIds(ids);
	}

	/**
	 * @return the smsspinfodao
	 */
	public ISmsspinfoDao getSmsspinfodao()
	{
		return smsspinfodao;
	}

	/**
	 * @param smsspinfodao the smsspinfodao to set
	 */
	public void setSmsspinfodao(ISmsspinfoDao smsspinfodao)
	{
		this.smsspinfodao = smsspinfodao;
	}

}

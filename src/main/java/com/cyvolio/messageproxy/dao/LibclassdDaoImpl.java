/*
 * Reads and updates libclassd rows through the inherited BaseDao helpers. findLibclassd turns a
 * filled-in example into a parameterised where clause, counts the matches first and returns a row
 * only when exactly one matches. Lookups by id and updates go straight to the base class.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.messageproxy.vo.Libclassd;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * @Title: LibclassdDaoImpl.java
 * @Package com.cyvolio.messageproxy.dao
 */
public class LibclassdDaoImpl  extends BaseDao implements ILibclassdDao
{
	private static Logger logger = Logger.getLogger(LibclassdDaoImpl.class);

	@Override
	public Libclassd findLibclassd(Libclassd data)
	{
		String sql="select * from libclassd";
		String countsql="select count(1) from libclassd";
		StringBuilder where=new StringBuilder(" where 1=1");
		List<Object> args=new ArrayList<Object>();
		if(null!=data){
			// A positive seqid short-circuits the search: the row is fetched by id and every other
			// field is ignored.
			if(data.getSeqid()>0)
				return getLibclassdById(data.getSeqid());
			if(isNotEmpty(data.getClassItemId())){
				where.append(" and classItemId=? ");
				args.add(data.getClassItemId());
			}
			if(isNotEmpty(data.getClassNo())){
				where.append(" and classNo=? ");
				args.add(data.getClassNo());
			}
			if(isNotEmpty(data.getEditBy())){
				where.append(" and editBy=? ");
				args.add(data.getEditBy());
			}
			if(isNotEmpty(data.getEditTime())){
				where.append(" and editTime=? ");
				args.add(data.getEditTime());
			}
			if(isNotEmpty(data.getItemName())){
				where.append(" and itemName=? ");
				args.add(data.getItemName());
			}
			if(isNotEmpty(data.getItemNo())){
				where.append(" and itemNo=? ");
				args.add(data.getItemNo());
			}
			// Numeric fields act as filters only when they are positive, so a zero itemValue or
			// itemOrder cannot be searched for.
			if(data.getItemValue()>0){
				where.append(" and itemValue=? ");
				args.add(data.getItemValue());
			}
			if(isNotEmpty(data.getRemark())){
				where.append(" and remark=? ");
				args.add(data.getRemark());
			}
			if(data.getItemOrder()>0){
				where.append(" and itemOrder=? ");
				args.add(data.getItemOrder());
			}
			countsql+=where.toString();
			sql+=where.toString();
			logger.info("countsql:"+countsql);
			logger.info("sql:"+sql);
			// Zero matches and several matches both fall through to null. For example, two rows
			// sharing a classNo give null rather than the first of them.
			if (getSingleInt(countsql, args.toArray()) == 1)
			{
				return queryOne(Libclassd.class, sql, args.toArray());
			}
		}
		return null;
	}
	public Libclassd getLibclassdById(long seqid){
		return this.findObject(Libclassd.class, seqid);
	}

	@Override
	public Libclassd findLibclassdById(long id)
	{
		Libclassd data=new Libclassd();
		data.setSeqid(id);
		return findObject(data);
	}

	@Override
	public void updateLibclassd(Libclassd data)
	{
		this.updateObject(data);
	}

}

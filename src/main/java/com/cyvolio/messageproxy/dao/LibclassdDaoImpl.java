package com.cyvolio.messageproxy.dao;

import com.cyvolio.messageproxy.vo.Libclassd;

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
		if(null!=data){
			if(data.getSeqid()>0)
				return getLibclassdById(data.getSeqid());
			if(isNotEmpty(data.getClassItemId()))
				where.append(" and classItemId='").append(data.getClassItemId()).append("' ");
			if(isNotEmpty(data.getClassNo()))
				where.append(" and classNo='").append(data.getClassNo()).append("' ");
			if(isNotEmpty(data.getEditBy()))
				where.append(" and editBy='").append(data.getEditBy()).append("' ");
			if(isNotEmpty(data.getEditTime()))
				where.append(" and editTime='").append(data.getEditTime()).append("' ");
			if(isNotEmpty(data.getItemName()))
				where.append(" and itemName='").append(data.getItemName()).append("' ");
			if(isNotEmpty(data.getItemNo()))
				where.append(" and itemNo='").append(data.getItemNo()).append("' ");
			if(data.getItemValue()>0)
				where.append(" and itemValue=").append(data.getItemValue()).append(" ");
			if(isNotEmpty(data.getRemark()))
				where.append(" and remark='").append(data.getRemark()).append("' ");
			if(data.getItemOrder()>0)
				where.append(" and itemOrder=").append(data.getItemOrder()).append(" ");
			countsql+=where.toString();
			sql+=where.toString();
			logger.info("countsql:"+countsql);
			logger.info("sql:"+sql);
			if (getSingleInt(countsql) == 1)
			{
				return queryOne(Libclassd.class, sql);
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

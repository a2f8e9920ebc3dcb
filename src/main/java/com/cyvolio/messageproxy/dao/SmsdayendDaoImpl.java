/*
 * Reads and writes smsdayend rows through the inherited BaseDao helpers. findSmsdayend matches a
 * filled-in example exactly and returns a row only when one row matches. querySmsdayend filters by
 * an optional balancedate range, sptype and bizno; it counts first, then fetches a page that may
 * be sorted and limited. The other writes go to the base class, apart from a direct delete by date
 * and business number.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.vo.Smsdayend;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * @Title: SmsdayendDaoImpl.java
 */
public class SmsdayendDaoImpl extends BaseDao implements ISmsdayendDao
{
	private static Logger logger = Logger.getLogger(SmsdayendDaoImpl.class);

	@Override
	public Smsdayend findSmsdayend(Smsdayend data)
	{
		String sql = "select * from smsdayend";
		String countsql = "select count(1) from smsdayend";
		StringBuilder where = new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if (null != data)
		{
			// A positive seqid returns the row by id and ignores the other fields.
			if (data.getSeqid() > 0)
				return getSmsdayendById(data.getSeqid());
			if (isNotEmpty(data.getBalancedate()))
			{
				where.append(" and balancedate=? ");
				args.add(data.getBalancedate());
			}
			if (isNotEmpty(data.getBizno()))
			{
				where.append(" and bizno=? ");
				args.add(data.getBizno());
			}
			if (isNotEmpty(data.getSptype()))
			{
				where.append(" and sptype=? ");
				args.add(data.getSptype());
			}
			if (isNotEmpty(data.getEdittime()))
			{
				where.append(" and edittime=? ");
				args.add(data.getEdittime());
			}
			countsql += where.toString();
			sql += where.toString();
			// Exactly one match is returned; zero or several matches give null.
			if (getSingleInt(countsql, args.toArray()) == 1)
			{
				return queryOne(Smsdayend.class, sql, args.toArray());
			}
		}
		return null;
	}

	public Smsdayend getSmsdayendById(long seqid)
	{
		return this.findObject(Smsdayend.class, seqid);
	}

	@Override
	public Smsdayend findSmsdayendById(long id)
	{
		Smsdayend data = new Smsdayend();
		data.setSeqid(id);
		return findObject(data);
	}

	/**
	 * @param data
	 * @param fliper
	 * @return
	 * @see com.cyvolio.messageproxy.dao.ISmsdayendDao#querySmsdayend(com.cyvolio.messageproxy.vo.Smsdayend,
	 *      com.cyvolio.common.util.PagedFliper)
	 */
	@Override
	public Sheet<Smsdayend> querySmsdayend(Smsdayend data, PagedFliper fliper)
	{
		String sql = "select * from smsdayend";
		String countsql = "select count(1) from smsdayend";
		StringBuilder where = new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if (null != data)
		{
			// Both bounds are inclusive and each is optional, so a fromdate on its own selects
			// every balancedate at or after it.
			if (isNotEmpty(data.getFromdate()))
			{
				where.append(" and balancedate>=? ");
				args.add(data.getFromdate());
			}
			if (isNotEmpty(data.getTodate()))
			{
				where.append(" and balancedate<=? ");
				args.add(data.getTodate());
			}
			if (isNotEmpty(data.getSptype()))
			{
				where.append(" and sptype=? ");
				args.add(data.getSptype());
			}
			if (isNotEmpty(data.getBizno()))
			{
				where.append(" and bizno=? ");
				args.add(data.getBizno());
			}
		}
		countsql += where.toString();
		int rowcount = getSingleInt(countsql, args.toArray());
		// When no rows match, Sheet.EMPTY is returned and the row query never runs.
		if (rowcount <= 0)
		{
			return Sheet.EMPTY;
		}
		sql += where.toString();
		if (null != fliper)
		{
			// A sort column is appended only if isOrderBy accepts it. The counted rowcount is then
			// passed to limitsql.
			if (isOrderBy(fliper.getSortColumn()))
				sql += " order by " + fliper.getSortColumn();
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<Smsdayend>(rowcount, query(Smsdayend.class, sql, args.toArray()));
	}

	/**
	 * @param data
	 * @see com.cyvolio.messageproxy.dao.ISmsdayendDao#insertSmsdayend(com.cyvolio.messageproxy.vo.Smsdayend)
	 */
	@Override
	public void insertSmsdayend(Smsdayend data)
	{
		this.saveObject(data);
	}

	/**
	 * @param data
	 * @see com.cyvolio.messageproxy.dao.ISmsdayendDao#updateSmsdayend(com.cyvolio.messageproxy.vo.Smsdayend)
	 */
	@Override
	public void updateSmsdayend(Smsdayend data)
	{
		this.updateObject(data);
	}

	/**
	 * @param data
	 * @see com.cyvolio.messageproxy.dao.ISmsdayendDao#deleteSmsdayend(com.cyvolio.messageproxy.vo.Smsdayend)
	 */
	@Override
	public void deleteSmsdayend(Smsdayend data)
	{
		// The object is handed to the base class unchanged, with no null or seqid check.
		this.deleteObject(data);
	}

	/**
	 * @param ids
	 * @see com.cyvolio.messageproxy.dao.ISmsdayendDao#deleteSmsdayendByIds(long[])
	 */
	@Override
	public void deleteSmsdayendByIds(long... ids)
	{
		this.deleteObject("smsdayend", ids);
	}

	@Override
	public int deleteSmsdayend(String balancedate,String bizno)
	{
		// Both balancedate and bizno must be non-empty; otherwise nothing is deleted and 0 is
		// returned. This means a blank argument can never widen the delete to all dates or to all
		// businesses.
		if(isNotEmpty(balancedate)&&isNotEmpty(bizno)){
			String sql="delete from smsdayend where balancedate=? and bizno=?";
			logger.info(sql);
			// Returns the result of executeUpdate, with the two values bound in order to the
			// balancedate and bizno placeholders.
			return this.executeUpdate(sql, balancedate, bizno);
		}
		return 0;
	}
}

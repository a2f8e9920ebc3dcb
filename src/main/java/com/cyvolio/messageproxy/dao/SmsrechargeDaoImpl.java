/*
 * Reads and writes rows of the smsrecharge table for Smsrecharge objects, turning the non-empty
 * fields of a probe into escaped SQL conditions run through helpers inherited from BaseDao.
 * findSmsrecharge returns a single match, and querySmsrecharge returns a counted, paged Sheet.
 * getSmsrechargeCount totals the rechargecount column rather than counting rows.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.vo.Smsrecharge;

import org.apache.log4j.Logger;

public class SmsrechargeDaoImpl extends BaseDao implements ISmsrechargeDao {
	private static Logger logger = Logger.getLogger(SmsrechargeDaoImpl.class);

	/**
	 * A positive seqid loads by key through getSmsrecharge. Otherwise rechargetime, bizno and
	 * sptype are compared exactly, and the row is returned only when the count is exactly one,
	 * else null.
	 */
	@Override
	public Smsrecharge findSmsrecharge(Smsrecharge data) {
		String sql = "select * from smsrecharge";
		String countsql = "select count(1) from smsrecharge";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (null != data) {
			if (data.getSeqid() > 0) {
				return this.getSmsrecharge(data.getSeqid());
			} else {
				if (isNotEmpty(data.getRechargetime())) {
					where.append(" and rechargetime='").append(escapeSql(data.getRechargetime())).append("' ");
				}
				if (isNotEmpty(data.getBizno())) {
					where.append(" and bizno='").append(escapeSql(data.getBizno())).append("' ");
				}
				if (isNotEmpty(data.getSptype())) {
					where.append(" and sptype='").append(escapeSql(data.getSptype())).append("' ");
				}
				countsql += where.toString();
				sql += where.toString();
				int count = this.getSingleInt(countsql);
				if (count == 1) {
					return this.queryOne(Smsrecharge.class, sql);
				}
			}
		}
		return null;
	}

	/**
	 * Passes findObject a probe carrying only the seqid, whereas getSmsrecharge uses the
	 * class-and-id form.
	 */
	public Smsrecharge findSmsrechargeById(long id) {
		Smsrecharge data = new Smsrecharge();
		data.setSeqid(id);
		return this.findObject(data);
	}

	public Sheet<Smsrecharge> querySmsrecharge(Smsrecharge data, PagedFliper fliper) {
		String sql = "select * from smsrecharge";
		String countsql = "select count(1) from smsrecharge";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (null != data) {
			// The from and to dates bound rechargetime over whole days, from D 00:00:00 to D
			// 23:59:59 inclusive.
			if (isNotEmpty(data.getFromdate())) {
				where.append(" and rechargetime>='").append(escapeSql(data.getFromdate())).append(" 00:00:00'");
			}
			if (isNotEmpty(data.getTodate())) {
				where.append(" and rechargetime<='").append(escapeSql(data.getTodate())).append(" 23:59:59'");
			}
			if (isNotEmpty(data.getBizno())) {
				where.append(" and bizno='").append(escapeSql(data.getBizno())).append("' ");
			}
			if (isNotEmpty(data.getSptype())) {
				where.append(" and sptype='").append(escapeSql(data.getSptype())).append("' ");
			}
		}
		countsql += where.toString();
		// No match returns Sheet.EMPTY without selecting. Otherwise the Sheet pairs the total
		// count with the rows after optional sorting and paging.
		int rowcount = this.getSingleInt(countsql);
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		sql += where.toString();
		if (null != fliper) {
			if (isOrderBy(fliper.getSortColumn())) {
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet(rowcount, this.query(Smsrecharge.class, sql));
	}

	public void insertSmsrecharge(Smsrecharge data) {
		this.saveObject(data);
	}

	public void updateSmsrecharge(Smsrecharge data) {
		this.updateObject(data);
	}

	public void deleteSmsrecharge(Smsrecharge data) {
		this.deleteObject(data);
	}

	public void deleteSmsrechargeByIds(long... ids) {
		this.deleteObject("smsrecharge", ids);
	}

	public Smsrecharge getSmsrecharge(long seqid) {
		return this.findObject(Smsrecharge.class, seqid);
	}

	/**
	 * Sums rechargecount over the rows matching the same filters as querySmsrecharge, so two rows
	 * holding 100 and 50 give 150, not 2.
	 */
	public int getSmsrechargeCount(Smsrecharge smsrecharge) {
		String sql = "select sum(rechargecount) from smsrecharge ";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		if (smsrecharge != null) {
			if (isNotEmpty(smsrecharge.getBizno())) {
				where.append(" and bizno='").append(escapeSql(smsrecharge.getBizno())).append("'");
			}
			if (isNotEmpty(smsrecharge.getFromdate())) {
				where.append(" and rechargetime>='").append(escapeSql(smsrecharge.getFromdate())).append(" 00:00:00'");
			}
			if (isNotEmpty(smsrecharge.getTodate())) {
				where.append(" and rechargetime<='").append(escapeSql(smsrecharge.getTodate())).append(" 23:59:59'");
			}
			if (isNotEmpty(smsrecharge.getSptype())) {
				where.append(" and sptype='").append(escapeSql(smsrecharge.getSptype())).append("'");
			}
		}
		return this.getSingleInt(sql+where.toString());
	}

	/**
	 * Doubles backslashes and then single quotes, keeping each value inside its quoted literal.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
	}
}

/*
 * Reads and writes rows of the smsmo table for Smsmo objects. The lookup, query and count methods
 * turn each non-empty field of a probe Smsmo into an escaped, single-quoted condition after where
 * 1=1. They run the SQL through helpers inherited from BaseDao: getSingleInt for counts, and
 * queryOne or query for rows. findSmsmo yields a record only when exactly one row matches, and
 * querySmsmo counts before selecting and pages with a PagedFliper. Insert, update and delete hand
 * the object or id list to the BaseDao helpers.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.vo.Smsmo;

import org.apache.log4j.Logger;

public class SmsmoDaoImpl extends BaseDao implements ISmsmoDao {
	private static Logger log = Logger.getLogger(SmsmoDaoImpl.class);

	/**
	 * A positive seqid skips every other field and loads by key. Otherwise matches are counted
	 * first and the row is fetched only on a count of exactly one, so no match, several matches or
	 * null data return null. Times are compared for exact equality here, and channelNumber is not
	 * used. With no field set the count covers the whole table, so a one-row table returns that
	 * row.
	 */
	@Override
	public Smsmo findSmsmo(Smsmo data) {
		String sql = "select * from smsmo";
		String countsql = "select count(1) from smsmo";
		// The always-true 1=1 lets every later filter begin with and, whether or not another
		// filter came first.
		StringBuilder where = new StringBuilder(" where 1=1");
		if (null != data) {
			if (data.getSeqid() > 0) {
				return getSmsmoById(data.getSeqid());
			} else {
				if (isNotEmpty(data.getSpType())) {
					where.append(" and spType='").append(escapeSql(data.getSpType())).append("' ");
				}
				if (isNotEmpty(data.getMobile())) {
					where.append(" and mobile='").append(escapeSql(data.getMobile())).append("' ");
				}
				if (isNotEmpty(data.getContent())) {
					where.append(" and content='").append(escapeSql(data.getContent())).append("' ");
				}
				if (isNotEmpty(data.getRemark())) {
					where.append(" and remark='").append(escapeSql(data.getRemark())).append("' ");
				}
				if (isNotEmpty(data.getSendTime())) {
					where.append(" and sendTime='").append(escapeSql(data.getSendTime())).append("' ");
				}
				if (isNotEmpty(data.getRecvTime())) {
					where.append(" and recvTime='").append(escapeSql(data.getRecvTime())).append("' ");
				}
				countsql += where.toString();
				sql += where.toString();
				log.info("countsql:" + countsql);
				log.info("sql:" + sql);
				int count = this.getSingleInt(countsql);
				if (count == 1) {
					return this.queryOne(Smsmo.class, sql);
				}
			}
		}
		return null;
	}

	/**
	 * Loads by key through the class-and-id form of findObject; findSmsmoById instead passes a
	 * probe that carries only the seqid.
	 */
	public Smsmo getSmsmoById(long seqid) {
		return this.findObject(Smsmo.class, seqid);
	}

	public Smsmo findSmsmoById(long id) {
		Smsmo data = new Smsmo();
		data.setSeqid(id);
		return this.findObject(data);
	}

	/**
	 * When the count is zero, Sheet.EMPTY is returned and the select never runs; otherwise the
	 * Sheet holds the total match count beside the current page.
	 */
	public Sheet<Smsmo> querySmsmo(Smsmo data, PagedFliper fliper) {
		String sql = "select * from smsmo";
		String countsql = "select count(1) from smsmo";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (null != data) {
			if (isNotEmpty(data.getSpType())) {
				where.append(" and spType='").append(escapeSql(data.getSpType())).append("' ");
			}
			if (isNotEmpty(data.getMobile())) {
				where.append(" and mobile='").append(escapeSql(data.getMobile())).append("' ");
			}
			if (isNotEmpty(data.getContent())) {
				where.append(" and content='").append(escapeSql(data.getContent())).append("' ");
			}
			if (isNotEmpty(data.getChannelNumber())) {
				where.append(" and channelNumber='").append(escapeSql(data.getChannelNumber())).append("' ");
			}
			if (isNotEmpty(data.getRemark())) {
				where.append(" and remark='").append(escapeSql(data.getRemark())).append("' ");
			}
			// Date filters cover whole days: a from-date D becomes D 00:00:00 and a to-date D
			// becomes D 23:59:59, so the same D in both keeps that entire day.
			if (isNotEmpty(data.getSendFromDate())) {
				where.append(" and sendTime>='").append(escapeSql(data.getSendFromDate())).append(" 00:00:00' ");
			}
			if (isNotEmpty(data.getSendToDate())) {
				where.append(" and sendTime<='").append(escapeSql(data.getSendToDate())).append(" 23:59:59' ");
			}
			if (isNotEmpty(data.getRecvFromDate())) {
				where.append(" and recvTime>='").append(escapeSql(data.getRecvFromDate())).append(" 00:00:00' ");
			}
			if (isNotEmpty(data.getRecvToDate())) {
				where.append(" and recvTime<='").append(escapeSql(data.getRecvToDate())).append(" 23:59:59' ");
			}

		}
		countsql += where.toString();
		int rowcount = this.getSingleInt(countsql);
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		sql += where.toString();
		// A null fliper returns every match unsorted. Otherwise a sort column is added only when
		// isOrderBy accepts it, and limitsql gets the total count to build the page clause.
		if (null != fliper) {
			if (isOrderBy(fliper.getSortColumn())) {
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet(rowcount, this.query(Smsmo.class, sql));
	}

	public void insertSmsmo(Smsmo data) {
		this.saveObject(data);
	}

	public void updateSmsmo(Smsmo data) {
		this.updateObject(data);
	}

	public void deleteSmsmo(Smsmo data) {
		this.deleteObject(data);
	}

	public void deleteSmsmoByIds(long... ids) {
		this.deleteObject("smsmo", ids);
	}

	/**
	 * Applies the same filters as querySmsmo, so it counts the rows that method would match for
	 * the same probe.
	 */
	public int getSmsmoCount(Smsmo data) {
		String sql = "select count(1) from smsmo ";
		StringBuilder where = new StringBuilder("where 1=1 ");
		if (data != null) {
			if (isNotEmpty(data.getSpType())) {
				where.append(" and spType='").append(escapeSql(data.getSpType())).append("' ");
			}
			if (isNotEmpty(data.getMobile())) {
				where.append(" and mobile='").append(escapeSql(data.getMobile())).append("' ");
			}
			if (isNotEmpty(data.getContent())) {
				where.append(" and content='").append(escapeSql(data.getContent())).append("' ");
			}
			if (isNotEmpty(data.getChannelNumber())) {
				where.append(" and channelNumber='").append(escapeSql(data.getChannelNumber())).append("' ");
			}
			if (isNotEmpty(data.getRemark())) {
				where.append(" and remark='").append(escapeSql(data.getRemark())).append("' ");
			}
			if (isNotEmpty(data.getSendFromDate())) {
				where.append(" and sendTime>='").append(escapeSql(data.getSendFromDate())).append(" 00:00:00' ");
			}
			if (isNotEmpty(data.getSendToDate())) {
				where.append(" and sendTime<='").append(escapeSql(data.getSendToDate())).append(" 23:59:59' ");
			}
			if (isNotEmpty(data.getRecvFromDate())) {
				where.append(" and recvTime>='").append(escapeSql(data.getRecvFromDate())).append(" 00:00:00' ");
			}
			if (isNotEmpty(data.getRecvToDate())) {
				where.append(" and recvTime<='").append(escapeSql(data.getRecvToDate())).append(" 23:59:59' ");
			}
		}
		return this.getSingleInt(sql+where.toString());
	}

	/**
	 * Doubles backslashes and single quotes so a value stays inside its quoted literal: it's
	 * becomes it''s, and a\b becomes a\\b. String.valueOf turns null into the text null.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
	}
}

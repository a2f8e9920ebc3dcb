/*
 * Reads and writes rows of the smsmt table for Smsmt objects. The lookup, query and count methods
 * turn each non-empty field of a probe Smsmt into an escaped, single-quoted condition and run the
 * SQL through helpers inherited from BaseDao. querySmsmtByMinSeqId fetches rows whose seqid
 * exceeds a given value without a count query. updateSmsmtToSuccessBySeqId sets sendstatus to Y
 * for a list of keys in one statement. Insert, update and delete pass straight to the BaseDao
 * helpers.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.vo.Smsmt;

import java.util.List;

import org.apache.log4j.Logger;

public class SmsmtDaoImpl extends BaseDao implements ISmsmtDao {
	private static Logger log = Logger.getLogger(SmsmtDaoImpl.class);

	/**
	 * A positive seqid loads by key and ignores the rest. Otherwise only a count of exactly one
	 * exact match fetches the row, so no match, several matches or null data give null.
	 */
	@Override
	public Smsmt findSmsmt(Smsmt data) {
		String sql = "select * from smsmt";
		String countsql = "select count(1) from smsmt";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (null != data) {
			if (data.getSeqid() > 0) {
				return getSmsmtById(data.getSeqid());
			} else {
				if (isNotEmpty(data.getBizno())) {
					where.append(" and bizno='").append(escapeSql(data.getBizno())).append("' ");
				}
				if (isNotEmpty(data.getSptype())) {
					where.append(" and sptype='").append(escapeSql(data.getSptype())).append("' ");
				}
				if (isNotEmpty(data.getMobile())) {
					where.append(" and mobile='").append(escapeSql(data.getMobile())).append("' ");
				}
				if (isNotEmpty(data.getSendtime())) {
					where.append(" and sendtime='").append(escapeSql(data.getSendtime())).append("' ");
				}
				if (isNotEmpty(data.getSmspriority())) {
					where.append(" and smspriority='").append(escapeSql(data.getSmspriority())).append("' ");
				}
				if (isNotEmpty(data.getInputtime())) {
					where.append(" and inputtime='").append(escapeSql(data.getInputtime())).append("' ");
				}
				if (isNotEmpty(data.getSendstatus())) {
					where.append(" and sendstatus='").append(escapeSql(data.getSendstatus())).append("' ");
				}
				if (isNotEmpty(data.getNeedMo())) {
					where.append(" and needMo='").append(escapeSql(data.getNeedMo())).append("' ");
				}
				countsql += where.toString();
				sql += where.toString();
				log.info("countsql:" + countsql);
				log.info("sql:" + sql);
				int count = this.getSingleInt(countsql);
				if (count == 1) {
					return this.queryOne(Smsmt.class, sql);
				}
			}
		}
		return null;
	}

	/**
	 * Uses the class-and-id form of findObject, while findSmsmtById hands findObject a probe
	 * holding only the seqid.
	 */
	public Smsmt getSmsmtById(long seqid) {
		return this.findObject(Smsmt.class, seqid);
	}

	public Smsmt findSmsmtById(long id) {
		Smsmt data = new Smsmt();
		data.setSeqid(id);
		return this.findObject(data);
	}

	/**
	 * Counts before selecting: no match returns Sheet.EMPTY without a select. Otherwise the Sheet
	 * carries the full match count beside the current page.
	 */
	public Sheet<Smsmt> querySmsmt(Smsmt data, PagedFliper fliper) {
		String sql = "select * from smsmt";
		String countsql = "select count(1) from smsmt";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (null != data) {
			if (isNotEmpty(data.getBizno())) {
				where.append(" and bizno='").append(escapeSql(data.getBizno())).append("' ");
			}
			if (isNotEmpty(data.getSptype())) {
				where.append(" and sptype='").append(escapeSql(data.getSptype())).append("' ");
			}
			if (isNotEmpty(data.getMobile())) {
				where.append(" and mobile='").append(escapeSql(data.getMobile())).append("' ");
			}
			// Date filters span whole days, from D 00:00:00 through D 23:59:59.
			if (isNotEmpty(data.getSendFromDate())) {
				where.append(" and sendtime>='").append(escapeSql(data.getSendFromDate())).append(" 00:00:00'");
			}
			if (isNotEmpty(data.getSendToDate())) {
				where.append(" and sendtime<='").append(escapeSql(data.getSendToDate())).append(" 23:59:59'");
			}
			if (isNotEmpty(data.getInputFromDate())) {
				where.append(" and inputtime>='").append(escapeSql(data.getInputFromDate())).append(" 00:00:00'");
			}
			if (isNotEmpty(data.getInputToDate())) {
				where.append(" and inputtime<='").append(escapeSql(data.getInputToDate())).append(" 23:59:59'");
			}
			// The time bounds are used verbatim as full timestamps and are joined with the date
			// bounds by and, so the narrower bound decides. For example, a from-date of D plus a
			// from-time of D 08:00:00 keeps only rows from 08:00 on.
			if(isNotEmpty(data.getInputFromTime())){
				where.append(" and inputtime>='").append(escapeSql(data.getInputFromTime())).append("' ");
			}
			if(isNotEmpty(data.getInputToTime())){
				where.append(" and inputtime<='").append(escapeSql(data.getInputToTime())).append("' ");
			}
			if (isNotEmpty(data.getSendstatus())) {
				where.append(" and sendstatus='").append(escapeSql(data.getSendstatus())).append("' ");
			}
			if (isNotEmpty(data.getNeedMo())) {
				where.append(" and needMo='").append(escapeSql(data.getNeedMo())).append("' ");
			}
		}
		countsql += where.toString();
		int rowcount = this.getSingleInt(countsql);
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		sql += where.toString();
		// A null fliper leaves rows unsorted and unpaged. Otherwise a sort column is added only
		// when isOrderBy accepts it, and limitsql receives the total count.
		if (null != fliper) {
			if (isOrderBy(fliper.getSortColumn())) {
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet(rowcount, this.query(Smsmt.class, sql));
	}
	/**
	 * 获取主键ID大于seqId的Smsmt，fliper不为空时最多取limit个
	 */
	@Override
	public Sheet<Smsmt> querySmsmtByMinSeqId(Smsmt data, PagedFliper fliper,long seqId,int limit) {
		// A negative seqId is raised to 0, so -5 gives the filter seqid>0.
		if(seqId<0){
			seqId=0;
		}
		String sql = "select * from smsmt";
		// The key condition takes the place of the 1=1 seed, so the filters that follow, the same
		// as in querySmsmt, still begin with and.
		StringBuilder where = new StringBuilder(" where seqid>").append(seqId);
		if (null != data) {
			if (isNotEmpty(data.getBizno())) {
				where.append(" and bizno='").append(escapeSql(data.getBizno())).append("' ");
			}
			if (isNotEmpty(data.getSptype())) {
				where.append(" and sptype='").append(escapeSql(data.getSptype())).append("' ");
			}
			if (isNotEmpty(data.getMobile())) {
				where.append(" and mobile='").append(escapeSql(data.getMobile())).append("' ");
			}
			if (isNotEmpty(data.getSendFromDate())) {
				where.append(" and sendtime>='").append(escapeSql(data.getSendFromDate())).append(" 00:00:00'");
			}
			if (isNotEmpty(data.getSendToDate())) {
				where.append(" and sendtime<='").append(escapeSql(data.getSendToDate())).append(" 23:59:59'");
			}
			if (isNotEmpty(data.getInputFromDate())) {
				where.append(" and inputtime>='").append(escapeSql(data.getInputFromDate())).append(" 00:00:00'");
			}
			if (isNotEmpty(data.getInputToDate())) {
				where.append(" and inputtime<='").append(escapeSql(data.getInputToDate())).append(" 23:59:59'");
			}
			if(isNotEmpty(data.getInputFromTime())){
				where.append(" and inputtime>='").append(escapeSql(data.getInputFromTime())).append("' ");
			}
			if(isNotEmpty(data.getInputToTime())){
				where.append(" and inputtime<='").append(escapeSql(data.getInputToTime())).append("' ");
			}
			if (isNotEmpty(data.getSendstatus())) {
				where.append(" and sendstatus='").append(escapeSql(data.getSendstatus())).append("' ");
			}
			if (isNotEmpty(data.getNeedMo())) {
				where.append(" and needMo='").append(escapeSql(data.getNeedMo())).append("' ");
			}
		}
		sql += where.toString();
		if (null != fliper) {
			if (isOrderBy(fliper.getSortColumn())) {
				sql += " order by " + fliper.getSortColumn();
			}
			// Appends a plain limit with no offset, and only when a fliper is given; with a null
			// fliper, limit is ignored and every matching row above seqId is returned.
			sql += " limit "+limit;
		}
		logger.info(sql);
		// No count query runs, so the Sheet's total is the size of this batch, not of all matches.
		// A null or empty result gives Sheet.EMPTY.
		List<Smsmt> smsmtList = this.query(Smsmt.class, sql);
		if(smsmtList==null||smsmtList.size()==0){
			logger.info("smsmtList is empty");
			return Sheet.EMPTY;
		}
		return new Sheet(smsmtList.size(),smsmtList );
	}

	public void insertSmsmt(Smsmt data) {
		this.saveObject(data);
	}

	public void updateSmsmt(Smsmt data) {
		this.updateObject(data);
	}

	public void deleteSmsmt(Smsmt data) {
		this.deleteObject(data);
	}

	public void deleteSmsmtByIds(long... ids) {
		this.deleteObject("smsmt", ids);
	}

	/**
	 * Uses the date filters of querySmsmt but not its input time bounds, so with those bounds set
	 * this count can exceed what querySmsmt matches.
	 */
	public int getSmsmtCount(Smsmt data) {
		String sql = "select count(1) from smsmt ";
		StringBuilder where = new StringBuilder("where 1=1 ");
		if (data != null) {
			if (isNotEmpty(data.getBizno())) {
				where.append(" and bizno='").append(escapeSql(data.getBizno())).append("' ");
			}
			if (isNotEmpty(data.getSptype())) {
				where.append(" and sptype='").append(escapeSql(data.getSptype())).append("' ");
			}
			if (isNotEmpty(data.getMobile())) {
				where.append(" and mobile='").append(escapeSql(data.getMobile())).append("' ");
			}
			if (isNotEmpty(data.getNeedMo())) {
				where.append(" and needMo='").append(escapeSql(data.getNeedMo())).append("' ");
			}
			if (isNotEmpty(data.getSendstatus())) {
				where.append(" and sendstatus='").append(escapeSql(data.getSendstatus())).append("' ");
			}

			if (isNotEmpty(data.getSendFromDate())) {
				where.append(" and sendtime>='").append(escapeSql(data.getSendFromDate())).append(" 00:00:00'");
			}
			if (isNotEmpty(data.getSendToDate())) {
				where.append(" and sendtime<='").append(escapeSql(data.getSendToDate())).append(" 23:59:59'");
			}
			if (isNotEmpty(data.getInputFromDate())) {
				where.append(" and inputtime>='").append(escapeSql(data.getInputFromDate())).append(" 00:00:00'");
			}
			if (isNotEmpty(data.getInputToDate())) {
				where.append(" and inputtime<='").append(escapeSql(data.getInputToDate())).append(" 23:59:59'");
			}
		}
		return this.getSingleInt(sql+where.toString());
	}

	@Override
	public void updateSmsmtToSuccessBySeqId(List<Long> smsmtSeqIdList) {
		// Returning early for null or empty input keeps get(0) below from running on an empty
		// list.
		if(smsmtSeqIdList==null||smsmtSeqIdList.size()==0){
			return;
		}
		// The first key opens the in list and each later key follows a comma, so keys 3, 7 and 9
		// give seqid in (3,7,9), and all three rows get sendstatus Y.
		StringBuffer sql= new StringBuffer("UPDATE `xlmessageproxy`.`smsmt` SET sendstatus='Y' WHERE seqid in (").append(smsmtSeqIdList.get(0));
		for (int i = 1; i < smsmtSeqIdList.size(); i++) {
			sql.append(",").append(smsmtSeqIdList.get(i));
		}
		sql.append(")");
		logger.info("sql:"+sql.toString());
		this.execute(sql.toString());
	}

	/**
	 * Backslashes and then single quotes are doubled, and null becomes the text null.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
	}
}

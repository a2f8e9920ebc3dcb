/*
 * Reads and writes rows of the smsqueueinfo table for Smsqueueinfo objects. It builds escaped SQL
 * from the non-empty fields of a probe and runs it through helpers inherited from BaseDao;
 * @Component lets Spring component scanning register it as a bean.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.messageproxy.vo.Smsqueueinfo;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class SmsqueueinfoDaoImpl extends BaseDao implements ISmsqueueinfoDao {
	private static Logger log = Logger.getLogger(SmsqueueinfoDaoImpl.class);
	/**
	 * Matches on queueid and queuename only, with no key shortcut. The row is fetched only when
	 * exactly one row matches; null data, no match or several matches give null.
	 */
	@Override
	public Smsqueueinfo findSmsqueueinfo(Smsqueueinfo data) {
		String sql = "select * from smsqueueinfo";
		String countsql = "select count(1) from smsqueueinfo";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (null != data) {
			if (isNotEmpty(data.getQueueid())) {
				where.append(" and queueid='").append(escapeSql(data.getQueueid())).append("' ");
			}
			if (isNotEmpty(data.getQueuename())) {
				where.append(" and queuename='").append(escapeSql(data.getQueuename())).append("' ");
			}
			countsql += where.toString();
			sql += where.toString();
			log.info("countsql:" + countsql);
			log.info("sql:" + sql);
			int count = this.getSingleInt(countsql);
			if (count == 1) {
				return this.queryOne(Smsqueueinfo.class, sql);
			}
		}
		return null;
	}

	/**
	 * 通过sptype直接查询通道内含有此通道的数量
	 */
	@Override
	public int findSmsqueueinfoCountBySptype(String sptype){
		// When StringTools.isEmpty accepts sptype, 0 is returned without querying.
		if(StringTools.isEmpty(sptype)){
			return 0;
		}
		// Counts rows whose sptype or sparesptype contains the value anywhere, so ab matches both
		// ab and xaby. A row matching in both columns is counted once.
		String countsql = "select count(1) from smsqueueinfo where sptype like '%"+escapeSql(sptype)+"%' or sparesptype like '%"+escapeSql(sptype)+"%' ";
		int rowcount = this.getSingleInt(countsql);
		return rowcount;
	}
	@Override
	public Smsqueueinfo findSmsqueueinfoById(long id) {
		Smsqueueinfo data = new Smsqueueinfo();
		data.setSeqid(id);
		return this.findObject(data);
	}

	/**
	 * Counts first and returns Sheet.EMPTY when nothing matches. A null fliper returns every match
	 * unsorted; otherwise an accepted sort column and the limitsql page clause are added.
	 */
	public Sheet<Smsqueueinfo> querySmsqueueinfo(Smsqueueinfo data, PagedFliper fliper) {
		logger.info("start querySmsqueueinfo");
		String sql = "select * from smsqueueinfo";
		String countsql = "select count(1) from smsqueueinfo";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (null != data) {
			if (isNotEmpty(data.getQueueid())) {
				where.append(" and queueid='").append(escapeSql(data.getQueueid())).append("' ");
			}
			if (isNotEmpty(data.getQueuename())) {
				where.append(" and queuename='").append(escapeSql(data.getQueuename())).append("' ");
			}
		}
		countsql += where.toString();
		int rowcount = this.getSingleInt(countsql);
		if (rowcount <= 0)
			return Sheet.EMPTY;
		sql += where.toString();
		if (null != fliper) {
			if (isOrderBy(fliper.getSortColumn())) {
				sql += " order by " + fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet(rowcount, this.query(Smsqueueinfo.class, sql));
	}

	public void insertSmsqueueinfo(Smsqueueinfo data) {
		this.saveObject(data);
	}

	public void updateSmsqueueinfo(Smsqueueinfo data) {
		this.updateObject(data);
	}

	public void deleteSmsqueueinfo(Smsqueueinfo data) {
		this.deleteObject(data);
	}

	public void deleteSmsqueueinfoByIds(long... ids) {
		this.deleteObject("smsqueueinfo", ids);
	}

	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
	}
}

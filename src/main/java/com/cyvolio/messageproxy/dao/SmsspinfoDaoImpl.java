/*
 * Data access for the smsspinfo table, plus a count over smsqueueinfo. findSmsspinfo and
 * querySmsspinfo build the same where clause from sptype, spname, spclass and autocontrol. The
 * first returns a row only on a unique match. The second counts first, and only when rows exist
 * does it run a select, sorted and cut by the PagedFliper. Text values are escaped into quoted
 * literals, and sort columns must pass a pattern check before they are added to the SQL.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.messageproxy.vo.Smsspinfo;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

import java.util.regex.Pattern;

@Component
public class SmsspinfoDaoImpl extends BaseDao implements ISmsspinfoDao {
	
	private static Logger log = Logger.getLogger(SmsspinfoDaoImpl.class);

	// one or more column names, each optionally qualified and followed by a sort direction
	private static final Pattern SORT_COLUMN = Pattern.compile(
			"\\w+(\\.\\w+)?(\\s+(?i:asc|desc))?(\\s*,\\s*\\w+(\\.\\w+)?(\\s+(?i:asc|desc))?)*");

	/**
	 * The value is trimmed before matching. For example, "spname desc, t.sptype" passes, but any
	 * quote, parenthesis or semicolon makes it fail.
	 */
	private static boolean isSortColumn(String value){
		return SORT_COLUMN.matcher(value.trim()).matches();
	}

	// escapes a value for use inside a quoted SQL literal
	private static String sqlEscape(String value){
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	@Override
	public Smsspinfo findSmsspinfo(Smsspinfo data) {
		String sql="select * from smsspinfo";
		String countsql="select count(1) from smsspinfo";
		StringBuilder where=new StringBuilder(" where 1=1");
		if(null!=data){
			if(isNotEmpty(data.getSptype())){
				where.append(" and sptype='").append(sqlEscape(data.getSptype())).append("' ");
			}
			if(isNotEmpty(data.getSpname())){
				where.append(" and spname='").append(sqlEscape(data.getSpname())).append("' ");
			}
			if(isNotEmpty(data.getSpclass())){
				where.append(" and spclass='").append(sqlEscape(data.getSpclass())).append("' ");
			}
			// Zero counts as a filter value; only a negative autocontrol leaves the column out of
			// the query.
			if(data.getAutocontrol()>=0){
				where.append(" and autocontrol=").append(data.getAutocontrol()).append(" ");
			}
			countsql+=where.toString();
			sql+=where.toString();
			log.info("countsql:"+countsql);
			log.info("sql:"+sql);
			// As with other single lookups, no match and several matches both give null.
			if(getSingleInt(countsql)==1){
				return queryOne(Smsspinfo.class,sql);
			}
		}
		return null;
		
	}
	
	/**
	 * Counts the queue rows whose sptype or sparesptype contains the text anywhere. For example,
	 * "ab" matches "xaby". Null or empty input returns 0 without running a query.
	 */
	public int findSmsqueueinfoBySptype(String sptype){
		if(StringTools.isEmpty(sptype)){
			return 0;
		}
		String escaped=sqlEscape(sptype);
		String countsql="select count(1) from smsqueueinfo where sptype like '%"+escaped+"%' or sparesptype like '%"+escaped+"%' ";
		int rowcount=this.getSingleInt(countsql);		
		return rowcount;
	}

	@Override
	public Smsspinfo findSmsspinfoById(long id) {
		Smsspinfo data=new Smsspinfo();
		data.setSeqid(id);		
		return this.findObject(data);
	}

	@Override
	public Sheet<Smsspinfo> querySmsspinfo(Smsspinfo data, PagedFliper fliper) {		
		logger.info("start querysmsspinfo");
		String sql="select * from smsspinfo";
		String countsql="select count(1) from smsspinfo";
		StringBuilder where=new StringBuilder(" where 1=1");
		if(null!=data){
			if(isNotEmpty(data.getSptype())){
				where.append(" and sptype='").append(sqlEscape(data.getSptype())).append("' ");
			}
			if(isNotEmpty(data.getSpname())){
				where.append(" and spname='").append(sqlEscape(data.getSpname())).append("' ");
			}
			if(isNotEmpty(data.getSpclass())){
				where.append(" and spclass='").append(sqlEscape(data.getSpclass())).append("' ");
			}
			if(data.getAutocontrol()>=0){
				where.append(" and autocontrol=").append(data.getAutocontrol()).append(" ");
			}
		}
		// The count runs first, and a result of zero or less returns Sheet.EMPTY without running
		// the select.
		countsql+=where.toString();
		int rowcount=this.getSingleInt(countsql);
		if(rowcount<=0){
			return Sheet.EMPTY;
		}
		sql+=where.toString();
		// With a null fliper, every matching row is returned, in no set order, with no limit.
		if(null!=fliper){
			if(isNotEmpty(fliper.getSortColumn())){
				// A sort value that fails the pattern is logged and dropped, and the query still
				// runs, unsorted.
				if(isSortColumn(fliper.getSortColumn())){
					sql+=" order by "+fliper.getSortColumn().trim();
				}else{
					log.warn("ignored sort column:"+fliper.getSortColumn());
				}
			}
			// The limit clause is appended after the order by, so each page is cut from the sorted
			// result. It also receives the total count.
			sql+=fliper.limitsql(rowcount);
		}		
		// The Sheet pairs the total match count with the rows of this page.
		return new Sheet<Smsspinfo>(rowcount, query(Smsspinfo.class,sql));
		
	}

	@Override
	public void insertSmsspinfo(Smsspinfo data) {
		this.saveObject(data);
	}

	@Override
	public void updateSmsspinfo(Smsspinfo data) {
		this.updateObject(data);
	}

	@Override
	public void deleteSmsspinfo(Smsspinfo data) {
		this.deleteObject(data);
	}

	@Override
	public void deleteSmsspinfoByIds(long... ids) {
		this.deleteObject("smsspinfo",ids);
	}

}

/*
 * Data access for the smssaveip table: it finds a single row by id or by exact matches on bizno,
 * ip and inuse, pages through rows, and inserts, updates and deletes through the inherited BaseDao
 * helpers. findSmssaveip puts the same where clause into both a count query and a select, and
 * returns a row only when exactly one row matches.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.vo.Smssaveip;

import org.apache.log4j.Logger;

public class SmssaveipDaoImpl extends BaseDao implements ISmssaveipDao{
	
	private static Logger logger = Logger.getLogger(SmssaveipDaoImpl.class);
	
	// escapes a value for use inside a quoted SQL literal
	private static String sqlEscape(String value){
		// Backslashes are doubled and single quotes are doubled, so O'Neil becomes O''Neil and
		// cannot end the literal early.
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	@Override
	public Smssaveip findSmssaveip(Smssaveip data) {
		String sql="select * from smssaveip";
		String countsql="select count(1) from smssaveip";
		// "1=1" lets every optional filter begin with " and", whether or not any filter came
		// before it.
		StringBuilder where=new StringBuilder(" where 1=1");
		if(null!=data){

			// A positive seqid takes priority, and bizno, ip and inuse are then ignored.
			if(data.getSeqid()>0){
				return  this.getSmssaveipById(data.getSeqid());
			}
			
			
			if(isNotEmpty(data.getBizno())){
				where.append(" and bizno='").append(sqlEscape(data.getBizno())).append("' ");
			}
			if(isNotEmpty(data.getIp())){
				where.append(" and ip='").append(sqlEscape(data.getIp())).append("' ");
			}
			if(isNotEmpty(data.getInuse())){
				where.append(" and inuse='").append(sqlEscape(data.getInuse())).append("' ");
			}
			countsql+=where.toString();
			sql+=where.toString();
			logger.info("countsql:"+countsql);
			logger.info("sql:"+sql);

			// Zero or several matches both give null. With no filters set, the whole table is
			// counted, so a row is returned only if the table holds exactly one.
			if(getSingleInt(countsql)==1){
				return queryOne(Smssaveip.class,sql);
			}
			
		}
		return null;
	}

	@Override
	public Smssaveip findSmssaveipById(long id) {
		Smssaveip data=new Smssaveip();
		data.setSeqid(id);
		return this.findObject(data);
	}
	public Smssaveip getSmssaveipById(long seqid){
		return this.findObject(Smssaveip.class, seqid);
	}

	@Override
	public Sheet<Smssaveip> querySmssaveip(Smssaveip data, PagedFliper fliper) {		
		return this.findPagedObjects(data,null, fliper);
	}

	@Override
	public void insertSmssaveip(Smssaveip data) {
		this.saveObject(data);
	}

	@Override
	public void updateSmssaveip(Smssaveip data) {
		this.updateObject(data);
	}

	@Override
	public void deleteSmssaveipByIds(long... ids) {		
		this.deleteObject("smssaveip", ids);
	}

	@Override
	public void deleteSmssaveip(Smssaveip data) {
		// A null argument or a seqid of zero or less deletes nothing.
		if(null!=data&&data.getSeqid()>0){
			deleteSmssaveipByIds(data.getSeqid());
		}
	}
	

}

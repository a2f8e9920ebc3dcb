/*
 * Reads and writes smsbizinfo rows on top of the inherited BaseDao helpers. Example lookups build
 * a parameterised where clause that starts from 1=1, so each filter can simply append its own
 * and-condition. The role-aware query counts the matches before it fetches a page.
 * addSmsbizinfoData chains three steps: a name check through findSmsbizinfo, then getNewBizNo,
 * then insertSmsbizinfo.
 */
package com.cyvolio.messageproxy.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.messageproxy.vo.Smsbizinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * @Title: SmsbizinfoDaoImpl.java
 */
public class SmsbizinfoDaoImpl extends BaseDao implements ISmsbizinfoDao
{
	private static Logger logger = Logger.getLogger(SmsbizinfoDaoImpl.class);

	@Override
	public Smsbizinfo findSmsbizinfo(Smsbizinfo data)
	{
		String sql="select * from smsbizinfo";
		String countsql="select count(1) from smsbizinfo";
		StringBuilder where=new StringBuilder(" where 1=1");
		List<Object> args=new ArrayList<Object>();
		if(null!=data){
			// A positive seqid takes precedence over all other fields, and the row is returned by
			// id.
			if(data.getSeqid()>0)
				return getSmsbizinfoById(data.getSeqid());
			if(isNotEmpty(data.getBizno())){
				where.append(" and bizno=? ");
				args.add(data.getBizno());
			}
			if(isNotEmpty(data.getBizname())){
				where.append(" and bizname=? ");
				args.add(data.getBizname());
			}
			if(isNotEmpty(data.getBizstatus())){
				where.append(" and bizstatus=? ");
				args.add(data.getBizstatus());
			}
			if(isNotEmpty(data.getInputtime())){
				where.append(" and inputtime=? ");
				args.add(data.getInputtime());
			}
			if(isNotEmpty(data.getBizkey())){
				where.append(" and bizkey=? ");
				args.add(data.getBizkey());
			}
			countsql+=where.toString();
			sql+=where.toString();
			logger.info("countsql:"+countsql);
			logger.info("sql:"+sql);
			// A row is returned only when the count is exactly 1; no match or an ambiguous match
			// gives null.
			if (getSingleInt(countsql, args.toArray()) == 1)
			{
				return queryOne(Smsbizinfo.class, sql, args.toArray());
			}
		}
		return null;
	}

	public int findSmsbizinfoCountByQueueId(String queueId){
		if(StringTools.isEmpty(queueId)){
			return 0;
		}
		// This is a substring match on queuename, so an id of 12 also counts rows whose queue name
		// contains 123. An empty id has already returned 0 without querying.
		String countsql="select count(1) from smsbizinfo where queuename like ? ";
		int rowcount = getSingleInt(countsql, "%" + queueId + "%");		
		return rowcount;		
	}

	@Override
	public Smsbizinfo findSmsbizinfoById(long id)
	{
		Smsbizinfo data=new Smsbizinfo();
		data.setSeqid(id);
		return findObject(data);
	}

	public Smsbizinfo getSmsbizinfoById(long seqid){
		return this.findObject(Smsbizinfo.class, seqid);
	}

	@Override
	public Sheet<Smsbizinfo> querySmsbizinfo(Smsbizinfo data, PagedFliper fliper)
	{
		// Filtering and paging are left wholly to the base-class helper, with null as the middle
		// argument and no extra where clause.
		return findPagedObjects(data, null, fliper);
	}

	@Override
	public void insertSmsbizinfo(Smsbizinfo smsbizinfo)
	{
		this.saveObject(smsbizinfo);
	}

	@Override
	public void updateSmsbizinfo(Smsbizinfo smsbizinfo)
	{
		this.updateObject(smsbizinfo);
	}

	@Override
	public void deleteSmsbizinfoByIds(long... ids)
	{
		this.deleteObject("smsbizinfo", ids);
	}

	@Override
	public Sheet<Smsbizinfo> querySmsbizinfo(Smsbizinfo smsbizinfo,
			String[] recrolenos, PagedFliper fliper)
	{
		String sql="select * from smsbizinfo";
		String countsql="select count(1) from smsbizinfo";
		StringBuilder where=new StringBuilder(" where 1=1");
		List<Object> args=new ArrayList<Object>();
		if(null!=smsbizinfo){
			if(isNotEmpty(smsbizinfo.getBizno())){
				where.append(" and bizno=? ");
				args.add(smsbizinfo.getBizno());
			}
			if(isNotEmpty(smsbizinfo.getBizstatus())){
				where.append(" and bizstatus=? ");
				args.add(smsbizinfo.getBizstatus());
			}
			if(isNotEmpty(smsbizinfo.getBizname())){
				where.append(" and bizname like ? ");
				args.add("%" + smsbizinfo.getBizname() + "%");
			}
			// A null role array means no role filter, while an empty array returns Sheet.EMPTY at
			// once. The role list is appended to the SQL by uniteForIn and adds nothing to args,
			// so args stays aligned with the ? placeholders. When smsbizinfo itself is null, the
			// role list is never looked at.
			if(recrolenos!=null){
				if(recrolenos.length==0)
					return Sheet.EMPTY;
				where.append(" and roleno in").append(uniteForIn(recrolenos));
			}
		}
		countsql+=where.toString();
		int rowcount = getSingleInt(countsql, args.toArray());
		// The count runs first so that an empty result skips the row query. The same rowcount is
		// handed to limitsql and used as the Sheet total.
		if (rowcount <= 0)
			return Sheet.EMPTY;
		sql+=where.toString();
		logger.info("sql:" + sql);
		if (null != fliper)
		{
			if (isOrderBy(fliper.getSortColumn()))
				sql += " order by " + fliper.getSortColumn();
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<Smsbizinfo>(rowcount, query(Smsbizinfo.class, sql, args.toArray()));
	}

	@Override
	public void deleteSmsbizinfo(Smsbizinfo data)
	{
		// Null input and non-positive ids are ignored, and no delete is issued for them.
		if(null!=data&&data.getSeqid()>0)
			this.deleteSmsbizinfoByIds(data.getSeqid());
	}
	
	public Smsbizinfo addSmsbizinfoData(Smsbizinfo smsbizinfo) throws XLRuntimeException  {
        if(smsbizinfo!=null){
            String bizName=smsbizinfo.getBizname();
            Smsbizinfo rSmsbizinfo=new Smsbizinfo();
            rSmsbizinfo.setBizname(bizName);
            // The probe carries only the name, so findSmsbizinfo filters on bizname alone. It
            // returns non-null, and so triggers the exception, only when exactly one row has that
            // name.
            Smsbizinfo oSmsbizinfo=this.findSmsbizinfo(rSmsbizinfo);
            if(oSmsbizinfo!=null){
                throw new XLRuntimeException("此业务名称已存在，请重新输入！");
            }
            String bizNo = this.getNewBizNo();
            smsbizinfo.setBizno(bizNo);
            this.insertSmsbizinfo(smsbizinfo);
        }
        return smsbizinfo;
    }

	@Override
	public String getNewBizNo(){
		String sql = "select max(bizno) from smsbizinfo";
		String biznoStr = getSingleString(sql);
		// With no maximum to read, numbering starts at 000001.
		if(isEmpty(biznoStr))
		    return "000001";
		// Parses the current maximum and adds one; for example, 000041 becomes 41 and then 42. A
		// non-numeric maximum makes Integer.valueOf throw NumberFormatException.
		int newBizno = Integer.valueOf(biznoStr) + 1;
		int biznoLength = String.valueOf(newBizno).length();
		String bizno = String.valueOf(newBizno);
		// left-pad with zeros to six digits
		for(int i = 0; i < (6-biznoLength); i++){
		    // 42 has length 2, so it gets four zeros and becomes 000042. A value of 1000000 or
		    // more has seven or more digits and gets no padding.
		    bizno = "0" + bizno;
		}
		return bizno;
	}
}

/*
 * Backs the sent-message (Smsmt) page. It runs a paged Smsmt query filtered by input date, with an
 * empty range defaulting to the last two days and rows sorted by inputtime newest first, then
 * merges the result into the inherited paging model. Channel-type and business-name lookups are
 * fetched on first use and cached in fields for the bean's lifetime.
 */
package com.cyvolio.messageproxy.web.model;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.facade.IFacade;
import com.cyvolio.messageproxy.vo.Smsbizinfo;
import com.cyvolio.messageproxy.vo.Smsmt;
import com.cyvolio.payproxy.util.Utility;
import com.cyvolio.payproxy.vo.Libclassd;
import com.cyvolio.payproxy.web.model.BaseManagedBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef(value = "MessageProxySmsmt")
public class SmsmtManagedBean extends BaseManagedBean{

	private static Logger logger = Logger.getLogger(SmsmtManagedBean.class);
	private SelectItem[] spTypeItem;//渠道类型
	private Map<String, String> spTypeMap;	
	private SelectItem[] biznameItem;//业务名称
	private Map<String,String> biznameMap;
	
	

	/**
	 * 根据条件查询下行短信列表
	 */
	public String getQuerySmsmtList() {
		logger.info("start query method!");
		// The authentication check runs before the criteria bean is read or any query is made.
		super.authenticateRun();
		Smsmt smsmt = (Smsmt) this.findBean(Smsmt.class, "messageproxy_smsmt");
		
		//默认值,查询最近2天.
		if(Utility.isEmpty(smsmt.getInputFromDate())) {
			// Only empty bounds are filled: with both empty, the range runs from two days before
			// today to today.
			smsmt.setInputFromDate(DatetimeUtil.addDate(DatetimeUtil.today(), "D", - 2));
		}
		if(Utility.isEmpty(smsmt.getInputToDate())) {
			smsmt.setInputToDate(DatetimeUtil.today());
		}

		PagedFliper fliper = this.getFliper();
		// 默认排序
		fliper.setSortColumn(" inputtime desc ");
		Sheet<Smsmt> sheet = IFacade.INSTANCE.querySmsmt(smsmt, fliper);
		// 数据填充
		mergePagedDataModel(sheet, fliper);
		return "";
	}

	
	
	/**
	 * 加载渠道类型,放到下拉列表中显示.
	 */
	public SelectItem[] getSpTypeItem() {
		// A cached array is returned as is; the MessageSpType list is read only on the first call.
		if (this.spTypeItem != null) return this.spTypeItem;
		
		List<Libclassd> list = facade.getLibclassdByClassNo("MessageSpType");
		SelectItem[] items = new SelectItem[list.size()];		
		for (int i=0; i<list.size(); i++) {
			items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
		}
		this.spTypeItem = items;
		return this.spTypeItem;
	}
	
	/**
	 * 渠道类型map.
	 */
	public Map<String, String> getSpTypeMap() {
		
		if(this.spTypeMap == null) {
			List<Libclassd> list = facade.getLibclassdByClassNo("MessageSpType");
			this.spTypeMap = new HashMap<String, String>();
			for(Libclassd data : list) {
				this.spTypeMap.put(data.getItemno(), data.getItemname());
			}
		}
		return this.spTypeMap;
		
	}
	/**
	 * 加载业务名称,放到下拉列表中显示.
	 */
	public SelectItem[] getBiznameItem() {
		if(this.biznameItem != null) return this.biznameItem;
		
		// Queried with empty criteria and a null fliper; each item has bizno as its value and
		// bizname as its label.
		List<Smsbizinfo> list = (List<Smsbizinfo>) IFacade.INSTANCE.querySmsbizinfo(new Smsbizinfo(), null).getDatas();
		SelectItem[] items = new SelectItem[list.size()];		
		for (int i=0; i<list.size(); i++) {
			items[i] = new SelectItem(list.get(i).getBizno(), list.get(i).getBizname());
		}
		this.biznameItem = items;
		return this.biznameItem;
	}
	
	/**
	 * 加载业务名称map.
	 */
	public Map<String, String> getBiznameMap() {
		
		if(this.biznameMap == null) {
			List<Smsbizinfo> list = (List<Smsbizinfo>) IFacade.INSTANCE.querySmsbizinfo(new Smsbizinfo(), null).getDatas();
			
			this.biznameMap = new HashMap<String, String>();
			// A repeated bizno keeps the last name read.
			for(Smsbizinfo data : list) {
				this.biznameMap.put(data.getBizno(), data.getBizname());
			}
		}
		return this.biznameMap;
		
	}
	
}

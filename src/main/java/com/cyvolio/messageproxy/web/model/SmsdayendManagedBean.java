/*
 * Runs a paged Smsdayend query through IFacade, with an empty date range defaulting to yesterday
 * and rows sorted by balancedate newest first, then passes the result to the inherited paging
 * model. Business number-to-name lookups from Smsbizinfo load on first use and stay in two fields,
 * so one bean instance reuses that first load for every later query.
 */
package com.cyvolio.messageproxy.web.model;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.facade.IFacade;
import com.cyvolio.messageproxy.vo.Smsbizinfo;
import com.cyvolio.messageproxy.vo.Smsdayend;
import com.cyvolio.payproxy.util.Utility;
import com.cyvolio.payproxy.web.model.BaseManagedBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef(value = "MessageProxySmsdayend")
public class SmsdayendManagedBean extends BaseManagedBean{
	private static Logger logger = Logger.getLogger(SmsdayendManagedBean.class);
	
	private SelectItem[] biznameItem;
	private Map<String,String> biznameMap;
	
	public String getQuerySmsdayendList() {
		
		super.authenticateRun();
		Smsdayend smsdayend = (Smsdayend) this.findBean(Smsdayend.class, "messageproxy_smsdayend");
		
		//默认值,查询昨天.
		if(Utility.isEmpty(smsdayend.getFromdate())) {
			// Only an empty bound is filled, so dates the user entered are kept; with both bounds
			// empty the query covers just the single previous day.
			smsdayend.setFromdate(DatetimeUtil.yesterday());
		}
		if(Utility.isEmpty(smsdayend.getTodate())) {
			smsdayend.setTodate(DatetimeUtil.yesterday());
		}

		PagedFliper fliper = this.getFliper();
		// 默认排序
		fliper.setSortColumn("balancedate desc");
		Sheet<Smsdayend> sheet = IFacade.INSTANCE.querySmsdayend(smsdayend, fliper);
		
		// 预先取得biz信息.
		this.biznameItem = this.getBiznameItem();
		this.biznameMap = this.getBiznameMap();
		mergePagedDataModel(sheet, fliper);

		return "";
	}
	/**
	 * 加载业务名称,放到下拉列表中显示.
	 */
	public SelectItem[] getBiznameItem() {
		if(biznameItem != null) return biznameItem;
		
		// Queried with empty criteria and no fliper; each item carries bizno as its value and
		// bizname as its label.
		List<Smsbizinfo> list = (List<Smsbizinfo>) IFacade.INSTANCE.querySmsbizinfo(new Smsbizinfo(), null).getDatas();
		SelectItem[] items = new SelectItem[list.size()];		
		for (int i=0; i<list.size(); i++) {
			items[i] = new SelectItem(list.get(i).getBizno(), list.get(i).getBizname());
		}
		biznameItem = items;
		return items;
	}
	
	public Map<String, String> getBiznameMap() {
		
		if(biznameMap == null) {
			List<Smsbizinfo> list = (List<Smsbizinfo>) IFacade.INSTANCE.querySmsbizinfo(new Smsbizinfo(), null).getDatas();
			
			biznameMap = new HashMap<String, String>();
			for(Smsbizinfo data : list) {
				biznameMap.put(data.getBizno(), data.getBizname());
			}
		}
		return biznameMap;
		
	}
}

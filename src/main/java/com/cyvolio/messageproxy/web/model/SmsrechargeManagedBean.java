/*
 * JSF bean that pages through SMS recharge records and caches lookups for business names and
 * channel types. The query fills in default dates when they are missing and sorts by recharge
 * time, newest first. Business names come from querySmsbizinfo, and channel types from the
 * "MessageSpType" class of Libclassd, each offered both as dropdown items and as a code-to-name
 * map. Each lookup is built on its first call, kept in a field and reused for the lifetime of the
 * bean.
 */
package com.cyvolio.messageproxy.web.model;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.facade.IFacade;
import com.cyvolio.messageproxy.vo.Smsbizinfo;
import com.cyvolio.messageproxy.vo.Smsrecharge;
import com.cyvolio.payproxy.util.Utility;
import com.cyvolio.payproxy.vo.Libclassd;
import com.cyvolio.payproxy.web.model.BaseManagedBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

/**
 * 充值明细管理
 */
@FunRef("MessageProxySmsrecharge")
public class SmsrechargeManagedBean extends BaseManagedBean {

	private static Logger logger = Logger.getLogger(SmsrechargeManagedBean.class);
	
	/**
	 * These four fields are null until their getter first runs and are never rebuilt after that.
	 */
	private SelectItem[] biznameItem;	
	private Map<String,String> biznameMap;
	
	private SelectItem[] spTypeItem;
	private Map<String,String> spTypeMap;
	
	/**
	 * 查询充值信息
	 * @return 返回""
	 */
	public String getQuerySmsrechargeList(){
		logger.info("start querysmsrecharge method!");
		this.authenticateRun();
		Smsrecharge smsrecharge =(Smsrecharge)findBean(Smsrecharge.class, "messageproxy_smsrecharge");
		//起止日期为空时，默认查询前两天至今天
		if(Utility.isEmpty(smsrecharge.getFromdate())){
			smsrecharge.setFromdate(DatetimeUtil.addDate(DatetimeUtil.today(),
					"D", -2));
		}
		if(Utility.isEmpty(smsrecharge.getTodate())){
			smsrecharge.setTodate(DatetimeUtil.today());
		}
		PagedFliper fliper = getFliper();
		// The sort string carries its own direction, so the newest recharge comes first.
		fliper.setSortColumn(" rechargetime desc ");
		Sheet<Smsrecharge> sheet = IFacade.INSTANCE.querySmsrecharge(smsrecharge,fliper);
		// Passes the page and the fliper together so the page model gets both the rows and the
		// paging state.
		mergePagedDataModel(sheet, fliper);
		return "";
	}
	
	/**
	 * 加载所有客户信息
	 * @return 公司名称下拉列表
	 */
	public SelectItem[] getBiznameItem(){
		if (biznameItem != null){
			return biznameItem;
		}
		List<Smsbizinfo> list = (List) IFacade.INSTANCE.querySmsbizinfo(new Smsbizinfo(), null).getDatas();
		// There is no blank entry: one option per business, with value bizno and label bizname.
		SelectItem[] item = new SelectItem[list.size()];
		for ( int i=0; i<list.size(); i++){
			item[i] = new SelectItem(list.get(i).getBizno(),list.get(i).getBizname());
		}
		biznameItem=item;		
		return item;
	}
	/**
	 * 加载所有客户信息
	 * @return 公司名称Map
	 */
	public Map<String,String> getBiznameMap(){
		if (biznameMap == null){
			List<Smsbizinfo> list = (List) IFacade.INSTANCE.querySmsbizinfo(new Smsbizinfo(), null).getDatas();
			biznameMap = new HashMap<String,String>();
			for (Smsbizinfo data : list){
				// For a duplicate bizno, the later row overwrites the earlier name.
				biznameMap.put(data.getBizno(), data.getBizname());
			}
		}
		return biznameMap;
	}
	
	/**
	 * 加载所有类别
	 * @return 类别下拉列表
	 */
	public SelectItem[] getSpTypeItem(){
		if (spTypeItem != null){
			return spTypeItem;
		}
		// The item list is read through the facade field, using the class number "MessageSpType".
		List<Libclassd> list = facade.getLibclassdByClassNo("MessageSpType");
		SelectItem[] item = new SelectItem[list.size()];
		for ( int i=0; i<list.size(); i++){
			item[i] = new SelectItem(list.get(i).getItemno(),list.get(i).getItemname());
		}
		spTypeItem=item;		
		return item;
	}
	
	/**
	 * 加载所有类别
	 * @return 类别Map
	 */
	public Map<String,String> getSpTypeMap(){
		if (spTypeMap == null){
			List<Libclassd> list = facade.getLibclassdByClassNo("MessageSpType");
			spTypeMap = new HashMap<String,String>();
			for (Libclassd data : list){
				// For a duplicate itemno, the later item's name wins.
				spTypeMap.put(data.getItemno(), data.getItemname());
			}
		}
		return spTypeMap;
	}
	
}

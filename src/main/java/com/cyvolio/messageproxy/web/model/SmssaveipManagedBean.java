/*
 * Lists, adds, edits and deletes saved IP entries (Smssaveip) for a JSF admin page, going through
 * IFacade.INSTANCE for storage. After each add, edit or delete it sends an HTTP GET to the SMS
 * gateway's reloadSaveIp path. A reply containing a sendresult of 00 counts as success; any other
 * reply shows an alert with the URL for a manual reload. Each change then re-runs the list query
 * so the page's "datas" bean is refreshed. The two inuse helpers lazily build and cache the labels
 * for codes 0 and 1.
 */
package com.cyvolio.messageproxy.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.messageproxy.facade.IFacade;
import com.cyvolio.messageproxy.vo.Smssaveip;
import com.cyvolio.payproxy.util.HttpGetAndPostSender;
import com.cyvolio.payproxy.web.model.BaseManagedBean;

import java.util.HashMap;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef(value = "MessageProxySmssaveip")
public class SmssaveipManagedBean extends BaseManagedBean {
	
	private static Logger logger = Logger
    .getLogger(SmssaveipManagedBean.class);
	
	/**
	 * Dropdown options for the inuse flag, built on the first getInuseItem call and reused by
	 * later calls on this bean.
	 */
	private SelectItem[] inuseItem;
	/**
	 * Maps the inuse code to its label when it is written as text ("0" or "1"), whereas inuseItem
	 * uses integer values.
	 */
	private HashMap<String, String> inuseMap;
	/**
	 * The gateway base URL comes from the messageproxy.gateway system property. Action paths are
	 * appended with no separator, so the value must end with a slash.
	 */
	private String hostName = System.getProperty("messageproxy.gateway", "http://sms.gateway.example/");
	
	/**
	 * Written as a getter so the page can run it while rendering. It filters by the form bean
	 * messageproxy_saveip2, sorts the page by bizno and publishes the list under "datas". It
	 * always returns an empty outcome.
	 */
	public String getQuerySaveIpList(){
		logger.info("start query method!");
		authenticateRun();
		
		Smssaveip smssaveip = (Smssaveip) findBean(Smssaveip.class, "messageproxy_saveip2");

		PagedFliper fliper = getFliper();
		fliper.setSortColumn("bizno");
		List<Smssaveip> smssaveipList = (List) IFacade.INSTANCE.querySmssaveip(smssaveip, fliper).getDatas();
		logger.info("end query method,list size:"+smssaveipList.size());
		mergeBean(smssaveipList, "datas");
		return "";
   }
	
	public SelectItem[] getInuseItem() {
		if (inuseItem != null)
			return inuseItem;
		else {
			// Value 0 is labelled invalid (无效) and 1 valid (有效).
			SelectItem[] items = new SelectItem[2];
			items[0] = new SelectItem(0,"无效");
			items[1] = new SelectItem(1,"有效");
			inuseItem = items;
			return items;
		}
	}
	
	public HashMap<String,String> getInuseMap() {
		if (inuseMap != null)
			return inuseMap;
		else {
			HashMap<String,String> map = new HashMap<String,String>();
			map.put("0","无效");
	    	map.put("1","有效");
			inuseMap = map;
			return map;
		}
	}
	
	/**
	 * Each selected seqid is deleted on its own, so an XLRuntimeException only alerts its message
	 * and the loop carries on with the remaining ids.
	 */
	public String deleteSome() {
		logger.info("start delete data!");
		authenticateDel();
		List<Long> seqids = findParamSeqids();
		for (long seqid : seqids) {
			try {
				IFacade.INSTANCE.deleteSmssaveipByIds(seqid);
			} catch (XLRuntimeException ex) {
				alertJS(ex.getMessage());
			} 
		
		}
		    //通知短信网关重载IP配置
			String url=hostName+"reloadSaveIp";
			// The reply starts empty, so a thrown request leaves no text and falls into the
			// manual-reload branch below.
			String returnXml="";
			try {
				returnXml=HttpGetAndPostSender.sendGet(url);
				logger.info("reloadSaveIp with resp:" + returnXml);
			} catch (Exception e) {
				logger.info(e.getMessage(),e);
			}
			
			// Only a body containing the sendresult element with 00 is read as a successful
			// reload. An empty or other body shows the URL instead.
			if(returnXml.contains("<sendresult>00</sendresult>")){
				alertJS("信息删除成功");
			}else{
				alertJS("未能成功通知短信网关重载配置，请手动重载："+url);
			}
			logger.info("end delete data!");
			// Re-queries so the page list shows the rows as they are after the deletes.
			getQuerySaveIpList();
			return "";
	}
	
	/**
	 * Inserts the bean bound as messageproxy_saveip with no duplicate check, then asks the gateway
	 * to reload.
	 */
	public String add() {
		authenticateAdd();
		logger.info("start add data!");
		Smssaveip smssaveip = (Smssaveip) findBean(Smssaveip.class, "messageproxy_saveip");
		logger.info("end add data!");
		IFacade.INSTANCE.insertSmssaveip(smssaveip);
		
		//通知短信网关重载IP配置
		String url=hostName+"reloadSaveIp";
		String returnXml="";
		try {
			returnXml=HttpGetAndPostSender.sendGet(url);
			logger.info("reloadSaveIp with resp:" + returnXml);
		} catch (Exception e) {
			logger.info(e.getMessage(),e);
		}
		
		if(returnXml.contains("<sendresult>00</sendresult>")){
			alertJS("信息新增成功");
		}else{
			alertJS("未能成功通知短信网关重载配置，请手动重载："+url);
		}
		
		getQuerySaveIpList();
		return "";
   }
	
	/**
	 * Loads the stored row by the submitted seqid and copies only bizno, inuse and ip onto it.
	 * Every other stored field keeps its value through the update.
	 */
	public String edit() {
		authenticateEdit();
		logger.info("start edit data!");
		Smssaveip smssaveip = (Smssaveip) findBean(Smssaveip.class, "messageproxy_saveip");
		logger.info("seqid: "+smssaveip.getSeqid());
		
		Smssaveip oldSmssaveip = IFacade.INSTANCE.findSmssaveipById(smssaveip.getSeqid());
		oldSmssaveip.setBizno(smssaveip.getBizno());
		oldSmssaveip.setInuse(smssaveip.getInuse());
		oldSmssaveip.setIp(smssaveip.getIp());
		IFacade.INSTANCE.updateSmssaveip(oldSmssaveip);
		
		//通知短信网关重载IP配置
		String url=hostName+"reloadSaveIp";
		String returnXml="";
		try {
			returnXml=HttpGetAndPostSender.sendGet(url);
			logger.info("reloadSaveIp with resp:" + returnXml);
		} catch (Exception e) {
			logger.info(e.getMessage(),e);
		}
		
		if(returnXml.contains("<sendresult>00</sendresult>")){
			alertJS("信息修改成功");
		}else{
			alertJS("未能成功通知短信网关重载配置，请手动重载："+url);
		}
		
		logger.info("end edit data!");
		getQuerySaveIpList();
		return "";
  }
	
}

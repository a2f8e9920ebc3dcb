/*
 * Manages SMS channel records (Smsspinfo) for a JSF admin page through IFacade.INSTANCE: a paged
 * list, add, edit and delete, plus a balance lookup. Add rejects a sptype or spname that is
 * already stored; edit rejects one that belongs to a different row. Delete skips any channel whose
 * sptype still has queue entries. After each change the bean sends a GET to the gateway's
 * reloadSpInfo path and judges the result by a sendresult of 00. It then re-runs the list query to
 * refresh "datas".
 */
package com.cyvolio.messageproxy.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.messageproxy.facade.IFacade;
import com.cyvolio.messageproxy.vo.Smsspinfo;
import com.cyvolio.payproxy.util.HttpGetAndPostSender;
import com.cyvolio.payproxy.web.model.BaseManagedBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef(value = "MessageProxySmsspinfo")
public class SmsspinfoManagedBean extends BaseManagedBean {
	
	private static Logger logger = Logger
    .getLogger(SmsspinfoManagedBean.class);
	/**
	 * Cached yes/no options for auto control, built on first use: 0 is 否 (no) and 1 is 是 (yes).
	 */
	private SelectItem[] autoControlItem;
	/**
	 * Keyed by Integer, unlike the string-keyed inuse map of the saved-IP page.
	 */
	private HashMap<Integer, String> autoControlMap;
	/**
	 * The base must end with a slash, because reloadSpInfo and getBalance are appended to it
	 * directly.
	 */
	private String hostName = System.getProperty("messageproxy.gateway", "http://sms.gateway.example/");
	
	/**
	 * Filters by the form bean messageproxy_spinfo2, sorts by seqid and publishes the result under
	 * "datas".
	 */
	public String getQuerySpinfoList(){
		logger.info("start query method!");
		authenticateRun();
		
		Smsspinfo smsspinfo = (Smsspinfo) findBean(Smsspinfo.class, "messageproxy_spinfo2");

		PagedFliper fliper = getFliper();
		fliper.setSortColumn("seqid");
		List<Smsspinfo> smsspinfoList = (List) IFacade.INSTANCE.querySmsspinfo(smsspinfo, fliper).getDatas();
		logger.info("end query method,list size:"+smsspinfoList.size());
		mergeBean(smsspinfoList, "datas");
		return "";
   }
	
	public SelectItem[] getAutoControlItem() {
		if (autoControlItem != null)
			return autoControlItem;
		else {
			SelectItem[] items = new SelectItem[2];
			items[0] = new SelectItem(0,"否");
			items[1] = new SelectItem(1,"是");
			autoControlItem = items;
			return items;
		}
	}
	
	public HashMap<Integer,String> getAutoControlMap() {
		if (autoControlMap != null)
			return autoControlMap;
		else {
			HashMap<Integer,String> map = new HashMap<Integer,String>();
			map.put(0,"否");
			map.put(1,"是");
			autoControlMap = map;
			return map;
		}
	}
	
	/**
	 * For each selected seqid, loads the row and counts queue entries with its sptype. A channel
	 * with any such entries is kept and its sptype collected; the others are deleted.
	 */
	public String deleteSome() {
		logger.info("start delete data!");
		authenticateDel();
		List<Long> seqids = findParamSeqids();
		StringBuffer sb = new StringBuffer();
		for (long seqid : seqids) {
			try {
				Smsspinfo smsspinfo = IFacade.INSTANCE.findSmsspinfoById(seqid);
				int count=IFacade.INSTANCE.findSmsqueueinfoCountBySptype(smsspinfo.getSptype());
				if(count>0){
					// For example, if sptypes 3 and 7 are in use, sb ends as "3,7," with the
					// trailing comma, and it appears as-is in the alert.
					sb.append(smsspinfo.getSptype()).append(",");
				}else{
					IFacade.INSTANCE.deleteSmsspinfoByIds(seqid);
				}
			} catch (XLRuntimeException ex) {
				alertJS(ex.getMessage());
			} 
		}
		
		//通知短信网关重载通道信息
		String url=hostName+"reloadSpInfo";
		// Starts empty, so a thrown request fails the contains check below instead of needing a
		// null test.
		String returnXml="";
		try {
			returnXml=HttpGetAndPostSender.sendGet(url);
			logger.info("reloadSpInfo with resp:" + returnXml);
		} catch (Exception e) {
			logger.info(e.getMessage(),e);
		}
		String notDelete=sb.toString();
		
		// Four messages result from the reload outcome and whether any channel was kept. For
		// example, if nothing was kept and the reload failed, the user sees the delete-success
		// text followed by the manual-reload URL.
		if(returnXml.contains("<sendresult>00</sendresult>")){
			if(notDelete.equals("")){
				alertJS("信息删除成功");
			}else{
				alertJS(notDelete+"被队列占用，无法删除删除;其余信息删除成功");
			}
		}else{
			if(notDelete.equals("")){
				alertJS("信息删除成功,但未能成功通知短信网关重载配置，请手动重载："+url);
			}else{
				alertJS(notDelete+"被队列占用，无法删除删除;其余信息删除成功,但未能成功通知短信网关重载配置，请手动重载："+url);
			}
		}
		logger.info("end delete data!");
		
		getQuerySpinfoList();
		return "";
	}
	
	/**
	 * Probes for an existing row first by sptype and then by spname. Each probe is a fresh
	 * Smsspinfo given only that one field, so the two checks are separate.
	 */
	public String add() {
		authenticateAdd();
		logger.info("start add data!");
		Smsspinfo smsspinfo = (Smsspinfo) findBean(Smsspinfo.class, "messageproxy_spinfo");
		Smsspinfo smsspinfoquery = new Smsspinfo();
		smsspinfoquery.setSptype(smsspinfo.getSptype());
		smsspinfoquery=IFacade.INSTANCE.findSmsspinfo(smsspinfoquery);
		if(smsspinfoquery!=null){
			alertJS("通道ID已经存在，添加失败！");
			// Returning here skips both the insert and the reload request.
			return "";
		}
		smsspinfoquery = new Smsspinfo();
		smsspinfoquery.setSpname(smsspinfo.getSpname());
		smsspinfoquery=IFacade.INSTANCE.findSmsspinfo(smsspinfoquery);
		if(smsspinfoquery!=null){
			alertJS("通道名称已经存在，添加失败！");
			return "";
		}
		IFacade.INSTANCE.insertSmsspinfo(smsspinfo);
		logger.info("end add data!");
		
		//通知短信网关重载通道信息
		String url=hostName+"reloadSpInfo";
		String returnXml="";
		try {
			returnXml=HttpGetAndPostSender.sendGet(url);
			logger.info("reloadSpInfo with resp:" + returnXml);
		} catch (Exception e) {
			logger.info(e.getMessage(),e);
		}
		
		if(returnXml.contains("<sendresult>00</sendresult>")){
			alertJS("信息新增成功");
		}else{
			alertJS("未能成功通知短信网关重载配置，请手动重载："+url);
		}
		getQuerySpinfoList();
		return "";
   }
	
	/**
	 * Runs the same two uniqueness probes as add, but a match is allowed when its seqid equals the
	 * edited row's. Unlike the saved-IP edit, the whole submitted bean is passed to the update.
	 */
	public String edit() {
		authenticateEdit();
		logger.info("start edit data!");
		Smsspinfo smsspinfo = (Smsspinfo) findBean(Smsspinfo.class, "messageproxy_spinfo");
		logger.info("seqid: "+smsspinfo.getSeqid());
		Smsspinfo smsspinfoquery = new Smsspinfo();
		smsspinfoquery.setSptype(smsspinfo.getSptype());
		smsspinfoquery=IFacade.INSTANCE.findSmsspinfo(smsspinfoquery);
		if(smsspinfoquery!=null){
			if(smsspinfo.getSeqid()!=smsspinfoquery.getSeqid()){
				alertJS("通道ID已经存在，修改失败！");
				return "";
			}
		}
		smsspinfoquery = new Smsspinfo();
		smsspinfoquery.setSpname(smsspinfo.getSpname());
		smsspinfoquery=IFacade.INSTANCE.findSmsspinfo(smsspinfoquery);
		if(smsspinfoquery!=null){
			if(smsspinfo.getSeqid()!=smsspinfoquery.getSeqid()){
				alertJS("通道名称已经存在，修改失败！");
				return "";
			}
		}
		IFacade.INSTANCE.updateSmsspinfo(smsspinfo);
		
		//通知短信网关重载通道信息
		String url=hostName+"reloadSpInfo";
		String returnXml="";
		try {
			returnXml=HttpGetAndPostSender.sendGet(url);
			logger.info("reloadSpInfo with resp:" + returnXml);
		} catch (Exception e) {
			logger.info(e.getMessage(),e);
		}
		
		if(returnXml.contains("<sendresult>00</sendresult>")){
			alertJS("信息修改成功");
		}else{
			alertJS("未能成功通知短信网关重载配置，请手动重载："+url);
		}
		
		logger.info("end edit data!");
		getQuerySpinfoList();
		return "";
  }
	
	/**
	 * Takes the sptype from the request parameter getBalanceValue and URL-encodes it into the
	 * getBalance query. The reply is shown as the remaining message count. Any exception is logged
	 * and its message is shown in the alert.
	 */
	public String getBalance() {
		authenticateEdit();
		logger.info("start getBalance!");
		String sptype = findParameter("getBalanceValue");
		logger.info("sptype:"+sptype);
		String url=hostName+"getBalance?sptype="+encodeQueryValue(sptype);
		String returnXml="";
		logger.info("getBalance url:"+url);
		try {
			returnXml=HttpGetAndPostSender.sendGet(url);
			// Removes the callback( prefix and every closing parenthesis, so a reply of
			// callback(1200) is shown as 1200.
			returnXml = returnXml.replace("callback(","");
			returnXml = returnXml.replace(")","");
			logger.info("getBalance with resp:" + returnXml);
			alertJS("剩余短信条数："+returnXml);
		} catch (Exception e) {
			logger.info(e.getMessage(),e);
			alertJS("查询失败："+e.getMessage());
		}
		logger.info("end getBalance!");
		return "";
  }
	
	/**
	 * String.valueOf turns a null parameter into the text "null" before encoding. Every JVM
	 * supports UTF-8, so the checked exception is rethrown unchecked.
	 */
	private static String encodeQueryValue(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
}

/*
 * JSF bean that lists SMS queue records, supplies dropdown options for queue names and downlink
 * channels, and adds, edits or deletes queues. Add and edit join up to three primary and three
 * spare channel codes into pipe-separated strings before saving. The list query splits those
 * strings back into the three slot fields and a pipe-joined string of channel names. After each
 * change the bean sends a GET to the gateway's reloadQueueInfo endpoint and reports success only
 * if the response contains sendresult 00. It then re-runs the list query so the page shows current
 * rows.
 */
package com.cyvolio.messageproxy.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.messageproxy.facade.IFacade;
import com.cyvolio.messageproxy.vo.Smsqueueinfo;
import com.cyvolio.messageproxy.vo.Smsspinfo;
import com.cyvolio.payproxy.util.HttpGetAndPostSender;
import com.cyvolio.payproxy.web.model.BaseManagedBean;

import java.util.HashMap;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

/** 
 * 短信队列管理bean
 * */
@FunRef("MessageProxySmsqueueinfo")
public class SmsqueueinfoManagedBean extends BaseManagedBean {
	/**日志*/
	private static Logger logger = Logger.getLogger(SmsqueueinfoManagedBean.class);
	/**短信网关地址*/
	private String hostName = System.getProperty("messageproxy.gateway", "http://sms.pay.example/");
	
	/**
	 * 查找短信队列信息
	 * @return
	 */
	public String getQueryQueueinfoList(){
		logger.info("start query method!");
		// The permission check runs before any data is read.
		this.authenticateRun();
		// The search criteria come from the "messageproxy_queueinfo2" form bean, while add and
		// edit read the "messageproxy_queueinfo" bean.
		Smsqueueinfo smsqueueinfo = (Smsqueueinfo)findBean(Smsqueueinfo.class, "messageproxy_queueinfo2");

		PagedFliper p = this.getFliper();
		p.setSortColumn("seqid");
		
		List<Smsqueueinfo> smsqueueinfoList = (List) IFacade.INSTANCE.querySmsqueueinfo(smsqueueinfo,p).getDatas();
		//处理通道号转为通道描述
		HashMap<String,String> spinfoMap = getSpinfoMap();
		for (Smsqueueinfo smsqueueinfoTmp : smsqueueinfoList) {
			String sptype = smsqueueinfoTmp.getSptype();
			String spareSptype = smsqueueinfoTmp.getSparesptype();
			
			// split takes a regex, so the pipe is escaped. Example: sptype "10|20" with map
			// {10:"A"} sets sptype1="10" and sptype2="20", and sptypeTotal becomes "A|未知下行通道".
			String[] sptypes = sptype.split("\\|");
			String[] spareSptypes = spareSptype.split("\\|");
			// Both variables are reused from here as accumulators for the translated names.
			sptype = "";
			spareSptype = "";
			
			for(int i=0;i<sptypes.length;i++){
				String sptypeTmp = sptypes[i];
				// Only the first three codes fill the slot fields used by the edit form; every
				// code still goes into the joined name string.
				if(i==0){
					smsqueueinfoTmp.setSptype1(sptypeTmp);
				}
				if(i==1){
					smsqueueinfoTmp.setSptype2(sptypeTmp);
				}
				if(i==2){
					smsqueueinfoTmp.setSptype3(sptypeTmp);
				}
				// A code with no entry in the channel map is shown as the unknown-channel text,
				// not as null.
				sptype += (i==0?"":"|") + (spinfoMap.get(sptypeTmp)==null?"未知下行通道":spinfoMap.get(sptypeTmp));
			}
			// The spare channels go through the same split, slot filling and name joining.
			for(int i=0;i<spareSptypes.length;i++){
				String spareSptypeTmp = spareSptypes[i];
				if(i==0){
					smsqueueinfoTmp.setSpareSptype1(spareSptypeTmp);
				}
				if(i==1){
					smsqueueinfoTmp.setSpareSptype2(spareSptypeTmp);
				}
				if(i==2){
					smsqueueinfoTmp.setSpareSptype3(spareSptypeTmp);
				}
				spareSptype += (i==0?"":"|") + (spinfoMap.get(spareSptypeTmp)==null?"未知下行通道":spinfoMap.get(spareSptypeTmp));
			}
			smsqueueinfoTmp.setSptypeTotal(sptype);
			smsqueueinfoTmp.setSpareSptypeTotal(spareSptype);
		}
			
		logger.info("end query method,list size:"+smsqueueinfoList.size());
		// The page reads the translated rows under the key "datas"; the empty return value carries
		// no result.
		mergeBean(smsqueueinfoList, "datas");
		return "";
	}
	
	
	/**
	 * 获取短信队列名称下拉框
	 * @return
	 */
	public SelectItem[] getQueueNameItem() {
		Smsqueueinfo smsqueueinfo =new Smsqueueinfo();
		PagedFliper p = getFliper();
		// The page size is set to Integer.MAX_VALUE so that every queue comes back in a single
		// page.
		p.setPageSize(Integer.MAX_VALUE);
		p.setSortColumn("queuename");
		List<Smsqueueinfo> smsqueueinfoList = (List) IFacade.INSTANCE.querySmsqueueinfo(smsqueueinfo, p).getDatas();
		
		
		// Slot 0 is a blank "no selection" entry, so item[i] holds list entry i-1. For example, 3
		// queues give 4 items.
		SelectItem[] item = new SelectItem[smsqueueinfoList.size() + 1];
		item[0] = new SelectItem("", "");
		for (int i = 1; i < smsqueueinfoList.size() + 1; i++) {
			String queueName =smsqueueinfoList.get(i - 1).getQueuename();
			item[i] = new SelectItem(queueName, queueName);
		}
		return item;
	}
	
	
	
	/**
	 * 获取下行通道下拉框
	 * @return
	 */
	public SelectItem[] getSptypeItem() {
		Smsspinfo smsspinfo = new Smsspinfo();
		PagedFliper p = getFliper();
		p.setPageSize(Integer.MAX_VALUE);
		p.setSortColumn("seqid");
		List<Smsspinfo> smsspinfoList = (List) IFacade.INSTANCE.querySmsspinfo(smsspinfo, p).getDatas();
		
		SelectItem[] item = new SelectItem[smsspinfoList.size() + 1];
		item[0] = new SelectItem("", "");
		for (int i = 1; i < smsspinfoList.size() + 1; i++) {
			String sptype = smsspinfoList.get(i - 1).getSptype();
			String spName =smsspinfoList.get(i - 1).getSpname();
			// The option value is the channel code and the label is the channel name.
			item[i] = new SelectItem(sptype, spName);
		}
		return item;
	}

	/**
	 * 获取下行通道Map
	 * @return
	 */
	private HashMap<String, String> getSpinfoMap() {
		Smsspinfo smsspinfoQuery = new Smsspinfo();
		PagedFliper p = getFliper();
		p.setPageSize(Integer.MAX_VALUE);
		p.setSortColumn("seqid");
		List<Smsspinfo> smsspinfoList = (List) IFacade.INSTANCE.querySmsspinfo(smsspinfoQuery, p).getDatas();
		
		HashMap<String, String> spinfoMap = new HashMap<String, String>();
		for(Smsspinfo smsspinfo :smsspinfoList){
			spinfoMap.put(smsspinfo.getSptype(),smsspinfo.getSpname());
		}
		return spinfoMap;
	}
	
	/**
	 * 删除所选的信息
	 * @return
	 */
	public String deleteSome(){
		logger.info("start delete data!");
		this.authenticateDel();
		StringBuffer sb = new StringBuffer();
		// Processes each selected seqid on its own.
		List<Long> seqids = findParamSeqids();
		for(long seqid :seqids){
			// The try is inside the loop, so a failure on one id shows an alert and the loop goes
			// on with the rest.
			try{	
				//被业务占用的队列不删除，记录其queueid
				Smsqueueinfo smsqueueinfo = IFacade.INSTANCE.findSmsqueueinfoById(seqid);
				// A queue that business records still reference is kept, and its queueid is
				// appended with a trailing comma, e.g. "Q1,Q2,".
				int count = IFacade.INSTANCE.findSmsbizinfoCountByQueueId(smsqueueinfo.getQueueid());
				if(count>0){
					sb.append(smsqueueinfo.getQueueid()).append(",");
				}else{
					IFacade.INSTANCE.deleteSmsqueueinfoByIds(seqid);
				}
			}catch(XLRuntimeException ex){
				this.alertJS(ex.getMessage());
			}
		}
		
		// The gateway reload is requested even when every selected queue was kept.
		String url = this.hostName + "reloadQueueInfo";
		// Starts as "" so the contains check below still works when sendGet throws.
		String returnXml ="";
		try {
			returnXml =HttpGetAndPostSender.sendGet(url);
			logger.info("reloadQueueInfo with resp:" + returnXml);			
		} catch (Exception e) {
			// A failed request is only logged; the empty response then selects the manual-reload
			// messages.
			logger.info(e.getMessage(),e);
		}
		
		String notDelete = sb.toString();
		// Four messages cover the two cases: whether any queue was kept, and whether the reload
		// succeeded.
		if(returnXml.contains("<sendresult>00</sendresult>")){
			if(notDelete.equals("")){
				this.alertJS("信息删除成功");
			}else{
				this.alertJS(notDelete+"被业务占用，无法删除删除;其余信息删除成功");
			}
		}else{
			if(notDelete.equals("")){
				this.alertJS("信息删除成功,但未能成功通知短信网关重载配置，请手动重载："+url);
			}else{
				this.alertJS(notDelete+"被业务占用，无法删除删除;其余信息删除成功,但未能成功通知短信网关重载配置，请手动重载："+url);
			}
		}
		logger.info("end delete data!");
		// Refreshes the list so the deleted rows disappear from the page.
		getQueryQueueinfoList();
		return "";
	}

	/**
	 * 新增数据
	 * @return
	 */
	public String add(){
		this.authenticateAdd();
		logger.info("start add data!");
		Smsqueueinfo smsqueueinfo = (Smsqueueinfo)findBean(Smsqueueinfo.class, "messageproxy_queueinfo");
		
		// A probe with only queueid set is used as a uniqueness check; any match stops the add.
		Smsqueueinfo smsqueueinfoquery = new Smsqueueinfo();
		smsqueueinfoquery.setQueueid(smsqueueinfo.getQueueid());
		smsqueueinfoquery =IFacade.INSTANCE.findSmsqueueinfo(smsqueueinfoquery);
		if(smsqueueinfoquery!=null){
			this.alertJS("queueid已经存在,新增信息失败");
			return "";
		}
		
		// The same check on queuename, with a fresh probe so the earlier queueid does not narrow
		// the search.
		smsqueueinfoquery = new Smsqueueinfo();
		smsqueueinfoquery.setQueuename(smsqueueinfo.getQueuename());
		smsqueueinfoquery =IFacade.INSTANCE.findSmsqueueinfo(smsqueueinfoquery);
		if(smsqueueinfoquery!=null){
			this.alertJS("queuename已经存在,新增信息失败");
			return "";
		}
		
		//处理优先下行通道
		String sptype1 = smsqueueinfo.getSptype1();
		String sptype2 = smsqueueinfo.getSptype2();
		String sptype3 = smsqueueinfo.getSptype3();
		StringBuffer sptypeBuffer = new StringBuffer("");
		boolean first = true;
		if(!StringTools.isEmpty(sptype1)){
			sptypeBuffer.append(sptype1);
			first = false;
		}
		if(!StringTools.isEmpty(sptype2)){
			if(!first){
				sptypeBuffer.append("|");
			}
			sptypeBuffer.append(sptype2);
			// Only slots one and two clear the flag, because slot three is always the last append.
			first = false;
		}
		
		if(!StringTools.isEmpty(sptype3)){
			if(!first){
				sptypeBuffer.append("|");
			}
			sptypeBuffer.append(sptype3);
		}
		String sptype = sptypeBuffer.toString();
		
		// Saving requires at least one primary channel.
		if(StringTools.isEmpty(sptype)){
			this.alertJS("必须至少选择一个下行通道");
			return "";
		}
				
		//处理备用下行通道
		String spareSptype1 = smsqueueinfo.getSpareSptype1();
		String spareSptype2 = smsqueueinfo.getSpareSptype2();
		String spareSptype3 = smsqueueinfo.getSpareSptype3();
		StringBuffer spareSptypeBuffer = new StringBuffer("");
		first = true;
		if(!StringTools.isEmpty(spareSptype1)){
			spareSptypeBuffer.append(spareSptype1);
			first = false;
		}
		if(!StringTools.isEmpty(spareSptype2)){
			if(!first){
				spareSptypeBuffer.append("|");
			}
			spareSptypeBuffer.append(spareSptype2);
			first = false;
		}
		
		if(!StringTools.isEmpty(spareSptype3)){
			if(!first){
				spareSptypeBuffer.append("|");
			}
			spareSptypeBuffer.append(spareSptype3);
		}
		String spareSptype = spareSptypeBuffer.toString();
		
		// Saving also requires at least one spare channel.
		if(StringTools.isEmpty(spareSptype)){
			this.alertJS("必须至少选择一个备用下行通道");
			return "";
		}
		
		//处理完毕，设置下行通道和备用下行通道信息
		smsqueueinfo.setSptype(sptype);
		smsqueueinfo.setSparesptype(spareSptype);
		
		// The row is inserted before the reload request so the gateway picks up the new queue.
		IFacade.INSTANCE.insertSmsqueueinfo(smsqueueinfo);
		logger.info("end add data!");
		
		String url = this.hostName + "reloadQueueInfo";
		String returnXml ="";
		try {
			returnXml =HttpGetAndPostSender.sendGet(url);
			logger.info("reloadQueueInfo with resp:" + returnXml);			
		} catch (Exception e) {
			logger.info(e.getMessage(),e);
		}
		
		if(returnXml.contains("<sendresult>00</sendresult>")){
			this.alertJS("信息新增成功");
		}else{
			this.alertJS("未能成功通知短信网关重载配置，请手动重载："+url);
		}
		
		getQueryQueueinfoList();
		return "";
	}

	/**
	 * 修改数据
	 */
	public String edit() {
		this.authenticateEdit();
		logger.info("start edit data!");
		Smsqueueinfo smsqueueinfo = (Smsqueueinfo)findBean(Smsqueueinfo.class, "messageproxy_queueinfo");
		logger.info("seqid: "+smsqueueinfo.getSeqid());
		Smsqueueinfo smsqueueinfoquery = new Smsqueueinfo();
		smsqueueinfoquery.setQueueid(smsqueueinfo.getQueueid());
		smsqueueinfoquery =IFacade.INSTANCE.findSmsqueueinfo(smsqueueinfoquery);
		// A match that belongs to another seqid blocks the edit, while a match on the record being
		// edited is allowed.
		if(smsqueueinfoquery!=null && smsqueueinfoquery.getSeqid()!=smsqueueinfo.getSeqid()){
			this.alertJS("queueid已经存在,修改信息失败");
			return "";
		}
		
		smsqueueinfoquery = new Smsqueueinfo();
		smsqueueinfoquery.setQueuename(smsqueueinfo.getQueuename());
		smsqueueinfoquery =IFacade.INSTANCE.findSmsqueueinfo(smsqueueinfoquery);
		if(smsqueueinfoquery!=null && smsqueueinfoquery.getSeqid()!=smsqueueinfo.getSeqid()){
			this.alertJS("queuename已经存在,修改信息失败");
			return "";
		}
		
		//处理优先下行通道
		String sptype1 = smsqueueinfo.getSptype1();
		String sptype2 = smsqueueinfo.getSptype2();
		String sptype3 = smsqueueinfo.getSptype3();
		StringBuffer sptypeBuffer = new StringBuffer("");
		boolean first = true;
		if(!StringTools.isEmpty(sptype1)){
			sptypeBuffer.append(sptype1);
			first = false;
		}
		if(!StringTools.isEmpty(sptype2)){
			if(!first){
				sptypeBuffer.append("|");
			}
			sptypeBuffer.append(sptype2);
			first = false;
		}
		
		if(!StringTools.isEmpty(sptype3)){
			if(!first){
				sptypeBuffer.append("|");
			}
			sptypeBuffer.append(sptype3);
		}
		String sptype = sptypeBuffer.toString();
		
		if(StringTools.isEmpty(sptype)){
			this.alertJS("必须至少选择一个下行通道");
			return "";
		}
		
		//处理备用下行通道
		String spareSptype1 = smsqueueinfo.getSpareSptype1();
		String spareSptype2 = smsqueueinfo.getSpareSptype2();
		String spareSptype3 = smsqueueinfo.getSpareSptype3();
		StringBuffer spareSptypeBuffer = new StringBuffer("");
		first = true;
		if(!StringTools.isEmpty(spareSptype1)){
			spareSptypeBuffer.append(spareSptype1);
			first = false;
		}
		if(!StringTools.isEmpty(spareSptype2)){
			if(!first){
				spareSptypeBuffer.append("|");
			}
			spareSptypeBuffer.append(spareSptype2);
			first = false;
		}
		
		if(!StringTools.isEmpty(spareSptype3)){
			if(!first){
				spareSptypeBuffer.append("|");
			}
			spareSptypeBuffer.append(spareSptype3);
		}
		String spareSptype = spareSptypeBuffer.toString();
		
		if(StringTools.isEmpty(spareSptype)){
			this.alertJS("必须至少选择一个备用下行通道");
			return "";
		}
		
		//处理完毕，设置下行通道和备用下行通道信息
		smsqueueinfo.setSptype(sptype);
		smsqueueinfo.setSparesptype(spareSptype);
		
		// The record is updated only after both channel strings pass validation.
		IFacade.INSTANCE.updateSmsqueueinfo(smsqueueinfo);
		
		String url = this.hostName + "reloadQueueInfo";
		String returnXml ="";
		try {
			returnXml =HttpGetAndPostSender.sendGet(url);
			logger.info("reloadQueueInfo with resp:" + returnXml);			
		} catch (Exception e) {
			logger.info(e.getMessage(),e);
		}
		
		if(returnXml.contains("<sendresult>00</sendresult>")){
			this.alertJS("信息修改成功");
		}else{
			this.alertJS("未能成功通知短信网关重载配置，请手动重载："+url);
		}
		
		logger.info("end edit data!");
		// Reloads the list so the page shows the edited values.
		getQueryQueueinfoList();
		return "";
	}
}

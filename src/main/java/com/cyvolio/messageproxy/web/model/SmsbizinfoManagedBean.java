/*
 * Backs the SMS business page: listing, adding, editing, deleting and recharging business records,
 * and after each change asking the SMS gateway over HTTP GET to reload its business configuration.
 * Each business keeps its routing in one queuename string, "M:<queueid>|U:<queueid>|T:<queueid>".
 * Add and edit build it from the three per-carrier queue selections, and the list query splits it
 * back apart for display. Every action ends by rerunning getQuerySmsbizinfoList, which reloads
 * queueNameItem and queueNameMap from the queue table before building rows. A gateway reply counts
 * as success only if it contains "<sendresult>00</sendresult>"; otherwise the user is shown the
 * reload URL to call by hand.
 */
package com.cyvolio.messageproxy.web.model;

import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.messageproxy.facade.IFacade;
import com.cyvolio.messageproxy.vo.Smsbizinfo;
import com.cyvolio.messageproxy.vo.Smsqueueinfo;
import com.cyvolio.messageproxy.vo.Smsrecharge;
import com.cyvolio.messageproxy.vo.Smsspinfo;
import com.cyvolio.payproxy.util.HttpGetAndPostSender;
import com.cyvolio.payproxy.vo.Libclassd;
import com.cyvolio.payproxy.web.model.BaseManagedBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("MessageProxySmsbizinfo")
public class SmsbizinfoManagedBean extends BaseManagedBean {

    private static Logger          logger = Logger.getLogger(SmsbizinfoManagedBean.class);
    /**
     * Queue id that add and edit refuse for the Unicom (U) and Telecom (T) slots; the mobile (M)
     * slot may use it.
     */
    private static String cmppSpType="cmpp";
    
    //业务状态的下拉列表和map
    private SelectItem[] bizstatusItem;
    private Map<String, String> bizstatusMap;
    //通道组下拉列表和map
    private SelectItem[] queueNameItem;
    private Map<String, String> queueNameMap;
    
    /**
     * Read from the messageproxy.gateway system property, with a fixed default. Every action
     * appends "reloadBizInfo" directly to this value, so it needs its trailing slash.
     */
    private String hostName = System.getProperty("messageproxy.gateway", "http://sms-gateway.example/");
    
    //查询List。
    public String getQuerySmsbizinfoList() {
        
    	logger.info("start query method!");
        
    	authenticateRun();
    	
    	//通道组下拉列表和map数据
    	queueNameItem = getQueueNameItem();
    	// The map must be filled before the loop below, which looks up display names in it.
    	queueNameMap = getQueueNameMap();
    	
        // Query criteria come from the bean under key "messageproxy_smsbizinfo2", while add and
        // edit use "messageproxy_smsbizinfo".
        Smsbizinfo smsbizinfo = (Smsbizinfo) findBean(Smsbizinfo.class, "messageproxy_smsbizinfo2"); 
               
        PagedFliper fliper = getFliper();
		
        List<Smsbizinfo> smsbizinfoList = (List<Smsbizinfo>)(IFacade.INSTANCE.querySmsbizinfo(smsbizinfo, fliper).getDatas());
		
		//分解queuename，拼接形式为：“M:0001|U:0002|T:0003”（移动|联通|电信）
		for(Smsbizinfo sb : smsbizinfoList){
			// Example: "M:0001|U:0002|T:0003" splits on "|" into three segments, and the part
			// after ":" gives 0001, 0002 and 0003. A stored value with fewer than three segments,
			// or a segment without ":", throws ArrayIndexOutOfBoundsException.
			String queuename=sb.getQueuename();
			String sptypem=queuename.split("\\|")[0].split(":")[1];
			String sptypeu=queuename.split("\\|")[1].split(":")[1];
			String sptypet=queuename.split("\\|")[2].split(":")[1];
			
			// A queue id missing from the map is concatenated as the text "null", for example
			// "null(移动)|...".
			String sptypetotal=queueNameMap.get(sptypem)+"(移动)|"+queueNameMap.get(sptypeu)+"(联通)|"+queueNameMap.get(sptypet)+"(电信)";
			sb.setSptypem(sptypem);
			sb.setSptypeu(sptypeu);
			sb.setSptypet(sptypet);
			sb.setSptypetotal(sptypetotal);
		}
		
        mergeBean(smsbizinfoList, "datas");
        
        return "";
    }
    
    //业务状态下拉列表
    public SelectItem[] getBizstatusItem(){
    	// Built once per bean instance from lookup class PPCopbizinfoStatus; later calls return
    	// the cached array.
    	if(this.bizstatusItem != null){
			return this.bizstatusItem;
		}
		List<Libclassd> list = facade.getLibclassdByClassNo("PPCopbizinfoStatus");
		SelectItem[] items = new SelectItem[list.size()];
		for (int i = 0; i< items.length; i++) {
			items[i] = new SelectItem(list.get(i).getItemno(),list.get(i).getItemname());
		}
		this.bizstatusItem = items;
		return items;
    }
    
    //业务状态map
    public Map<String,String> getBizstatusMap(){
    	if(this.bizstatusMap==null){
            List<Libclassd> list = com.cyvolio.payproxy.facade.IFacade.INSTANCE.getLibclassdByClassNo("PPCopbizinfoStatus");
            // A Hashtable rejects null keys and values, so a lookup row with a null itemno or
            // itemname throws NullPointerException.
            bizstatusMap = new Hashtable<String, String>();
            for(Libclassd data: list){
            	bizstatusMap.put(data.getItemno(), data.getItemname());
            }
    	}
    	return this.bizstatusMap;
    }
    
    /**
     * Not cached, so every call queries the roles again. A null or empty result gives an empty
     * array.
     */
    public SelectItem[] getRecRolenoItem(){
    	List<Roles> list = IFacadeCommon.INSTANCE.getAllRecRoles();
		if(list != null && list.size() > 0){
			SelectItem[] item = new SelectItem[list.size()];
			for(int i=0;i < list.size(); i++){
				item[i] = new SelectItem(list.get(i).getRoleno(), list.get(i).getRolename());
			}
			return  item;
		}else{
			return new SelectItem[0];
		}
    }
    
    public String deleteSome(){
    	
		logger.info("start delete data!");
		
		authenticateDel();
		
		// Each id is deleted on its own. A failure alerts its message and the loop moves on to the
		// next id, and the gateway reload below runs once after the loop either way.
		for(long seqid : findParamSeqids()){
			try {
				IFacade.INSTANCE.deleteSmsbizinfoByIds(seqid);
			} catch (XLRuntimeException ex) {
				alertJS(ex.getMessage());
			}
		}
        
        logger.info("end delete data!");
		
        String url = this.hostName+"reloadBizInfo";
        String returnXml = "";
		try {
			returnXml = HttpGetAndPostSender.sendGet(url);
			logger.info("reloadBizInfo with resp:"+returnXml);
		} catch (Exception e) {
			logger.info(e.getMessage(), e);
		}
        // returnXml stays "" when sendGet throws, which also leads to the manual-reload message.
        if(returnXml.contains("<sendresult>00</sendresult>")){
        	alertJS("信息删除成功");
        }else{
        	alertJS("未能成功通知短信网关重载配置，请手动重载："+url);
        }
        
        //删除后重新查询
        getQuerySmsbizinfoList();
        
		return "";
    }
    
    public String add() {
    	
        authenticateAdd();
        
        logger.info("start add data!");
        
        Smsbizinfo smsbizinfo = (Smsbizinfo) findBean(Smsbizinfo.class, "messageproxy_smsbizinfo");
        
        smsbizinfo.setInputby(currentUserLogo());
        smsbizinfo.setInputtime(now());
        logger.info("M:"+smsbizinfo.getSptypem());
        logger.info("U:"+smsbizinfo.getSptypeu());
        logger.info("T:"+smsbizinfo.getSptypet());
        
        try {
        	
          //增加业务时要判断业务名称是否存在
          Smsbizinfo smsbiz = new Smsbizinfo();
          smsbiz.setBizname(smsbizinfo.getBizname());
          @SuppressWarnings("unchecked")
		  List<Smsbizinfo> oList= (List<Smsbizinfo>)(IFacade.INSTANCE.querySmsbizinfo(smsbiz, null).getDatas());
          
          if(oList.size()==0){
              //要判断联通和电信手机的队列，不能选择移动直连队列
              if(smsbizinfo.getSptypeu().equals(cmppSpType) || smsbizinfo.getSptypet().equals(cmppSpType)){
            	  mergeBean("联通或电信手机不能选择移动直连队列！", "jsmessage");
              }else{
            	  // Example: M=cmpp, U=0002, T=0003 gives "M:cmpp|U:0002|T:0003".
            	  smsbizinfo.setQueuename("M:"+smsbizinfo.getSptypem()+"|U:"
                          +smsbizinfo.getSptypeu()+"|T:"+smsbizinfo.getSptypet());
                  // The row is inserted before the gateway is notified, so a failed reload leaves
                  // the new record saved and only the message changes.
                  IFacade.INSTANCE.addSmsbizinfoData(smsbizinfo); 
                  //通知短信网关更新配置
                  String url = this.hostName+"reloadBizInfo";
                  String returnXml = "";
          		  try {
          			returnXml = HttpGetAndPostSender.sendGet(url);
          			logger.info("reloadBizInfo with resp:"+returnXml);
          		  } catch (Exception e) {
  					logger.info(e.getMessage(), e);
  				  }
          		  if(returnXml.contains("<sendresult>00</sendresult>")){
          			  mergeBean("信息增加成功", "jsmessage");
                  }else{
                	  	mergeBean("未能成功通知短信网关重载配置，请手动重载："+url, "jsmessage");
                  }
              }
          }else{
        	  mergeBean("已存在相同的业务名称！", "jsmessage");
          }
            
        } catch (XLRuntimeException e) {
            mergeBean(e.getMessage(), "jsmessage");
        }
        
        logger.info("end add data!");
        
        //增加后重新查询
        getQuerySmsbizinfoList();
        
        return "";
    }
    
    public String edit() {
    	
        authenticateEdit();
        
        logger.info("start edit data!");
        
        Smsbizinfo smsbizinfo = (Smsbizinfo) findBean(Smsbizinfo.class, "messageproxy_smsbizinfo");
        
        // Form values are copied onto the stored record, so fields the form does not carry, such
        // as mtcount, keep their database values.
        Smsbizinfo oldSmsbizinfo = IFacade.INSTANCE.findSmsbizinfoById(smsbizinfo.getSeqid());
        
        //修改业务时要判断业务名称是否存在，名称相同和不同的处理逻辑不一样
        Smsbizinfo qSmsbizinfo = new Smsbizinfo();
        qSmsbizinfo.setBizname(smsbizinfo.getBizname());
        @SuppressWarnings("unchecked")
		List<Smsbizinfo> oList= (List<Smsbizinfo>)(IFacade.INSTANCE.querySmsbizinfo(qSmsbizinfo, null).getDatas());
        
        //列表非空且名称与原名称不同时，视为名称重复
        if(oList.size()!=0 && !(smsbizinfo.getBizname().trim().equals(oldSmsbizinfo.getBizname()))){
        	mergeBean("已存在相同的业务名称！", "jsmessage");
        }
        //要判断联通和电信手机的队列，不能选择移动直连队列
        else if(smsbizinfo.getSptypeu().equals(cmppSpType) || smsbizinfo.getSptypet().equals(cmppSpType)){
        	mergeBean("联通或电信手机不能选择移动直连队列！", "jsmessage");
        }
        else{
        	String newSpType = "M:"+smsbizinfo.getSptypem()+"|U:"
        	          +smsbizinfo.getSptypeu()+"|T:"+smsbizinfo.getSptypet();
			
        	  //更新提交页面的信息。
			  oldSmsbizinfo.setBizname(smsbizinfo.getBizname());
			  oldSmsbizinfo.setContactname(smsbizinfo.getContactname());
			  oldSmsbizinfo.setContactphone(smsbizinfo.getContactphone());
			  oldSmsbizinfo.setContactemail(smsbizinfo.getContactemail());
			  oldSmsbizinfo.setMtwarningcount(smsbizinfo.getMtwarningcount());
			  oldSmsbizinfo.setQueuename(newSpType);
			  oldSmsbizinfo.setBizkey(smsbizinfo.getBizkey());
			  oldSmsbizinfo.setMourl(smsbizinfo.getMourl());
			  oldSmsbizinfo.setBizstatus(smsbizinfo.getBizstatus());
			  oldSmsbizinfo.setRoleno(smsbizinfo.getRoleno());
			  
			  oldSmsbizinfo.setEditby(currentUserLogo());
			  oldSmsbizinfo.setEdittime(now());
          
			  oldSmsbizinfo.setRemark(smsbizinfo.getRemark());
        	            
            try {
                IFacade.INSTANCE.updateSmsbizinfo(oldSmsbizinfo);
                //通知短信网关更新配置
                String url = this.hostName+"reloadBizInfo";
                String returnXml = "";
        		try {
        			returnXml = HttpGetAndPostSender.sendGet(url);
        			logger.info("reloadBizInfo with resp:"+returnXml);
        		} catch (Exception e) {
					logger.info(e.getMessage(), e);
				}
        		if(returnXml.contains("<sendresult>00</sendresult>")){
        			mergeBean("信息修改成功", "jsmessage");
                }else{
                	mergeBean("未能成功通知短信网关重载配置，请手动重载："+url, "jsmessage");
                }
            } catch (XLRuntimeException e) {
            	logger.info(e.getMessage(), e);
                mergeBean(e.getMessage(), "jsmessage");
            }

        }
        
        logger.info("end edit data!");
        
        //查询
        getQuerySmsbizinfoList();
        
        return "";
    }
    
    //充值信息更改
    public String recharge(){
        authenticateEdit();
        
        logger.info("start recharge method!");
        
        Smsbizinfo smsbizinfo = (Smsbizinfo) findBean(Smsbizinfo.class, "messageproxy_smsbizinfo1");
        
        Smsbizinfo oldSmsbizinfo = IFacade.INSTANCE.findSmsbizinfoById(smsbizinfo.getSeqid());
        
        // Example: a stored count of 1000 plus a recharge of 500 gives 1500. The sum is computed
        // up front but written only if the SP check below passes.
        int newMtCount = smsbizinfo.getMtcount() + oldSmsbizinfo.getMtcount();
        
        try{
        	
			//判断下选择的sptype下行队列是否包含在了业务的下行队列中
			String queueName = oldSmsbizinfo.getQueuename();
			// Each segment's queue id is looked up, and that queue's sptype may itself be a
			// "|"-separated list. All of them are gathered, so a recharge is allowed for any SP
			// type served by any of the business's queues.
			String[] queueNames = queueName.split("\\|");
			ArrayList<String> spTypes = new ArrayList<String>();
			for(String queue : queueNames){
				Smsqueueinfo data = new Smsqueueinfo();
				data.setQueueid(queue.split(":")[1]);
				Smsqueueinfo smsqueueinfo = IFacade.INSTANCE.findSmsqueueinfo(data);
				if(smsqueueinfo != null){
					String sptype = smsqueueinfo.getSptype();
					String[] sptypes = sptype.split("\\|");
					for(String sp : sptypes){
						spTypes.add(sp);
					}				
				}
			}
			if(spTypes.contains(smsbizinfo.getSptype())){
				//加入短信充值日志
				int beforeCount = oldSmsbizinfo.getMtcount();
				
				// The recharge log row, holding the before, added and after counts, is inserted
				// before the business update. If the update throws, the log row is not undone
				// here.
				Smsrecharge qSmsrecharge = new Smsrecharge();
				qSmsrecharge.setBizno(oldSmsbizinfo.getBizno());
				qSmsrecharge.setRechargetime(now());
				qSmsrecharge.setBeforecount(beforeCount);
				qSmsrecharge.setRechargecount(smsbizinfo.getMtcount());
				qSmsrecharge.setAftercount(newMtCount);
				qSmsrecharge.setSptype(smsbizinfo.getSptype());
				IFacade.INSTANCE.insertSmsrecharge(qSmsrecharge);
				
				//更新业务信息
				oldSmsbizinfo.setMtcount(newMtCount);
				// A recharge always resets the business status to "N".
				oldSmsbizinfo.setBizstatus("N");
				         
				IFacade.INSTANCE.updateSmsbizinfo(oldSmsbizinfo);
				//通知短信网关更新配置
				String url = this.hostName+"reloadBizInfo";
				String returnXml = "";
				try {
					returnXml = HttpGetAndPostSender.sendGet(url);
					logger.info("reloadBizInfo with resp:"+returnXml);
				} catch (Exception e) {
					logger.info(e.getMessage(), e);
				}
				if(returnXml.contains("<sendresult>00</sendresult>")){
					mergeBean("短信充值成功", "jsmessage");
				}else{
					mergeBean("未能成功通知短信网关重载配置，请手动重载："+url, "jsmessage");
				}				
			}else{
				mergeBean("此业务不存在此下行sp队列，请重新选择！", "jsmessage");
			}
        }catch(XLRuntimeException e){
        	logger.error(e.getMessage(),e);
        	mergeBean(e.getMessage(), "jsmessage");
        }
        logger.info("end recharge method!");
        
        //充值后重新查询smsbizinfo信息
        getQuerySmsbizinfoList();
        
        return "";
    }
    
    //短信通道组name
    public SelectItem[] getQueueNameItem(){
    	
		Smsqueueinfo smsqueueinfo = new Smsqueueinfo();
		
        @SuppressWarnings("unchecked")
		List<Smsqueueinfo> list = (List<Smsqueueinfo>)(IFacade.INSTANCE.querySmsqueueinfo(smsqueueinfo, null).getDatas());

		// Not cached: each call re-queries all queues and also replaces the queueNameItem field.
		SelectItem[] items = new SelectItem[list.size()];

		for (int i=0; i < list.size(); i++) {
			items[i] = new SelectItem(list.get(i).getQueueid(), list.get(i).getQueuename());
		}
		queueNameItem = items;
		return items;		
    }
    
    //短信sp
    public SelectItem[] getSpTypeItem(){
    	// Built fresh on every call from the whole SP info table, with no criteria set.
    	Smsspinfo smsspinfo = new Smsspinfo();
    	
    	@SuppressWarnings("unchecked")
		List<Smsspinfo> list = (List<Smsspinfo>)(IFacade.INSTANCE.querySmsspinfo(smsspinfo, null).getDatas());
		SelectItem[] items = new SelectItem[list.size()];
		for (int i=0; i < list.size(); i++) {
			items[i] = new SelectItem(list.get(i).getSptype(), list.get(i).getSpname());
		}
		return items;
    }
    
    //短信通道组的map
    public Map<String, String> getQueueNameMap(){
    	
		// Maps queueid to queuename for every queue, and is rebuilt and reassigned to the field on
		// each call.
		Smsqueueinfo smsqueueinfo = new Smsqueueinfo();
		
        @SuppressWarnings("unchecked")
		List<Smsqueueinfo> list = (List<Smsqueueinfo>)(IFacade.INSTANCE.querySmsqueueinfo(smsqueueinfo, null).getDatas());
		
        Map<String, String> map = new HashMap<String, String>();

		for (int i=0; i < list.size(); i++) {
			map.put(list.get(i).getQueueid(), list.get(i).getQueuename());
		}
		
        //保存了key(queueid)和value(queuename)的map
        queueNameMap = map;
		return queueNameMap;
    }
    
}

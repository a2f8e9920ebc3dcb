/*
 * Builds a per-SP-type summary of outgoing SMS counts for an optional business and date range, and
 * hands the rows to the page under "datas". For each item of lookup class MessageSpType it counts
 * MT messages three times, once per send status (N waiting, Y sent, E failed), and packs the
 * counts into one Smsdayend row. Empty dates default to yesterday. The select lists and maps are
 * built lazily and cached per bean instance.
 */
package com.cyvolio.messageproxy.web.model;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.messageproxy.vo.Smsbizinfo;
import com.cyvolio.messageproxy.vo.Smsdayend;
import com.cyvolio.messageproxy.vo.Smsmt;
import com.cyvolio.payproxy.facade.IFacade;
import com.cyvolio.payproxy.util.Utility;
import com.cyvolio.payproxy.vo.Libclassd;
import com.cyvolio.payproxy.web.model.BaseManagedBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("MessageProxySmsdayendBySpType")
public class SmsdayendBySpTypeManagedBean extends BaseManagedBean {

	private static Logger          logger = Logger.getLogger(SmsdayendBySpTypeManagedBean.class);
    //短信的状态（待发送，发送成功，发送失败）
    private static String SENDSTATUS_N = "N";
    private static String SENDSTATUS_Y = "Y";
    private static String SENDSTATUS_E = "E";
    
    //短信sp的下拉列表和map
    private SelectItem[] spTypeItem;
    private Map<String, String> spTypeMap;
    //短信业务的下拉列表和map
    private SelectItem[] biznameItem;
    private Map<String,String> biznameMap;
    
    public String getQuerySmsdayendBySpTypeList() {
    	authenticateRun();
    	Smsdayend smsdayend = (Smsdayend) findBean(Smsdayend.class, "messageproxy_smsdayendbysptype");
    	
    	// Both bounds default to yesterday on their own, so setting only one of them still leaves
    	// a closed range.
    	if(Utility.isEmpty(smsdayend.getFromdate())){
			smsdayend.setFromdate(DatetimeUtil.yesterday());
		}
    	if(Utility.isEmpty(smsdayend.getTodate())){
			smsdayend.setTodate(DatetimeUtil.yesterday());
		}
         
        // These return the cached values once built, so repeated queries do not reload business
        // names.
        biznameItem = getBiznameItem();
        biznameMap = getBiznameMap();
        //获取短信sp列表
        List<String> spTypeList = new ArrayList<String>();
        List<Libclassd> list = IFacade.INSTANCE.getLibclassdByClassNo("MessageSpType");
        for(Libclassd lib: list){
        	spTypeList.add(lib.getItemno());
        }
        List<Smsdayend> smsdayendList = new ArrayList<Smsdayend>();
        for(String sp : spTypeList){
        	int countN, countY, countE;
        	//根据条件查询SMS_MT表统计数量，先查询N的数量
            Smsmt qSmsmt = new Smsmt();
            qSmsmt.setBizno(smsdayend.getBizno());
            qSmsmt.setSptype(sp);
            qSmsmt.setInputFromDate(smsdayend.getFromdate());
            qSmsmt.setInputToDate(smsdayend.getTodate());
            qSmsmt.setSendstatus(SENDSTATUS_N);
            countN = com.cyvolio.messageproxy.facade.IFacade.INSTANCE.getSmsmtCount(qSmsmt);
            logger.info("countN:"+countN);
            qSmsmt.setSendstatus(SENDSTATUS_Y);
            countY = com.cyvolio.messageproxy.facade.IFacade.INSTANCE.getSmsmtCount(qSmsmt);
            logger.info("countY:"+countY);
            qSmsmt.setSendstatus(SENDSTATUS_E);
            countE = com.cyvolio.messageproxy.facade.IFacade.INSTANCE.getSmsmtCount(qSmsmt);
            logger.info("countE:"+countE);
            //构造对应的SMS_DAYEND统计记录
            Smsdayend newSmsdayend = new Smsdayend();
            newSmsdayend.setBizno(smsdayend.getBizno());
            newSmsdayend.setSptype(sp);
            // The row is dated with fromdate even when the range covers several days, so its
            // counts span the whole range.
            newSmsdayend.setBalancedate(smsdayend.getFromdate());
            newSmsdayend.setWaitnummt(countN);
            newSmsdayend.setSuccessnummt(countY);
            newSmsdayend.setFailnummt(countE);
            newSmsdayend.setEditby(currentUserLogo());
            newSmsdayend.setEdittime(now());
            //将对象存入list
            smsdayendList.add(newSmsdayend);
        }
    	if(smsdayendList != null){
			 mergeBean(smsdayendList, "datas");
		}
        return "";
    }

    
    //短信sp
    public SelectItem[] getSpTypeItem(){
    	// Same lookup class as the query loop, with itemno as value and itemname as label; it is
    	// built once.
    	if(this.spTypeItem != null){
			return this.spTypeItem;
		}
		List<Libclassd> list = facade.getLibclassdByClassNo("MessageSpType");
		SelectItem[] items = new SelectItem[list.size()];
		for (int i = 0; i< items.length; i++) {
			items[i] = new SelectItem(list.get(i).getItemno(),list.get(i).getItemname());
		}
		this.spTypeItem = items;
		return items;
    }
    
    //短信sp的map
    public Map<String,String> getSpTypeMap(){
    	// Lazily filled itemno-to-itemname map, built from the same lookup as the select list.
    	if(this.spTypeMap==null){
            List<Libclassd> list = facade.getLibclassdByClassNo("MessageSpType");
            spTypeMap = new HashMap<String, String>();
            for(Libclassd data: list){
            	spTypeMap.put(data.getItemno(), data.getItemname());
            }
    	}
    	return this.spTypeMap;
    }
    
    //短信业务的下拉列表
    public SelectItem[] getBiznameItem(){
    	// Lists every business with bizno as the value and bizname as the label, cached after the
    	// first call.
    	if(this.biznameItem != null){
			return this.biznameItem;
		}
    	@SuppressWarnings("unchecked")
		List<Smsbizinfo> list = (List<Smsbizinfo>)(com.cyvolio.messageproxy.facade.IFacade.INSTANCE.querySmsbizinfo(new Smsbizinfo(), null).getDatas());
		SelectItem[] items = new SelectItem[list.size()];
		for (int i = 0; i < list.size(); i++) {
			items[i] = new SelectItem(list.get(i).getBizno(), list.get(i).getBizname());
		}
		this.biznameItem = items;
		return items;
    }
    
    //获取短信业务的map
    public Map<String, String> getBiznameMap(){
    	// Queries all businesses separately from the select list and caches the bizno-to-bizname
    	// map on first use.
    	if(this.biznameMap==null){
    		@SuppressWarnings("unchecked")
            List<Smsbizinfo> list = (List<Smsbizinfo>)(com.cyvolio.messageproxy.facade.IFacade.INSTANCE.querySmsbizinfo(new Smsbizinfo(), null).getDatas());
            biznameMap = new HashMap<String, String>();
            for(Smsbizinfo data: list){
            	biznameMap.put(data.getBizno(), data.getBizname());
            }
    	}
    	return this.biznameMap;
    }
}

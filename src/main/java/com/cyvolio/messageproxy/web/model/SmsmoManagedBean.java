/*
 * Backs the received-message (Smsmo) page. One entry point runs a paged query filtered by receive
 * date. The other reruns the same query without a practical page limit and writes the rows to an
 * Excel file on the server. Both default an empty receive range to the last two days and sort by
 * recvTime newest first. Channel-type and business-name lookups load on first use and are cached
 * in fields, and the export reads the channel map to turn codes into names.
 */
package com.cyvolio.messageproxy.web.model;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.messageproxy.facade.IFacade;
import com.cyvolio.messageproxy.vo.Smsbizinfo;
import com.cyvolio.messageproxy.vo.Smsmo;
import com.cyvolio.payproxy.util.Utility;
import com.cyvolio.payproxy.vo.Libclassd;
import com.cyvolio.payproxy.web.model.BaseManagedBean;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.model.SelectItem;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import org.apache.log4j.Logger;

@FunRef(value = "MessageProxySmsmo")
public class SmsmoManagedBean extends BaseManagedBean{

	private static Logger logger = Logger.getLogger(SmsmoManagedBean.class);
	private SelectItem[] spTypeItem;
	private Map<String, String> spTypeMap;	

	private SelectItem[] biznameItem;
	private Map<String,String> biznameMap;
	

	/**
	 * 根据条件查询上行短信列表
	 */
	public String getQuerySmsmoList() {
		logger.info("start query method!");
		super.authenticateRun();
		Smsmo smsmo = (Smsmo) this.findBean(Smsmo.class, "messageproxy_smsmo");
		
		//默认值,查询最近2天.
		if(Utility.isEmpty(smsmo.getRecvFromDate())) {
			// addDate moves today back by two days in the D unit, so the lower bound is two days
			// before today and the upper bound is today.
			smsmo.setRecvFromDate(DatetimeUtil.addDate(DatetimeUtil.today(), "D", - 2));
		}
		if(Utility.isEmpty(smsmo.getRecvToDate())) {
			smsmo.setRecvToDate(DatetimeUtil.today());
		}

		PagedFliper fliper = this.getFliper();
		// 默认排序
		fliper.setSortColumn(" recvTime desc ");
		Sheet<Smsmo> sheet = IFacade.INSTANCE.querySmsmo(smsmo, fliper);
		// 数据填充
		mergePagedDataModel(sheet, fliper);
		return "";
	}
	/**
	 * 生成excel表格,存放在服务器上.
	 */
	public String getQuerySmsmoListForExcel() {
		
		logger.info("start query excel method!");
		// Repeats the list query's defaults, so the export covers the same range as the on-screen
		// list when the user left the dates empty.
		super.authenticateRun();
		Smsmo smsmo = (Smsmo) this.findBean(Smsmo.class, "messageproxy_smsmo");
		
		if(Utility.isEmpty(smsmo.getRecvFromDate())) {
			smsmo.setRecvFromDate(DatetimeUtil.addDate(DatetimeUtil.today(), "D", - 2));
		}
		if(Utility.isEmpty(smsmo.getRecvToDate())) {
			smsmo.setRecvToDate(DatetimeUtil.today());
		}

		PagedFliper fliper = this.getFliper();
		// A page size this large makes the single fetched page hold the whole result, so the
		// export is not cut to the list's page size.
		fliper.setPageSize(100000000);
		// 默认排序
		fliper.setSortColumn(" recvTime desc ");
		Sheet<Smsmo> sheet = IFacade.INSTANCE.querySmsmo(smsmo, fliper);
		if(sheet != null && sheet.getDatas()!= null ) {
			logger.info("data have "+ sheet.getDatas().size() +"datas,start make an excel");
			// The file has a fixed name under WEB-INF/download of the web app root, so each export
			// replaces the file written by the previous one.
			String excelPath = this.getHttpServletRequest().getSession().getServletContext().getRealPath("") + File.separator + "WEB-INF"+ File.separator + "download" + File.separator + "smsmo.xls";
			logger.info("excelPath:"+excelPath);
			try {
				WritableWorkbook book = Workbook.createWorkbook(new File(excelPath));
				if(book != null){
					WritableSheet sheet1 = book.createSheet("第一页 ", 0);
					String[]titles={"渠道名称","手机号","上行短信内容","接收时间","备注"};
					for(int i=0;i<titles.length;i++){
						Label lTitle = new Label(i,0,titles[i]);
						sheet1.addCell(lTitle);
					}
					List<Smsmo> list = (List<Smsmo>) sheet.getDatas();
					Set<String> mobileSet = new HashSet<String>();
					// row is kept apart from i because skipped records take no row. Example:
					// mobiles A, B, A, C give rows 1, 2, 3 for A, B, C. Since results are sorted
					// newest first, the row kept is each number's latest message.
					int row = 1;
					for(int i=0;i<list.size();i++){//从第二行开始填充数据，第一行是标题
						Smsmo s = list.get(i);
						// Channel codes missing from the map give a null name.
						String spType = getSpTypeMap().get(s.getSpType()); //渠道名称
						String mobile = s.getMobile();//手机号
						String content = s.getContent();//上行短信内容
						String recv = s.getRecvTime();//接收时间
						String remark = s.getRemark();//备注
						
						//将要导出的内容放入数组，再遍历数组，进行label的输出
						String[] contents = {spType,mobile,content,recv,remark};
						if(mobileSet.contains(mobile))continue;
						mobileSet.add(mobile);
						for(int j=0;j<contents.length;j++){
							Label labelc = new Label(j,row,contents[j]);
							sheet1.addCell(labelc);
						}
						row++;
					}
					// The file is complete only after write and close; any IO or jxl write error
					// is logged and reported to the page with the same alert.
					book.write();
					book.close();
				}
			}catch(IOException e) {
				logger.error(e.getMessage(), e);
				this.alertJS("生成Excel失败");
			}catch(RowsExceededException e) {
				logger.error(e.getMessage(), e);
				this.alertJS("生成Excel失败");
			}catch(WriteException e) {
				logger.error(e.getMessage(), e);
				this.alertJS("生成Excel失败");
			}
		}else {
			logger.info("data is empty,dont make an excel");	
		}
		
		return "";
	}

	
	/**
	 * 加载渠道类型,放到下拉列表中显示.
	 */
	public SelectItem[] getSpTypeItem() {
		if (this.spTypeItem != null) return this.spTypeItem;
		
		// Items take itemno as their value and itemname as their label, from the MessageSpType
		// class list of the inherited facade.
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
			// A later entry with the same itemno overwrites an earlier one.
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
			for(Smsbizinfo data : list) {
				this.biznameMap.put(data.getBizno(), data.getBizname());
			}
		}
		return this.biznameMap;
		
	}
}

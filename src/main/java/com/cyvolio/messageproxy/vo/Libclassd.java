/*
 * Holds one data-dictionary item as a plain mutable bean with no checks of its own: a row id, the
 * classNo and itemNo codes, an item name, an int value and an int order, and remark, editBy and
 * editTime strings. FacadeTest finds an item by classNo together with itemNo, or by remark alone,
 * reads it back by seqid, and writes it back with updateLibclassd.
 */
package com.cyvolio.messageproxy.vo;

/**
 * 数据字典
 * 
 */
public class Libclassd {

	/**
	 * Row id; FacadeTest passes it to findLibclassdById to read an item back after updating it.
	 */
	private long seqid;
	private String classItemId;
	/**
	 * A classNo alone can match many items, and findLibclassd then returns null; adding itemNo
	 * narrows the match to one item.
	 */
	private String classNo;
	private String itemNo;
	private String itemName;
	private int itemValue;
	private int itemOrder;
	private String remark;
	private String editBy;
	/**
	 * Kept as a String, so no date format is checked here.
	 */
	private String editTime;

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getClassItemId() {
		return classItemId;
	}

	public void setClassItemId(String classItemId) {
		this.classItemId = classItemId;
	}

	public String getClassNo() {
		return classNo;
	}

	public void setClassNo(String classNo) {
		this.classNo = classNo;
	}

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public int getItemValue() {
		return itemValue;
	}

	public void setItemValue(int itemValue) {
		this.itemValue = itemValue;
	}

	public int getItemOrder() {
		return itemOrder;
	}

	public void setItemOrder(int itemOrder) {
		this.itemOrder = itemOrder;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getEditBy() {
		return editBy;
	}

	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
}

/*
 * Stand-in for the maker's shared library com.cyvolio.common, which can't be had: the page asked
 * for, its size and the sort column.
 */
package com.cyvolio.common.util;

public class PagedFliper {
	private int pageNo = 1;
	private int pageSize = 10;
	private String sortColumn;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getSortColumn() {
		return sortColumn;
	}

	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}

	/**
	 * The number of pages for rowcount rows, at least 1.
	 */
	public long pageCount(int rowcount) {
		return Math.max(1, (rowcount + (long) pageSize - 1) / pageSize);
	}

	/**
	 * " limit offset,size" for the page asked for, kept between the first and the last page.
	 */
	public String limitsql(int rowcount) {
		long page = Math.min(Math.max(pageNo, 1), pageCount(rowcount));
		return " limit " + (page - 1) * pageSize + "," + pageSize;
	}
}

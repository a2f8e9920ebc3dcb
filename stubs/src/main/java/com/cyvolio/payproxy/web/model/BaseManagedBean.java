/*
 * Stand-in for the maker's library com.cyvolio.payproxy, which can't be had: the base of the
 * screen beans. The request's signed-in user (the container's BASIC auth) must hold the role that
 * the bean's @FunRef names; form beans, messages and rows pass through the request.
 */
package com.cyvolio.payproxy.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.payproxy.facade.IFacade;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

public class BaseManagedBean {
	protected IFacade facade = IFacade.INSTANCE;

	protected void authenticateRun() {
		authenticate();
	}

	protected void authenticateAdd() {
		authenticate();
	}

	protected void authenticateEdit() {
		authenticate();
	}

	protected void authenticateDel() {
		authenticate();
	}

	private void authenticate() {
		FunRef funRef = getClass().getAnnotation(FunRef.class);
		if (funRef == null || !getHttpServletRequest().isUserInRole(funRef.value()))
			throw new XLRuntimeException("您没有此功能的权限！");
	}

	/** The request's form bean of that name, filled from the submitted form. */
	protected Object findBean(Class<?> type, String name) {
		FacesContext context = FacesContext.getCurrentInstance();
		return context.getApplication().evaluateExpressionGet(context, "#{" + name + "}", type);
	}

	/** Puts the value in the request for the page. */
	protected void mergeBean(Object value, String name) {
		getHttpServletRequest().setAttribute(name, value);
	}

	/** The page shows the message in a browser alert. */
	protected void alertJS(String msg) {
		mergeBean(msg, "jsmessage");
	}

	/** The seqids of the rows ticked for deletion. */
	protected List<Long> findParamSeqids() {
		List<Long> seqids = new ArrayList<Long>();
		String[] values = getHttpServletRequest().getParameterValues("seqids");
		if (values != null)
			for (String value : values)
				seqids.add(Long.valueOf(value));
		return seqids;
	}

	protected String findParameter(String name) {
		return getHttpServletRequest().getParameter(name);
	}

	/** A fresh fliper for the page asked for in the request parameter page. */
	protected PagedFliper getFliper() {
		PagedFliper fliper = new PagedFliper();
		String page = findParameter("page");
		if (page != null && page.matches("\\d{1,9}"))
			fliper.setPageNo(Integer.parseInt(page));
		return fliper;
	}

	/** Puts the rows and the paging figures in the request. */
	protected void mergePagedDataModel(Sheet<?> sheet, PagedFliper fliper) {
		long pagecount = fliper.pageCount(sheet.getRowcount());
		mergeBean(sheet.getDatas(), "datas");
		mergeBean(sheet.getRowcount(), "rowcount");
		mergeBean(pagecount, "pagecount");
		mergeBean(Math.min(Math.max(fliper.getPageNo(), 1), pagecount), "page");
	}

	protected String currentUserLogo() {
		return getHttpServletRequest().getRemoteUser();
	}

	protected String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	protected HttpServletRequest getHttpServletRequest() {
		return (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
	}
}

/*
 * Joins the nine business-object interfaces into one type, so one reference covers every
 * operation, and exposes a shared instance built from a Spring context.
 */
package com.cyvolio.messageproxy.facade;

import com.cyvolio.messageproxy.bo.ILibclassdBo;
import com.cyvolio.messageproxy.bo.ISmsbizinfoBo;
import com.cyvolio.messageproxy.bo.ISmsdayendBo;
import com.cyvolio.messageproxy.bo.ISmsmoBo;
import com.cyvolio.messageproxy.bo.ISmsmtBo;
import com.cyvolio.messageproxy.bo.ISmsqueueinfoBo;
import com.cyvolio.messageproxy.bo.ISmsrechargeBo;
import com.cyvolio.messageproxy.bo.ISmssaveipBo;
import com.cyvolio.messageproxy.bo.ISmsspinfoBo;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public interface IFacade extends ISmsbizinfoBo, ISmsdayendBo, ISmsmtBo,ISmsmoBo,ISmsrechargeBo,ILibclassdBo,ISmssaveipBo,ISmsspinfoBo,ISmsqueueinfoBo{
	/**
	 * Built when the interface is first initialized, by loading the Spring context from the
	 * classpath XML and casting its "facadeProxy" bean. If the file or bean is missing, or the
	 * bean is not an IFacade, that initialization fails.
	 */
	IFacade INSTANCE = (IFacade) new ClassPathXmlApplicationContext(
			"com/cyvolio/messageproxy/xml/applicationContext.xml")
			.getBean("facadeProxy");
}

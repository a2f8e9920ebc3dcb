/*
 * Reads database settings from a properties file on the classpath, builds a MySQL data source from
 * the pool1 entries, and binds it in JNDI under java:comp/env/jdbc/xlmessageproxy. init() must run
 * before any code that looks up that name. main calls init(), passes one sample Smsmt to
 * IFacade.INSTANCE.saveSmsmtreq, and prints the seqid of the Smsmt it gets back.
 */
package com.cyvolio.messageproxy.util;

import com.mysql.jdbc.jdbc2.optional.MysqlDataSource;
import com.cyvolio.messageproxy.facade.IFacade;
import com.cyvolio.messageproxy.vo.Smsmt;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * @Description: 数据库配置
 */
public class JndiCommonProvider {

	private static String fileName = "/dbjndi.properties";

	private JndiCommonProvider() {
	}

	public static void init() throws Exception {

		Properties prop = new Properties();
		// The leading slash makes getResourceAsStream resolve the name from the classpath root,
		// not from this class's package. A missing file returns null, which is turned into a
		// FileNotFoundException.
		InputStream is = JndiCommonProvider.class.getResourceAsStream(fileName);
		if (is == null)
			throw new FileNotFoundException(fileName);
		prop.load(is);
		is.close();

		// -------------数据库1
		String url1 = prop.getProperty("pool1.url");
		String user1 = prop.getProperty("pool1.user");
		String pwd1 = prop.getProperty("pool1.password");

		// The naming factory properties are set before the InitialContext is built, because
		// InitialContext reads them when it is created.
		System.setProperty("java.naming.factory.initial",
				"com.cyvolio.org.apache.naming.java.javaURLContextFactory");
		System.setProperty("java.naming.factory.url.pkgs",
				"com.cyvolio.org.apache.naming");

		// rebind replaces any object already bound under the same name.
		Context m_ctx = new InitialContext();
		// ----------------------数据源1
		MysqlDataSource pool1 = new MysqlDataSource();
		pool1.setURL(url1);
		pool1.setUser(user1);
		pool1.setPassword(pwd1);

		// ----------------------设置
		m_ctx.createSubcontext("java:comp").createSubcontext("env")
				.createSubcontext("jdbc").rebind("xlmessageproxy", pool1);
	}

	public static void main(String[] args) throws Throwable {
		init(); 
		Smsmt sms = new Smsmt();
		sms.setBizno("000003");
		sms.setContent("测试短信");
		sms.setExt1("单发信息");
		sms.setExt2("adf");
		sms.setInputtime("2011-12-27 12:35:34");
		sms.setMobile("13900000000");
		sms.setPagecharset("GBK");
		sms.setRemark("");
		sms.setSendstatus("Y");
		sms.setSendtime("2011-12-27 12:35:34");
		sms.setSmspriority("5");
		sms.setSptype(MessageProxyFunctionConstant.SP01);
		sms.setVersion("1.0");
		Smsmt oSmsmt = IFacade.INSTANCE.saveSmsmtreq(sms);		
		System.out.print(oSmsmt.getSeqid());
	}

}

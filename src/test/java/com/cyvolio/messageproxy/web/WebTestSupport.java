package com.cyvolio.messageproxy.web;

import com.cyvolio.messageproxy.util.JndiCommonProvider;
import com.cyvolio.smsgateway.SmsGatewayStandIn;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.htmlunit.CollectingAlertHandler;
import org.htmlunit.DefaultCredentialsProvider;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.After;
import org.junit.BeforeClass;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The page tests drive the web app that the build starts on port 8080, signed in as admin, with
 * the stand-in gateway on the port the build hands its web app.
 */
public abstract class WebTestSupport {
	protected static final String BASE = "http://localhost:8080/";
	protected static final int GATEWAY_PORT = Integer.getInteger("gateway.port", 18089);
	protected static JdbcTemplate jdbc;
	protected static HttpServer gateway;
	private static final Random RANDOM = new Random();

	protected final List<String> alerts = new ArrayList<String>();
	protected WebClient client;

	@BeforeClass
	public static void startGateway() throws Exception {
		if (jdbc == null) {
			JndiCommonProvider.init();
			jdbc = new JdbcTemplate((DataSource) new InitialContext().lookup("java:comp/env/jdbc/xlmessageproxy"));
		}
		if (gateway == null)
			gateway = SmsGatewayStandIn.start(GATEWAY_PORT);
	}

	@After
	public void closeClient() {
		if (client != null)
			client.close();
	}

	protected static String mark() {
		return String.valueOf(10000 + RANDOM.nextInt(90000));
	}

	protected HtmlPage open(String page, String user) throws Exception {
		client = new WebClient();
		DefaultCredentialsProvider credentials = new DefaultCredentialsProvider();
		credentials.addCredentials(user, user.toCharArray());
		client.setCredentialsProvider(credentials);
		client.setAlertHandler(new CollectingAlertHandler(alerts));
		client.getOptions().setCssEnabled(false);
		return client.getPage(BASE + page);
	}

	protected HtmlPage open(String page) throws Exception {
		return open(page, "admin");
	}

	/** Clicks the element and gives the page that answers, with the alert it shows as lastAlert(). */
	protected HtmlPage click(HtmlPage page, String id) throws Exception {
		alerts.clear();
		return page.getHtmlElementById(id).click();
	}

	protected String lastAlert() {
		return alerts.isEmpty() ? null : alerts.get(alerts.size() - 1);
	}

	protected static void type(HtmlPage page, String id, String value) {
		HtmlElement element = page.getHtmlElementById(id);
		if (element instanceof HtmlSelect)
			((HtmlSelect) element).setSelectedAttribute(value, true);
		else
			((HtmlInput) element).setValue(value);
	}

	/** Clicks the row's button with the given label, in the row that holds the text. */
	protected static void rowButton(HtmlPage page, String text, String label) throws Exception {
		page.<HtmlElement>getFirstByXPath("//tr[td[text()='" + text + "']]//input[@value='" + label + "']").click();
	}

	protected static void tick(HtmlPage page, String text) throws Exception {
		page.<HtmlElement>getFirstByXPath("//tr[td[text()='" + text + "']]//input[@name='seqids']").click();
	}
}

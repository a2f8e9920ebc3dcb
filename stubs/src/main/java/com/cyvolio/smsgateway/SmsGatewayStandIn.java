/*
 * Stand-in for the SMS gateway, a server that commands other machines and is not rebuilt here. The
 * reload calls answer <sendresult>00</sendresult>; getBalance?sptype=X answers callback(N) with N
 * the channel's mtcount in table smsspinfo, and an unknown channel gets 404.
 * Run: java ... com.cyvolio.smsgateway.SmsGatewayStandIn [port], 18089 by default.
 */
package com.cyvolio.smsgateway;

import com.cyvolio.messageproxy.util.JndiCommonProvider;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;

public class SmsGatewayStandIn {
	private static Logger logger = Logger.getLogger(SmsGatewayStandIn.class);

	public static void main(String[] args) throws Exception {
		JndiCommonProvider.init();
		start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
	}

	/** Starts the gateway on the data source that JndiCommonProvider.init() bound. */
	public static HttpServer start(int port) throws Exception {
		final JdbcTemplate jdbc = new JdbcTemplate(
				(DataSource) new InitialContext().lookup("java:comp/env/jdbc/xlmessageproxy"));
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", (HttpExchange exchange) -> {
			String path = exchange.getRequestURI().getPath();
			String query = exchange.getRequestURI().getRawQuery();
			logger.info("gateway call: " + exchange.getRequestURI());
			if (path.matches("/reload(BizInfo|QueueInfo|SpInfo|SaveIp)")) {
				answer(exchange, 200, "<sendresult>00</sendresult>");
			} else if (path.equals("/getBalance") && query != null && query.startsWith("sptype=")) {
				String sptype = URLDecoder.decode(query.substring("sptype=".length()), "UTF-8");
				List<Integer> counts = jdbc.queryForList("select mtcount from smsspinfo where sptype=?",
						Integer.class, sptype);
				if (counts.isEmpty())
					answer(exchange, 404, "unknown sptype");
				else
					answer(exchange, 200, "callback(" + counts.get(0) + ")");
			} else {
				answer(exchange, 404, "not found");
			}
		});
		server.start();
		logger.info("SMS gateway stand-in on port " + port);
		return server;
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}

/*
 * Stand-in for the maker's library com.cyvolio.payproxy, which can't be had: an HTTP GET.
 */
package com.cyvolio.payproxy.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpGetAndPostSender {
	/** The body of the answer as text; throws when the request fails or the status is not 2xx. */
	public static String sendGet(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(10000);
		try {
			int status = connection.getResponseCode();
			if (status / 100 != 2)
				throw new IOException("HTTP " + status + " " + url);
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			in.close();
			return out.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}

package com.melvivio.nfilter.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the address that serves the server's public key document.
 */
public class HttpConnection {

	private int timeout = 300000;

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public InputStream getInputStream(String contentURL) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(contentURL).openConnection();
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		connection.setRequestMethod("GET");
		int code = connection.getResponseCode();
		if (code != HttpURLConnection.HTTP_OK) {
			connection.disconnect();
			throw new IOException("HTTP " + code + " from " + contentURL);
		}
		return connection.getInputStream();
	}
}

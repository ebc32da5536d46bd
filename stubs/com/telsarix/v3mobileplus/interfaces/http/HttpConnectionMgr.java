// Stands in for the V3 Mobile Plus library's HTTP client (outside code): one GET over HttpURLConnection.
package com.telsarix.v3mobileplus.interfaces.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnectionMgr {

	private HttpURLConnection connection = null;

	// 0 when the address answered 200, -1 otherwise
	public int setUrlAndConnection(String url, int timeout) {
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				connection.disconnect();
				connection = null;
				return -1;
			}
			return 0;
		} catch (IOException e) {
			connection = null;
			return -1;
		}
	}

	public InputStream getInputStreamFromInternet() {
		if (connection == null) {
			return null;
		}
		try {
			return connection.getInputStream();
		} catch (IOException e) {
			return null;
		}
	}
}

// Stands in for SKT's UCP library settings (com.skt.usp.tools, not served). The USP server's address comes from the
// system property skt.usp.server ("http://host:port"), which the USP server stand-in sets.
package com.skt.usp.tools;

public class UCPLibraryFeatures {
	public static final String SERVER_PROPERTY = "skt.usp.server";

	private static boolean realServer;

	public static void setREAL_SERVER(boolean real) {
		realServer = real;
	}

	public static boolean isREAL_SERVER() {
		return realServer;
	}

	public static String getServerUrl() {
		return System.getProperty(SERVER_PROPERTY);
	}
}

/*
 * Integer status codes: none is 0, active is 1, and error and closed are negative.
 */
package com.solnoren.kbbank.base.util.caching;

public class CApplet {

	public static final int STATUS_NONE = 0;

	public static final int STATUS_ACTIVE = 1;

	public static final int STATUS_ERROR = -1;

	public static final int STATUS_CLOSED = -2;

}

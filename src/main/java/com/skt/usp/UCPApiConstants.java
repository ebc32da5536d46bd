/*
 * Holds fixed request names, a timeout, minimum version codes, and the package and class names
 * used to reach the agent service; every value here is static and final.
 */
package com.skt.usp;

public class UCPApiConstants {
    public static final String ARAM_URL = "setAccessRuleAram";
    public static final String REQ_EFREFRESH_URL = "reqColdBootByEFRefresh";
    public static final int ARAM_TIME_OUT = 60;
    public static final int UCP_API_MIN_SEIOAGENT_VERSION_CODE = 14;
    public static final int UCP_API_MIN_OS_VERSION_CODE = 29;

    public static final String UCPSERVICE_CLASS_NM = "com.skp.seio.UCPService";
    /**
     * Same string as the package part of the service class name above.
     */
    public static final String SEIOAGENT_PKG_NM = "com.skp.seio";

    public static final Boolean REAL_SERVER_DEBUG_YN = false;

    public static final int[] EXPIRED_DATE = {2019, 11, 31};
}

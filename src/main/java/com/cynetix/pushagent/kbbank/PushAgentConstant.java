/*
 * Holds the URI scheme, port numbers and broadcast action strings shared by the push agent
 * receiver and the sender helpers. Each action string is the base package name plus a suffix, so
 * receivers must compare against the full string. For example, REQ_CODE_SERVICE_START is
 * "com.cynetix.pushagent.kbbank.SERVICE_START".
 */
package com.cynetix.pushagent.kbbank;

public class PushAgentConstant {

    /**
     * FLKPushAgentSender prefixes this scheme to "kbbank_pushagent_uri" to build the URI that
     * carries its query parameters.
     */
    public static final String SCHEME_CONFIG = "kbbank_push://";
    public static final int PUSH_SERVER_REAL_RM_PORT = 20020;
    /**
     * The SSL, RA and RI ports are offsets from the RM port: 20021, 20030 and 20031. The RMR port
     * is set on its own.
     */
    public static final int PUSH_SERVER_REAL_RM_PORT_SSL = PUSH_SERVER_REAL_RM_PORT + 1;
    public static final int PUSH_SERVER_REAL_RMR_PORT = 9600;
    public static final int PUSH_SERVER_REAL_RA_PORT = PUSH_SERVER_REAL_RM_PORT + 10;
    public static final int PUSH_SERVER_REAL_RI_PORT = PUSH_SERVER_REAL_RM_PORT + 11;
    public static final String BASE_PACKAGE = "com.cynetix.pushagent.kbbank";

    /**
     * PushAgentMainReceiver dispatches on SERVICE_START, APP_REGISTRATION, RESPONSE_READ_MSG and
     * INIT_DATA. AGENT_PAUSE is sent by FLKPushAgentSender.sendToAgentPause.
     */
    public static final String REQ_CODE_APP_REGISTRATION = BASE_PACKAGE + ".APP_REGISTRATION";
    public static final String REQ_CODE_SERVICE_START = BASE_PACKAGE + ".SERVICE_START";
    public static final String REQ_CODE_RESPONSE_READ_MSG = BASE_PACKAGE + ".RESPONSE_READ_MSG";
    public static final String REQ_CODE_INIT_DATA = BASE_PACKAGE + ".INIT_DATA";
    public static final String REQ_CODE_REGISTER_INFO = BASE_PACKAGE + ".REGISTER_INFO";
    public static final String REQ_CODE_RECOVER_INFO = BASE_PACKAGE + ".RECOVER_INFO";
    public static final String REQ_CODE_AGENT_PAUSE = BASE_PACKAGE + ".AGENT_PAUSE";
    public static final String REQ_CODE_AGENT_RESUME = BASE_PACKAGE + ".AGENT_RESUME";

    public static final String RES_CODE_ERROR = BASE_PACKAGE + ".RECEIVED_ERROR";
    public static final String RES_CODE_REDIRECT = BASE_PACKAGE + ".RECEIVED_REDIRECT";
    public static final String RES_CODE_RETRY = BASE_PACKAGE + ".RECEIVED_RETRY";
    public static final String RES_CODE_REG_ID = BASE_PACKAGE + ".RECEIVED_APP_REG_ID";
    public static final String RES_CODE_MSG_INFO = BASE_PACKAGE + ".RECEIVED_APP_MSG_INFO";
    public static final String RES_CODE_CANCEL_MSG = BASE_PACKAGE + ".RECEIVED_APP_CANCEL_MSG_INFO";
    public static final String RES_CODE_READ_MSG = BASE_PACKAGE + ".RECEIVED_APP_READ_MSG_ACK";
    public static final String RES_CODE_READY = BASE_PACKAGE + ".REQUEST_READY_FOR_AGENT";

    public static final int CONFIG_PORT_MULTIPLE = 100;
}

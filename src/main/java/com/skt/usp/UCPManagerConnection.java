/*
 * Callback base a client subclasses to hear of connection, disconnection with an event code, and
 * API results.
 */
package com.skt.usp;

import com.skt.usp.tools.dao.UCPResultData;

public abstract class UCPManagerConnection {

    public abstract void onServiceConnected(String stid);

    public abstract void onServiceDisconnected(String stid, int eventCode);

    public abstract void onResultAPI(UCPResultData resultData);

}

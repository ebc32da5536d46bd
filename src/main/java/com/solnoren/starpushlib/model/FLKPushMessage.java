/*
 * Push message variant that asks for a read acknowledgement but supplies no acknowledgement data;
 * its extra public fields are not set by these constructors and keep Java defaults until callers
 * assign them.
 */
package com.solnoren.starpushlib.model;

import android.os.Bundle;

public class FLKPushMessage extends KBPushMessage
{

    public boolean mIsRead;
    public String mLegacyIp;
    public int mLegacyPort;
    public int mReplyType;
    public String mSubTime;

    public FLKPushMessage(String id, String message, String data)
    {
        super(id, message, data);
    }

    public FLKPushMessage(String id, String message, String data, String date)
    {
        super(id, message, data, date);
    }

    @Override
    public Bundle GetReadAckData()
    {
        return null;
    }

    @Override
    public boolean IsSendReadAck()
    {
        return true;
    }
}

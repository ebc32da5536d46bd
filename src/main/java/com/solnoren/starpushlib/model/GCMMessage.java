/*
 * Push message variant that sends no read acknowledgement and supplies no acknowledgement data;
 * all parsing and storage happen in KBPushMessage.
 */
package com.solnoren.starpushlib.model;

import android.os.Bundle;

public class GCMMessage extends KBPushMessage
{

    public GCMMessage(String id, String message, String data)
    {
        super(id, message, data);
    }

    public GCMMessage(String id, String message, String data, String date)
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
        return false;
    }
}

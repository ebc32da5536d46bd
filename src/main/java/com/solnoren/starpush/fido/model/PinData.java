/*
 * Holds a value string and a date string; the date starts as the current time formatted with the
 * constructor's pattern, and getDateForShow reparses it with that same pattern and reformats it
 * with a second pattern for display.
 */
package com.solnoren.starpush.fido.model;

import com.solnoren.kbbank.base.util.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.StringDecoder;

public class PinData {
    public String value;
    public String date;

    public String getDate() {
        return date;
    }

    /**
     * Falls back to the stored date string unchanged when it does not match the parse pattern,
     * after logging the parse error.
     */
    public String getDateForShow() {
        long m = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(
                        StringDecoder.decryptBytesLayered(437529708, 1434759681, new byte[] {}, -1001531111));
            Date d = sdf.parse(date);
            m = d.getTime();

             sdf = new SimpleDateFormat(
                    StringDecoder.decryptBytesShifted(-1481317517, new byte[] {}, 1567233860));

            String ret = sdf.format(m);

            return ret;
        } catch (ParseException e) {
            LogUtil.logStackTrace(e);
        }

        return date;
    }

    public String getValue() {
        return value;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The default date is written with the same pattern getDateForShow parses with, so a freshly
     * built instance reformats without a parse error.
     */
    public PinData() {
        SimpleDateFormat sdf = new SimpleDateFormat(
                    StringDecoder.decryptBytesLayered(437529708, 1434759681, new byte[] {}, -1001531111));

        this.date = sdf.format(System.currentTimeMillis());
    }
}

package com.solnoren.starpushlib.model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.solnoren.starpushlib.model.KBPushMessage.PUSH_1DEPTH_CODE.*;
import static com.solnoren.starpushlib.model.KBPushMessage.PUSH_2DEPTH_CODE.*;
import static com.solnoren.starpushlib.model.KBPushMessage.PUSH_ACTION_TYPE.*;
import static org.junit.Assert.*;

/** A push message's data: a fixed-width header (length, action, categories, payment type, template, user), then attribute and content. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageParseTest {
    private static final String HEADER = "01" + "02" + "13" + "1" + "T000001" + "U000000001";

    @Test
    public void headerAttributeAndContent() {
        KBPushMessage m = new FLKPushMessage("P1", "hello", "0036" + HEADER + "https://a.kr" + "body");
        assertEquals(PUSH_ACTION_WEBVIEW, m.getActionType());
        assertEquals(PUSH_1DEPTH_FINANCE, m.getCategory1DepthCode());
        assertEquals(PUSH_2DEPTH_BANKING, m.getCategory2DepthCode());
        assertEquals("1", m.getmPaymentType());
        assertEquals("T000001", m.getTemplateID());
        assertEquals("U000000001", m.getUserID());
        assertEquals("https://a.kr", m.getAttribute());
        assertEquals("body", m.getContent());
        assertEquals("hello", m.getMessage());
    }

    @Test
    public void unknownCodes() {
        KBPushMessage m = new GCMMessage("P1", "hello", "0030" + "99" + "77" + "13" + "1" + "T000001" + "U000000001" + "ab");
        assertEquals("an unknown action is NONE", PUSH_ACTION_NONE, m.getActionType());
        assertEquals(PUSH_1DEPTH_NULL, m.getCategory1DepthCode());
        assertEquals("77", m.getCategory1DepthCode().getCode());
    }

    @Test
    public void badHeaders() {
        for (String data : new String[] {"0005" + HEADER, "00x6" + HEADER, "0036" + HEADER.substring(1), ""}) {
            KBPushMessage m = new FLKPushMessage("P1", "hello", data);
            assertEquals(data, PUSH_ACTION_NULL, m.getActionType());
            assertNull(data, m.getContent());
        }
        KBPushMessage past = new FLKPushMessage("P1", "hello", "0099" + HEADER + "ab");
        assertEquals("the header is read before the length check", PUSH_1DEPTH_FINANCE, past.getCategory1DepthCode());
        assertNull(past.getAttribute());
    }
}

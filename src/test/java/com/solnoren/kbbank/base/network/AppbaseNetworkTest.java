package com.solnoren.kbbank.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.solnoren.kbbank.AppbaseTestActivity;
import com.solnoren.kbbank.base.util.DeviceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import bankserver.BankWebServer;

/** Job 2: server calls through HttpCore to the bank's web server (the stand-in on loopback). */
@RunWith(RobolectricTestRunner.class)
public class AppbaseNetworkTest {

    private BankWebServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void serverCallStopsAtTheHiddenVersionLookupBeforeAnyRequest() throws Exception {
        server = BankWebServer.start(0);
        AtomicInteger requests = new AtomicInteger();
        server.addHandler("/svc", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        AppbaseTestActivity activity = Robolectric.buildActivity(AppbaseTestActivity.class).setup().get();
        assertEquals("http://" + server.getDomain(), activity.getCApplication().getDomainUrl());
        try {
            HttpCore.getInstance(activity).postEncoded(activity.getCApplication().getDomainUrl() + "/svc", "a=1");
            fail("HttpCore's user agent needs the app version, read through hidden names");
        } catch (NumberFormatException e) {
            assertEquals(DeviceUtil.class.getName(), AppbaseTestActivity.origin(e).getClassName());
            assertEquals("getAppVersionName", AppbaseTestActivity.origin(e).getMethodName());
        }
        assertEquals(0, requests.get());
    }
}

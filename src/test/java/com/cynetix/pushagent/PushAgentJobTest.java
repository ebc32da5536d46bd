package com.cynetix.pushagent;

import android.app.Application;
import android.content.Intent;

import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.core.dto.CompatData;
import com.cynetix.pushagent.core.service.PushAgentService;
import com.cynetix.pushagent.kbbank.PushAgentConstant;
import com.cynetix.pushagent.server.PushServer;
import com.solnoren.starpushlib.model.FLKPushMessage;
import com.talrador.libpush.FLKPushAgentSender;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushAgentJobTest {
    private Application app;
    private PushServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PushTestHost.freshDevice(app);
        PushTestHost.registerDataFilter(app);
        server = new PushServer();
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void agentGetsIdsReceivesMessageAndReportsRead() throws Exception {
        // the app points the agent at the push server and starts it: agent ID
        FLKPushAgentSender.sendToStart(app, server.address());
        assertEquals("REQUEST_READY_FOR_AGENT stops in the app's receiver", 1, PushTestHost.idle());
        assertEquals(1, server.agentIds().size());
        String aid = server.agentIds().get(0);
        assertEquals(aid, PushAgentModel.getInstance().getAID());
        assertNotNull(PushTestHost.lastBroadcast(app, PushAgentConstant.RES_CODE_READY));

        // the app registers (its answer to REQUEST_READY_FOR_AGENT): registration ID
        FLKPushAgentSender.sendToRegistration(app, app.getPackageName(), FLKPushAgentSender.mHostName, FLKPushAgentSender.mAppName);
        PushTestHost.idle();
        String rid = server.regIdOf(aid);
        assertNotNull(rid);
        assertEquals(rid, PushAgentModel.getInstance().getRID());
        assertEquals(rid, PushTestHost.lastBroadcast(app, PushAgentConstant.RES_CODE_REG_ID).getData().getQueryParameter("regid"));

        // a message waits; the agent is woken: it is delivered, acknowledged and handed to the app
        PushServer.Message m = server.queueMessage(aid, "hello", "", 2);
        FLKPushAgentSender.sendToStart(app, false, true);
        PushTestHost.idle();
        assertEquals(0x1000, m.ackCode);
        Intent msg = PushTestHost.lastBroadcast(app, PushAgentConstant.RES_CODE_MSG_INFO);
        assertEquals(m.pushId, msg.getStringExtra("pushid"));
        assertEquals("hello", new String(msg.getByteArrayExtra("msg"), "UTF-8"));

        // the app reports it read
        FLKPushMessage read = new FLKPushMessage(msg.getStringExtra("pushid"), "hello", "");
        read.mReplyType = msg.getIntExtra("replytype", 0);
        read.mLegacyIp = new String(msg.getByteArrayExtra("legacyip"), "UTF-8");
        read.mLegacyPort = msg.getIntExtra("legacyport", 0);
        FLKPushAgentSender.sendToReadMsgPushAgent(app, app.getPackageName(), FLKPushAgentSender.mHostName, rid, read);
        assertTrue(PushTestHost.await(() -> PushTestHost.lastBroadcast(app, PushAgentConstant.RES_CODE_READ_MSG) != null));
        assertEquals(Collections.singletonList(m.pushId), server.readPushIds());
        assertEquals(m.pushId, PushTestHost.lastBroadcast(app, PushAgentConstant.RES_CODE_READ_MSG).getData().getQueryParameter("pushid"));
    }

    @Test
    public void agentWaitsForTheNetworkAndTakesItsPortFromIt() throws Exception {
        PushTestHost.disconnect(app);
        FLKPushAgentSender.sendToStart(app, server.address());
        PushTestHost.idle();
        assertTrue("no network, no connection", server.agentIds().isEmpty());
        PushTestHost.connectWifi(app);
        PushTestHost.idle();
        assertEquals(server.agentIds().get(0), PushAgentModel.getInstance().getAID());
        assertEquals("Wi-Fi: SSL", PushServer.PORT_MSG_SSL, new MessagePort().port);
        PushTestHost.connectMobile(app);
        assertEquals("mobile: plain", PushServer.PORT_MSG, new MessagePort().port);
    }

    static class MessagePort extends com.cynetix.pushagent.core.network.tasks.PushAgentMessageTask {
        final int port = super.port;
    }

    @Test
    public void pushAgentServiceGetsAgentId() throws Exception {
        // below API 14 PushAgentUtil starts PushAgentService with these extras instead of WorkManager
        CompatData data = new CompatData();
        data.putExtra("reason", "test");
        data.putExtra("serverChange", true);
        data.putExtra("serverIP", server.address());
        Intent intent = data.getIntent().setClass(app, PushAgentService.class);
        Robolectric.buildService(PushAgentService.class, intent).create().startCommand(0, 1);
        assertTrue(PushTestHost.await(() -> PushAgentModel.getInstance().isRegisteredAID()));
        assertEquals(server.agentIds().get(0), PushAgentModel.getInstance().getAID());
    }
}

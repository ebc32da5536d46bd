package com.cynetix.pushagent;

import android.app.Application;
import android.content.Intent;

import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.core.network.PushAgentNetworkManager;
import com.cynetix.pushagent.core.network.PushAgentThreadNetworkManager;
import com.cynetix.pushagent.core.network.tasks.PushAgentMessageTask;
import com.cynetix.pushagent.core.network.tasks.PushAgentNetworkTask;
import com.cynetix.pushagent.core.network.tasks.PushAgentRIDTask;
import com.cynetix.pushagent.core.service.PushAgentFrame;
import com.cynetix.pushagent.core.utils.common.ByteUtil;
import com.cynetix.pushagent.kbbank.PushAgentConstant;
import com.cynetix.pushagent.kbbank.PushAgentMainReceiver;
import com.talrador.libpush.FLKPushAgentSender;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static com.cynetix.pushagent.core.service.PushAgentFrame.TYPE_MSG;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The agent's protocol rules: framing, the message checks that choose the ack code, registration errors, retries. */
@RunWith(RobolectricTestRunner.class)
public class PushAgentRulesTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PushTestHost.freshDevice(app);
        PushTestHost.agentAtLoopback(app);
    }

    /** A task on a socket that reads the given bytes and keeps what is written to it. */
    private static Socket socketOf(byte[] in, ByteArrayOutputStream out) {
        return new Socket() {
            final InputStream stream = new ByteArrayInputStream(in);

            @Override
            public InputStream getInputStream() {
                return stream;
            }

            @Override
            public OutputStream getOutputStream() {
                return out;
            }
        };
    }

    static class Framed extends PushAgentNetworkTask {
        Framed(byte[] in) {
            socket = socketOf(in, new ByteArrayOutputStream());
        }

        @Override
        public void processData() {
        }

        byte[] read() throws Exception {
            receive();
            return receivedData;
        }
    }

    @Test
    public void frameIsReadByTheLengthInItsHeader() throws Exception {
        byte[] frame = {0x20, 0, 7, 3, 'a', 'b', 'c', 'x', 'y'};
        assertArrayEquals(Arrays.copyOf(frame, 7), new Framed(frame).read());
        assertNull("length below the header", new Framed(new byte[] {0, 0, 3, 3, 'a'}).read());
        assertNull("stream ends in the header", new Framed(new byte[] {0, 0}).read());
        assertNull("stream ends in the body", new Framed(new byte[] {0, 0, 9, 3, 'a', 'b'}).read());
    }

    @Test
    public void framesSentTogetherAreReadInTurn() throws Exception {
        Framed task = new Framed(new byte[] {0x20, 0, 5, 3, 'a', 0x20, 0, 4, 13});
        assertArrayEquals(new byte[] {0x20, 0, 5, 3, 'a'}, task.read());
        assertArrayEquals(new byte[] {0x20, 0, 4, 13}, task.read());
    }

    /** A task that clears the network manager while it runs, as a server change or the service's end does. */
    static class Clearing extends Framed {
        RuntimeException thrown;

        Clearing() {
            super(new byte[0]);
        }

        @Override
        public void connect() {
        }

        @Override
        public void send() {
        }

        @Override
        public void processData() {
            try {
                PushAgentNetworkManager.getInstance().clear();
            } catch (RuntimeException e) {
                thrown = e;
            }
        }
    }

    @Test
    public void clearDisconnectsARunningTask() {
        Clearing task = new Clearing();
        PushAgentNetworkManager.getInstance().runTask(task);
        assertNull(task.thrown);
    }

    @Test
    public void threadManagerClearDisconnectsItsRunningTask() throws Exception {
        CompletableFuture<Boolean> closed = new CompletableFuture<>();
        PushAgentThreadNetworkManager.getInstance().runTask(new Clearing() {
            @Override
            public void processData() {
                PushAgentThreadNetworkManager.getInstance().clear();
                closed.complete(socket == null);
            }
        });
        assertTrue(closed.get(5, TimeUnit.SECONDS));
    }

    static class Message extends PushAgentMessageTask {
        final ByteArrayOutputStream sent = new ByteArrayOutputStream();

        Message(byte[] frame) {
            socket = socketOf(new byte[0], sent);
            receivedData = frame;
        }

        /** The ack code that the agent sends back for the frame. */
        int ack() throws Exception {
            processData();
            byte[] b = sent.toByteArray();
            return ((b[b.length - 2] & 0xff) << 8) | (b[b.length - 1] & 0xff);
        }
    }

    private static byte[] msgFrame(String subTime, int replyType, String pushId) {
        return new PushAgentFrame(0, TYPE_MSG).u16(0x1000).str("1.0").u8(0).u32(1200).u32(30).u32(60).u32(3).str("rid").u64(7)
                .str(subTime).u8(replyType).str(pushId).u32(9600).str("127.0.0.1").str("hi").str("").toBytes();
    }

    @Test
    public void messageChecksChooseTheAckCode() throws Exception {
        String pushId = "P0000000000000000007";
        assertEquals("app not registered", 0x4006, new Message(msgFrame("20240101120000", 2, pushId)).ack());
        PushAgentModel.getInstance().setRID("rid");
        assertEquals(0x1000, new Message(msgFrame("20240101120000", 2, pushId)).ack());
        assertEquals("subTime over 14", 0x4011, new Message(msgFrame("202401011200000", 2, pushId)).ack());
        assertEquals("replyType over 4", 0x4012, new Message(msgFrame("20240101120000", 5, pushId)).ack());
        assertEquals("pushID neither 20 nor 32", 0x4013, new Message(msgFrame("20240101120000", 2, "P1")).ack());
        assertEquals("unparsable message", 0x2003, new Message(new byte[] {0, 0, 6, TYPE_MSG, 0, 0}).ack());
    }

    @Test
    public void redirectSetsServerAndPortOffset() throws Exception {
        new Message(new PushAgentFrame(0, PushAgentFrame.TYPE_REDIRECT).u16(0x7001).u16(0x1004).str("127.0.0.9:2").toBytes()).processData();
        assertEquals("127.0.0.9", PushAgentModel.getInstance().getPushServerAddress());
        assertEquals(20221, PushAgentModel.getInstance().getPushMsgServerPort_SSL());
        new Message(new PushAgentFrame(0, PushAgentFrame.TYPE_REDIRECT).u16(0x7001).u16(0x1004).str("*:3").toBytes()).processData();
        assertEquals("\"*\" keeps the server", "127.0.0.9", PushAgentModel.getInstance().getPushServerAddress());
        assertEquals(20321, PushAgentModel.getInstance().getPushMsgServerPort_SSL());
    }

    static class Registration extends PushAgentRIDTask {
        Registration(byte[] frame) {
            receivedData = frame;
        }
    }

    @Test
    public void registrationFailuresMapToErrorCodes() throws Exception {
        int[][] cases = {{0x30, 0x09, 999}, {0x30, 0x08, 998}, {0x20, 0x01, 996}};
        for (int[] c : cases) {
            new Registration(new byte[] {0, 0, 6, 4, (byte) c[0], (byte) c[1]}).processData();
            PushTestHost.idle();
            assertEquals(c[2], PushTestHost.lastBroadcast(app, PushAgentConstant.RES_CODE_ERROR).getIntExtra("result", 0));
        }
        assertFalse(PushAgentModel.getInstance().isRegisteredRID());
    }

    /** A registration ID asked for without a test mode is the ID as issued; only a test mode adds its mark. */
    @Test
    public void regIdTakesTheTestMarkOnlyInTestMode() {
        assertEquals("R-1234", ByteUtil.getRegId("R-1234", null));
        assertEquals("R-1234", ByteUtil.getRegId("R-1234", ""));
        assertEquals("R-1234|testmode|", ByteUtil.getRegId("R-1234", "Y"));
    }

    @Test
    public void unreachableServerIsRetriedThenTheAgentStops() throws Exception {
        FLKPushAgentSender.sendToStart(app, "127.0.0.1");
        PushTestHost.idle();
        List<Integer> retries = new ArrayList<>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (PushAgentConstant.RES_CODE_RETRY.equals(i.getAction())) retries.add(i.getIntExtra("result", 0));
        }
        // three retries before connecting, a reset of the server settings, one last retry
        assertEquals(Arrays.asList(100, 100, 100, 102, 100), retries);
        assertFalse(PushAgentModel.getInstance().isRegisteredAID());
    }

    @Test
    public void badReadReportIsRefused() throws Exception {
        Intent read = new Intent(PushAgentConstant.REQ_CODE_RESPONSE_READ_MSG,
                android.net.Uri.parse("kbbank_push://kbbank_pushagent_uri?pushid=P1&deviceid=d&readtime=20240101120000&legacyip=127.0.0.1&legacyport=9600"));
        new PushAgentMainReceiver().onReceive(app, read);
        PushTestHost.idle();
        assertEquals(995, PushTestHost.lastBroadcast(app, PushAgentConstant.RES_CODE_ERROR).getIntExtra("result", 0));
    }
}

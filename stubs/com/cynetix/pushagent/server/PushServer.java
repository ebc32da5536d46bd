// Stands in for the push server (UA/PMS) that the push agent connects to: agent ID, registration, messages and read reports, on loopback.
package com.cynetix.pushagent.server;

import com.cynetix.pushagent.core.service.PushAgentFrame;
import com.cynetix.pushagent.core.utils.common.DESCrypto;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import static com.cynetix.pushagent.core.service.PushAgentFrame.*;

/**
 * Listens on a loopback address (address()) at the agent's ports: 20030 agent ID (SSL), 20031
 * registration (SSL), 20020 messages (plain) and 20021 (SSL), 9600 read reports (plain). Its
 * certificate is made with the JDK's keytool when it starts, and the default SSL context trusts it alone (as if installed on the
 * device), so the agent's SSL sockets reach it. Frames: PushAgentFrame.
 */
public class PushServer {
    public static final int PORT_AID = 20030;
    public static final int PORT_REG_ID = 20031;
    public static final int PORT_MSG = 20020;
    public static final int PORT_MSG_SSL = 20021;
    public static final int PORT_READ = 9600;
    private static final int OK = 0x1000;

    /** A message waiting for an agent, and what became of it. */
    public static class Message {
        public final long msgId;
        public final String pushId;
        public final String text;
        public final String data;
        public final int replyType;
        public int ackCode = -1;

        Message(long msgId, String pushId, String text, String data, int replyType) {
            this.msgId = msgId;
            this.pushId = pushId;
            this.text = text;
            this.data = data;
            this.replyType = replyType;
        }
    }

    private final Map<String, String> agentIdByKey = new HashMap<>();
    private final Map<String, String> regIdByAgent = new HashMap<>();
    private final Map<String, Deque<Message>> queues = new HashMap<>();
    private final List<Message> delivered = new ArrayList<>();
    private final List<String> readPushIds = new ArrayList<>();
    private final List<ServerSocket> listeners = new ArrayList<>();
    private long nextMsgId = 1;
    private String address;

    /** Starts on an address of its own in 127.0.0.0/8 (builds that run side by side don't meet), else on 127.0.0.1. */
    public synchronized void start() throws Exception {
        SSLContext ssl = sslContext();
        SSLContext.setDefault(ssl);
        Random r = new Random();
        try {
            start(ssl, InetAddress.getByName("127." + (1 + r.nextInt(254)) + "." + r.nextInt(256) + "." + (1 + r.nextInt(254))));
        } catch (IOException e) {
            stop();
            start(ssl, InetAddress.getLoopbackAddress());
        }
    }

    private void start(SSLContext ssl, InetAddress at) throws IOException {
        address = at.getHostAddress();
        listen(new ServerSocket(), at, PORT_MSG);
        listen(new ServerSocket(), at, PORT_READ);
        listen(ssl.getServerSocketFactory().createServerSocket(), at, PORT_AID);
        listen(ssl.getServerSocketFactory().createServerSocket(), at, PORT_REG_ID);
        listen(ssl.getServerSocketFactory().createServerSocket(), at, PORT_MSG_SSL);
    }

    /** The address to point the agent at. */
    public String address() {
        return address;
    }

    public synchronized void stop() {
        for (ServerSocket s : listeners) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        listeners.clear();
    }

    /** Queues a message for the agent; returns its push ID (20 characters). */
    public synchronized Message queueMessage(String agentId, String text, String data, int replyType) {
        long msgId = nextMsgId++;
        Message m = new Message(msgId, String.format("P%019d", msgId), text, data, replyType);
        queues.computeIfAbsent(agentId, k -> new ArrayDeque<>()).add(m);
        return m;
    }

    public synchronized List<String> agentIds() {
        return new ArrayList<>(agentIdByKey.values());
    }

    public synchronized String regIdOf(String agentId) {
        return regIdByAgent.get(agentId);
    }

    public synchronized List<Message> delivered() {
        return new ArrayList<>(delivered);
    }

    public synchronized List<String> readPushIds() {
        return Collections.unmodifiableList(new ArrayList<>(readPushIds));
    }

    private void listen(ServerSocket server, InetAddress at, int port) throws IOException {
        server.setReuseAddress(true);
        listeners.add(server);
        server.bind(new java.net.InetSocketAddress(at, port));
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket s = server.accept()) {
                    s.setSoTimeout(5000);
                    serve(port, s.getInputStream(), s.getOutputStream());
                } catch (Exception e) {
                    // one failed exchange; the next connection is served anew
                }
            }
        }, "push-server-" + port);
        t.setDaemon(true);
        t.start();
    }

    private void serve(int port, InputStream in, OutputStream out) throws IOException {
        byte[] request = readFrame(in);
        Reader r = new Reader(request, request.length);
        switch (port) {
            case PORT_AID:
                write(out, issueAgentId(r));
                break;
            case PORT_REG_ID:
                write(out, register(r));
                break;
            case PORT_READ:
                write(out, read(r));
                break;
            default:
                deliver(r, in, out);
        }
    }

    private synchronized byte[] issueAgentId(Reader r) {
        r.u8();
        r.str();
        String authKey = r.str();
        String agentId = agentIdByKey.computeIfAbsent(authKey, k -> String.format("A%019d", agentIdByKey.size() + 1));
        return new PushAgentFrame(0, TYPE_AID).u16(OK).str(agentId).u32(1200).u32(60).u32(30).u32(3).toBytes();
    }

    private synchronized byte[] register(Reader r) throws IOException {
        r.u8();
        String agentId = r.str();
        String appName = r.str();
        if (!agentIdByKey.containsValue(agentId)) {
            return new PushAgentFrame(0, TYPE_REG_ID).u16(0x3009).toBytes();
        }
        try {
            String regId = DESCrypto.encrypt(agentId + appName);
            regIdByAgent.put(agentId, regId);
            return new PushAgentFrame(0, TYPE_REG_ID).u16(OK).str(regId).toBytes();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private synchronized byte[] read(Reader r) {
        String pushId = r.str();
        boolean known = false;
        for (Message m : delivered) known |= m.pushId.equals(pushId);
        if (known) readPushIds.add(pushId);
        return new PushAgentFrame(0, TYPE_READ).u16(known ? OK : 0x2001).str(pushId).toBytes();
    }

    /** Agent control first (session timeout 0 = nothing to deliver, sleep), then one message and its ack. */
    private void deliver(Reader r, InputStream in, OutputStream out) throws IOException {
        String agentId = r.str();
        Message m;
        String regId;
        synchronized (this) {
            Deque<Message> q = queues.get(agentId);
            m = q == null ? null : q.peek();
            regId = regIdByAgent.get(agentId);
        }
        write(out, new PushAgentFrame(0, TYPE_AGENT_CONTROL).u16(OK).str("1.0").u8(0).u32(m == null ? 0 : 1200).u32(30).u32(60)
                .u32(3).str("").u32(0).u32(0).u32(0).str("").u32(0).str("").u32(0).toBytes());
        readFrame(in);
        if (m == null) return;
        String subTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        write(out, new PushAgentFrame(0, TYPE_MSG).u16(OK).str("1.0").u8(0).u32(1200).u32(30).u32(60).u32(3).str(regId)
                .u64(m.msgId).str(subTime).u8(m.replyType).str(m.pushId).u32(PORT_READ).str(address).str(m.text).str(m.data)
                .toBytes());
        byte[] ackFrame = readFrame(in);
        Reader ack = new Reader(ackFrame, ackFrame.length);
        synchronized (this) {
            ack.u64();
            m.ackCode = ack.u16();
            queues.get(agentId).remove(m);
            delivered.add(m);
        }
    }

    private static byte[] readFrame(InputStream in) throws IOException {
        DataInputStream din = new DataInputStream(in);
        byte[] header = new byte[4];
        din.readFully(header);
        int length = ((header[1] & 0xff) << 8) | (header[2] & 0xff);
        byte[] frame = new byte[length];
        System.arraycopy(header, 0, frame, 0, 4);
        din.readFully(frame, 4, length - 4);
        return frame;
    }

    private static void write(OutputStream out, byte[] frame) throws IOException {
        out.write(frame);
        out.flush();
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = "pushserver".toCharArray();
        File store = File.createTempFile("pushserver", ".p12");
        store.delete();
        store.deleteOnExit();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "pushserver",
                "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=localhost", "-validity", "3650", "-storetype",
                "PKCS12", "-keystore", store.getPath(), "-storepass", new String(pass), "-keypass", new String(pass))
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream fin = new FileInputStream(store)) {
            ks.load(fin, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, pass);
        X509Certificate own = (X509Certificate) ks.getCertificate("pushserver");
        // trusts its own certificate only (no JDK trust manager: under Robolectric, Conscrypt is the first provider)
        X509TrustManager trust = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                checkServerTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (chain == null || chain.length == 0 || !own.equals(chain[0])) throw new CertificateException("not the push server");
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[] { own };
            }
        };
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), new TrustManager[] { trust }, null);
        return ctx;
    }
}

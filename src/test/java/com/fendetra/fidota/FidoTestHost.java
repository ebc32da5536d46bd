package com.fendetra.fidota;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.fendetra.fidota.common.CCFido;
import com.fendetra.fidota.error.FidoResult;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.Map;

import fidoserver.FidoServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the host does around the FIDO library: the configuration that a passed licence lets it load
 * (CCFido.conf and CCFido.dat), the page that carries the library's messages to the FIDO server and
 * back, and the handlers that receive the library's results.
 */
final class FidoTestHost {
    static final String AAID = "0011#0001";
    static final String CODE = "C0001";
    static final String APP_ID = "android:apk-key-hash:test";

    final Context context = RuntimeEnvironment.getApplication();
    final FidoServer server;
    FidoResult lastResult;
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            lastResult = (FidoResult) msg.obj;
        }
    };

    FidoTestHost(int userVerification) throws Exception {
        this(AAID, userVerification);
    }

    /** With a FIDO server that accepts the authenticator aaid with that user verification. */
    FidoTestHost(String aaid, int userVerification) throws Exception {
        server = FidoServer.start(0, APP_ID, aaid, userVerification);
    }

    /** The configuration as Fido.getConfInfo() hands it on: CCFido.conf's JSON with CCFido.dat's bytes. */
    static void loadConfiguration() throws Exception {
        CCFido conf = new Gson().fromJson("{\"VERSION\":{\"major\":1,\"minor\":0},\"OS\":\"android\",\"AAID\":\"" + AAID
                + "\",\"CODE\":\"" + CODE + "\",\"userVerfication\":2}", CCFido.class);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair attestation = generator.generateKeyPair();
        ByteArrayOutputStream dat = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(dat);
        for (byte[] entry : new byte[][] { attestation.getPrivate().getEncoded(), attestation.getPublic().getEncoded(), {}, {} }) {
            out.writeShort(entry.length);
            out.write(entry);
        }
        conf.setConfInfo(dat.toByteArray());
        conf.setMaxAuthErrorCount(5);
        CCFido.setUniqueInstance(conf);
    }

    /** The page's round trip: the library's message map as a form to the FIDO server, its JSON answer back. */
    String send(Map<String, String> message) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : message.entrySet()) {
            if (entry.getValue() != null) {
                form.append(form.length() == 0 ? "" : "&").append(entry.getKey()).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(FidoServer.URL_PROPERTY)).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * What the host does up to a kept registration: the refused licence check, then behind it the
     * configuration, the debug build's facet pass, the chosen authenticator (fingerprint), and the
     * registration's two round trips.
     */
    Fido registered(String userName) throws Exception {
        Fido fido = Fido.getInstance(org.robolectric.Robolectric.buildActivity(android.app.Activity.class).get());
        fido.initFidoLib(context, "licence-key", null);
        loadConfiguration();
        fido.getConfInfo();
        new com.fendetra.fidota.auth.FidoUtil(context).unEnableFacetIdCheck();
        new com.fendetra.fidota.auth.FidoUtil(context).setUserVerification(userName, 2);
        FidoResult request = fido.generateRequestMessageForRegistration(userName, "ext",
                com.fendetra.fidota.common.Constants.OperationType.REQ_REGISTRATION);
        fido.requestMessageResultParsing(send(message(request, FidoResult.FidoResultKey.REG_REQUEST_MSG)),
                com.fendetra.fidota.common.Constants.OperationType.REQ_REGISTRATION, handler, null);
        result();
        fido.responseMessageResultParsing(send(fingerprintResponse(com.fendetra.fidota.common.Constants.OperationType.REQ_REGISTRATION,
                userName)), com.fendetra.fidota.common.Constants.OperationType.REQ_REGISTRATION, handler);
        result();
        return fido;
    }

    /**
     * The fingerprint screen FidoFingerProcess starts (FingerActivity): the sensor recognises the
     * finger and the screen returns the FIDO response it built ("RESPONSE").
     */
    @SuppressWarnings("unchecked")
    Map<String, String> fingerprintResponse(com.fendetra.fidota.common.Constants.OperationType type, String userName) {
        org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(
                context.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        android.content.Intent intent = new android.content.Intent(context, com.solnoren.starpush.fido.activity.FingerActivity.class)
                .putExtra(com.fendetra.fidota.auth.FingerManager.TYPE, type.value)
                .putExtra(com.fendetra.fidota.auth.FingerManager.USER_NAME, userName);
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(com.solnoren.starpush.fido.activity.FingerActivity.class, intent)
                .setup().get();
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent result = shadowOf(screen).getResultIntent();
        return result == null ? null : (Map<String, String>) result.getSerializableExtra("RESPONSE");
    }

    /** The result the library posted to the handler. */
    FidoResult result() {
        shadowOf(Looper.getMainLooper()).idle();
        FidoResult result = lastResult;
        lastResult = null;
        return result;
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> message(FidoResult result, FidoResult.FidoResultKey key) {
        return (Map<String, String>) result.resultSparse.get(key.value());
    }
}

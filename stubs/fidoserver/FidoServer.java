// Stands in for the FIDO UAF server (registration, authentication, deregistration), on loopback.
package fidoserver;

import com.fendetra.fidota.tlv.TLVData;
import com.fendetra.fidota.tlv.TLVParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The FIDO server on 127.0.0.1. POST /fido takes the form the app sends: REQUEST=(JSON: op Reg,
 * Auth or Dereg, and the context with userName and, for a transaction, its text) and answers the
 * UAF request (statusCode, uafRequest as JSON array text, transactionSerialCode); RESPONSE=(JSON:
 * context and uafResponse) is checked (final challenge, assertion signature with the attestation or
 * the registered key, transaction hash) and answered with statusCode, username and
 * transactionSerialCode. It accepts the authenticator AAID and user verification it is made with.
 * On start it sets the system property {@value #URL_PROPERTY}, the setting from which the FIDO
 * server's address is taken.
 */
public class FidoServer {

    public static final String URL_PROPERTY = "fido.server.url";

    static final int COMPLETE = 1200, NOT_FOUND = 1404, UNKNOWN_KEYID = 1481, REQUEST_INVALID = 1491,
            UNACCEPTABLE_ATTESTATION = 1496;
    static final int TAG_REG = 15873, TAG_AUTH = 15874, TAG_KRD = 15875, TAG_SIGNED = 15876, TAG_ATTESTATION = 15879,
            TAG_SIGNATURE = 11782, TAG_ATTESTATION_CERT = 11781, TAG_FC_HASH = 11786, TAG_KEY_ID = 11785,
            TAG_PUBLIC_KEY = 11788, TAG_TC_HASH = 11792;

    private final HttpServer server;
    private final String appID;
    private final String aaid;
    private final int userVerification;
    private final SecureRandom random = new SecureRandom();
    /** challenge to [op, user name, transaction text or null, transaction serial code] */
    private final Map<String, String[]> pending = new ConcurrentHashMap<String, String[]>();
    /** user name to (key ID to public key) */
    private final Map<String, Map<String, byte[]>> registrations = new ConcurrentHashMap<String, Map<String, byte[]>>();

    private FidoServer(HttpServer server, String appID, String aaid, int userVerification) {
        this.server = server;
        this.appID = appID;
        this.aaid = aaid;
        this.userVerification = userVerification;
    }

    /** Starts on 127.0.0.1:port (0: any free port) for the given appID (facet), accepting that authenticator. */
    public static FidoServer start(int port, String appID, String aaid, int userVerification) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        FidoServer fido = new FidoServer(http, appID, aaid, userVerification);
        http.createContext("/fido", fido::handle);
        http.start();
        System.setProperty(URL_PROPERTY, fido.getUrl());
        return fido;
    }

    public String getUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/fido";
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(URL_PROPERTY);
    }

    /** The key IDs registered for the user. */
    public synchronized java.util.Set<String> keyIds(String userName) {
        Map<String, byte[]> keys = registrations.get(userName);
        return keys == null ? java.util.Collections.<String>emptySet() : new java.util.HashSet<String>(keys.keySet());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JSONObject answer;
        try {
            if (form.containsKey("REQUEST")) {
                answer = request(new JSONObject(form.get("REQUEST")));
            } else if (form.containsKey("RESPONSE")) {
                answer = response(new JSONObject(form.get("RESPONSE")));
            } else {
                answer = status(REQUEST_INVALID, "no REQUEST or RESPONSE", null, null);
            }
        } catch (JSONException | RuntimeException e) {
            answer = status(REQUEST_INVALID, "bad message: " + e.getMessage(), null, null);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private synchronized JSONObject request(JSONObject request) throws JSONException {
        String op = request.getString("op");
        JSONObject context = request.getJSONObject("context");
        String userName = context.getString("userName");
        String serial = Long.toString(System.nanoTime(), 36);
        String challenge = b64(randomBytes(32));
        JSONObject header = new JSONObject().put("op", op).put("appID", appID)
                .put("upv", new JSONObject().put("major", 1).put("minor", 0));
        JSONObject uaf = new JSONObject().put("header", header).put("username", userName);
        Map<String, byte[]> keys = registrations.get(userName);

        if ("Reg".equals(op)) {
            uaf.put("challenge", challenge).put("policy", policy(null));
        } else if ("Auth".equals(op)) {
            if (keys == null || keys.isEmpty()) {
                return status(NOT_FOUND, "no registration of " + userName, null, serial);
            }
            uaf.put("challenge", challenge).put("policy", policy(keys.keySet()));
        } else if ("Dereg".equals(op)) {
            if (keys == null || keys.isEmpty()) {
                return status(NOT_FOUND, "no registration of " + userName, null, serial);
            }
            JSONArray authenticators = new JSONArray();
            for (String keyId : keys.keySet()) {
                authenticators.put(new JSONObject().put("aaid", aaid).put("keyID", keyId));
            }
            uaf.put("authenticators", authenticators);
            registrations.remove(userName);
            return status(COMPLETE, null, null, serial).put("uafRequest", new JSONArray().put(uaf).toString());
        } else {
            return status(REQUEST_INVALID, "unknown op " + op, null, serial);
        }

        String transaction = context.optString("transaction", "");
        pending.put(challenge, new String[] { op, userName,
                transaction.isEmpty() ? null : new String(unb64(transaction), StandardCharsets.UTF_8), serial });
        return status(COMPLETE, null, null, serial).put("uafRequest", new JSONArray().put(uaf).toString());
    }

    private JSONObject policy(java.util.Set<String> keyIds) throws JSONException {
        JSONObject accepted = new JSONObject().put("aaid", new JSONArray().put(aaid)).put("userVerification", userVerification);
        if (keyIds != null) {
            accepted.put("keyIDs", new JSONArray(keyIds));
        }
        return new JSONObject().put("accepted", new JSONArray().put(new JSONArray().put(accepted)));
    }

    private synchronized JSONObject response(JSONObject response) throws JSONException {
        JSONObject message = new JSONArray(response.getString("uafResponse")).getJSONObject(0);
        String fcParams = message.getString("fcParams");
        String challenge = new JSONObject(new String(unb64(fcParams), StandardCharsets.UTF_8)).getString("challenge");
        String[] issued = pending.remove(challenge);
        if (issued == null) {
            return status(REQUEST_INVALID, "unknown challenge", null, null);
        }
        String op = issued[0], userName = issued[1], transaction = issued[2], serial = issued[3];
        byte[] assertion = unb64(message.getJSONArray("assertions").getJSONObject(0).getString("assertion"));
        Map<Integer, TLVData> outer = children(assertion);

        try {
            if ("Reg".equals(op) && TLVParser.getMainTag(assertion) == TAG_REG) {
                TLVData krd = outer.get(TAG_KRD);
                Map<Integer, TLVData> fields = children(krd.getTLVData());
                Map<Integer, TLVData> attestation = children(outer.get(TAG_ATTESTATION).getTLVData());
                if (!Arrays.equals(fields.get(TAG_FC_HASH).getValue(), sha256(fcParams.getBytes(StandardCharsets.UTF_8)))
                        || !verify(attestation.get(TAG_ATTESTATION_CERT).getValue(), krd.getTLVData(), attestation.get(TAG_SIGNATURE).getValue())) {
                    return status(UNACCEPTABLE_ATTESTATION, "attestation does not verify", userName, serial);
                }
                Map<String, byte[]> keys = registrations.get(userName);
                if (keys == null) {
                    registrations.put(userName, keys = new HashMap<String, byte[]>());
                }
                keys.put(b64(fields.get(TAG_KEY_ID).getValue()), fields.get(TAG_PUBLIC_KEY).getValue());
                return status(COMPLETE, null, userName, serial);
            }
            if ("Auth".equals(op) && TLVParser.getMainTag(assertion) == TAG_AUTH) {
                TLVData signedData = outer.get(TAG_SIGNED);
                Map<Integer, TLVData> fields = children(signedData.getTLVData());
                Map<String, byte[]> keys = registrations.get(userName);
                byte[] publicKey = keys == null ? null : keys.get(b64(fields.get(TAG_KEY_ID).getValue()));
                if (publicKey == null) {
                    return status(UNKNOWN_KEYID, "unknown key", userName, serial);
                }
                byte[] tcHash = fields.get(TAG_TC_HASH).getValue();
                if (!Arrays.equals(fields.get(TAG_FC_HASH).getValue(), sha256(fcParams.getBytes(StandardCharsets.UTF_8)))
                        || !Arrays.equals(tcHash, transaction == null ? null : sha256(transaction.getBytes(StandardCharsets.UTF_8)))
                        || !verify(publicKey, signedData.getTLVData(), outer.get(TAG_SIGNATURE).getValue())) {
                    return status(REQUEST_INVALID, "assertion does not verify", userName, serial);
                }
                return status(COMPLETE, null, userName, serial);
            }
        } catch (NullPointerException e) {
            return status(REQUEST_INVALID, "assertion lacks a field", userName, serial);
        }
        return status(REQUEST_INVALID, "assertion does not fit " + op, userName, serial);
    }

    private static Map<Integer, TLVData> children(byte[] tlv) {
        Map<Integer, TLVData> map = new HashMap<Integer, TLVData>();
        Iterator<TLVData> it = TLVParser.constructIterator(tlv);
        while (it != null && it.hasNext()) {
            TLVData child = it.next();
            map.put(child.getTag(), child);
        }
        return map;
    }

    private static boolean verify(byte[] publicKey, byte[] signed, byte[] signature) {
        try {
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(publicKey));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(signed);
            return signature != null && verifier.verify(signature);
        } catch (Exception e) {
            return false;
        }
    }

    private static JSONObject status(int code, String description, String userName, String serial) {
        try {
            return new JSONObject().put("statusCode", code).put("transactionSerialCode", serial)
                    .putOpt("description", description).putOpt("username", userName);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        random.nextBytes(bytes);
        return bytes;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    private static byte[] unb64(String text) {
        return Base64.getUrlDecoder().decode(text);
    }
}

package com.fendetra.fidota;

import android.util.Base64;

import com.fendetra.ccfido.NonTaClient;
import com.fendetra.fidota.common.Constants.OperationType;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.error.FidoResult.FidoResultKey;
import com.fendetra.fidota.operation.OutSignature;
import com.fendetra.fidota.tlv.FidoAssertion;
import com.fendetra.fidota.tlv.TLVData;
import com.fendetra.fidota.tlv.TLVParser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 4: the UAF v1 TLV assertions that the responses carry, as FidoAssertion encodes them and
 * TLVParser reads them back.
 */
@RunWith(RobolectricTestRunner.class)
public class FidoAssertionTest {
    private FidoTestHost host;

    @Before
    public void setUp() throws Exception {
        host = new FidoTestHost(2);
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    private static Map<Integer, TLVData> children(byte[] tlv) {
        Map<Integer, TLVData> map = new HashMap<Integer, TLVData>();
        for (Iterator<TLVData> it = TLVParser.constructIterator(tlv); it.hasNext(); ) {
            TLVData child = it.next();
            map.put(child.getTag(), child);
        }
        return map;
    }

    private static JSONObject uafMessage(FidoResult response) throws Exception {
        JSONObject sent = new JSONObject(FidoTestHost.message(response, FidoResultKey.REG_RESPONSE_MSG).get("RESPONSE"));
        return new JSONArray(sent.getString("uafResponse")).getJSONObject(0);
    }

    @Test
    public void transactionAssertionCarriesItsFields() throws Exception {
        Fido fido = host.registered("kim");
        FidoResult request = fido.generateRequestMessageForAuthentication("kim", "ext", "pay 5");
        fido.requestMessageResultParsing(host.send(FidoTestHost.message(request, FidoResultKey.AUTH_REQUEST_MSG)),
                OperationType.REQ_TRANSACTION_CONFIRMATION, host.handler, null);
        host.result();
        JSONObject message = uafMessage(fido.generateResponseMessageForAuthentication(host.context));
        byte[] assertion = Base64.decode(message.getJSONArray("assertions").getJSONObject(0).getString("assertion"), Base64.URL_SAFE);

        assertEquals(15874, TLVParser.getMainTag(assertion));
        Map<Integer, TLVData> outer = children(assertion);
        Map<Integer, TLVData> signed = children(outer.get(15876).getTLVData());
        // header: reserved 00 00, 2 for an assertion with a transaction, algorithm 0x0001 little-endian
        assertArrayEquals(new byte[] { 0, 0, 2, 1, 0 }, signed.get(11790).getValue());
        assertArrayEquals(FidoTestHost.AAID.getBytes(), signed.get(11787).getValue());
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        assertArrayEquals(sha256.digest(message.getString("fcParams").getBytes()), signed.get(11786).getValue());
        assertArrayEquals(sha256.digest("pay 5".getBytes()), signed.get(11792).getValue());
        assertArrayEquals(new byte[4], signed.get(11789).getValue());
        // extension: the biometric type (2, fingerprint) as four little-endian bytes
        Map<Integer, TLVData> extension = children(signed.get(15889).getTLVData());
        assertArrayEquals(new byte[] { 2, 0, 0, 0 }, extension.get(11796).getValue());
        assertTrue(outer.get(11782).getValue().length > 0);
    }

    @Test
    public void authAssertionHandsOutItsSignature() throws Exception {
        NonTaClient client = new NonTaClient("");
        byte[] keyHandle = client.GenRawkeyHandle(new byte[32], client.TaGenKeyPair(0).eccKey, "kim".getBytes(), new byte[32], (short) 1);
        OutSignature outSignature = new OutSignature();
        byte[] assertion = new FidoAssertion(host.context).authAssertion(new byte[32], new byte[32], null,
                FidoTestHost.AAID.getBytes(), client, keyHandle, "kim", outSignature);

        assertArrayEquals(children(assertion).get(11782).getValue(), outSignature.getOutSignature());
    }
}

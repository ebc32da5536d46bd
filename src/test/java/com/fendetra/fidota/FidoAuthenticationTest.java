package com.fendetra.fidota;

import com.fendetra.fidota.common.Constants.OperationType;
import com.fendetra.fidota.error.FidoErrorDefine.ErrorCode;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.error.FidoResult.FidoResultKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Job 2: authentication with a fingerprint, signed with the key kept at registration, and the
 * transaction confirmation that signs its text as well.
 */
@RunWith(RobolectricTestRunner.class)
public class FidoAuthenticationTest {
    private FidoTestHost host;

    @Before
    public void setUp() throws Exception {
        host = new FidoTestHost(2);
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    private int authenticate(Fido fido, String transaction) throws Exception {
        OperationType type = transaction == null ? OperationType.REQ_AUTHENTICATION : OperationType.REQ_TRANSACTION_CONFIRMATION;
        FidoResult request = fido.generateRequestMessageForAuthentication("kim", "ext", transaction);
        fido.requestMessageResultParsing(host.send(FidoTestHost.message(request, FidoResultKey.AUTH_REQUEST_MSG)), type, host.handler, null);
        assertEquals(ErrorCode.NO_ERROR.value(), host.result().getErrCode());
        fido.responseMessageResultParsing(host.send(host.fingerprintResponse(type, "kim")), type, host.handler);
        return host.result().getErrCode();
    }

    @Test
    public void signedWithTheKeptKeyTheServerAccepts() throws Exception {
        Fido fido = host.registered("kim");
        assertEquals(ErrorCode.NO_ERROR.value(), authenticate(fido, null));
    }

    @Test
    public void transactionTextIsSignedIntoTheAssertion() throws Exception {
        Fido fido = host.registered("kim");
        assertEquals(ErrorCode.NO_ERROR.value(), authenticate(fido, "transfer 1000 KRW"));
    }
}

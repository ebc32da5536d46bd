package com.fendetra.fidota;

import com.fendetra.fidota.auth.FidoUtil;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.common.Constants.OperationType;
import com.fendetra.fidota.db.DBHelper;
import com.fendetra.fidota.error.FidoErrorDefine.ErrorCode;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.error.FidoResult.FidoResultKey;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The checks Fido makes on the FIDO server's requests before any key is used: the accepted
 * authenticator, the facet, the kept key the policy names, the server's own status.
 */
@RunWith(RobolectricTestRunner.class)
public class FidoRequestRulesTest {
    private FidoTestHost host;

    @After
    public void tearDown() {
        host.server.stop();
    }

    private Fido configured(boolean debugFacetPass) throws Exception {
        Fido fido = Fido.getInstance(Robolectric.buildActivity(android.app.Activity.class).get());
        fido.initFidoLib(host.context, "licence-key", null);
        FidoTestHost.loadConfiguration();
        fido.getConfInfo();
        Constants.setIsFacetIdCheckPass(debugFacetPass);
        return fido;
    }

    private int registrationRequest(Fido fido) throws Exception {
        FidoResult request = fido.generateRequestMessageForRegistration("kim", "ext", OperationType.REQ_REGISTRATION);
        fido.requestMessageResultParsing(host.send(FidoTestHost.message(request, FidoResultKey.REG_REQUEST_MSG)),
                OperationType.REQ_REGISTRATION, host.handler, null);
        return host.result().getErrCode();
    }

    private FidoResult authenticationRequest(Fido fido) throws Exception {
        FidoResult request = fido.generateRequestMessageForAuthentication("kim", "ext", null);
        fido.requestMessageResultParsing(host.send(FidoTestHost.message(request, FidoResultKey.AUTH_REQUEST_MSG)),
                OperationType.REQ_AUTHENTICATION, host.handler, null);
        return host.result();
    }

    @Test
    public void registrationIsRefusedUnlessThePolicyAcceptsThisAuthenticatorWithoutTheNoneFlag() throws Exception {
        host = new FidoTestHost("9999#0001", 2);
        assertEquals(ErrorCode.FIDO_LICENSE_CHECK_ERROR.value(), registrationRequest(configured(true)));
        host.server.stop();

        host = new FidoTestHost(FidoTestHost.AAID, Constants.USER_VERIFY_NONE | 2);
        assertEquals(ErrorCode.FIDO_LICENSE_CHECK_ERROR.value(), registrationRequest(configured(true)));
    }

    @Test
    public void aFacetOtherThanThisAppsSigningKeyIsUntrusted() throws Exception {
        host = new FidoTestHost(2);
        assertEquals(ErrorCode.UNTRUSTED_FACET_ID.value(), registrationRequest(configured(false)));
        assertEquals(ErrorCode.NO_ERROR.value(), registrationRequest(configured(true)));
    }

    @Test
    public void authenticationNeedsAKeptKeyThatThePolicyNames() throws Exception {
        host = new FidoTestHost(2);
        host.registered("kim");
        new DBHelper(host.context).deleteFidoAuthInfoAllData();

        assertEquals(ErrorCode.NO_SUITABLE_AUTHENTICATOR.value(), authenticationRequest(configured(true)).getErrCode());
    }

    @Test
    public void aServerRefusalIsReportedWithItsMessage() throws Exception {
        host = new FidoTestHost(2);
        new FidoUtil(host.context).setUserVerification("kim", 2);
        FidoResult result = authenticationRequest(configured(true));

        assertEquals(ErrorCode.UNKNOWN_ERROR.value(), result.getErrCode());
        assertTrue(result.getErrMessage().contains("1404"));
    }

    @Test
    public void aRefusedRegistrationRequestIsReported() throws Exception {
        host = new FidoTestHost(2);
        configured(true).requestMessageResultParsing("{\"statusCode\":1491,\"description\":\"request invalid\"}",
                OperationType.REQ_REGISTRATION, host.handler, null);

        assertEquals(ErrorCode.UNKNOWN_ERROR.value(), host.result().getErrCode());
    }
}

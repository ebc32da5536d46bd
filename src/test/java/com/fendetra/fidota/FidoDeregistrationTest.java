package com.fendetra.fidota;

import com.fendetra.fidota.auth.FidoUtil;
import com.fendetra.fidota.common.Constants.OperationType;
import com.fendetra.fidota.db.DBHelper;
import com.fendetra.fidota.error.FidoErrorDefine.ErrorCode;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.error.FidoResult.FidoResultKey;
import com.fendetra.fidota.operation.OperationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 3 (deregistration): the registration kept for the licensed company is looked up and removed,
 * with the fingerprint error count that belongs to it.
 */
@RunWith(RobolectricTestRunner.class)
public class FidoDeregistrationTest {
    private static final String COMPANY = "Q29tcGFueUNvZGVIYXNo";
    private FidoTestHost host;

    @Before
    public void setUp() throws Exception {
        host = new FidoTestHost(2);
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    @Test
    public void throughFidoItStopsForWantOfALicensedCompany() throws Exception {
        Fido fido = host.registered("kim");
        FidoResult request = fido.generateRequestMessageForDeRegistration("kim");
        fido.deRegistrationExecute(host.send(FidoTestHost.message(request, FidoResultKey.DEREG_REQUEST_MSG)), host.handler);

        // the registration was kept without a company code; the lookup asks for Fido's, which only
        // a passed licence check sets
        assertEquals(ErrorCode.UNKNOWN_ERROR.value(), host.result().getErrCode());
        assertEquals(1, new DBHelper(host.context).getFidoAuthInfoList().size());
    }

    @Test
    public void behindTheCheckTheRegistrationAndItsErrorCountAreRemoved() throws Exception {
        FidoTestHost.loadConfiguration();
        new FidoUtil(host.context).unEnableFacetIdCheck();
        new FidoUtil(host.context).setUserVerification("kim", 2);
        OperationHelper helper = new OperationHelper(host.context, FidoTestHost.CODE, FidoTestHost.AAID);
        helper.requestMessageResultParsingForRegistration(host.context,
                host.send(helper.generateRequestMessageForRegistration(OperationType.REQ_REGISTRATION, "kim", "ext")), OperationType.REQ_REGISTRATION);
        helper.responseMessageResultParsingForRegistration(host.context, host.send(response(helper.generateResponseMessageForRegistration())),
                COMPANY, OperationType.REQ_REGISTRATION);
        DBHelper db = new DBHelper(host.context);
        db.updateFingerprintPureErrorCount("kim", "3");
        assertTrue(db.getFidoAuthInfoByUserName("kim", COMPANY) != null);

        FidoResult result = helper.deRegistrationExecute(
                host.send(helper.generateRequestMessageForDeRegistration(OperationType.REQ_DEREGISTRATION, "kim")), COMPANY);

        assertEquals(ErrorCode.NO_ERROR.value(), result.getErrCode());
        db = new DBHelper(host.context);
        assertNull(db.getFidoAuthInfoByUserName("kim", COMPANY));
        assertNull(db.getFingerprintPureErrorCount("kim"));
        assertTrue(host.server.keyIds("kim").isEmpty());
    }

    private static Map<String, String> response(FidoResult result) {
        return FidoTestHost.message(result, FidoResultKey.REG_RESPONSE_MSG);
    }
}

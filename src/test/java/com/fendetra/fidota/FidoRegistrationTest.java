package com.fendetra.fidota;

import android.app.Activity;

import com.fendetra.fidota.auth.FidoUtil;
import com.fendetra.fidota.common.Constants.OperationType;
import com.fendetra.fidota.db.DBHelper;
import com.fendetra.fidota.db.FidoAuthInfo;
import com.fendetra.fidota.error.FidoErrorDefine.ErrorCode;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.error.FidoResult.FidoResultKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 1: registration with a fingerprint, as FidoFingerProcess drives Fido and its fingerprint
 * screen once the licence check has let it through: the request to the FIDO server, its answer
 * parsed, the finger recognised, a key made and the response sent, the registration kept.
 */
@RunWith(RobolectricTestRunner.class)
public class FidoRegistrationTest {
    private FidoTestHost host;
    private Fido fido;

    @Before
    public void setUp() throws Exception {
        host = new FidoTestHost(2);
        fido = Fido.getInstance(Robolectric.buildActivity(Activity.class).get());
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    @Test
    public void licenceCheckRefusesAndRegistrationBehindItIsKept() throws Exception {
        // the program's first step: no licence has been issued, so the check refuses
        assertEquals(ErrorCode.FIDO_LICENSE_CHECK_ERROR.value(), fido.initFidoLib(host.context, "licence-key", null).getErrCode());

        // behind the check: the configuration, the debug build's facet pass, the chosen authenticator
        FidoTestHost.loadConfiguration();
        fido.getConfInfo();
        new FidoUtil(host.context).unEnableFacetIdCheck();
        new FidoUtil(host.context).setUserVerification("kim", 2);

        FidoResult request = fido.generateRequestMessageForRegistration("kim", "ext", OperationType.REQ_REGISTRATION);
        fido.requestMessageResultParsing(host.send(FidoTestHost.message(request, FidoResultKey.REG_REQUEST_MSG)),
                OperationType.REQ_REGISTRATION, host.handler, null);
        assertEquals(ErrorCode.NO_ERROR.value(), host.result().getErrCode());

        // the fingerprint screen: the finger is recognised, a key is made and the response built
        fido.responseMessageResultParsing(host.send(host.fingerprintResponse(OperationType.REQ_REGISTRATION, "kim")),
                OperationType.REQ_REGISTRATION, host.handler);
        assertEquals(ErrorCode.NO_ERROR.value(), host.result().getErrCode());

        List<FidoAuthInfo> kept = new DBHelper(host.context).getFidoAuthInfoList();
        assertEquals(1, kept.size());
        assertEquals("kim", kept.get(0).getUserName());
        assertEquals(2, kept.get(0).getAuthType());
        assertTrue(host.server.keyIds("kim").contains(kept.get(0).getKeyId()));
    }
}

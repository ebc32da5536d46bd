package com.samsung.android.authfw.pass.sdk;

import static com.samsung.android.authfw.pass.sdk.PassTestDevice.args;
import static com.samsung.android.authfw.pass.sdk.PassTestDevice.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.zaag;
import com.samsung.android.authfw.pass.common.PassState;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.ResultDataArgs;
import com.samsung.android.authfw.pass.sdk.PassTestDevice.Answer;
import com.samsung.android.authfw.pass.sdk.v2.message.AuthenticationInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateIssueInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.RpInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.SamsungPassRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

/** The rules the jobs rest on: version gates, state codes, message (de)serialisation, argument checks. */
@RunWith(RobolectricTestRunner.class)
public class PassRulesTest {

    @Test
    public void versionGates_olderFrameworkIsAskedToUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        PassTestDevice.install(20003, PassState.FMM_LOCKED);
        assertTrue(AuthFwVersion.isNotSupportVersion(app, AuthFwVersion.V20004));
        assertFalse(AuthFwVersion.isNotSupportVersion(app, AuthFwVersion.V20003));
        // the FMM flag is only read from 2.4 on
        assertFalse(Pass.getInstance(app).isFmmLockEnabled());

        Answer bind = new Answer();
        PassService.getInstance(app).bind(args("Fingerprint"), bind::set);
        assertEquals(Integer.valueOf(255), bind.code);
    }

    @Test
    public void stateCodes_priorityAndActivation() {
        assertEquals(PassStatus.FW_UPDATE, PassStatus.getStatus(PassState.FW_UPDATE | PassState.NO_PROVISION));
        assertEquals(PassStatus.DISABLE_NOT_SUPPORTED_DEVICE,
                PassStatus.getStatus(PassState.TAMPERED_DEVICE | PassState.FMM_LOCKED));
        assertEquals(PassStatus.INACTIVE_FMM_LOCKED, PassStatus.getStatus(PassState.FMM_LOCKED));
        assertEquals(PassStatus.INACTIVE_NO_PASS_SIGN_IN, PassStatus.getStatus(PassState.NO_SAMSUNG_ACCOUNT));
        assertTrue(PassStatus.isActivated(PassState.NO_SAMSUNG_ACCOUNT));
        assertFalse(PassStatus.isActivated(PassState.NO_SIGN_UP_COMPLETE));
    }

    @Test
    public void inactivePass_refusesCallsBeforeTheService() {
        Application app = RuntimeEnvironment.getApplication();
        PassTestDevice.install(40000, PassState.NO_SIGN_UP_COMPLETE);
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> Pass.getInstance(app).encrypt(new byte[]{1}));
        assertEquals("Pass service is not activated", refused.getMessage());

        Answer authenticate = new Answer();
        PassService.getInstance(app).authenticate(args("Fingerprint"), authenticate::set);
        idle();
        assertEquals(Integer.valueOf(255), authenticate.code);
    }

    @Test
    public void messages_roundTripAndRejectBadFields() {
        RpInfo rpInfo = RpInfo.newBuilder("com.example.bank", "1.0", "com.example.bank").build();
        SamsungPassRequest request = SamsungPassRequest.newBuilder("operation_certificate", "{}", rpInfo).build();
        SamsungPassRequest parsed = SamsungPassRequest.fromJson(request.toJson());
        assertEquals(request.getRequestCode(), parsed.getRequestCode());
        assertEquals("com.example.bank", parsed.getRpInfo().getAppId());
        assertThrows(IllegalArgumentException.class, () -> SamsungPassRequest.fromJson(
                request.toJson().replace("operation_certificate", "operation_unknown")));
        assertThrows(IllegalArgumentException.class, () -> SamsungPassRequest.fromJson("{not json"));

        // the verification type must be one of the authenticator codes
        assertEquals(0x40, AuthenticationInfo.fromJson(
                AuthenticationInfo.newBuilder("user-1", "event-1", "B01", 0x40).build().toJson()).getVerificationType());
        assertThrows(IllegalArgumentException.class,
                () -> AuthenticationInfo.newBuilder("user-1", "event-1", "B01", 0x41).build());
        assertThrows(IllegalArgumentException.class, () -> CertificateIssueInfo.newBuilder(
                "SHA256withRSA", "ref-1", "code", 32, "localhost", null, "").build());

        ResultDataArgs result = ResultDataArgs.fromJson(ResultDataArgs.newBuilder(39, 0x30).build().toJson());
        assertEquals(39, result.getOperationCode());
        assertEquals(0x30, result.getErrorCode());
    }

    @Test
    public void arguments_areCheckedBeforeAnyCall() {
        Application app = RuntimeEnvironment.getApplication();
        PassTestDevice.install(40000, 0L);
        IllegalArgumentException seed = assertThrows(IllegalArgumentException.class,
                () -> Pass.getInstance(app).getNonce(new byte[31], "Fingerprint"));
        assertEquals("seed is invalid", seed.getMessage());
        IllegalArgumentException bizCode = assertThrows(IllegalArgumentException.class,
                () -> AuthenticateArgs.newBuilder("app", "1.0", "user-1", "event-1", "AB", "Fingerprint").build());
        assertEquals("svcBizCode is invalid : AB", bizCode.getMessage());
        assertThrows(IllegalArgumentException.class, () -> PassService.getInstance(app).issueCertificate(
                (code, result) -> { }, "SHA256withRSA", "ref-1", "code", 32, "localhost", new byte[0]));
        assertThrows(IllegalArgumentException.class, () -> PassService.getInstance(app).registerAuthenticator("Voice"));
    }

    /** The status an App Invite call (zzg or zzi) ends with when the service call throws. */
    private static int appInviteCallOnAFailingService(String call) throws Exception {
        String pkg = "com.google.android.gms.internal.appinvite.";
        Class<?> service = Class.forName(pkg + "zzq");
        Object failing = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (p, m, a) -> {
            throw new RemoteException("service died");
        });
        Constructor<?> client = Class.forName(pkg + "zzm").getDeclaredConstructor(service);
        Constructor<?> method = Class.forName(pkg + call).getDeclaredConstructor(
                Class.forName(pkg + "zzf"), GoogleApiClient.class, String.class);
        client.setAccessible(true);
        method.setAccessible(true);
        GoogleApiClient apiClient = new zaag("") {
            @Override
            public Looper getLooper() {
                return Looper.getMainLooper();
            }
        };
        @SuppressWarnings("unchecked")
        BaseImplementation.ApiMethodImpl<Status, Api.AnyClient> pending =
                (BaseImplementation.ApiMethodImpl<Status, Api.AnyClient>) method.newInstance(null, apiClient, "invitation-1");
        pending.run((Api.AnyClient) client.newInstance(failing));
        return pending.await(0, TimeUnit.MILLISECONDS).getStatusCode();
    }

    @Test
    public void appInviteConvertAndUpdate_failedServiceCallEndsTheCall() throws Exception {
        assertEquals(CommonStatusCodes.INTERNAL_ERROR, appInviteCallOnAFailingService("zzg"));
        assertEquals(CommonStatusCodes.INTERNAL_ERROR, appInviteCallOnAFailingService("zzi"));
    }
}

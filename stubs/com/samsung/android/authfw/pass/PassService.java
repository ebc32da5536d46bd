// Stand-in for the Samsung Pass framework's system service (component com.samsung.android.authfw/.pass.PassService,
// which the SDK finds in the ServiceManager as "com.samsung.android.pass.IPassService"). It keeps the device's Pass
// registrations and the apps' bindings, asks the user through the biometric stand-ins (SemFingerprintManager,
// SemIrisManager, FaceCamera), signs with a key per binding, keeps the certificates of a stand-in CA
// (PassCertificates) and asks the LicenseServer stand-in for licences, which refuses them all. The device has no
// S Pen, so DSV is not supported.
package com.samsung.android.authfw.pass;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonObject;
import com.samsung.android.authfw.pass.authenticator.IAuthenticator;
import com.samsung.android.authfw.pass.authenticator.IFaceprintAuthenticateListener;
import com.samsung.android.authfw.pass.authenticator.IFaceprintManager;
import com.samsung.android.authfw.pass.authenticator.IIdentifyListener;
import com.samsung.android.authfw.pass.common.AuthenticatorType;
import com.samsung.android.authfw.pass.common.ErrorCode;
import com.samsung.android.authfw.pass.common.LicenseErrorCode;
import com.samsung.android.authfw.pass.common.OpCode;
import com.samsung.android.authfw.pass.common.PassState;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.AuthenticateResult;
import com.samsung.android.authfw.pass.common.args.ChannelAuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.ResultDataArgs;
import com.samsung.android.authfw.pass.sdk.v2.message.AuthenticationInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.AuthenticationRequest;
import com.samsung.android.authfw.pass.sdk.v2.message.AuthenticationResponse;
import com.samsung.android.authfw.pass.sdk.v2.message.AuthenticationResult;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateIssueInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateOnlineVerifyInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateP7SignInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateP7VerifyInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateRequest;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateRevokeInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateUpdateInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.ChannelInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.PrepareAuthResult;
import com.samsung.android.authfw.pass.sdk.v2.message.RpInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.SaasPostInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.SaasPreInfo;
import com.samsung.android.authfw.pass.sdk.v2.message.SamsungPassRequest;
import com.samsung.android.authfw.pass.sdk.v2.message.SamsungPassResponse;
import com.samsung.android.authfw.pass.sdk.v2.message.SignRequest;
import com.samsung.android.authfw.pass.service.IPassAuthenticate;
import com.samsung.android.authfw.pass.service.IPassAuthenticateCallback;
import com.samsung.android.authfw.pass.service.ISCloudSyncService;
import com.samsung.android.bio.fingerprint.SemFingerprintManager;
import com.samsung.android.bio.iris.SemIrisManager;
import com.samsung.android.pass.IPassDSVListener;
import com.samsung.android.pass.IPassListener;
import com.samsung.android.pass.IPassService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntConsumer;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PassService extends IPassService.Stub {
    public static final String SERVICE_NAME = "com.samsung.android.pass.IPassService";

    private static final String TAG = "PassServiceStandIn";
    private static final String SAMSUNG_ACCOUNT_TYPE = "com.osp.app.signin";
    private static final String KEY_REQUEST = "key_samsung_pass_request";
    private static final String KEY_RESPONSE = "key_samsung_pass_response";
    private static final String KEY_SIGN_RESPONSE = "key_sign_response";
    private static final String BIND = AuthenticationRequest.Operation.AUTHENTICATION_SAAS_BIND;
    private static final String AUTH = AuthenticationRequest.Operation.AUTHENTICATION_SAAS_AUTH;
    private static final String UNBIND = AuthenticationRequest.Operation.AUTHENTICATION_SAAS_UNBIND;
    private static final String TYPE_PRE = AuthenticationRequest.Type.TYPE_PRE;
    private static final String TYPE_POST = AuthenticationRequest.Type.TYPE_POST;
    /** startPassActivity: the registration of an authenticator, and the confirmation of the Samsung account. */
    private static final int ACTIVITY_REGISTER = 0;
    private static final int ACTIVITY_CONFIRM_ACCOUNT = 4;
    /** Identify results, as the SDK's authenticators read them. */
    private static final int OP_SUCCESS = 0;
    private static final int OP_ERROR = 1;
    private static final int OP_FAIL = 3;
    private static final int IDENTIFY_ERROR_UNABLE_TO_PROCESS = 2;

    /** A user verification: with which authenticator, for which binding. */
    private static final class Verified {
        final String authenticator;
        final String binding;

        Verified(String authenticator, String binding) {
            this.authenticator = authenticator;
            this.binding = binding;
        }
    }

    private final Context mContext;
    private final int mVersion;
    private final long mDeviceState;
    private final SecureRandom mRandom = new SecureRandom();
    private final SecretKeySpec mKey;
    private final List<String> mRegistered = new ArrayList<>();
    private final Map<String, KeyPair> mBindings = new HashMap<>();
    private final Map<String, byte[]> mPrepared = new HashMap<>();
    private final Map<String, Verified> mTokens = new HashMap<>();
    private final Map<String, String> mNonces = new HashMap<>();
    private final Set<Integer> mLicenses = new HashSet<>();
    private final PassCertificates mCertificates = new PassCertificates();
    /** The latest user verification; it holds the sign permission until it is discarded. */
    private Verified mLastVerified;
    private AuthenticateArgs mLegacyArgs;
    private byte[] mChallenge;
    private String mAuthType;
    private long mLastSyncTime;
    private boolean mSyncing;

    /**
     * @param version     the framework version it reports, e.g. 40000
     * @param deviceState PassState flags of the device and the user's Pass sign-up (0 for none)
     */
    public PassService(Context context, int version, long deviceState) {
        mContext = context;
        mVersion = version;
        mDeviceState = deviceState;
        byte[] key = new byte[32];
        mRandom.nextBytes(key);
        mKey = new SecretKeySpec(key, "AES");
    }

    // ---- state and authenticators

    @Override
    public int getPassVersion() {
        return mVersion;
    }

    /** The framework needs no set-up after it starts. */
    @Override
    public void initialize() {
    }

    @Override
    public long getState() {
        long state = mDeviceState;
        if (!hasSamsungAccount()) {
            state |= PassState.NO_SAMSUNG_ACCOUNT;
        }
        if (getEnabledAuthenticators().isEmpty()) {
            state |= PassState.NO_REGISTERED_AUTHENTICATOR;
        }
        return state;
    }

    @Override
    public List<String> getSupportedAuthenticators() {
        List<String> supported = new ArrayList<>();
        for (String type : new String[]{AuthenticatorType.FINGERPRINT, AuthenticatorType.IRIS, AuthenticatorType.FACEPRINT}) {
            if (isSupported(type)) {
                supported.add(type);
            }
        }
        return supported;
    }

    @Override
    public synchronized List<String> getEnabledAuthenticators() {
        return new ArrayList<>(mRegistered);
    }

    @Override
    public synchronized boolean setPreferredAuthenticator(String authenticatorType) {
        if (!mRegistered.contains(authenticatorType)) {
            return false;
        }
        mAuthType = authenticatorType;
        return true;
    }

    @Override
    public synchronized boolean setAuthTypeInAuthenticate(String authenticatorType) {
        mAuthType = authenticatorType;
        return AuthenticatorType.contains(authenticatorType);
    }

    @Override
    public void startPassActivity(int op, String authenticatorType, final IPassListener listener, byte[] challenge) {
        if (op == ACTIVITY_REGISTER) {
            verifyUser(authenticatorType, new CancellationSignal(), error -> {
                if (error == 0) {
                    synchronized (this) {
                        if (!mRegistered.contains(authenticatorType)) {
                            mRegistered.add(authenticatorType);
                        }
                    }
                }
                reply(listener, ResultDataArgs.newBuilder(op, error));
            });
        } else if (op == ACTIVITY_CONFIRM_ACCOUNT) {
            reply(listener, ResultDataArgs.newBuilder(op, hasSamsungAccount() ? 0 : ErrorCode.USER_NOT_FOUND));
        } else {
            reply(listener, ResultDataArgs.newBuilder(op, ErrorCode.NOT_SUPPORTED_OPERATION));
        }
    }

    @Override
    public IFaceprintManager getFaceprintManager() {
        return new Faceprint();
    }

    /** 1: the fingerprint sensor; 4: Intelligent Scan, set up with face and iris, which here reads the iris camera. */
    @Override
    public IAuthenticator getAuthenticator(int type) {
        if (type == 1) {
            return new Identifier(AuthenticatorType.FINGERPRINT);
        }
        if (type == 4) {
            return new Identifier(AuthenticatorType.IRIS, AuthenticatorType.FACEPRINT);
        }
        return null;
    }

    // ---- licences

    @Override
    public void activateLicense(int licenseType, IPassListener listener) {
        int answer = LicenseServer.activate(mContext.getPackageManager().getNameForUid(Binder.getCallingUid()),
                licenseType);
        if (answer == LicenseErrorCode.ISSUED_LICENSE) {
            synchronized (this) {
                mLicenses.add(licenseType);
            }
            answer = 0;
        }
        reply(listener, ResultDataArgs.newBuilder(licenseType, answer));
    }

    @Override
    public synchronized boolean hasPassLicense(int licenseType) {
        return mLicenses.contains(licenseType);
    }

    // ---- authentication before framework 4.0: one operation code per step

    @Override
    public synchronized byte[] generateChallenge() {
        mChallenge = random(32);
        return mChallenge;
    }

    @Override
    public void authenticateOperation(final int opCode, final IPassListener listener, String jsonParam, byte[] challenge) {
        String purpose = purposeOf(opCode);
        if (purpose == null) {
            reply(listener, ResultDataArgs.newBuilder(opCode, ErrorCode.NOT_SUPPORTED_OPERATION));
            return;
        }
        AuthenticateArgs args;
        try {
            args = jsonParam == null ? null : opCode >= OpCode.CHANNEL_SAAS_PRE_BIND
                    ? ChannelAuthenticateArgs.fromJson(jsonParam).getAuthenticateArgs() : AuthenticateArgs.fromJson(jsonParam);
        } catch (IllegalArgumentException e) {
            reply(listener, ResultDataArgs.newBuilder(opCode, ErrorCode.UNKNOWN_ERROR));
            return;
        }
        if (isPrepare(opCode)) {
            synchronized (this) {
                mLegacyArgs = args;
                mChallenge = random(32);
            }
            reply(listener, ResultDataArgs.newBuilder(opCode, 0));
        } else if (isPost(opCode)) {
            AuthenticateArgs prepared;
            String authenticator;
            byte[] expected;
            synchronized (this) {
                prepared = args != null ? args : mLegacyArgs;
                authenticator = mAuthType != null ? mAuthType : prepared == null ? null : prepared.getAuthenticator();
                expected = wrap(authenticator, mChallenge);
            }
            if (prepared == null) {
                reply(listener, ResultDataArgs.newBuilder(opCode, ErrorCode.TX_NOT_FOUND));
            } else if (!Arrays.equals(challenge, expected)) {
                reply(listener, ResultDataArgs.newBuilder(opCode, ErrorCode.NOT_MATCHED_USER_BIOMETRICS));
            } else {
                legacyFinish(listener, opCode, purpose, prepared, authenticator);
            }
        } else {
            final AuthenticateArgs all = args;
            verifyRegistered(all.getAuthenticator(), error -> {
                if (error != 0) {
                    reply(listener, ResultDataArgs.newBuilder(opCode, error));
                } else {
                    legacyFinish(listener, opCode, purpose, all, all.getAuthenticator());
                }
            });
        }
    }

    private void legacyFinish(IPassListener listener, int opCode, String purpose, AuthenticateArgs args, String authenticator) {
        String binding = args.getAppId() + "/" + args.getSvcUserId();
        AuthenticationResult result = complete(purpose, binding, event(args.getSvcUserId(), args.getSvcEventId(),
                args.getSvcBizCode(), authenticator), authenticator);
        if (result == null) {
            reply(listener, ResultDataArgs.newBuilder(opCode, ErrorCode.BIND_NOT_FOUND));
            return;
        }
        reply(listener, ResultDataArgs.newBuilder(opCode, 0).setAuthenticateResult(
                AuthenticateResult.newBuilder(args.getSvcUserId(), result.getAuthToken(), authenticator)
                        .setSvcEventId(args.getSvcEventId()).setBindAssertion(result.getBindAssertion()).build().toJson()));
    }

    private static String purposeOf(int opCode) {
        switch (opCode) {
            case OpCode.SAAS_PRE_BIND: case OpCode.SAAS_BIND: case OpCode.SAAS_SDUI_BIND: case OpCode.CHANNEL_SAAS_PRE_BIND: case OpCode.CHANNEL_SAAS_BIND: case OpCode.CHANNEL_SDUI_BIND:
                return BIND;
            case OpCode.SAAS_PRE_AUTH: case OpCode.SAAS_AUTH: case OpCode.SAAS_SDUI_AUTH: case OpCode.CHANNEL_SAAS_PRE_AUTH: case OpCode.CHANNEL_SAAS_AUTH: case OpCode.CHANNEL_SDUI_AUTH:
                return AUTH;
            case OpCode.SAAS_PRE_UNBIND: case OpCode.SAAS_UNBIND: case OpCode.SAAS_SDUI_UNBIND: case OpCode.CHANNEL_SAAS_PRE_UNBIND: case OpCode.CHANNEL_SAAS_UNBIND: case OpCode.CHANNEL_SDUI_UNBIND:
                return UNBIND;
            default:
                return null;
        }
    }

    private static boolean isPrepare(int opCode) {
        return opCode == OpCode.SAAS_PRE_BIND || opCode == OpCode.SAAS_PRE_AUTH || opCode == OpCode.SAAS_PRE_UNBIND || opCode == OpCode.CHANNEL_SAAS_PRE_BIND || opCode == OpCode.CHANNEL_SAAS_PRE_AUTH || opCode == OpCode.CHANNEL_SAAS_PRE_UNBIND;
    }

    private static boolean isPost(int opCode) {
        return opCode == OpCode.SAAS_BIND || opCode == OpCode.SAAS_AUTH || opCode == OpCode.SAAS_UNBIND || opCode == OpCode.CHANNEL_SAAS_BIND || opCode == OpCode.CHANNEL_SAAS_AUTH || opCode == OpCode.CHANNEL_SAAS_UNBIND;
    }

    // ---- authentication and certificates from framework 4.0: SamsungPassRequest messages

    @Override
    public IPassAuthenticate getPassAuthenticate() {
        return new IPassAuthenticate.Stub() {
            @Override
            public boolean samsungPassRequest(Intent intent, IPassAuthenticateCallback callback) {
                try {
                    SamsungPassRequest request = SamsungPassRequest.fromJson(intent.getStringExtra(KEY_REQUEST));
                    if (SamsungPassRequest.Operation.OPERATION_AUTHENTICATION.equals(request.getOperationCode())) {
                        authentication(request, callback);
                        return true;
                    }
                    if (SamsungPassRequest.Operation.OPERATION_CERTIFICATE.equals(request.getOperationCode())) {
                        certificate(request, callback);
                        return true;
                    }
                } catch (IllegalArgumentException e) {
                    Log.w(TAG, "invalid request: " + e.getMessage());
                }
                return false;
            }

            @Override
            public Intent request(Intent intent) {
                SamsungPassRequest request = SamsungPassRequest.fromJson(intent.getStringExtra(KEY_REQUEST));
                byte[] answer = null;
                switch (request.getOperationCode()) {
                    case SamsungPassRequest.Operation.OPERATION_AUTHENTICATION_SIGN:
                        answer = sign(SignRequest.fromJson(request.getOperation()));
                        break;
                    case SamsungPassRequest.Operation.OPERATION_CERTIFICATE_P7SIGN:
                        CertificateP7SignInfo sign = CertificateP7SignInfo.fromJson(request.getOperation());
                        answer = p7Sign(verified(sign.getCertTokenJson()), sign.getEncodedX509Certificate(),
                                sign.getAuthenticator(), sign.getPlainData() != null ? sign.getPlainData()
                                        : read(sign.getLargePlainData()), sign.getDetachedMode());
                        break;
                    case SamsungPassRequest.Operation.OPERATION_CERTIFICATE_P7VERIFY:
                        CertificateP7VerifyInfo verify = CertificateP7VerifyInfo.fromJson(request.getOperation());
                        answer = mCertificates.p7Verify(verify.getP7SignedData(), read(verify.getLargePlainData()));
                        break;
                    default:
                        break;
                }
                Intent response = new Intent();
                response.putExtra(KEY_SIGN_RESPONSE, answer);
                return response;
            }
        };
    }

    /** type_pre hands out a challenge, type_post checks the wrapped result on it, type_all asks the user itself. */
    private void authentication(final SamsungPassRequest request, final IPassAuthenticateCallback callback) {
        final AuthenticationRequest operation = AuthenticationRequest.fromJson(request.getOperation());
        if (TYPE_POST.equals(operation.getType())) {
            SaasPostInfo post = SaasPostInfo.fromJson(operation.getRequest());
            AuthenticationInfo info = post.getAuthenticationInfo();
            String authenticator = AuthenticatorType.stringValueOf(info.getVerificationType());
            byte[] challenge;
            synchronized (this) {
                challenge = mPrepared.remove(post.getPrepareToken());
            }
            if (challenge == null) {
                answer(callback, request, operation, ErrorCode.TX_NOT_FOUND, null);
            } else if (!Arrays.equals(post.getWrappedData(), wrap(authenticator, challenge))) {
                answer(callback, request, operation, ErrorCode.NOT_MATCHED_USER_BIOMETRICS, null);
            } else {
                finish(callback, request, operation, binding(request.getRpInfo(), post.getChannelInfo(), info), info, authenticator);
            }
            return;
        }
        SaasPreInfo pre = SaasPreInfo.fromJson(operation.getRequest());
        final AuthenticationInfo info = pre.getAuthenticationInfo();
        final String binding = binding(request.getRpInfo(), pre.getChannelInfo(), info);
        if (TYPE_PRE.equals(operation.getType())) {
            byte[] challenge = random(32);
            String preToken = token();
            synchronized (this) {
                mPrepared.put(preToken, challenge);
            }
            answer(callback, request, operation, 0, PrepareAuthResult.newBuilder(challenge, preToken).build().toJson());
            return;
        }
        final String authenticator = AuthenticatorType.stringValueOf(info.getVerificationType());
        verifyRegistered(authenticator, error -> {
            if (error != 0) {
                answer(callback, request, operation, error, null);
            } else {
                finish(callback, request, operation, binding, info, authenticator);
            }
        });
    }

    private void finish(IPassAuthenticateCallback callback, SamsungPassRequest request, AuthenticationRequest operation,
            String binding, AuthenticationInfo info, String authenticator) {
        AuthenticationResult result = complete(operation.getAuthenticationCode(), binding,
                event(info.getSvcUserId(), info.getSvcEventId(), info.getSvcBizCode(), authenticator), authenticator);
        if (result == null) {
            answer(callback, request, operation, ErrorCode.BIND_NOT_FOUND, null);
        } else {
            answer(callback, request, operation, 0, result.toJson());
        }
    }

    private void answer(IPassAuthenticateCallback callback, SamsungPassRequest request, AuthenticationRequest operation,
            int error, String result) {
        deliver(callback, request, error, AuthenticationResponse.newBuilder(operation.getAuthenticationCode(),
                operation.getType(), error, result).build().toJson());
    }

    private void deliver(IPassAuthenticateCallback callback, SamsungPassRequest request, int error, String result) {
        Intent intent = new Intent();
        intent.putExtra(KEY_RESPONSE, SamsungPassResponse.newBuilder(request.getRequestCode(),
                request.getOperationCode(), result).build().toJson());
        try {
            callback.authenticateCallback(error, intent);
        } catch (RemoteException e) {
            Log.w(TAG, "caller is gone");
        }
    }

    /** Each certificate operation needs the certification token of a user verification. */
    private void certificate(SamsungPassRequest request, IPassAuthenticateCallback callback) {
        CertificateRequest operation = CertificateRequest.fromJson(request.getOperation());
        String code = operation.getCertificateCode();
        String info = operation.getCertificateInfo();
        int[] error = new int[1];
        String result;
        switch (code) {
            case CertificateRequest.CertificateOperation.CERTIFICATE_ISSUE:
            case CertificateRequest.CertificateOperation.CERTIFICATE_RE_ISSUE:
                CertificateIssueInfo issue = CertificateIssueInfo.fromJson(info);
                result = issue(verified(issue.getCertificationToken()), issue.getRefNumber(), issue.getCaCode(), error);
                break;
            case CertificateRequest.CertificateOperation.CERTIFICATE_UPDATE:
                CertificateUpdateInfo update = CertificateUpdateInfo.fromJson(info);
                result = update(verified(update.getCertificationToken()), update.getEncodedX509Certificate(), error);
                break;
            case CertificateRequest.CertificateOperation.CERTIFICATE_REVOKE:
                CertificateRevokeInfo revoke = CertificateRevokeInfo.fromJson(info);
                result = revoke(verified(revoke.getCertificationToken()), revoke.getEncodedX509Certificate(), error);
                break;
            default:
                CertificateOnlineVerifyInfo online = CertificateOnlineVerifyInfo.fromJson(info);
                result = null;
                error[0] = onlineVerify(online.getP7SignedData());
                break;
        }
        JsonObject response = new JsonObject();
        response.addProperty("certificateCode", code);
        response.addProperty("errorCode", error[0]);
        response.addProperty("additionalResult", result);
        deliver(callback, request, error[0], response.toString());
    }

    // ---- certificates before framework 4.0: the latest user verification stands for the token

    @Override
    public void issueCertificate(IPassListener listener, String algorithm, String refNumber, String authCode, int caCode,
            String caAddress, byte[] magicCode) {
        int[] error = new int[1];
        String result = issue(lastVerified(), refNumber, caCode, error);
        reply(listener, ResultDataArgs.newBuilder(48, error[0]).setAdditionalData(result));
    }

    @Override
    public void reissueCertificate(IPassListener listener, String algorithm, String refNumber, String authCode,
            int caCode, String caAddress, byte[] magicCode) {
        int[] error = new int[1];
        String result = issue(lastVerified(), refNumber, caCode, error);
        reply(listener, ResultDataArgs.newBuilder(49, error[0]).setAdditionalData(result));
    }

    @Override
    public void updateCertificate(IPassListener listener, String algorithm, byte[] encodedCertificate, String caAddress,
            byte[] magicCode) {
        int[] error = new int[1];
        String result = update(lastVerified(), encodedCertificate, error);
        reply(listener, ResultDataArgs.newBuilder(50, error[0]).setAdditionalData(result));
    }

    @Override
    public void revokeCertificate(IPassListener listener, byte[] encodedCertificate, int reason, String caAddress,
            byte[] magicCode) {
        int[] error = new int[1];
        revoke(lastVerified(), encodedCertificate, error);
        reply(listener, ResultDataArgs.newBuilder(51, error[0]));
    }

    @Override
    public void ocspVerify(IPassListener listener, byte[] p7SignedData, int flags, String ocspAddress,
            String additionalDataJson) {
        reply(listener, ResultDataArgs.newBuilder(52, onlineVerify(p7SignedData)));
    }

    private String issue(Verified verified, String refNumber, int caCode, int[] error) {
        if (verified == null) {
            error[0] = ErrorCode.TX_INVALID_CONTEXT;
            return null;
        }
        try {
            PassCertificates.Entry entry = mCertificates.issue(refNumber, caCode, verified.authenticator);
            if (entry == null) {
                error[0] = ErrorCode.NOT_SUPPORTED_CA;
                return null;
            }
            return base64(entry.certificate.getEncoded());
        } catch (Exception e) {
            error[0] = ErrorCode.CMP_OPERATION_ERROR;
            return null;
        }
    }

    private String update(Verified verified, byte[] encodedCertificate, int[] error) {
        if (verified == null) {
            error[0] = ErrorCode.TX_INVALID_CONTEXT;
            return null;
        }
        try {
            PassCertificates.Entry entry = mCertificates.find(encodedCertificate);
            if (entry == null) {
                error[0] = ErrorCode.UNKNOWN_CERTIFICATE;
                return null;
            }
            return base64(mCertificates.renew(entry).certificate.getEncoded());
        } catch (Exception e) {
            error[0] = ErrorCode.CMP_OPERATION_ERROR;
            return null;
        }
    }

    private String revoke(Verified verified, byte[] encodedCertificate, int[] error) {
        try {
            PassCertificates.Entry entry = mCertificates.find(encodedCertificate);
            error[0] = verified == null ? ErrorCode.TX_INVALID_CONTEXT
                    : entry == null || !mCertificates.remove(entry) ? ErrorCode.UNKNOWN_CERTIFICATE : 0;
        } catch (Exception e) {
            error[0] = ErrorCode.CMP_OPERATION_ERROR;
        }
        return null;
    }

    /** The status of the signer's certificate: good while it is kept here, revoked once it is not. */
    private int onlineVerify(byte[] p7SignedData) {
        return mCertificates.signer(p7SignedData) != null ? 0 : ErrorCode.REVOKED_CERTIFICATE;
    }

    @Override
    public List<String> getCertificates() {
        List<String> certificates = new ArrayList<>();
        try {
            String caKey = base64(mCertificates.caPublicKey().getEncoded());
            for (PassCertificates.Entry entry : mCertificates.entries()) {
                certificates.add(base64(entry.certificate.getEncoded()) + ":" + caKey + ":" + entry.authenticator);
            }
        } catch (Exception e) {
            Log.w(TAG, "certificate encoding failed");
        }
        return certificates;
    }

    @Override
    public boolean deleteCertificate(byte[] encodedCertificate, byte[] magicCode) {
        try {
            PassCertificates.Entry entry = mCertificates.find(encodedCertificate);
            return entry != null && mCertificates.remove(entry);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getStringAux(String key) {
        PassCertificates.Entry newest = mCertificates.newest(null);
        if ("LatestSubjectDN".equals(key) && newest != null) {
            return newest.certificate.getSubjectDN().getName();
        }
        return null;
    }

    @Override
    public byte[] getRValue(byte[] encodedCertificate) {
        try {
            PassCertificates.Entry entry = mCertificates.find(encodedCertificate);
            return entry == null ? null : entry.rValue;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public byte[] p7Sign(String algorithm, byte[] data, byte[] encodedCertificate, String authenticator, boolean detached,
            ParcelFileDescriptor largeData) {
        return p7Sign(lastVerified(), encodedCertificate, authenticator, largeData != null ? read(largeData) : data,
                detached);
    }

    /** The SignedData, or a 4-byte error code: UVI_MISMATCH, UNKNOWN_CERTIFICATE or VERIFICATION_METHOD_MISMATCH. */
    private byte[] p7Sign(Verified verified, byte[] encodedCertificate, String authenticator, byte[] data, boolean detached) {
        try {
            if (verified == null) {
                return errorBytes(ErrorCode.UVI_MISMATCH);
            }
            PassCertificates.Entry entry = encodedCertificate != null ? mCertificates.find(encodedCertificate)
                    : mCertificates.newest(authenticator);
            if (entry == null) {
                return errorBytes(ErrorCode.UNKNOWN_CERTIFICATE);
            }
            if (!entry.authenticator.equals(verified.authenticator)) {
                return errorBytes(ErrorCode.VERIFICATION_METHOD_MISMATCH);
            }
            return PassCertificates.p7Sign(entry, data, detached);
        } catch (Exception e) {
            return errorBytes(ErrorCode.CERTIFICATE_ERROR);
        }
    }

    /** The verified content; dataDigest gets its SHA-256. */
    @Override
    public byte[] p7Verify(byte[] p7SignedData, ParcelFileDescriptor plainData, byte[] dataDigest) {
        byte[] content = mCertificates.p7Verify(p7SignedData, read(plainData));
        if (content != null && dataDigest != null && dataDigest.length == 32) {
            try {
                System.arraycopy(MessageDigest.getInstance("SHA-256").digest(content), 0, dataDigest, 0, 32);
            } catch (GeneralSecurityException e) {
                Log.w(TAG, "no SHA-256");
            }
        }
        return content;
    }

    /** Signs with the certificate's key, while the sign permission of a verification holds. */
    @Override
    public byte[] continuousSign(String algorithm, byte[] data, byte[] encodedCertificate, String jsonParam) {
        try {
            PassCertificates.Entry entry = mCertificates.find(encodedCertificate);
            if (lastVerified() == null || entry == null) {
                return null;
            }
            return sign(algorithm, entry.key, data);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public synchronized boolean discardSignPermissionEx(String jsonParam) {
        boolean held = mLastVerified != null;
        mLastVerified = null;
        return held;
    }

    // ---- signing and encryption with the framework's keys

    /** Signs with the key of the binding that the token's verification was for. */
    private byte[] sign(SignRequest request) {
        Verified verified = verified(request.getToken());
        KeyPair key;
        synchronized (this) {
            key = verified == null ? null : mBindings.get(verified.binding);
        }
        return key == null ? null : sign("SHA256withECDSA", key.getPrivate(), request.getPlainData());
    }

    @Override
    public byte[] signEx(byte[] data, String jsonParam) {
        Verified verified = lastVerified();
        String binding = verified == null ? null : verified.binding;
        if (jsonParam != null) {
            AuthenticateArgs args = AuthenticateArgs.fromJson(jsonParam);
            binding = args.getAppId() + "/" + args.getSvcUserId();
        }
        KeyPair key;
        synchronized (this) {
            key = verified == null ? null : mBindings.get(binding);
        }
        return key == null ? null : sign("SHA256withECDSA", key.getPrivate(), data);
    }

    /** AES-GCM with the framework's key: a 12-byte IV, then the ciphertext. */
    @Override
    public byte[] encrypt(byte[] input) {
        try {
            byte[] iv = random(12);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, mKey, new GCMParameterSpec(128, iv));
            return ByteBuffer.allocate(12 + input.length + 16).put(iv).put(cipher.doFinal(input)).array();
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** A one-time nonce for a registered verification method; decrypt takes it once. */
    @Override
    public synchronized byte[] getNonce(byte[] ivSeed, String verificationMethod) {
        if (!mRegistered.contains(verificationMethod)) {
            return null;
        }
        byte[] nonce = random(16);
        mNonces.put(base64(nonce), verificationMethod);
        return nonce;
    }

    @Override
    public byte[] decrypt(byte[] input, byte[] nonce, String verificationMethod, byte[] metaData) {
        synchronized (this) {
            if (!verificationMethod.equals(mNonces.remove(base64(nonce)))) {
                return null;
            }
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, mKey, new GCMParameterSpec(128, input, 0, 12));
            return cipher.doFinal(input, 12, input.length - 12);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    // ---- DSV and cloud sync

    @Override
    public int initDSV() {
        return ErrorCode.DEVICE_DOES_NOT_SUPPORT_S_PEN;
    }

    @Override
    public void openDSVInputView(IPassDSVListener listener, String jsonParam, String packageName) throws RemoteException {
        listener.onResult(ErrorCode.DEVICE_DOES_NOT_SUPPORT_S_PEN, 0, null, 0, null, 0, null);
    }

    @Override
    public ISCloudSyncService getSCloudSyncService() {
        return new ISCloudSyncService.Stub() {
            @Override
            public void completeSync() {
                synchronized (PassService.this) {
                    mSyncing = false;
                    mLastSyncTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onStartSync() {
                synchronized (PassService.this) {
                    mSyncing = true;
                }
            }

            @Override
            public void resetSyncTime() {
                setLastSyncTime(0);
            }

            @Override
            public void setLastSyncTime(long syncTime) {
                synchronized (PassService.this) {
                    mLastSyncTime = syncTime;
                }
            }
        };
    }

    // ---- the framework's own authenticators: their results are wrapped for the post step

    private final class Faceprint extends IFaceprintManager.Stub {
        private CancellationSignal mIdentifying;

        @Override
        public boolean cancelIdentify() {
            if (mIdentifying == null) {
                return false;
            }
            mIdentifying.cancel();
            mIdentifying = null;
            return true;
        }

        @Override
        public boolean isEnabled() {
            return getEnabledAuthenticators().contains(AuthenticatorType.FACEPRINT);
        }

        @Override
        public boolean isSupported() {
            return PassService.this.isSupported(AuthenticatorType.FACEPRINT);
        }

        @Override
        public void startIdentify(final byte[] challenge, final IFaceprintAuthenticateListener listener) {
            mIdentifying = new CancellationSignal();
            verifyUser(AuthenticatorType.FACEPRINT, mIdentifying, error -> {
                try {
                    listener.onAuthenticationResult(identifyResult(AuthenticatorType.FACEPRINT, challenge, error));
                } catch (RemoteException e) {
                    Log.w(TAG, "caller is gone");
                }
            });
        }
    }

    /** Identifies with its first authenticator; it is there and enabled when all of them are. */
    private final class Identifier extends IAuthenticator.Stub {
        private final String[] mTypes;
        private CancellationSignal mIdentifying;

        private Identifier(String... types) {
            mTypes = types;
        }

        @Override
        public boolean cancelIdentify() {
            if (mIdentifying == null) {
                return false;
            }
            mIdentifying.cancel();
            mIdentifying = null;
            return true;
        }

        /** The stand-in knows nothing of the sensor's build, such as its position. */
        @Override
        public Intent getCharacteristics() {
            return new Intent();
        }

        @Override
        public boolean isEnabled() {
            return getEnabledAuthenticators().containsAll(Arrays.asList(mTypes));
        }

        @Override
        public boolean isSupported() {
            for (String type : mTypes) {
                if (!PassService.this.isSupported(type)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void startIdentify(Intent params, final IIdentifyListener listener) {
            final byte[] challenge = params.getByteArrayExtra("challenge_data");
            mIdentifying = new CancellationSignal();
            verifyUser(mTypes[0], mIdentifying, error -> {
                try {
                    listener.onIdentifyResult(identifyResult(mTypes[0], challenge, error));
                } catch (RemoteException e) {
                    Log.w(TAG, "caller is gone");
                }
            });
        }
    }

    private Intent identifyResult(String authenticator, byte[] challenge, int error) {
        Intent result = new Intent();
        if (error == 0) {
            result.putExtra("OPERATION", OP_SUCCESS);
            result.putExtra("WRAPPED_DATA", wrap(authenticator, challenge));
        } else if (error == ErrorCode.NOT_MATCHED_USER_BIOMETRICS) {
            result.putExtra("OPERATION", OP_FAIL);
        } else {
            result.putExtra("OPERATION", OP_ERROR);
            result.putExtra("ERROR_CODE", IDENTIFY_ERROR_UNABLE_TO_PROCESS);
            result.putExtra("ERROR_STRING", ErrorCode.stringValueOf(error));
        }
        return result;
    }

    // ---- user verification

    /** As verifyUser, for an authenticator that is registered with Pass ("None" needs none). */
    private void verifyRegistered(String authenticator, IntConsumer done) {
        if (!AuthenticatorType.NONE.equals(authenticator) && !getEnabledAuthenticators().contains(authenticator)) {
            done.accept(ErrorCode.NOT_FOUND_USER_BIOMETRICS);
            return;
        }
        verifyUser(authenticator, new CancellationSignal(), done);
    }

    /**
     * Asks the user for the authenticator's biometric and answers done on the main thread: 0 when it
     * matches, NOT_MATCHED_USER_BIOMETRICS when another one is given, NOT_FOUND_USER_BIOMETRICS when the
     * device has none enrolled, BIND_NOT_SUPPORTED_AUTHNR_TYPE when the device lacks the sensor.
     */
    private void verifyUser(String authenticator, final CancellationSignal cancel, final IntConsumer done) {
        if (AuthenticatorType.NONE.equals(authenticator)) {
            done.accept(0);
            return;
        }
        if (!isSupported(authenticator)) {
            done.accept(ErrorCode.BIND_NOT_SUPPORTED_AUTHNR_TYPE);
            return;
        }
        if (AuthenticatorType.FINGERPRINT.equals(authenticator)) {
            SemFingerprintManager sensor = SemFingerprintManager.createInstance(mContext);
            if (!sensor.hasEnrolledFingerprints()) {
                done.accept(ErrorCode.NOT_FOUND_USER_BIOMETRICS);
                return;
            }
            sensor.authenticate(null, cancel, new SemFingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(SemFingerprintManager.AuthenticationResult result) {
                    done.accept(0);
                }

                @Override
                public void onAuthenticationFailed() {
                    cancel.cancel();
                    done.accept(ErrorCode.NOT_MATCHED_USER_BIOMETRICS);
                }
            }, null, 0, null);
        } else if (AuthenticatorType.IRIS.equals(authenticator)) {
            SemIrisManager camera = SemIrisManager.getInstance(mContext);
            if (!camera.hasEnrolledIris()) {
                done.accept(ErrorCode.NOT_FOUND_USER_BIOMETRICS);
                return;
            }
            camera.authenticate(null, cancel, new SemIrisManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(SemIrisManager.AuthenticationResult result) {
                    done.accept(0);
                }

                @Override
                public void onAuthenticationFailed() {
                    cancel.cancel();
                    done.accept(ErrorCode.NOT_MATCHED_USER_BIOMETRICS);
                }
            }, null, null, null);
        } else {
            if (!FaceCamera.hasEnrolledFaces()) {
                done.accept(ErrorCode.NOT_FOUND_USER_BIOMETRICS);
                return;
            }
            FaceCamera.identify(cancel, matched -> done.accept(matched ? 0 : ErrorCode.NOT_MATCHED_USER_BIOMETRICS));
        }
    }

    private boolean isSupported(String authenticator) {
        PackageManager packageManager = mContext.getPackageManager();
        switch (authenticator) {
            case AuthenticatorType.FINGERPRINT:
                return packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
            case AuthenticatorType.IRIS:
                return packageManager.hasSystemFeature(SemIrisManager.FEATURE_IRIS);
            case AuthenticatorType.FACEPRINT:
                return FaceCamera.isPresent(mContext);
            default:
                return false;
        }
    }

    /**
     * Ends a verified bind, authentication or unbind: a bind makes the binding's key, the others need it and
     * an unbind drops it. The result's token signs the event; bind and authentication also give a
     * certification token that later signing and certificate requests show. Null when there is no binding.
     */
    private AuthenticationResult complete(String purpose, String binding, String event, String authenticator) {
        KeyPair key;
        synchronized (this) {
            if (BIND.equals(purpose)) {
                key = ecKeyPair();
                mBindings.put(binding, key);
            } else if (UNBIND.equals(purpose)) {
                key = mBindings.remove(binding);
            } else {
                key = mBindings.get(binding);
            }
        }
        if (key == null) {
            return null;
        }
        AuthenticationResult.Builder result = AuthenticationResult.newBuilder(
                Base64.encodeToString(sign("SHA256withECDSA", key.getPrivate(), event.getBytes(StandardCharsets.UTF_8)),
                        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP))
                .setBindAssertion(base64(key.getPublic().getEncoded()));
        if (!UNBIND.equals(purpose)) {
            String token = token();
            Verified verified = new Verified(authenticator, binding);
            synchronized (this) {
                mTokens.put(token, verified);
                mLastVerified = verified;
            }
            result.setCertificationToken(token);
        }
        return result.build();
    }

    private synchronized Verified verified(String certificationToken) {
        return mTokens.get(certificationToken);
    }

    private synchronized Verified lastVerified() {
        return mLastVerified;
    }

    private static String binding(RpInfo rpInfo, ChannelInfo channelInfo, AuthenticationInfo info) {
        return (channelInfo != null ? channelInfo.getChannelId() : rpInfo.getAppId()) + "/" + info.getSvcUserId();
    }

    private static String event(String userId, String eventId, String bizCode, String authenticator) {
        return userId + "|" + eventId + "|" + bizCode + "|" + authenticator;
    }

    // ---- helpers

    private boolean hasSamsungAccount() {
        return AccountManager.get(mContext).getAccountsByType(SAMSUNG_ACCOUNT_TYPE).length > 0;
    }

    /** HMAC-SHA256 with the framework's key over the authenticator and the challenge. */
    private byte[] wrap(String authenticator, byte[] challenge) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(mKey.getEncoded(), "HmacSHA256"));
            mac.update(String.valueOf(authenticator).getBytes(StandardCharsets.UTF_8));
            return mac.doFinal(challenge != null ? challenge : new byte[0]);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sign(String algorithm, PrivateKey key, byte[] data) {
        try {
            Signature signature = Signature.getInstance(algorithm);
            signature.initSign(key);
            signature.update(data);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private static KeyPair ecKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] errorBytes(int errorCode) {
        return ByteBuffer.allocate(4).putInt(errorCode).array();
    }

    private static byte[] read(ParcelFileDescriptor descriptor) {
        if (descriptor == null) {
            return null;
        }
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(descriptor)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private static void reply(IPassListener listener, ResultDataArgs.Builder result) {
        try {
            listener.onResult(result.build().toJson());
        } catch (RemoteException e) {
            Log.w(TAG, "caller is gone");
        }
    }

    private byte[] random(int length) {
        byte[] bytes = new byte[length];
        mRandom.nextBytes(bytes);
        return bytes;
    }

    private String token() {
        return Base64.encodeToString(random(24), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static String base64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}

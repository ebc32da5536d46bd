/*
 * Static entry points that forward SDK calls to the pass service reached through PassConnector.
 * Before contacting the service, most of them check AuthFwUpdateChecker, either deferring until an
 * update finishes or returning a neutral value. On services at AuthFwVersion.V40000 or newer,
 * operations are wrapped as JSON requests in an Intent and sent through getPassAuthenticate();
 * older services get the per-operation remote calls directly. The saas flows run in two steps: a
 * prepare callback stores the response JSON, the args JSON and the challenge under the caller's
 * binder uid. Later post, sign, p7 and certificate calls read those entries back through
 * mCallingUid, so a prepare or SDUI callback must have run before them. Failures are mostly logged
 * and turned into null, false, empty lists or result codes rather than thrown.
 */
package com.samsung.android.authfw.pass.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.samsung.android.authfw.pass.common.AuthenticatorType;
import com.samsung.android.authfw.pass.common.OpCode;
import com.samsung.android.authfw.pass.common.args.AdditionalData;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.AuthenticateResult;
import com.samsung.android.authfw.pass.common.args.ChannelAuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.OcspAdditionalData;
import com.samsung.android.authfw.pass.common.args.ResultDataArgs;
import com.samsung.android.authfw.pass.common.utils.Encoding;
import com.samsung.android.authfw.pass.sdk.callback.ActivateLicenseCallback;
import com.samsung.android.authfw.pass.sdk.callback.ActivityOperationCallback;
import com.samsung.android.authfw.pass.sdk.callback.CertificateCallback;
import com.samsung.android.authfw.pass.sdk.callback.DSVRawDataCallback;
import com.samsung.android.authfw.pass.sdk.callback.SvcAuthenticationCallback;
import com.samsung.android.authfw.pass.sdk.listener.ActivateLicenseListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpIssueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpOcspVerifyListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpReissueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpRevokeCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpUpdateCertListener;
import com.samsung.android.authfw.pass.sdk.listener.DSVRawDataListener;
import com.samsung.android.authfw.pass.sdk.operation.SCertificate;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.AuthFwUpdateChecker;
import com.samsung.android.authfw.pass.sdk.util.CertificateUtil;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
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
import com.samsung.android.authfw.pass.service.IPassAuthenticateCallback;
import com.samsung.android.pass.IPassListener;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ProcessPass {

	private static final String TAG = ProcessPass.class.getSimpleName();

	/**
	 * Keyed by binder calling uid. The pair's first value is the raw prepare response JSON and its
	 * second is the args JSON that request was built from. AuthPrepareCallback and
	 * AuthCallbackForSystemUi write it; the post, sign, p7Sign and getRpInfo paths read it.
	 */
	private static final ConcurrentHashMap<Integer, Pair<String, String>>              mPrepareSamsungPassResponseJsonMap   = new ConcurrentHashMap<>();
	/**
	 * Certification token from the latest authentication result for each uid.
	 * getCertificationTokenJson turns a missing or empty entry into "".
	 */
	private static final ConcurrentHashMap<Integer, String>                           mCertificationTokenJsonMap           = new ConcurrentHashMap<>();
	/**
	 * Challenge from the latest prepare result for each uid; on V40000+ services generateChallenge
	 * returns it instead of asking the service.
	 */
	private static final ConcurrentHashMap<Integer, byte[]>                           mChallengeMap                        = new ConcurrentHashMap<>();

	/**
	 * Above this size (921,600 bytes), p7Sign passes the data through a temporary file descriptor
	 * instead of inline in the call.
	 */
	private static final int PARAMETER_SIZE_THRESHOLD = 900 * 1024;
	/**
	 * Upper bound of 5,242,880 bytes on data accepted by p7Sign and p7Verify; larger input returns
	 * null before anything is written.
	 */
	private static final int LARGE_DATA_SIZE_THRESHOLD = 5 * 1024 * 1024;

	/**
	 * Uid recorded by the most recent authentication callback, used as the key for every map
	 * lookup here. It starts at 0, so lookups made before any callback use key 0.
	 */
	private static int mCallingUid = 0;

	/**
	 * Rejects an inactive pass with code 191 without contacting the service, then asks the service
	 * to activate with the caller's opCode. The outcome reaches listener through
	 * ActivateLicenseCallback. On RemoteException the error is only logged and listener is not
	 * called.
	 */
	static void activateLicense(Context context, int opCode, ActivateLicenseListener listener) {

		if (AuthFwUpdateChecker.isUpdating(context)) {
			// The one-shot listener removes itself before retrying. The retry runs isUpdating
			// again, so it registers a fresh listener if an update is still in progress.
			AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
				@Override
				public void onFinished() {
					AuthFwUpdateChecker.removeUpdateListener(this);
					activateLicense(context, opCode, listener);
				}
			});
			return;
		}

		// activated license only
		if (!PassStatus.isActivated(getState(context))) {
			listener.onFinished(191);
			return;
		}

		ActivateLicenseCallback cb = new ActivateLicenseCallback(context, opCode, listener);

		try {
			PassConnector.getInstance().getPass(context).activateLicense(opCode, cb);
		} catch (RemoteException e) {
			sdkLog.e(TAG, e.getMessage());
		}

	}

	/**
	 * Only the value "None" is rewritten, and only when isNotSupportVersion reports the service is
	 * older than V20004; any other type is returned unchanged. Example: supported [A, B] and
	 * enabled [A] gives B; supported [A] and enabled [A] falls through to "Fingerprint". Both
	 * lists cost a remote call each and are empty while updating.
	 */
	private static String adjustAuthenticator(Context context, String authenticatorType) {
		String adjusted = authenticatorType;

		if ("None".equals(adjusted) && AuthFwVersion.isNotSupportVersion(context, AuthFwVersion.V20004)) {
			sdkLog.w(TAG, "Not support - AuthenticatorType.NONE");

			List<String> supports = getSupportedAuthenticators(context);

			List<String> enableds = getEnabledAuthenticators(context);

			// select the first supported authenticator that is not enabled yet
			for (String name : supports) {
				if (!enableds.contains(name)) {
					adjusted = name;
					return adjusted;
				}
			}

			// if all authenticators are registered, use fingerprint
			adjusted = "Fingerprint";
		}

		return adjusted;
	}

	/**
	 * Launches the service activity for OpCode.CONFIRM_SAMSUNG_ACCOUNT with no authenticator name
	 * and an empty challenge. The result reaches listener through ActivityOperationCallback. The
	 * call is deferred until any framework update finishes.
	 */
	static void confirmSamsungAccount(Context context, Object listener) {
		if (AuthFwUpdateChecker.isUpdating(context)) {
			AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
				@Override
				public void onFinished() {
					AuthFwUpdateChecker.removeUpdateListener(this);
					confirmSamsungAccount(context, listener);
				}
			});
			return;
		}

		try {
			ActivityOperationCallback cb = new ActivityOperationCallback(context, OpCode.CONFIRM_SAMSUNG_ACCOUNT, listener);
			PassConnector.getInstance().getPass(context).startPassActivity(OpCode.CONFIRM_SAMSUNG_ACCOUNT, null, cb, new byte[0]);
		} catch (RemoteException e) {
			sdkLog.e(TAG, e.getMessage());
		}
	}

	/**
	 * Asks the service for a SHA256withRSA signature over data, using cert's DER encoding and the
	 * args JSON when param is non-null. Returns null while updating or when the remote call or
	 * certificate encoding fails. cert.getEncoded() is called unconditionally, so cert must be
	 * non-null.
	 */
	static byte[] continuousSign(Context context, byte[] data, Certificate cert, AuthenticateArgs param) {

		if (AuthFwUpdateChecker.isUpdating(context)) {
			return null;
		}

		byte[] extendedSignature = null;

		try {
			extendedSignature = PassConnector.getInstance().getPass(context).continuousSign(
					"SHA256withRSA",
					data,
					cert.getEncoded(),
					param == null ? null : param.toJson() );
		} catch (RemoteException e) {
			sdkLog.getStackTraceString(e);
		} catch (CertificateEncodingException e) {
			sdkLog.e(TAG, "cert encoding fail");
		}

		return extendedSignature;
	}

	/**
	 * Sends cert's DER encoding and alias and returns the service's boolean answer. Returns false
	 * while updating or on an encoding or remote failure.
	 */
	static boolean deleteCertificate(Context context, X509Certificate cert, byte[] alias) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return false;

		try {
			sdkLog.i(TAG, "certificate.getEncoded():" + cert.getEncoded().length);
			return PassConnector.getInstance().getPass(context).deleteCertificate(cert.getEncoded(), alias);
		} catch (CertificateException e) {
			sdkLog.e(TAG, e.getMessage());
		} catch (RemoteException e) {
			sdkLog.e(TAG, e.getMessage());
		}
		return false;
	}

	/**
	 * Forwards param's JSON to discardSignPermissionEx. Any exception inside the try, including
	 * one from a null param, is caught and yields false.
	 */
	static boolean discardSignPermission(Context context, AuthenticateArgs param) {

		if (AuthFwUpdateChecker.isUpdating(context)) {
			return false;
		}

		boolean result = false;

		try {
			result = PassConnector.getInstance().getPass(context).discardSignPermissionEx(param.toJson());
		} catch (Exception e) {
			sdkLog.getStackTraceString(e);
		}

		return result;
	}

	/**
	 * Second step of a saas flow. It rebuilds the authentication info from authArgsJson, takes the
	 * pre-token from the stored prepare response, and sends a "type_post" request carrying
	 * payload, which holds the bytes doSvcAuthOperation received as challenge. AuthPostCallback
	 * turns the reply into the final result for listener. If the args or the prepare response fail
	 * to parse, the method returns without calling listener.
	 */
	private static void doPostRequest(
			Context context,
			int opCode,
			ChannelInfo channelInfo,
			String responseJson,
			String authArgsJson,
			byte[] payload,
			IPassListener listener) {

		sdkLog.i(TAG, "doPostRequest");

		AuthenticateArgs authArgs;
		PrepareAuthResult prepareAuthResult = null;
		AuthenticationInfo authenticationInfo = null;
		AdditionalData additionalData = null;

		try {
			// authArgsJson is plain AuthenticateArgs JSON here; saasChannelPostRequest unwraps the
			// channel wrapper before calling.
			authArgs = AuthenticateArgs.fromJson(authArgsJson);

			// Authentication Info
			authenticationInfo = getAuthenticationInfo(authArgs);

			// Prepare Auth Result via Prepare Response
			AuthenticationResponse authResponse = AuthenticationResponse.fromJson(SamsungPassResponse.fromJson(responseJson).getResult());

			if(authResponse == null) {
				sdkLog.e(TAG, "doPostRequest - the result of SamsungPassResponse is invalid.");
				return;
			}

			prepareAuthResult = PrepareAuthResult.fromJson(authResponse.getAuthenticationResult());

			// Additional Data
			if (authArgs.getAdditionalData() != null) {
				try {
					additionalData = AdditionalData.fromJson(authArgs.getAdditionalData());
				} catch (Exception e) {
					sdkLog.e(TAG, "doPostRequest - Json fail[2]");
					e.printStackTrace();
				}
			}

		} catch (Exception e) {
			sdkLog.e(TAG, "doPostRequest - Json fail[1]");
			e.printStackTrace();
			return;
		}

		// SaaS Post Info
		SaasPostInfo saasPostInfo = SaasPostInfo.newBuilder(channelInfo, authenticationInfo, prepareAuthResult.getPreToken(), payload)
				.setAdditionalData(additionalData).build();

		// opCode is mapped to the bind, auth or unbind request name. For an unmapped code
		// getAuthenticationRequest throws IllegalArgumentException, which propagates out of this
		// method.
		AuthenticationRequest authenticationRequest = getAuthenticationRequest(
				opCode,
				"type_post",
				saasPostInfo.toJson());

		// RP Info
		RpInfo rpInfo = RpInfo.newBuilder(authArgs.getAppId(), authArgs.getAppVer(), context.getPackageName()).build();

		// Samsung Pass Request
		SamsungPassRequest samsungPassRequest = SamsungPassRequest
				.newBuilder("operation_authentication", authenticationRequest.toJson(), rpInfo)
				.build();

		// The whole request travels as one JSON string extra. The service answers asynchronously
		// through the callback, and the boolean returned below is only logged.
		Intent intent = new Intent();
		intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());

		// Request Samsung Pass
		try {
			boolean result = PassConnector
					.getInstance()
					.getPass(context)
					.getPassAuthenticate()
					.samsungPassRequest(intent, new AuthPostCallback(opCode, authArgsJson, listener));

			sdkLog.i(TAG, "doPostRequest : " + result);

		} catch (Exception e) {
			sdkLog.e(TAG, "doPostRequest - Json fail[3]");
			e.printStackTrace();
		}
	}

	/**
	 * First step of a saas flow, or the only step when type is "type_all". It builds the
	 * authentication info and optional additional data from authArgsJson and wraps them with
	 * channelInfo, which is null for non-channel operations. The result is sent as a prepare
	 * request of the given type. The reply goes to callback. An authArgsJson that does not parse
	 * returns without ever calling callback.
	 */
	private static void doPrepareRequest(Context context, int opCode, ChannelInfo channelInfo, String authArgsJson, String type, IPassAuthenticateCallback callback) {

		sdkLog.i(TAG, "doPrepareRequest");

		AuthenticationInfo authenticationInfo;
		AdditionalData additionalData = null;

		AuthenticateArgs authArgs;
		try {
			authArgs = AuthenticateArgs.fromJson(authArgsJson);
		} catch (Exception e) {
			sdkLog.e(TAG, "doPrepareRequest - Json fail[1]");
			e.printStackTrace();
			return;
		}

		// Authentication Info
		authenticationInfo = getAuthenticationInfo(authArgs);

		// Additional Data
		if (authArgs.getAdditionalData() != null) {
			try {
				additionalData = AdditionalData.fromJson(authArgs.getAdditionalData());
			} catch (Exception e) {
				sdkLog.e(TAG, "doPrepareRequest - Json fail[2]");
				e.printStackTrace();
			}
		}

		SaasPreInfo saasPreInfo = SaasPreInfo.newBuilder(
				channelInfo,
				authenticationInfo)
				.setAdditionalData(additionalData).build();

		AuthenticationRequest authenticationRequest = getAuthenticationRequest(
				opCode,
				type,
				saasPreInfo.toJson());

		// RP Info
		RpInfo rpInfo = RpInfo.newBuilder(
				authArgs.getAppId(),
				authArgs.getAppVer(),
				context.getPackageName()).build();

		// Samsung Pass Request
		SamsungPassRequest samsungPassRequest = SamsungPassRequest
				.newBuilder("operation_authentication", authenticationRequest.toJson(), rpInfo)
				.build();

		final Intent intent = new Intent();
		intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());

		// Request Samsung Pass
		try {
			// Delivery is asynchronous; only acceptance of the request is logged here, and any
			// exception is caught and logged.
			boolean result = PassConnector
					.getInstance()
					.getPass(context)
					.getPassAuthenticate()
					.samsungPassRequest(intent, callback);

			sdkLog.i(TAG, "doPrepareRequest : " + result);

		} catch (Exception e) {
			sdkLog.e(TAG, "doPrepareRequest is invalid");
			e.printStackTrace();
		}
	}

	/**
	 * Routes an authentication opCode by service version. On V40000+ services, PRE codes send
	 * "type_pre" with AuthPrepareCallback. Plain BIND, AUTH and UNBIND codes post the challenge
	 * against the stored prepare response. SDUI codes send "type_all" with
	 * AuthCallbackForSystemUi. Each has a channel variant taking the channel helpers. Older
	 * services get the whole call through authenticateOperation.
	 */
	private static void doSvcAuthOperation(Context context, int opCode, IPassListener listener, String jsonParam, byte[] challenge) {

		try {
			sdkLog.i(TAG, "doSvcAuthOperation - opCode(Hex) : " + Integer.toString(opCode, 16)
							+ " // version : " + PassConnector.getInstance().getPass(context).getPassVersion());
			// getPass is fetched again for each remote call; the version decides between the JSON
			// request path and the legacy call.
			if (PassConnector.getInstance().getPass(context).getPassVersion() >= AuthFwVersion.V40000.getVersion()) {

				switch (opCode) {
					case OpCode.SAAS_PRE_BIND :
						saasPrepareRequest(context, opCode, jsonParam, "type_pre",
								new AuthPrepareCallback(opCode, jsonParam, listener));
						break;
					case OpCode.SAAS_PRE_AUTH :
						saasPrepareRequest(context, opCode, jsonParam, "type_pre",
								new AuthPrepareCallback(opCode, jsonParam, listener));
						break;
					case OpCode.SAAS_PRE_UNBIND :
						saasPrepareRequest(context, opCode, jsonParam, "type_pre",
								new AuthPrepareCallback(opCode, jsonParam, listener));
						break;
					case OpCode.SAAS_BIND :
						saasPostRequest(context, opCode, challenge, listener);
						break;
					case OpCode.SAAS_AUTH :
						saasPostRequest(context, opCode, challenge, listener);
						break;
					case OpCode.SAAS_UNBIND :
						saasPostRequest(context, opCode, challenge, listener);
						break;
					case OpCode.SAAS_SDUI_BIND :
						saasPrepareRequest(context, opCode, jsonParam, "type_all",
								new AuthCallbackForSystemUi(opCode, jsonParam, listener));
						break;
					case OpCode.SAAS_SDUI_AUTH :
						saasPrepareRequest(context, opCode, jsonParam, "type_all",
								new AuthCallbackForSystemUi(opCode, jsonParam, listener));
						break;
					case OpCode.SAAS_SDUI_UNBIND :
						saasPrepareRequest(context, opCode, jsonParam, "type_all",
								new AuthCallbackForSystemUi(opCode, jsonParam, listener));
						break;

					// The channel wrapper JSON is what AuthPrepareCallback stores as args. That is
					// why saasChannelPostRequest later parses the stored args as
					// ChannelAuthenticateArgs.
					case OpCode.CHANNEL_SAAS_PRE_BIND :
						saasChannelPrepareRequest(context, opCode, jsonParam, "type_pre",
								new AuthPrepareCallback(opCode, jsonParam, listener));
						break;
					case OpCode.CHANNEL_SAAS_PRE_AUTH :
						saasChannelPrepareRequest(context, opCode, jsonParam, "type_pre",
								new AuthPrepareCallback(opCode, jsonParam, listener));
						break;
					case OpCode.CHANNEL_SAAS_PRE_UNBIND :
						saasChannelPrepareRequest(context, opCode, jsonParam, "type_pre",
								new AuthPrepareCallback(opCode, jsonParam, listener));
						break;
					case OpCode.CHANNEL_SAAS_BIND :
						saasChannelPostRequest(context, opCode, challenge, listener);
						break;
					case OpCode.CHANNEL_SAAS_AUTH :
						saasChannelPostRequest(context, opCode, challenge, listener);
						break;
					case OpCode.CHANNEL_SAAS_UNBIND :
						saasChannelPostRequest(context, opCode, challenge, listener);
						break;
					// AuthCallbackForSystemUi parses its args as AuthenticateArgs, so it gets the
					// inner args JSON rather than the channel wrapper. jsonParam itself still goes
					// to saasChannelPrepareRequest, which unwraps it on its own.
					case OpCode.CHANNEL_SDUI_BIND:
					case OpCode.CHANNEL_SDUI_AUTH:
					case OpCode.CHANNEL_SDUI_UNBIND:

						try {
							ChannelAuthenticateArgs channelParam = ChannelAuthenticateArgs.fromJson(jsonParam);
							AuthenticateArgs authParam = channelParam.getAuthenticateArgs();
							saasChannelPrepareRequest(context, opCode, jsonParam, "type_all",
									new AuthCallbackForSystemUi(opCode, authParam.toJson(), listener));
						} catch (Exception e) {
							sdkLog.e(TAG, "doSvcAuthOperation - Json fail");
							e.printStackTrace();
						}
						break;

					default :
						sdkLog.e(TAG, "doSvcAuthOperation - Not supported : " + opCode);
						// Only RemoteException is caught below, so this exception leaves the
						// method and reaches the caller.
						throw new IllegalArgumentException("Not supported operation");
				}
			} else {
				// Legacy path: the service reports to listener directly, without the prepare and
				// post split.
				PassConnector.getInstance().getPass(context).authenticateOperation(opCode, listener, jsonParam, challenge);
			}
		} catch (RemoteException e) {
			sdkLog.e(TAG, e.getMessage());
		}
	}

	/**
	 * On V40000+ services no remote call makes the challenge. The method returns the one
	 * AuthPrepareCallback stored for mCallingUid, so a prepare step must have completed first.
	 * Older services generate a fresh challenge remotely on each call.
	 */
	static byte[] generateChallenge(Context context) throws IllegalArgumentException {

		if (AuthFwUpdateChecker.isUpdating(context))
			return null;

		byte[] challenge = null;

		try {
			if (PassConnector.getInstance().getPass(context).getPassVersion() >= AuthFwVersion.V40000.getVersion()) {
				sdkLog.i(TAG, "generateChallenge");
				challenge = getChallenge(mCallingUid);
			} else {
				challenge = PassConnector.getInstance().getPass(context).generateChallenge();
			}
		} catch (RemoteException e) {
			sdkLog.e(TAG, e.getMessage());
		}

		// Example: an empty array from the service or the map returns null, the same as a missing
		// one.
		return (challenge == null || challenge.length == 0) ? null : challenge;
	}

	/**
	 * The authenticator name is turned into its integer code by AuthenticatorType.integerValueOf.
	 * The user id, event id and biz code are passed through unchanged.
	 */
	private static AuthenticationInfo getAuthenticationInfo(AuthenticateArgs param) {

		return AuthenticationInfo.newBuilder(
				param.getSvcUserId(),
				param.getSvcEventId(),
				param.getSvcBizCode(),
				AuthenticatorType.integerValueOf(param.getAuthenticator())).build();
	}

	/**
	 * Maps each pre, post and SDUI code, plain or channel, to one of three request names according
	 * to its bind, auth or unbind kind; type and requestData pass through unchanged. Example:
	 * CHANNEL_SDUI_AUTH and SAAS_PRE_AUTH both give "authentication_saas_auth". Any other code is
	 * logged in hex and throws IllegalArgumentException.
	 */
	private static AuthenticationRequest getAuthenticationRequest(int opCode, String type, String requestData) {
		sdkLog.i(TAG, "getAuthenticationRequest");

		switch (opCode) {
		case OpCode.SAAS_PRE_BIND :
			return AuthenticationRequest.newBuilder("authentication_saas_bind", type, requestData)
					.build();
		case OpCode.SAAS_BIND :
			return AuthenticationRequest.newBuilder("authentication_saas_bind", type, requestData)
					.build();
		case OpCode.SAAS_SDUI_BIND :
			return AuthenticationRequest.newBuilder("authentication_saas_bind", type, requestData)
					.build();

		case OpCode.SAAS_PRE_AUTH :
			return AuthenticationRequest.newBuilder("authentication_saas_auth", type, requestData)
					.build();
		case OpCode.SAAS_AUTH :
			return AuthenticationRequest.newBuilder("authentication_saas_auth", type, requestData)
					.build();
		case OpCode.SAAS_SDUI_AUTH :
			return AuthenticationRequest.newBuilder("authentication_saas_auth", type, requestData)
					.build();

		case OpCode.SAAS_PRE_UNBIND :
			return AuthenticationRequest.newBuilder("authentication_saas_unbind", type, requestData)
					.build();
		case OpCode.SAAS_UNBIND :
			return AuthenticationRequest.newBuilder("authentication_saas_unbind", type, requestData)
					.build();
		case OpCode.SAAS_SDUI_UNBIND :
			return AuthenticationRequest.newBuilder("authentication_saas_unbind", type, requestData)
					.build();

		case OpCode.CHANNEL_SAAS_PRE_BIND :
			return AuthenticationRequest.newBuilder("authentication_saas_bind", type, requestData)
					.build();
		case OpCode.CHANNEL_SAAS_BIND :
			return AuthenticationRequest.newBuilder("authentication_saas_bind", type, requestData)
					.build();
		case OpCode.CHANNEL_SDUI_BIND :
			return AuthenticationRequest.newBuilder("authentication_saas_bind", type, requestData)
					.build();

		case OpCode.CHANNEL_SAAS_PRE_AUTH :
			return AuthenticationRequest.newBuilder("authentication_saas_auth", type, requestData)
					.build();
		case OpCode.CHANNEL_SAAS_AUTH :
			return AuthenticationRequest.newBuilder("authentication_saas_auth", type, requestData)
					.build();
		case OpCode.CHANNEL_SDUI_AUTH :
			return AuthenticationRequest.newBuilder("authentication_saas_auth", type, requestData)
					.build();

		case OpCode.CHANNEL_SAAS_PRE_UNBIND :
			return AuthenticationRequest.newBuilder("authentication_saas_unbind", type, requestData)
					.build();
		case OpCode.CHANNEL_SAAS_UNBIND :
			return AuthenticationRequest.newBuilder("authentication_saas_unbind", type, requestData)
					.build();
		case OpCode.CHANNEL_SDUI_UNBIND :
			return AuthenticationRequest.newBuilder("authentication_saas_unbind", type, requestData)
					.build();

		default :
			sdkLog.e(TAG, "getAuthenticationRequest - Not supported operation [ Hex : " + Integer.toString(opCode, 16) + "]");
			throw new IllegalArgumentException("Not supported operation");
		}
	}

	/**
	 * Each service entry is split on ':' into a Base64 certificate, a Base64 key and an
	 * authenticator type, then turned into an SCertificate. An entry that fails X.509 parsing is
	 * skipped. The list is then narrowed by each filter field that is set, in this order: DN
	 * substring, CA bit mask, authenticator list, current validity. A null filter returns
	 * everything parsed; updating or a remote failure returns an empty list.
	 */
	static List<SCertificate> getCertificate(Context context, CertificateUtil.CertificateFilter filter) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return new ArrayList<>();

		List<String> certs;

		try {
			certs = PassConnector.getInstance().getPass(context).getCertificates();
		} catch (RemoteException e) {
			sdkLog.e(TAG, "get cert error");
			return new ArrayList<>();
		}

		if (certs == null || certs.size() == 0) {
			sdkLog.d(TAG, "cert num error");
			return new ArrayList<>();
		}

		List<SCertificate> result = new ArrayList<>();

		for (String cert : certs) {
			String[] token = cert.split(":");

			X509Certificate certificate;
			byte[] key;
			try {
				certificate = (X509Certificate) CertificateFactory
						.getInstance("X.509").generateCertificate(
								new ByteArrayInputStream(Encoding.Base64.decode(token[0])));
				// The second field is decoded into the key bytes attached to the SCertificate.
				key = Encoding.Base64.decode(token[1]);

				SCertificate sCert = new SCertificate(certificate, key);
				if (token[2] != null)
					sCert.setAuthenticatorType(token[2]);

				result.add(sCert);
			} catch (CertificateException e) {
				sdkLog.e(TAG, "Certificate exception");
			}
		}

		if (filter == null)
			return result;

		// Substring match on the subject DN's name. For example, a filter of "OU=x" keeps any
		// subject whose name contains that text anywhere.
		if (filter.getDn() != null) {
			List<SCertificate> dnFilter = new ArrayList<>();

			for (SCertificate sc : result)
				if (sc.getCertificate().getSubjectDN().getName().contains(filter.getDn())) {
					dnFilter.add(sc);
				}

			result = dnFilter;
		}

		// getCa() is a bit mask and a certificate passes if its CA code shares at least one bit
		// with it. Example: mask 0b0110 with code 0b0100 gives 4 > 0 and keeps it; with code
		// 0b1000 it gives 0 and drops it. A mask of 0 turns the filter off.
		if (filter.getCa() != 0) {
			List<SCertificate> bitFilter = new ArrayList<>();

			for (SCertificate sc : result) {
				if ((CertificateUtil.getCaCode(sc.getCertificate()) & filter.getCa()) > 0) {
					bitFilter.add(sc);
				}
			}

			result = bitFilter;
		}

		// A null or empty list means no filtering by authenticator type.
		if (filter.getAuthenticatorTypeList() != null && filter.getAuthenticatorTypeList().size() != 0) {
			List<SCertificate> authFilter = new ArrayList<>();

			for (SCertificate sc : result)
				if (filter.getAuthenticatorTypeList().contains(sc.getAuthenticatorType())) {
					authFilter.add(sc);
				}

			result = authFilter;
		}

		// checkValidity compares against the current time; expired and not-yet-valid certificates
		// are dropped and the rest are kept.
		if (filter.getValidityCheck()) {
			List<SCertificate> validFilter = new ArrayList<>();

			for (SCertificate sc : result)
				try {
					sc.getCertificate().checkValidity();
					validFilter.add(sc);
				} catch (CertificateNotYetValidException | CertificateExpiredException e) {
					continue;
				}

			result = validFilter;
		}

		return result;
	}

	/**
	 * Never returns null: a missing or empty token comes back as "" and is logged.
	 */
	private synchronized static String getCertificationTokenJson(int callingUid) {
		String certificationTokenJson;

		sdkLog.i(TAG, "getCertificationTokenJson - callingUid : " + callingUid);

		certificationTokenJson = mCertificationTokenJsonMap.get(callingUid);

		if (TextUtils.isEmpty(certificationTokenJson)) {
			sdkLog.e(TAG, "getCertificationTokenJson - CertificationToken is null");
			certificationTokenJson = "";
		}

		return certificationTokenJson;
	}

	/**
	 * Returns null when no prepare callback stored a challenge for this uid.
	 */
	private synchronized static byte[] getChallenge(int callingUid) {
		sdkLog.i(TAG, "getChallenge - callingUid : " + callingUid);
		return mChallengeMap.get(callingUid);
	}

	/**
	 * Returns an empty list while updating or on RemoteException; otherwise returns the service's
	 * list as given.
	 */
	public static List<String> getEnabledAuthenticators(Context context) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return new ArrayList<>();

		List<String> result = null;

		try {
			result = PassConnector.getInstance().getPass(context).getEnabledAuthenticators();
		} catch (RemoteException e) {
			sdkLog.e(TAG, e.getMessage());
			result = new ArrayList<>();
		}

		return result;
	}

	/**
	 * Reads the "LatestSubjectDN" value through the generic getStringAux accessor. Returns null
	 * while updating or on any failure.
	 */
	static String getLatestSubjectDN(Context context) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return null;

		String result = null;

		try {
			result = PassConnector.getInstance().getPass(context).getStringAux("LatestSubjectDN");
		} catch (Exception e) {
			sdkLog.e(TAG, e.getMessage());
		}

		return result;
	}

	/**
	 * Same accessor with the "LibDigests" key. Returns null while updating or on any failure.
	 */
	static String getLibDigests(Context context) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return null;

		String result = null;

		try {
			result = PassConnector.getInstance().getPass(context).getStringAux("LibDigests");
		} catch (Exception e) {
			sdkLog.e(TAG, e.getMessage());
		}

		return result;
	}

	/**
	 * Sends cert's DER encoding and returns the service's bytes. Returns null while updating or on
	 * an encoding or remote failure.
	 */
	static byte[] getRValue(Context context, X509Certificate cert) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return null;

		byte[] result = null;

		try {
			result = PassConnector.getInstance().getPass(context).getRValue(cert.getEncoded());
		} catch (CertificateEncodingException e) {
			sdkLog.e(TAG, "cert encoding fail");
		} catch (Exception e) {
			sdkLog.e(TAG, e.getMessage());
		}

		return result;
	}

	/**
	 * Rebuilds RP info from the args JSON that the last prepare or SDUI callback stored for
	 * mCallingUid, plus this app's package name. Returns null when nothing is stored or the stored
	 * args do not parse. The certificate and p7 methods treat that null as a reason to stop.
	 */
	private static RpInfo getRpInfo(Context context) {

		Pair<String, String> responseJson = getSamsungPassResponseJson(mCallingUid);

		if (responseJson == null) {
			sdkLog.e(TAG, "getRpInfo - the response of prepare is null!");
			return null;
		}

		AuthenticateArgs param = null;
		try {
			param = AuthenticateArgs.fromJson(responseJson.second);
		} catch (Exception e) {
			sdkLog.e(TAG, "getRpInfo - Json fail");
			e.printStackTrace();
			return null;
		}

		// RP Info
		return RpInfo
				.newBuilder(param.getAppId(), param.getAppVer(), context.getPackageName()).build();
	}

	private synchronized static Pair<String, String> getSamsungPassResponseJson(int callingUid) {
		sdkLog.i(TAG, "getSamsungPassResponseJson - callingUid : " + callingUid);
		return mPrepareSamsungPassResponseJsonMap.get(callingUid);
	}

	/**
	 * Returns 2048 while updating and -2147483648 (Integer.MIN_VALUE widened to long) when the
	 * remote call fails. Callers read the value through PassStatus.isActivated.
	 */
	static long getState(Context context) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return 2048L;

		long result = -2147483648L;

		try {
			result = PassConnector.getInstance().getPass(context).getState();
		} catch (RemoteException e) {
			sdkLog.e(TAG, "RemoteException : " + e.getMessage());
		}

		return result;
	}

	/**
	 * Returns an empty list while updating or on RemoteException; adjustAuthenticator iterates
	 * this result.
	 */
	static List<String> getSupportedAuthenticators(Context context) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return new ArrayList<>();

		List<String> result = null;

		try {
			result = PassConnector.getInstance().getPass(context).getSupportedAuthenticators();
		} catch (RemoteException e) {
			sdkLog.e(TAG, e.getMessage());
			result = new ArrayList<>();
		}

		return result;
	}

	/**
	 * Returns -1 while updating or when the remote call fails.
	 */
	static int getVersion(Context context) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return -1;

		int result = -1;

		try {
			result = PassConnector.getInstance().getPass(context).getPassVersion();
		} catch (RemoteException e) {
			sdkLog.e(TAG, "RemoteException : " + e.getMessage());
		}

		return result;
	}

	/**
	 * Requires an activated state first, then asks hasPassLicense with the constant 5. Updating,
	 * an inactive state and a remote failure all read as false.
	 */
	static boolean hasPassLicense(Context context) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return false;

		// Check activated
		if (!PassStatus.isActivated(getState(context))) {
			return false;
		}

		try {
			return PassConnector
					.getInstance()
					.getPass(context)
					.hasPassLicense(5);

		} catch (RemoteException e) {
			sdkLog.e(TAG, e.getMessage());
			sdkLog.e(TAG, "remote exception");
		}

		return false;
	}

	/**
	 * Returns the service's code, or 255 while updating or on RemoteException.
	 */
	static int initDSV(Context context) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return 255;

		try {
			return PassConnector.getInstance().getPass(context).initDSV();

		} catch (RemoteException e) {
			sdkLog.e(TAG, e.getMessage());
		}

		return 255;
	}

	/**
	 * Starts the service connection. While an update is in progress the method returns at once and
	 * no connection is started. The log line calls getVersion, which makes a remote call right
	 * after start.
	 */
	static void initialize(Context context) throws PassUnsupportedException {

		if (AuthFwUpdateChecker.isUpdating(context))
			return;

		PassConnector.getInstance().start(context);
		sdkLog.i(TAG, "Start pass service {" + getVersion(context) + ", 2.0.77}");
	}

	/**
	 * On V40000+ services, the request carries the stored certification token and the RP info from
	 * the last authentication and is sent as a "certificate_issue" request; CertRequestCallback
	 * turns the reply into a result for cb. Older services take the parameters directly. When no
	 * prepare data is stored, getRpInfo returns null and the method returns without notifying
	 * listener.
	 */
	static void issueCertificate(Context context, CmpIssueCertListener listener, String wpkiAlgorithm, String downloadUrl, String symmetricKey, int downloadCount, String info, byte[] p7VerifyCert) {

		if (AuthFwUpdateChecker.isUpdating(context)) {
			AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
				@Override
				public void onFinished() {
					AuthFwUpdateChecker.removeUpdateListener(this);
					issueCertificate(context, listener, wpkiAlgorithm, downloadUrl, symmetricKey, downloadCount, info, p7VerifyCert);
				}
			});
			return;
		}

		// The same code 48 is given to CertRequestCallback below, so both layers report one
		// opCode.
		CertificateCallback cb = new CertificateCallback(context, 48, listener);

		try {
			if (PassConnector.getInstance().getPass(context).getPassVersion() >= AuthFwVersion.V40000.getVersion()) {
				// The token is looked up before the RP check; a missing token is sent as "".
				String certificationTokenJson = getCertificationTokenJson(mCallingUid);
				RpInfo rpInfo = getRpInfo(context);
				if(rpInfo == null)
					return;

				CertificateIssueInfo certificateIssueInfo = CertificateIssueInfo.newBuilder(wpkiAlgorithm, downloadUrl, symmetricKey, downloadCount, info, p7VerifyCert, certificationTokenJson).build();
				CertificateRequest certificateRequest = CertificateRequest.newBuilder("certificate_issue", certificateIssueInfo.toJson()).build();
				SamsungPassRequest samsungPassRequest = SamsungPassRequest.newBuilder("operation_certificate", certificateRequest.toJson(), rpInfo).build();

				Intent intent = new Intent();
				intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
				PassConnector.getInstance().getPass(context).getPassAuthenticate().samsungPassRequest(intent, new CertRequestCallback(48, cb));
			} else {
				PassConnector
						.getInstance()
						.getPass(context)
						.issueCertificate(cb, wpkiAlgorithm, downloadUrl, symmetricKey, downloadCount, info, p7VerifyCert);
			}
		} catch (Exception e) {
			sdkLog.e(TAG, e.getMessage());
		}

	}

	/**
	 * Follows the same shape as issueCertificate, with code 52 and a "certificate_online_verify"
	 * request, but attaches no certification token. addOcspData is serialized only when it is
	 * non-null, on both the new and the legacy path.
	 */
	static void ocspVerify(Context context, CmpOcspVerifyListener listener, byte[] ocspProof, int reqOcspCode, String info, OcspAdditionalData addOcspData) {

		if (AuthFwUpdateChecker.isUpdating(context)) {
			AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
				@Override
				public void onFinished() {
					AuthFwUpdateChecker.removeUpdateListener(this);
					ocspVerify(context, listener, ocspProof, reqOcspCode, info, addOcspData);
				}
			});
			return;
		}

		CertificateCallback cb = new CertificateCallback(context, 52, listener);
		try {
			if (PassConnector.getInstance().getPass(context).getPassVersion() >= AuthFwVersion.V40000.getVersion()) {
				RpInfo rpInfo = getRpInfo(context);
				if(rpInfo == null)
					return;

				CertificateOnlineVerifyInfo certificateOnlineVerifyInfo
						= CertificateOnlineVerifyInfo.newBuilder(ocspProof, reqOcspCode, info, addOcspData == null ? null : addOcspData.toJson()).build();
				CertificateRequest certificateRequest = CertificateRequest.newBuilder("certificate_online_verify", certificateOnlineVerifyInfo.toJson()).build();
				SamsungPassRequest samsungPassRequest = SamsungPassRequest.newBuilder("operation_certificate", certificateRequest.toJson(), rpInfo).build();

				Intent intent = new Intent();
				intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
				PassConnector.getInstance().getPass(context).getPassAuthenticate().samsungPassRequest(intent, new CertRequestCallback(52, cb));
			} else {
				PassConnector
						.getInstance()
						.getPass(context)
						.ocspVerify(cb, ocspProof, reqOcspCode, info, addOcspData == null ? null : addOcspData.toJson());
			}
		} catch (Exception e) {
			sdkLog.e(TAG, e.getMessage());
		}

	}

	/**
	 * Opens the service's input view with the args JSON and a null third argument; raw data
	 * reaches listener through DSVRawDataCallback. param.toJson() is called outside any null
	 * check, so param must be non-null.
	 */
	static void openDSVInputView(Context context, DSVRawDataListener listener, AuthenticateArgs param) {

		if (AuthFwUpdateChecker.isUpdating(context)) {
			AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
				@Override
				public void onFinished() {
					AuthFwUpdateChecker.removeUpdateListener(this);
					openDSVInputView(context, listener, param);
				}
			});
			return;
		}

		DSVRawDataCallback cb = new DSVRawDataCallback(context, listener);

		try {
			PassConnector.getInstance().getPass(context).openDSVInputView(cb, param.toJson(), null);
		} catch (RemoteException e) {
			sdkLog.e(TAG, e.getMessage());
		}
	}

	/**
	 * Returns null when updating, when data is null, or when data exceeds 5 MiB. On v4 services it
	 * returns an empty array when the RP info or stored args are unusable. A 4-byte reply from the
	 * service is an error code and is turned into PassCertificateException. The catch below logs
	 * that exception, and the caller gets null.
	 */
	static byte[] p7Sign(Context context, byte[] data, Certificate cert, String info, boolean detached) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return null;

		// Check parameter size
		if (data == null) {
			sdkLog.e(TAG, "p7Sign - plainData is null");
			return null;
		}
		// Example: a 6,000,000-byte input exceeds 5,242,880 and returns null before any file is
		// written.
		if (data.length > LARGE_DATA_SIZE_THRESHOLD) {
			sdkLog.e(TAG, "p7Sign - plainData is too large");
			return null;
		}

		byte[] signedData = null;
		ParcelFileDescriptor dataFd = null;

		try {
			// Example: 1,000,000 bytes is above 921,600, so the data is written to "file1" in the
			// app's files directory and opened read-only. data is then replaced by an empty array,
			// so only the descriptor carries the payload. Every call reuses that same file name.
			if (data.length > PARAMETER_SIZE_THRESHOLD) {
				// Large data is handed over through a file descriptor
				try {
					File tempFile = new File(context.getFilesDir(), "file1");
					FileOutputStream fos = new FileOutputStream(tempFile);
					fos.write(data, 0, data.length);
					fos.close();

					dataFd = ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY);

					data = new byte[0];
				} catch (Exception e) {
					sdkLog.e(TAG, "p7Sign - exception[1]");
					e.printStackTrace();
				}
			}

			// The v4 path needs stored prepare data: it supplies the RP info, the certification
			// token and the additional data.
			if (PassConnector.getInstance().getPass(context).getPassVersion() >= AuthFwVersion.V40000.getVersion()) {
				RpInfo rpInfo = getRpInfo(context);
				if(rpInfo == null)
					return new byte[0];

				String certificationTokenJson = getCertificationTokenJson(mCallingUid);
				String additionalData = "";

				Intent intent = new Intent();
				Pair<String, String> responseJson = getSamsungPassResponseJson(mCallingUid);

				if(responseJson == null) {
					sdkLog.e(TAG, "p7Sign - the response of prepare is null!");
					signedData = new byte[0];
				} else {
					AuthenticateArgs originalAuthArgs = null;
					try {
						originalAuthArgs = AuthenticateArgs.fromJson(responseJson.second);
					} catch (Exception e) {
						sdkLog.e(TAG, "p7Sign - Json fail");
						e.printStackTrace();
						return new byte[0];
					}

					// The additional data comes from the stored args of the authentication that
					// preceded this call, not from a parameter.
					additionalData = originalAuthArgs.getAdditionalData();
				}

				// The payload travels in data or in dataFd, depending on the size branch above;
				// the certificate is optional and sent as DER when present.
				CertificateP7SignInfo certificateP7SignInfo = CertificateP7SignInfo.newBuilder(
						"SHA256withRSA",
						info, certificationTokenJson,
						additionalData,
						cert == null ? null : cert.getEncoded(),
						data,
						dataFd,
						detached).build();

				intent.putExtra("key_samsung_pass_request",
						SamsungPassRequest.newBuilder(
								"operation_certificate_p7sign",
								certificateP7SignInfo.toJson(),
								rpInfo).build().toJson());

				// Synchronous request: the signature comes back in the "key_sign_response" extra
				// of the returned Intent.
				Intent samsungPassResponse = PassConnector.getInstance().getPass(context).getPassAuthenticate().request(intent);
				signedData = samsungPassResponse.getByteArrayExtra("key_sign_response");
			} else {
				signedData = PassConnector
						.getInstance()
						.getPass(context)
						.p7Sign(
								"SHA256withRSA",
								data,
								cert == null ? null : cert.getEncoded(),
								info,
								detached,
								dataFd);
			}

			// A 4-byte reply is read as a big-endian int, which is ByteBuffer's default order.
			// Example: bytes 00 00 00 47 give 71, which maps to UVI_MISMATCH; 72 maps to
			// VERIFICATION_METHOD_MISMATCH; any other value maps to DEFAULT.
			if (signedData.length == 4) {
				int errCode = ByteBuffer.wrap(signedData).getInt();

				switch (errCode) {
				case 71 :
					errCode = PassCertificateException.UVI_MISMATCH;
					break;

				case 72 :
					errCode = PassCertificateException.VERIFICATION_METHOD_MISMATCH;
					break;

				default :
					errCode = PassCertificateException.DEFAULT;
					break;
				}

				signedData = null;
				throw new PassCertificateException(errCode);
			}

			// Reached only when no exception was thrown above.
			if (dataFd != null) {
				dataFd.close();
			}

		} catch (Exception e) {
			sdkLog.e(TAG, "p7Sign - exception[2]");
			e.printStackTrace();
		}

		return signedData;
	}

	/**
	 * Verifies signedData, passing any non-empty data through the temporary file descriptor rather
	 * than inline, whatever its size. On V40000+ services it sends an
	 * "operation_certificate_p7verify" request and reads the reply from "key_sign_response"; older
	 * services use the direct p7Verify call. Returns null while updating, when data exceeds 5 MiB,
	 * when RP info is missing, or on any exception.
	 */
	static byte[] p7Verify(Context context, byte[] signedData, byte[] data) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return null;

		byte[] result = null;

		ParcelFileDescriptor dataFd = null;
		try {
			// Null or empty data skips the file, so dataFd stays null and the digest fallback
			// below is not used.
			if (data != null && data.length > 0) {
				if (data.length > LARGE_DATA_SIZE_THRESHOLD) {
					sdkLog.e(TAG, "plainData is too large");
					return null;
				}

				File tempFile = new File(context.getFilesDir(), "file1");
				FileOutputStream fos = new FileOutputStream(tempFile);
				fos.write(data, 0, data.length);
				fos.close();

				dataFd = ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY);
			}

			// A buffer of 32 bytes, the SHA-256 length, handed to the service together with the
			// request.
			byte[] dataDigest = new byte[32]; // for sha256 size

			if (PassConnector.getInstance().getPass(context).getPassVersion() >= AuthFwVersion.V40000.getVersion()) {
				RpInfo rpInfo = getRpInfo(context);
				if (rpInfo == null)
					return null;

				Intent intent = new Intent();
				intent.putExtra("key_samsung_pass_request",
						SamsungPassRequest.newBuilder(
								"operation_certificate_p7verify",
								CertificateP7VerifyInfo.newBuilder(signedData,
										dataDigest,
										dataFd).build().toJson(),
								rpInfo).build().toJson());

				Intent samsungPassResponse = PassConnector.getInstance().getPass(context).getPassAuthenticate().request(intent);

				result = samsungPassResponse.getByteArrayExtra("key_sign_response");
			} else {
				result = PassConnector
						.getInstance()
						.getPass(context)
						.p7Verify(signedData,
								dataFd,
								dataDigest);
			}

			// When the service returns nothing but data was given, the SHA-256 of data is compared
			// with dataDigest's contents after the call. On a match, data itself becomes the
			// result.
			if ((result == null || result.length == 0) && data != null && data.length > 0) {
				MessageDigest sha256Md = MessageDigest.getInstance("SHA-256");

				sha256Md.update(data);
				byte[] receivedDigest = sha256Md.digest();

				if (Arrays.equals(receivedDigest, dataDigest))
					result = data;
			}
		} catch (Exception e) {
			sdkLog.e(TAG, "p7Verify - exception");
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Starts enrollment (OpCode.ENROLL) for the adjusted authenticator with an empty challenge.
	 * The callback only logs, so the caller receives no result from this method.
	 */
	static void registerAuthenticator(Context context, String authenticatorType) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return;

		// callback listener
		IPassListener cb = new IPassListener.Stub() {
			@Override
			public void onResult(String result) throws RemoteException {
				sdkLog.w(TAG, "ras result");
			}
		};

		// adjustAuthenticator may replace "None" with a concrete type on older services, which
		// costs two extra remote calls.
		String adjusted = adjustAuthenticator(context, authenticatorType);

		try {
			PassConnector.getInstance().getPass(context)
					.startPassActivity(OpCode.ENROLL, adjusted, cb, new byte[0]);
		} catch (RemoteException e) {
			sdkLog.e(TAG, e.getMessage());
		}
	}

	/**
	 * Same as the two-argument form, except that challenge is forwarded to the enrollment activity
	 * instead of an empty array.
	 */
	static void registerAuthenticator(Context context, String authenticatorType, byte[] challenge) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return;

		// callback listener
		IPassListener cb = new IPassListener.Stub() {
			@Override
			public void onResult(String result) throws RemoteException {
				sdkLog.w(TAG, "ras result");
			}
		};

		String adjusted = adjustAuthenticator(context, authenticatorType);

		try {
			PassConnector.getInstance().getPass(context)
					.startPassActivity(OpCode.ENROLL, adjusted, cb, challenge);
		} catch (RemoteException e) {
			sdkLog.e(TAG, e.getMessage());
		}
	}

	/**
	 * Mirrors issueCertificate with code 49 and the "certificate_re_issue" request name; the same
	 * issue-info structure carries the parameters and the stored token.
	 */
	static void reissueCertificate(Context context, CmpReissueCertListener listener, String wpkiAlgorithm, String downloadUrl, String symmetricKey, int downloadCount, String info, byte[] p7VerifyCert) {

		if (AuthFwUpdateChecker.isUpdating(context)) {
			AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
				@Override
				public void onFinished() {
					AuthFwUpdateChecker.removeUpdateListener(this);
					reissueCertificate(context, listener, wpkiAlgorithm, downloadUrl, symmetricKey, downloadCount, info, p7VerifyCert);
				}
			});
			return;
		}

		CertificateCallback cb = new CertificateCallback(context, 49, listener);

		try {
			if (PassConnector.getInstance().getPass(context).getPassVersion() >= AuthFwVersion.V40000.getVersion()) {

				String certificationTokenJson = getCertificationTokenJson(mCallingUid);
				RpInfo rpInfo = getRpInfo(context);
				if(rpInfo == null)
					return;

				CertificateIssueInfo certificateIssueInfo = CertificateIssueInfo.newBuilder(wpkiAlgorithm, downloadUrl, symmetricKey, downloadCount, info, p7VerifyCert, certificationTokenJson).build();
				CertificateRequest certificateRequest = CertificateRequest.newBuilder("certificate_re_issue", certificateIssueInfo.toJson()).build();
				SamsungPassRequest samsungPassRequest = SamsungPassRequest.newBuilder("operation_certificate", certificateRequest.toJson(), rpInfo).build();

				Intent intent = new Intent();
				intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
				PassConnector.getInstance().getPass(context).getPassAuthenticate().samsungPassRequest(intent, new CertRequestCallback(49, cb));
			} else {
				PassConnector
						.getInstance()
						.getPass(context)
						.reissueCertificate(cb, wpkiAlgorithm, downloadUrl, symmetricKey, downloadCount, info, p7VerifyCert);
			}
		} catch (Exception e) {
			sdkLog.e(TAG, e.getMessage());
		}

	}

	/**
	 * Uses code 51 and "certificate_revoke"; revokeCert is sent as DER. An encoding failure is
	 * logged separately from other failures, and listener is not notified in either case.
	 */
	static void revokeCertificate(Context context, CmpRevokeCertListener listener, X509Certificate revokeCert, int revokeType, String info, byte[] p7VerifyCert) {

		if (AuthFwUpdateChecker.isUpdating(context)) {
			AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
				@Override
				public void onFinished() {
					AuthFwUpdateChecker.removeUpdateListener(this);
					revokeCertificate(context, listener, revokeCert, revokeType, info, p7VerifyCert);
				}
			});
			return;
		}

		CertificateCallback cb = new CertificateCallback(context, 51, listener);

		try {
			if (PassConnector.getInstance().getPass(context).getPassVersion() >= AuthFwVersion.V40000.getVersion()) {

				String certificationTokenJson = getCertificationTokenJson(mCallingUid);
				RpInfo rpInfo = getRpInfo(context);
				if(rpInfo == null)
					return;

				CertificateRevokeInfo certificateRevokeInfo = CertificateRevokeInfo.newBuilder(revokeCert.getEncoded(), revokeType, info, p7VerifyCert, certificationTokenJson).build();
				CertificateRequest certificateRequest = CertificateRequest.newBuilder("certificate_revoke", certificateRevokeInfo.toJson()).build();
				SamsungPassRequest samsungPassRequest = SamsungPassRequest.newBuilder("operation_certificate", certificateRequest.toJson(), rpInfo).build();

				Intent intent = new Intent();
				intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
				PassConnector.getInstance().getPass(context).getPassAuthenticate().samsungPassRequest(intent, new CertRequestCallback(51, cb));
			} else {
				PassConnector
					.getInstance()
					.getPass(context)
					.revokeCertificate(cb, revokeCert.getEncoded(), revokeType, info, p7VerifyCert);
			}
		} catch (CertificateEncodingException e) {
			sdkLog.e(TAG, "cert encoding fail");
		} catch (Exception e) {
			sdkLog.e(TAG, e.getMessage());
		}

	}

	/**
	 * Post step for channel operations. The stored args must be the channel wrapper JSON that
	 * AuthPrepareCallback saved, so the channel id and secret can be rebuilt from them. The inner
	 * args go on to doPostRequest as JSON. If nothing is stored or the stored JSON does not parse,
	 * the method returns without notifying listener.
	 */
	private static void saasChannelPostRequest(Context context, int opCode, byte[] payload, IPassListener listener) {
		sdkLog.i(TAG, "saasChannelPostRequest");
		Pair<String, String> responseJson = getSamsungPassResponseJson(mCallingUid);

		if(responseJson == null) {
			sdkLog.e(TAG, "saasChannelPostRequest - the response of prepare is null!");
			return;
		}

		ChannelAuthenticateArgs param;
		try {
			param = ChannelAuthenticateArgs.fromJson(responseJson.second);
		} catch (Exception e) {
			sdkLog.e(TAG, "saasChannelPostRequest - Json fail");
			e.printStackTrace();
			return;
		}

		ChannelInfo channelInfo = ChannelInfo.newBuilder(param.getChannelId(), param.getChannelSecret()).build();

		doPostRequest(
				context,
				opCode,
				channelInfo,
				responseJson.first,
				param.getAuthenticateArgs().toJson(),
				payload,
				listener
		);
	}

	/**
	 * Unwraps the channel JSON into a ChannelInfo and the inner args JSON, then hands both to
	 * doPrepareRequest. A parse failure returns without calling callback.
	 */
	private static void saasChannelPrepareRequest(Context context, int opCode, String jsonParam, String type,  IPassAuthenticateCallback callback) {
		sdkLog.i(TAG, "saasChannelPrepareRequest");
		ChannelAuthenticateArgs channelParam;
		try {
			channelParam = ChannelAuthenticateArgs.fromJson(jsonParam);
		} catch (Exception e) {
			sdkLog.e(TAG, "saasChannelPrepareRequest - Json fail");
			e.printStackTrace();
			return;
		}

		ChannelInfo channelInfo = ChannelInfo.newBuilder(channelParam.getChannelId(), channelParam.getChannelSecret()).build();

		doPrepareRequest(context, opCode, channelInfo, channelParam.getAuthenticateArgs().toJson(), type, callback);
	}

	/**
	 * Non-channel post step: takes the prepare response and args JSON stored for mCallingUid and
	 * posts payload without channel info.
	 */
	private static void saasPostRequest(Context context, int opCode, byte[] payload, IPassListener listener) {
		sdkLog.i(TAG, "saasPostRequest");

		Pair<String, String> responseJson = getSamsungPassResponseJson(mCallingUid);

		if(responseJson == null) {
			sdkLog.e(TAG, "saasPostRequest - the response of prepare is null!");
			return;
		}

		// The stored args JSON, not one supplied by this call, builds the post request.
		doPostRequest(context, opCode, null, responseJson.first, responseJson.second, payload, listener);
	}

	/**
	 * Non-channel prepare step: sends jsonParam unchanged with null channel info.
	 */
	private static void saasPrepareRequest(Context context, int opCode, String jsonParam, String type, IPassAuthenticateCallback callback) {
		sdkLog.i(TAG, "saasPrepareRequest");
		doPrepareRequest(context, opCode, null, jsonParam, type, callback);
	}

	/**
	 * Returns false while updating, when the pass is not activated, or on RemoteException.
	 * Services below 20001 report true without any call; newer ones return
	 * setAuthTypeInAuthenticate's answer.
	 */
	static boolean setAuthenticatorType(Context context, String authenticatorType) {

		if (AuthFwUpdateChecker.isUpdating(context))
			return false;

		// Check activated
		if (!PassStatus.isActivated(getState(context))) {
			sdkLog.w(TAG, "Pass service is not activated");
			return false;
		}

		try {
			if (PassConnector.getInstance().getPass(context).getPassVersion() < 20001) {
				sdkLog.w(TAG, "Not supported version");
				return true;
			}

			return PassConnector
					.getInstance()
					.getPass(context)
					.setAuthTypeInAuthenticate(authenticatorType);
		} catch (RemoteException e) {
			sdkLog.e(TAG, e.getMessage());
		}

		return false;
	}

	/**
	 * Overwrites any earlier token stored for the uid.
	 */
	private synchronized static void setCertificationTokenJson(int callingUid, String certificationTokenJson) {
		sdkLog.i(TAG, "setCertificationTokenJson - callingUid : " + callingUid);
		mCertificationTokenJsonMap.put(callingUid, certificationTokenJson);
	}

	/**
	 * Replaces any earlier challenge stored for the uid; generateChallenge reads it back.
	 */
	private synchronized static void setChallenge(int callingUid, byte[] challenge) {
		sdkLog.i(TAG, "setChallenge - callingUid : " + callingUid);
		mChallengeMap.put(callingUid, challenge);
	}

	/**
	 * Both JSON strings are stored as one Pair, so a later step gets the response together with
	 * the args that produced it.
	 */
	private synchronized static void setSamsungPassResponseJson(int callingUid, String responseJson, String authenticateArgsJson) {
		sdkLog.i(TAG, "setSamsungPassResponseJson - callingUid : " + callingUid);
		mPrepareSamsungPassResponseJsonMap.put(callingUid, Pair.create(responseJson, authenticateArgsJson));
	}

	/**
	 * On V40000+ services, builds a sign request from the stored prepare args (for RP info), the
	 * stored certification token, data, and additional data from param, then reads the signature
	 * synchronously. Older services use signEx. A missing prepare response or empty token leaves
	 * signedData null, which like any empty reply becomes a SignatureException. A stored args
	 * parse failure returns an empty array without throwing.
	 */
	static byte[] sign(Context context, byte[] data, AuthenticateArgs param) throws SignatureException {

		if (AuthFwUpdateChecker.isUpdating(context))
			return null;

		byte[] signedData = null;

		try {
			// Check activated
			if (!PassStatus.isActivated(getState(context))) {
				sdkLog.e(TAG, "sign - Pass service is not activated");
				return null;
			}

			if (PassConnector.getInstance().getPass(context).getPassVersion() >= AuthFwVersion.V40000.getVersion()) {
				Pair<String, String> responseJson = getSamsungPassResponseJson(mCallingUid);

				if(responseJson == null) {
					sdkLog.e(TAG, "sign - the response of prepare is null!");
				} else {
					AuthenticateArgs originalAuthArgs = null;
					try {
						originalAuthArgs = AuthenticateArgs.fromJson(responseJson.second);
					} catch (Exception e) {
						sdkLog.e(TAG, "sign - Json fail[1]");
						e.printStackTrace();
						return new byte[0];
					}

					// RP Info
					RpInfo rpInfo = RpInfo
							.newBuilder(originalAuthArgs.getAppId(), originalAuthArgs.getAppVer(), context.getPackageName()).build();

					// getCertificationTokenJson returns "" instead of null, so isEmpty covers both
					// a missing and an empty token.
					String certificationTokenJson = getCertificationTokenJson(mCallingUid);

					if (TextUtils.isEmpty(certificationTokenJson)) {
						sdkLog.e(TAG, "sign - CertificationToken is null");
					} else {
						// Additional Data
						AdditionalData addData = null;
						// A parse failure of param's additional data is logged and the request is
						// sent with null additional data.
						if (param != null) {
							try {
								addData = AdditionalData.fromJson(param.getAdditionalData());
							} catch (Exception e) {
								sdkLog.e(TAG, "sign - Json fail[2]");
								e.printStackTrace();
							}
						}
						SignRequest signRequest = SignRequest.newBuilder(rpInfo, certificationTokenJson, data, addData).build();

						Intent intent = new Intent();
						SamsungPassRequest samsungPassRequest =
							SamsungPassRequest.newBuilder(
								"operation_authentication_sign",
								signRequest.toJson(), rpInfo).build();
						intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
						Intent samsungPassResponse = PassConnector.getInstance().getPass(context).getPassAuthenticate().request(intent);
						signedData = samsungPassResponse.getByteArrayExtra("key_sign_response");
					}
				}

			} else {
				// Legacy path: param is optional and sent as JSON only when present.
				signedData = PassConnector.getInstance().getPass(context).signEx(data, param == null ? null : param.toJson());
			}

		} catch (RemoteException e) {
			sdkLog.e(TAG, e.getMessage());
		}

		if (signedData == null || signedData.length == 0) {
			throw new SignatureException();
		}

		return signedData;
	}

	static void svcAuthOperation(Context context, int opCode, Object appListener, String jsonParam, byte[] challenge) {

		// Created before the update check, so the deferred retry reuses the same listener wrapper.
		IPassListener listener = new SvcAuthenticationCallback(context, opCode, appListener);

		if (AuthFwUpdateChecker.isUpdating(context)) {
			AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
				@Override
				public void onFinished() {
					AuthFwUpdateChecker.removeUpdateListener(this);
					doSvcAuthOperation(context, opCode, listener, jsonParam, challenge);
				}
			});
			return;
		}

		// Check activated
		if (!PassStatus.isActivated(getState(context))) {
			sdkLog.w(TAG, "Pass service is not activated");
			try {
				// An inactive pass gets result code 255 for this opCode without contacting the
				// service.
				listener.onResult(ResultDataArgs.newBuilder(opCode, 255).build().toJson());
			} catch (RemoteException e) {
				sdkLog.e(TAG, "RemoteException : " + e.getMessage());
			}
			return;
		}

		// Authentication
		// check license : version < 2.0.10

		if (AuthFwVersion.isNotSupportVersion(context, AuthFwVersion.V20010)
				&& hasPassLicense(context) == false) {
			// The license is checked only on services older than V20010. If activation (code 5)
			// finishes with 0, the operation continues; any other code becomes result code 1 for
			// listener.
			activateLicense(context, 5,
					new ActivateLicenseListener() {
						@Override
						public void onFinished(int errorCode) {

							if (errorCode == 0) {
								doSvcAuthOperation(context, opCode, listener, jsonParam, challenge);
							} else {
								try {
									listener.onResult(ResultDataArgs.newBuilder(opCode, 1).build().toJson());
								} catch (RemoteException e) {
									sdkLog.e(TAG, "RemoteException : " + e.getMessage());
								}
							}
						}
					});
		} else {
			doSvcAuthOperation(context, opCode, listener, jsonParam, challenge);
		}

	}

	/**
	 * Uses code 50 and "certificate_update". On V40000+ services the alias and the cert's DER go
	 * out with the stored certification token; a cert encoding failure is logged and listener is
	 * not notified.
	 */
	static void updateCertificate(Context context, CmpUpdateCertListener listener, String alias, X509Certificate cert, String info, byte[] p7VerifyCert) {

		if (AuthFwUpdateChecker.isUpdating(context)) {
			AuthFwUpdateChecker.registerUpdateListener(new AuthFwUpdateChecker.UpdateListener() {
				@Override
				public void onFinished() {
					AuthFwUpdateChecker.removeUpdateListener(this);
					updateCertificate(context, listener, alias, cert, info, p7VerifyCert);
				}
			});
			return;
		}

		CertificateCallback cb = new CertificateCallback(context, 50, listener);

		try {
			if (PassConnector.getInstance().getPass(context).getPassVersion() >= AuthFwVersion.V40000.getVersion()) {

				String certificationTokenJson = getCertificationTokenJson(mCallingUid);
				RpInfo rpInfo = getRpInfo(context);
				if(rpInfo == null)
					return;

				CertificateUpdateInfo certificateUpdateInfo = CertificateUpdateInfo.newBuilder(alias, cert.getEncoded(), info, p7VerifyCert, certificationTokenJson).build();
				CertificateRequest certificateRequest = CertificateRequest.newBuilder("certificate_update", certificateUpdateInfo.toJson()).build();
				SamsungPassRequest samsungPassRequest = SamsungPassRequest.newBuilder("operation_certificate", certificateRequest.toJson(), rpInfo).build();

				Intent intent = new Intent();
				intent.putExtra("key_samsung_pass_request", samsungPassRequest.toJson());
				PassConnector.getInstance().getPass(context).getPassAuthenticate().samsungPassRequest(intent, new CertRequestCallback(50, cb));
			} else {
				PassConnector
						.getInstance()
						.getPass(context)
						.updateCertificate(cb, alias, cert.getEncoded(), info, p7VerifyCert);
			}
		} catch (CertificateEncodingException e) {
			sdkLog.e(TAG, "cert encoding fail");
		} catch (Exception e) {
			sdkLog.e(TAG, e.getMessage());
		}

	}

	/**
	 * Handles the single-step "type_all" reply. It parses the authentication result, records the
	 * caller uid, stores the response and args for later sign, p7 and certificate calls, and keeps
	 * the certification token. It then reports an AuthenticateResult built from the original args
	 * and the returned tokens. A missing intent or an unparsable response yields a result with
	 * only opCode and resultCode.
	 */
	private static class AuthCallbackForSystemUi extends IPassAuthenticateCallback.Stub {

		private final int opCode;
		private final String authArgsJson;
		private final IPassListener passListener;

		private AuthCallbackForSystemUi(int opCode, String authArgsJson, IPassListener listener) {
			this.opCode = opCode;
			this.authArgsJson = authArgsJson;
			this.passListener = listener;
		}

		@Override
		public void authenticateCallback(int resultCode, Intent intent) throws RemoteException {
			sdkLog.i(TAG, "AuthCallbackForSystemUi - authenticateCallback");
			if (intent != null) {
				String responseJson = intent.getStringExtra("key_samsung_pass_response");

				AuthenticateArgs param = null;
				AuthenticationResponse authResponse = null;
				AuthenticationResult authResult = null;

				try {
					param = AuthenticateArgs.fromJson(authArgsJson);

					// The reply is unwrapped twice, from the outer response's result string into
					// the inner authentication response.
					authResponse = AuthenticationResponse.fromJson(SamsungPassResponse.fromJson(responseJson).getResult());

					if(authResponse == null) {
						sdkLog.e(TAG, "authenticateCallback - the result of SamsungPassResponse is invalid.");
						String result = ResultDataArgs.newBuilder(opCode, resultCode).build().toJson();
						passListener.onResult(result);
						return;
					}

					authResult = AuthenticationResult.fromJson(authResponse.getAuthenticationResult());
				} catch (Exception e) {
					sdkLog.e(TAG, "authenticateCallback - Json fail");
					e.printStackTrace();

					String result = ResultDataArgs.newBuilder(opCode, resultCode).build().toJson();
					passListener.onResult(result);
					return;
				}

				// During an incoming binder call this is the uid of the sending process. It
				// becomes the key every later lookup in this class uses.
				mCallingUid = this.getCallingUid();

				setSamsungPassResponseJson(mCallingUid, responseJson, authArgsJson);

				// A null token leaves any earlier token for the uid in place.
				if (authResult.getCertificationToken() != null) {
					setCertificationTokenJson(mCallingUid, authResult.getCertificationToken());
				}

				AuthenticateResult result = AuthenticateResult.newBuilder(
						param.getSvcUserId(),
						authResult.getAuthToken(),
						param.getAuthenticator())
					.setSvcEventId(param.getSvcEventId())
					.setDeviceRootKeyCert(authResult.getDeviceRootKeyCert())
					.setAccountKeyCert(authResult.getAccountKeyCert())
					.setBindAssertion(authResult.getBindAssertion()).build();
				
				// The reported error code comes from the inner response, not from the binder
				// resultCode.
				ResultDataArgs resultData = ResultDataArgs.newBuilder(opCode, authResponse.getErrorCode())
						.setAuthenticateResult(result.toJson()).build();

				passListener.onResult(resultData.toJson());
			} else {
				sdkLog.e(TAG, "AuthCallbackForSystemUi - callback intent is null // errorCode [ " + resultCode + " ]");

				String result = ResultDataArgs.newBuilder(opCode, resultCode).build().toJson();
				passListener.onResult(result);
			}
		}
	}

	/**
	 * Handles the post reply the same way as AuthCallbackForSystemUi, except that it does not
	 * store the response and args again. The stored prepare data stays as the prepare step left
	 * it, while mCallingUid and the token are still updated.
	 */
	private static class AuthPostCallback extends IPassAuthenticateCallback.Stub {

		private final int opCode;
		private final String authArgsJson;
		private final IPassListener passListener;

		private AuthPostCallback(int opCode, String authArgsJson, IPassListener listener) {
			this.opCode = opCode;
			this.authArgsJson = authArgsJson;
			this.passListener = listener;
		}

		@Override
		public void authenticateCallback(int resultCode, Intent intent) throws RemoteException {
			sdkLog.i(TAG, "AuthPostCallback - authenticateCallback");
			if (intent != null) {
				String responseJson = intent.getStringExtra("key_samsung_pass_response");

				AuthenticateArgs param = null;
				AuthenticationResponse authResponse = null;
				AuthenticationResult authResult = null;

				try {
					param = AuthenticateArgs.fromJson(authArgsJson);

					authResponse = AuthenticationResponse.fromJson(SamsungPassResponse.fromJson(responseJson).getResult());

					if(authResponse == null) {
						sdkLog.e(TAG, "authenticateCallback - the result of SamsungPassResponse is invalid.");
						String result = ResultDataArgs.newBuilder(opCode, resultCode).build().toJson();
						passListener.onResult(result);
						return;
					}

					authResult = AuthenticationResult.fromJson(authResponse.getAuthenticationResult());
				} catch (Exception e) {
					sdkLog.e(TAG, "authenticateCallback - Json fail");
					e.printStackTrace();

					String result = ResultDataArgs.newBuilder(opCode, resultCode).build().toJson();
					passListener.onResult(result);
					return;
				}

				mCallingUid = this.getCallingUid();

				if (authResult.getCertificationToken() != null) {
					setCertificationTokenJson(mCallingUid, authResult.getCertificationToken());
				}

				AuthenticateResult result = AuthenticateResult.newBuilder(
						param.getSvcUserId(),
						authResult.getAuthToken(),
						param.getAuthenticator())
					.setSvcEventId(param.getSvcEventId())
					.setDeviceRootKeyCert(authResult.getDeviceRootKeyCert())
					.setAccountKeyCert(authResult.getAccountKeyCert())
					.setBindAssertion(authResult.getBindAssertion()).build();
				
				ResultDataArgs resultData = ResultDataArgs.newBuilder(opCode, authResponse.getErrorCode())
						.setAuthenticateResult(result.toJson()).build();

				passListener.onResult(resultData.toJson());
			} else {
				sdkLog.e(TAG, "AuthPostCallback - callback intent is null // errorCode [ " + resultCode + " ]");

				String result = ResultDataArgs.newBuilder(opCode, resultCode).build().toJson();
				passListener.onResult(result);
			}
		}
	}

	/**
	 * Handles the prepare reply. It stores the response and args under the caller uid for the
	 * later post step and saves the challenge for generateChallenge. The raw authentication-result
	 * JSON is passed through to the listener instead of being built into an AuthenticateResult.
	 */
	private static class AuthPrepareCallback extends IPassAuthenticateCallback.Stub {

		private final int opCode;
		private final String authArgsJson;
		private final IPassListener passListener;

		private AuthPrepareCallback(int opCode, String authArgsJson, IPassListener listener) {
			this.opCode = opCode;
			this.authArgsJson = authArgsJson;
			this.passListener = listener;
		}

		@Override
		public void authenticateCallback(int resultCode, Intent intent) throws RemoteException {
			sdkLog.i(TAG, "AuthPrepareCallback - authenticateCallback");
			if (intent != null) {
				String responseJson = intent.getStringExtra("key_samsung_pass_response");

				AuthenticationResponse authResponse = null;
				PrepareAuthResult prepareAuthResult = null;
				try {
					authResponse = AuthenticationResponse.fromJson(SamsungPassResponse.fromJson(responseJson).getResult());

					if(authResponse == null) {
						sdkLog.e(TAG, "authenticateCallback - the result of SamsungPassResponse is invalid.");
						String result = ResultDataArgs.newBuilder(opCode, resultCode).build().toJson();
						passListener.onResult(result);
						return;
					}

					prepareAuthResult = PrepareAuthResult.fromJson(authResponse.getAuthenticationResult());
				} catch (Exception e) {
					sdkLog.e(TAG, "authenticateCallback - Json fail");
					e.printStackTrace();

					String result = ResultDataArgs.newBuilder(opCode, resultCode).build().toJson();
					passListener.onResult(result);
					return;
				}

				mCallingUid = this.getCallingUid();

				setSamsungPassResponseJson(mCallingUid, responseJson, authArgsJson);

				// Save the challenge for generateChallenge()
				if (prepareAuthResult.getChallenge() == null) {
					sdkLog.e(TAG, "authenticateCallback - challenge is null");
				} else {
					setChallenge(mCallingUid, prepareAuthResult.getChallenge());
				}

				// The error code comes from the inner response; the prepare result JSON is
				// forwarded unchanged for the caller to read.
				ResultDataArgs resultData = ResultDataArgs.newBuilder(opCode, authResponse.getErrorCode())
						.setAuthenticateResult(authResponse.getAuthenticationResult()).build();

				passListener.onResult(resultData.toJson());
			} else {
				sdkLog.e(TAG, "AuthPrepareCallback - callback intent is null // errorCode [ " + resultCode + " ]");

				String result = ResultDataArgs.newBuilder(opCode, resultCode).build().toJson();
				passListener.onResult(result);
			}
		}
	}

	/**
	 * Adapts a JSON certificate reply for CertificateCallback. When the outer response has a
	 * result string, it rides along as additional data beside the binder resultCode. A null
	 * intent, a null response string or unparsable JSON reports only opCode and resultCode.
	 * RemoteException from the listener is caught here, because this method declares no checked
	 * exceptions.
	 */
	private static class CertRequestCallback extends IPassAuthenticateCallback.Stub {

		private final int opCode;
		private final IPassListener passListener;

		private CertRequestCallback(int opCode, IPassListener listener) {
			this.opCode = opCode;
			this.passListener = listener;
		}

		@Override
		public void authenticateCallback(int resultCode, Intent intent) {
			sdkLog.i(TAG, "CertRequestCallback - authenticateCallback");

			try {
				if (intent != null) {
					String resultJson = intent.getStringExtra("key_samsung_pass_response");

					if (resultJson == null) {
						sdkLog.e(TAG, "authenticateCallback - responseJson is null");
						String result = ResultDataArgs.newBuilder(opCode, resultCode).build().toJson();
						passListener.onResult(result);
						return;
					}

					SamsungPassResponse samsungPassResponse = null;
					try {
						samsungPassResponse = SamsungPassResponse.fromJson(resultJson);
					} catch (Exception e) {
						sdkLog.e(TAG, "authenticateCallback - Json fail");
						e.printStackTrace();
						String result = ResultDataArgs.newBuilder(opCode, resultCode).build().toJson();
						passListener.onResult(result);
						return;
					}

					ResultDataArgs.Builder resultBuilder = ResultDataArgs.newBuilder(opCode, resultCode);

					// A null result still reports resultCode, just without additional data.
					if (samsungPassResponse.getResult() != null) {
						resultBuilder.setAdditionalData(samsungPassResponse.getResult());
					}

					ResultDataArgs resultData = resultBuilder.build();

					passListener.onResult(resultData.toJson());

				} else {
					sdkLog.e(TAG, "authenticateCallback - callback intent is null "
							+ "// errorCode [ " + resultCode + " ]");

					String result = ResultDataArgs.newBuilder(opCode, resultCode).build().toJson();
					passListener.onResult(result);
				}
			} catch (RemoteException e) {
				sdkLog.e(TAG, "authenticateCallback - exception");
				e.printStackTrace();
			}
		}
	}
}

package com.samsung.android.authfw.pass.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.samsung.android.authfw.pass.common.AuthenticatorType;
import com.samsung.android.authfw.pass.common.OpCode;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.ChannelAuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.OcspAdditionalData;
import com.samsung.android.authfw.pass.common.args.SimpleLogInAuthArgs;
import com.samsung.android.authfw.pass.common.args.SimpleLogInTransactionArgs;
import com.samsung.android.authfw.pass.common.args.TidAppAuthArgs;
import com.samsung.android.authfw.pass.common.utils.Preconditions;
import com.samsung.android.authfw.pass.sdk.listener.ActivateLicenseListener;
import com.samsung.android.authfw.pass.sdk.listener.AuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.BindListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpIssueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpOcspVerifyListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpReissueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpRevokeCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpUpdateCertListener;
import com.samsung.android.authfw.pass.sdk.listener.DSVRawDataListener;
import com.samsung.android.authfw.pass.sdk.listener.PassUpdateCompleteListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForAuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForBindListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForUnbindListener;
import com.samsung.android.authfw.pass.sdk.listener.SAConfirmListener;
import com.samsung.android.authfw.pass.sdk.listener.SimpleLogInListener;
import com.samsung.android.authfw.pass.sdk.listener.SimpleLogInTransactionListener;
import com.samsung.android.authfw.pass.sdk.listener.TidAuthListener;
import com.samsung.android.authfw.pass.sdk.listener.UnbindListener;
import com.samsung.android.authfw.pass.sdk.operation.SCertificate;
import com.samsung.android.authfw.pass.sdk.util.AuthFwUpdateChecker;
import com.samsung.android.authfw.pass.sdk.util.CertificateUtil;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;

import java.lang.ref.WeakReference;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.util.List;

public class PassService {
  private static final String TAG = "PassService";

  private static PassService INSTANCE;
  private static WeakReference<Context> mContext;

  /**
   * Returns the single shared PassService and records the given context for later calls. Throws
   * IllegalArgumentException when context is null, and in that case the previously stored context
   * is kept.
   */
  public static PassService getInstance(Context context) throws IllegalArgumentException, IllegalStateException {
    Preconditions.checkArgument(context != null, "context is invalid");
    // Every call to getInstance replaces the shared context reference, so all methods of the
    // single instance use the context from the most recent call, whichever caller made it.
    mContext = new WeakReference<Context>(context);

    // The instance is created on first use and then reused. It has no state of its own; all
    // context comes from the static weak reference.
    if (INSTANCE == null) {
      INSTANCE = new PassService();
    }
    return INSTANCE;
  }

  /**
   * Opens the store product page for the Pass app so the user can update it. Any failure to start
   * the activity is logged and swallowed, so the caller gets no signal that it failed.
   */
  public static void updateSamsungPass(Activity activity) throws IllegalArgumentException {
    sdkLog.i(TAG, "USP");
    Preconditions.checkArgument(activity != null, "activity is invalid");
    try {
      Intent intent = new Intent();
      intent.setData(Uri.parse("samsungapps://ProductDetail/com.samsung.android.samsungpass"));
      intent.putExtra("type", "cover");
      // Level 12 is where FLAG_INCLUDE_STOPPED_PACKAGES was added, so the flag is only set on
      // releases that define it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
        // NEW_TASK and CLEAR_TOP start the store page in its own task and reuse an existing
        // instance instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
      } else {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      }
      activity.startActivity(intent);
    } catch (Exception e) {
      sdkLog.e(TAG, "Exception : " + e.getMessage());
    }
  }

  /**
   * Adapts a PassUpdateCompleteListener to the framework update checker. It delivers the callback
   * once and on the main thread.
   */
  private static class AuthFrameworkUpdateListener implements AuthFwUpdateChecker.UpdateListener {
    private final PassUpdateCompleteListener mUpdateCompleteListener;

    private AuthFrameworkUpdateListener(PassUpdateCompleteListener updateCompleteListener) {
      this.mUpdateCompleteListener = updateCompleteListener;
    }

    @Override
    public void onFinished() {
      // The listener unregisters itself before posting, so each registration fires at most once,
      // even if the checker reports completion again.
      AuthFwUpdateChecker.removeUpdateListener(this);

      // onFinished may run on any thread the checker uses. Posting to the main looper makes sure
      // the caller's listener always runs on the UI thread.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          mUpdateCompleteListener.onFinished();
        }
      });
    }
  }

  /**
   * Activate the Samsung Pass license.
   *
   * @param activateLicenseListener Result or status listener. Must not be null
   * @throws IllegalArgumentException if activateLicenseListener is null
   */
  @Deprecated
  public void activateLicense(ActivateLicenseListener activateLicenseListener) throws IllegalArgumentException {
    sdkLog.i(TAG, "AL");
    Preconditions.checkArgument(activateLicenseListener != null, "ActivateLicenseListener is invalid");

    ProcessPass.activateLicense(mContext.get(), 5, activateLicenseListener);
  }

  /**
   * Authenticate the identity of the user using specified authenticator.
   *
   * @param authenticateArgs An object containing various options for authentication. Must not be null
   * @param authenticateListener Result or status listener. Must not be null
   * @throws IllegalArgumentException if argument is null
   */
  public void authenticate(AuthenticateArgs authenticateArgs, AuthenticateListener authenticateListener)
      throws IllegalArgumentException {
    sdkLog.i(TAG, "SA[40]" + AuthenticatorType.integerValueOf(authenticateArgs.getAuthenticator()));
    Preconditions.checkArgument(authenticateArgs != null, "AuthenticateArgs is invalid");
    Preconditions.checkArgument(authenticateListener != null, "AuthenticateListener is invalid");

    // Each operation that needs a minimum framework version checks it before doing any work. If
    // the framework is too old, the listener is called straight away with 255 and no request is
    // sent.
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20004)) {
      sdkLog.w(TAG, "fw not support api - need update");
      // 255 is the result code this class uses everywhere for "framework must be updated"; callers
      // can tell it apart from service results by that value.
      authenticateListener.onFinished(255, null);
    } else {
      // Operation code 40 picks the request type inside ProcessPass. Each public entry point has
      // its own fixed code, which also appears in its log tag as SA[40].
      ProcessPass.svcAuthOperation(mContext.get(),
          OpCode.SAAS_SDUI_AUTH, authenticateListener, authenticateArgs.toJson(),
          null);
    }
  }

  /**
   * Authenticate the identity of the user using specified authenticator.
   *
   * @param authenticatorType requested authenticator - {{@link AuthenticatorType}}
   * @param authenticateListener Result or status listener. Must not be null
   * @param wrappedData data
   * @throws IllegalArgumentException if argument is invalid
   */
  public void authenticate(final String authenticatorType, final AuthenticateListener authenticateListener,
      final byte[] wrappedData) throws IllegalArgumentException {
    sdkLog.i(TAG, "SA[35]");
    Preconditions.checkArgument(AuthenticatorType.contains(authenticatorType), "AuthenticatorType is invalid");
    Preconditions.checkArgument(authenticateListener != null, "AuthenticateListener is invalid");
    // No version check is done here; opcode 35 is sent to whatever framework is installed.
    sdkLog.i(TAG, authenticatorType + " : " + (wrappedData == null ? "ln" : "l" + wrappedData.length));

    // The authenticator type is stored before the request is sent, so the operation started next
    // runs with this type. Keep this order in every overload that sets it.
    ProcessPass.setAuthenticatorType(mContext.get(), authenticatorType);
    ProcessPass.svcAuthOperation(mContext.get(), OpCode.SAAS_AUTH,
        authenticateListener, null, wrappedData);
  }

  /**
   * Authenticate the identity of the user using specified RP ID using specified authenticator.
   *
   * @param channelId The identifier for the service provider. Must not be empty
   * @param channelSecret The credential associated with channel_id. Must not be empty
   * @param authenticatorType The requested authenticator {{@link AuthenticatorType}}
   * @param authenticateArgs An object containing various options for authentication. Must not be null
   * @param authenticateListener Result or status listener. Must not be null
   * @throws IllegalArgumentException if argument is invalid
   */
  public void authenticate(String channelId, String channelSecret, String authenticatorType, AuthenticateArgs authenticateArgs,
      AuthenticateListener authenticateListener) throws IllegalArgumentException {
    sdkLog.i(TAG, "SA[12295]");
    // Channel overloads reject null or empty IDs and secrets, because TextUtils.isEmpty treats
    // both the same way.
    Preconditions.checkArgument(!TextUtils.isEmpty(channelId), "channelId is invalid");
    Preconditions.checkArgument(!TextUtils.isEmpty(channelSecret), "channelSecret is invalid");
    Preconditions.checkArgument(AuthenticatorType.contains(authenticatorType), "AuthenticatorType is invalid");
    Preconditions.checkArgument(authenticateArgs != null, "AuthenticateArgs is invalid");
    Preconditions.checkArgument(authenticateListener != null, "AuthenticateListener is invalid");
    // Channel-based authenticate with args needs V40000, while the wrappedData channel variant
    // only needs V20010.
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V40000)) {
      sdkLog.w(TAG, "authenticate - fw not support api - need update");
      authenticateListener.onFinished(255, null);
    } else {
      // The channel ID, secret and args are wrapped into one JSON payload. The wrappedData
      // overloads pass null args and send the data separately as bytes.
      ChannelAuthenticateArgs channelAuthenticateArgs =
          ChannelAuthenticateArgs.newBuilder(channelId, channelSecret, authenticateArgs).build();

      ProcessPass.setAuthenticatorType(mContext.get(), authenticatorType);
      ProcessPass.svcAuthOperation(mContext.get(), OpCode.CHANNEL_SDUI_AUTH,
          authenticateListener, channelAuthenticateArgs.toJson(), null);
    }
  }

  /**
   * Authenticate the identity of the user using registered RP ID using authenticator.
   *
   * This operation is similar to authenticate(String, AuthenticateListener, byte[])
   * but the API's input data is replaced.
   *
   * @param channelId The identifier for the service provider. Must not be empty
   * @param channelSecret The credential associated with channel_id. Must not be empty
   * @param authenticatorType The requested authenticator {{@link AuthenticatorType}}
   * @param authenticateListener Result or status listener. Must not be null
   * @param wrappedData wrapped data
   * @throws IllegalArgumentException if argument is invalid
   */
  public void authenticate(final String channelId, final String channelSecret, final String authenticatorType,
      final AuthenticateListener authenticateListener, final byte[] wrappedData) throws IllegalArgumentException {
    sdkLog.i(TAG, "SA[12291]");
    Preconditions.checkArgument(!TextUtils.isEmpty(channelId), "channelId is invalid");
    Preconditions.checkArgument(!TextUtils.isEmpty(channelSecret), "channelSecret is invalid");
    Preconditions.checkArgument(AuthenticatorType.contains(authenticatorType), "AuthenticatorType is invalid");
    Preconditions.checkArgument(authenticateListener != null, "AuthenticateListener is invalid");
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20010)) {
      sdkLog.w(TAG, "fw not support api - need update");
      authenticateListener.onFinished(255, null);
    } else {
      // Only the length of wrappedData is logged, never its contents: "ln" means null, and for
      // example "l32" means 32 bytes.
      sdkLog.i(TAG, authenticatorType + " : " + (wrappedData == null ? "ln" : "l" + wrappedData.length));
      ChannelAuthenticateArgs channelAuthenticateArgs =
          ChannelAuthenticateArgs.newBuilder(channelId, channelSecret, null).build();
      ProcessPass.setAuthenticatorType(mContext.get(), authenticatorType);
      ProcessPass.svcAuthOperation(mContext.get(), OpCode.CHANNEL_SAAS_AUTH,
          authenticateListener, channelAuthenticateArgs.toJson(), wrappedData);
    }
  }

  /**
   * This function is the same as authenticate(String, AuthenticateListener, byte[])
   * but issues a CMP signature request.
   *
   * @param authenticatorType The requested authenticator {@link AuthenticatorType}
   * @param authenticateListener Result or status listener. Must not be null
   * @param wrappedData wrapped data
   * @throws IllegalArgumentException if argument is invalid
   */
  public void authenticateCmpSignature(final String authenticatorType, final AuthenticateListener authenticateListener,
      final byte[] wrappedData) throws IllegalArgumentException {
    // Same flow as opcode 35 but with opcode 38, which marks the request as a CMP signature.
    sdkLog.i(TAG, "SA[38]");
    Preconditions.checkArgument(AuthenticatorType.contains(authenticatorType), "AuthenticatorType is invalid");
    Preconditions.checkArgument(authenticateListener != null, "AuthenticateListener is invalid");
    sdkLog.i(TAG, authenticatorType + " : " + (wrappedData == null ? "ln" : "l" + wrappedData.length));

    ProcessPass.setAuthenticatorType(mContext.get(), authenticatorType);
    ProcessPass.svcAuthOperation(mContext.get(), OpCode.SAAS_AUTH_CMP_SIGNATURE,
        authenticateListener, null, wrappedData);
  }

  /**
   * Register and prepare for an authenticator.
   *
   * @param authenticateArgs An object containing various options for authentication. Must not be null
   * @param bindListener Result or status listener. Must not be null
   * @throws IllegalArgumentException if argument is null
   */
  public void bind(AuthenticateArgs authenticateArgs, BindListener bindListener) throws IllegalArgumentException {
    sdkLog.i(TAG, "SB[39]" + AuthenticatorType.integerValueOf(authenticateArgs.getAuthenticator()));
    Preconditions.checkArgument(authenticateArgs != null, "AuthenticateArgs is invalid");
    Preconditions.checkArgument(bindListener != null, "BindListener is invalid");
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20004)) {
      sdkLog.w(TAG, "fw not support api - need update");
      bindListener.onFinished(255, null);
    } else {
      ProcessPass.svcAuthOperation(mContext.get(), OpCode.SAAS_SDUI_BIND, bindListener,
          authenticateArgs.toJson(), null);
    }
  }

  /**
   * Register and prepare for an authenticator.
   *
   * @param bindListener Result or status listener. Must not be null
   * @param wrappedData wrapped data
   * @throws IllegalArgumentException if argument is null
   */
  public void bind(final BindListener bindListener, final byte[] wrappedData) throws IllegalArgumentException {
    sdkLog.i(TAG, "SB[33]");
    Preconditions.checkArgument(bindListener != null, "BindListener is invalid");
    // Opcode 33 has no version gate and no payload JSON; only the optional wrappedData is sent.
    sdkLog.i(TAG, (wrappedData == null ? "ln" : "l" + wrappedData.length));
    ProcessPass
        .svcAuthOperation(mContext.get(), OpCode.SAAS_BIND, bindListener, null, wrappedData);
  }

  /**
   * Register and prepare for an authenticator.
   *
   * @param channelId channelId the identifier for the service provider. Must not be empty
   * @param channelSecret The credential associated with channel_id. Must not be empty
   * @param authenticateArgs An object containing various options for authentication. Must not be null
   * @param listener Result or status listener. Must not be null
   * @throws IllegalArgumentException if argument is null
   */
  public void bind(String channelId, String channelSecret, AuthenticateArgs authenticateArgs, BindListener listener)
      throws IllegalArgumentException {
    sdkLog.i(TAG, "SB[12294]" +
        AuthenticatorType.integerValueOf(authenticateArgs.getAuthenticator()));
    Preconditions.checkArgument(!TextUtils.isEmpty(channelId), "channelId is invalid");
    Preconditions.checkArgument(!TextUtils.isEmpty(channelSecret), "channelSecret is invalid");
    Preconditions.checkArgument(authenticateArgs != null, "AuthenticateArgs is invalid");
    Preconditions.checkArgument(listener != null, "BindListener is invalid");
    // Channel bind with args needs V40000, the same gate as channel authenticate and unbind with
    // args.
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V40000)) {
      sdkLog.w(TAG, "fw not support api - need update");
      listener.onFinished(255, null);
    } else {
      ChannelAuthenticateArgs channelAuthenticateArgs =
          ChannelAuthenticateArgs.newBuilder(channelId, channelSecret, authenticateArgs).build();
      ProcessPass.svcAuthOperation(mContext.get(), OpCode.CHANNEL_SDUI_BIND, listener,
          channelAuthenticateArgs.toJson(), null);
    }
  }

  /**
   * Register and prepare for an authenticator.
   *
   * @param channelId channelId the identifier for the service provider. Must not be empty
   * @param channelSecret The credential associated with channel_id. Must not be empty
   * @param listener Result or status listener. Must not be null
   * @param wrappedData wrapped data
   * @throws IllegalArgumentException if argument is null
   */
  public void bind(final String channelId, final String channelSecret, final BindListener listener, final byte[] wrappedData)
      throws IllegalArgumentException {
    sdkLog.i(TAG, "SB[12289]");
    Preconditions.checkArgument(!TextUtils.isEmpty(channelId), "channelId is invalid");
    Preconditions.checkArgument(!TextUtils.isEmpty(channelSecret), "channelSecret is invalid");
    Preconditions.checkArgument(listener != null, "BindListener is invalid");
    // Channel bind with wrappedData needs V20010 and sends null args inside the channel JSON.
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20010)) {
      sdkLog.w(TAG, "fw not support api - need update");
      listener.onFinished(255, null);
    } else {
      ChannelAuthenticateArgs channelAuthenticateArgs =
          ChannelAuthenticateArgs.newBuilder(channelId, channelSecret, null).build();
      sdkLog.i(TAG, (wrappedData == null ? "ln" : "l" + wrappedData.length));
      ProcessPass.svcAuthOperation(mContext.get(), OpCode.CHANNEL_SAAS_BIND, listener,
          channelAuthenticateArgs.toJson(), wrappedData);
    }
  }

  /**
   * Show a popup and confirm that the user owns a Samsung account.
   *
   * @param listener Result or status listener. Must not be null
   * @throws IllegalArgumentException if argument is null
   */
  public void confirmSamsungAccount(SAConfirmListener listener) throws IllegalArgumentException {
    sdkLog.i(TAG, "CSA");
    Preconditions.checkArgument(listener != null, "SAConfirmListener is invalid");
    // Only the listener is checked here; showing the popup is left entirely to ProcessPass.
    ProcessPass.confirmSamsungAccount(mContext.get(), listener);
  }

  /**
   * Request continuous validation for the signature.
   *
   * @param input Data to sign
   * @param certificate Certificate for signature. Must not be null
   * @param authenticateArgs An object containing various options for authentication.
   * @throws IllegalArgumentException if the certificate is null
   * @return signature
   */
  public byte[] continuousSign(final byte[] input, final X509Certificate certificate, final AuthenticateArgs authenticateArgs)
      throws IllegalArgumentException {
    sdkLog.i(TAG, "CSI");
    Preconditions.checkArgument(certificate != null, "certificate is invalid");
    // Only the certificate is checked. Input and authenticateArgs are passed on as given,
    // including null.
    return ProcessPass.continuousSign(mContext.get(), input, certificate, authenticateArgs);
  }

  /**
   * Delete a certificate
   *
   * @param certificate The X.509 certificate to delete. Must not be null
   * @throws IllegalArgumentException if argument is invalid
   * @return {@code true} on success
   */
  public boolean deleteCertificate(X509Certificate certificate) throws IllegalArgumentException {
    sdkLog.i(TAG, "DCERT");
    Preconditions.checkArgument(certificate != null, "certificate is invalid");
    // Passing null wrappedData chooses the plain delete path. The overload below requires non-null
    // data but accepts an empty array.
    return ProcessPass.deleteCertificate(mContext.get(), certificate, null);
  }

  /**
   * Delete a certificate
   *
   * @param certificate The X.509 certificate to delete. Must not be null
   * @param wrappedData CMP client Magic Code data. Must not be null.
   * @throws IllegalArgumentException if argument is invalid
   * @return {@code true} on success
   */
  public boolean deleteCertificate(X509Certificate certificate, final byte[] wrappedData) throws IllegalArgumentException {
    sdkLog.i(TAG, "DCERT-M");
    Preconditions.checkArgument(certificate != null, "certificate is invalid");
    // Unlike the CMP issue, reissue, revoke and update overloads, this check only rejects null, so
    // a zero-length array passes.
    Preconditions.checkArgument(wrappedData != null, "magicCode is invalid");
    return ProcessPass.deleteCertificate(mContext.get(), certificate, wrappedData);
  }

  /**
   * Deprecated, does nothing. Use discardSignPermission(AuthenticateArgs) instead.
   *
   * @return always {@code false}
   */
  public boolean discardSignPermission() throws IllegalArgumentException {
    // Kept only for compatibility. It has no side effects and always returns false.
    sdkLog.w(TAG, "discardSignPermission() is deprecated. " +
        "Please use 'boolean discardSignPermission(AuthenticateArgs)' API instead.");
    return false;
  }

  /**
   * Discard the sign permission for the given authentication arguments.
   *
   * @param authenticateArgs An object containing various options for authentication.
   * @return true if the operation succeeds
   */
  public boolean discardSignPermission(final AuthenticateArgs authenticateArgs) {
    sdkLog.i(TAG, "DSP-A");
    // authenticateArgs is not checked here and may be null when it reaches ProcessPass.
    return ProcessPass.discardSignPermission(mContext.get(), authenticateArgs);
  }

  /**
   * Get a certificate.
   *
   * @param certificateFilter Filter method about certificates
   * @return X.509 certificate list.
   */
  public List<SCertificate> getCertificate(CertificateUtil.CertificateFilter certificateFilter) {
    sdkLog.i(TAG, "GCERT");
    return ProcessPass.getCertificate(mContext.get(), certificateFilter);
  }

  /**
   * Generate and return a challenge.
   *
   * @return The challenge
   */
  public byte[] getChallenge() {
    sdkLog.i(TAG, "GC");
    return ProcessPass.generateChallenge(mContext.get());
  }

  /**
   * Get an enabled authenticator list
   *
   * @return List of authenticators
   */
  public List<String> getEnabledAuthenticators() {
    sdkLog.i(TAG, "ESA");
    return ProcessPass.getEnabledAuthenticators(mContext.get());
  }

  /**
   * Get the latest subject dn.
   *
   * @return subject dn
   */
  public String getLatestSubjectDN() throws IllegalArgumentException {
    sdkLog.i(TAG, "GLSubDN");
    return ProcessPass.getLatestSubjectDN(mContext.get());
  }

  /**
   * Get the Json of message digests for the library binary.
   *
   * @return Digests
   */
  public String getLibDigests() throws IllegalArgumentException {
    sdkLog.i(TAG, "GLD");
    return ProcessPass.getLibDigests(mContext.get());
  }

  /**
   * Get R-value of signature.
   *
   * @param certificate Certificate to sign. Must not be null.
   * @return R-value
   * @throws IllegalArgumentException if argument is null
   */
  public byte[] getRValue(X509Certificate certificate) throws IllegalArgumentException {
    sdkLog.i(TAG, "GRV");
    Preconditions.checkArgument(certificate != null, "certificate is invalid");
    return ProcessPass.getRValue(mContext.get(), certificate);
  }

  /**
   * Get current state of registration of Samsung Pass.
   *
   * @return registration state as mapped by {@link PassStatus}
   */
  public int getState() {
    sdkLog.i(TAG, "GS");
    // The raw state from ProcessPass is translated through PassStatus, so callers only ever see
    // the mapped values.
    return PassStatus.getStatus(ProcessPass.getState(mContext.get()));
  }

  /**
   * Get a supported authenticator list
   *
   * @return List of authenticators
   */
  public List<String> getSupportedAuthenticators() {
    sdkLog.i(TAG, "GSA");
    return ProcessPass.getSupportedAuthenticators(mContext.get());
  }

  /**
   * Get version of Samsung Pass.
   *
   * @return version
   */
  public int getVersion() {
    sdkLog.i(TAG, "GV");
    return ProcessPass.getVersion(mContext.get());
  }

  /**
   * Check that the Pass license is valid
   *
   * @return {@code true} if there is a valid license
   */
  @Deprecated
  public boolean hasPassLicense() {
    sdkLog.i(TAG, "HPL");
    return ProcessPass.hasPassLicense(mContext.get());
  }

  /**
   * Initialize DSV.
   *
   * @return result code, 255 if the framework needs an update
   */
  public int initDSV() {
    sdkLog.i(TAG, "InitDSV");
    // The only synchronous method with a version gate. It returns 255 instead of calling a
    // listener.
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20008)) {
      sdkLog.w(TAG, "fw not support api - need update");
      return 255;
    }
    return ProcessPass.initDSV(mContext.get());
  }

  /**
   * Initialize RP application with Samsung Pass.
   *
   * @throws PassUnsupportedException when current device doesn't support Samsung Pass
   */
  public void initialize() throws PassUnsupportedException {
    sdkLog.i(TAG, "INIT");
    ProcessPass.initialize(mContext.get());
  }

  /**
   * Determines whether the specified authenticator is enabled on
   * this device.
   * @param authenticatorType The requested authenticator {{@link AuthenticatorType}}
   *
   * @return {@code true} if the authenticator is enabled.
   * @throws IllegalArgumentException if argument is invalid
   */
  public boolean isEnabledAuthenticator(String authenticatorType) throws IllegalArgumentException {
    sdkLog.i(TAG, "IEA");
    Preconditions.checkArgument(AuthenticatorType.contains(authenticatorType), "authenticatorType is invalid");
    // The type is validated against the known set first, so an unknown string throws rather than
    // quietly returning false.
    return ProcessPass.getEnabledAuthenticators(mContext.get()).contains(authenticatorType);
  }

  /**
   * Determines whether the specified authenticator is supported on
   * this device.
   *
   * @param authenticatorType The requested authenticator {{@link AuthenticatorType}}
   *
   * @return {@code true} if the authenticator is supported.
   * @throws IllegalArgumentException if argument is invalid
   */
  public boolean isSupportedAuthenticator(String authenticatorType) throws IllegalArgumentException {
    sdkLog.i(TAG, "ISA");
    Preconditions.checkArgument(AuthenticatorType.contains(authenticatorType), "authenticatorType is invalid");
    // Same validation rule as isEnabledAuthenticator, but checked against the supported list
    // instead of the enabled one.
    return ProcessPass.getSupportedAuthenticators(mContext.get()).contains(authenticatorType);
  }

  /**
   * Issue a new certificate using CMP.
   *
   * @param listener result listener
   * @param algorithm hash algorithm (AlgorithmIdentifier) to request certificate
   * @param refNum reference number
   * @param authCode authorization code
   * @param type certificate type. (certificate usage)
   * @param caAddress URL address of CA
   * @throws IllegalArgumentException if argument is invalid
   */
  public void issueCertificate(CmpIssueCertListener listener, String algorithm, String refNum,
      String authCode, int type, String caAddress) throws IllegalArgumentException {
    sdkLog.i(TAG, "ICERT");
    Preconditions.checkArgument(listener != null, "CmpIssueCertListener is invalid");
    // algorithm, refNum and caAddress must each be non-null and non-empty. authCode and type are
    // not checked.
    Preconditions.checkArgument(algorithm != null && algorithm.length() != 0,
        "algorithm is invalid");
    Preconditions.checkArgument(refNum != null && refNum.length() != 0, "refNumber is invalid");
    Preconditions.checkArgument(caAddress != null && caAddress.length() != 0,
        "caAddress is invalid");

    // null wrappedData chooses the issue path without a Magic Code.
    ProcessPass.issueCertificate(mContext.get(), listener, algorithm, refNum, authCode, type, caAddress, null);
  }

  /**
   * Issue a new certificate using CMP.
   *
   * @param listener result listener
   * @param algorithm hash algorithm (AlgorithmIdentifier) to request certificate
   * @param refNum reference number
   * @param authCode authorization code
   * @param type certificate type. (certificate usage)
   * @param caAddress URL address of CA
   * @param wrappedData CMP client Magic Code data. Must not be null or empty.
   * @throws IllegalArgumentException if argument is invalid
   */
  public void issueCertificate(CmpIssueCertListener listener, String algorithm, String refNum,
      String authCode, int type, String caAddress, final byte[] wrappedData) throws IllegalArgumentException {
    sdkLog.i(TAG, "ICERT-M");
    Preconditions.checkArgument(listener != null, "CmpIssueCertListener is invalid");
    Preconditions.checkArgument(algorithm != null && algorithm.length() != 0,
        "algorithm is invalid");
    Preconditions.checkArgument(refNum != null && refNum.length() != 0, "refNumber is invalid");
    Preconditions.checkArgument(caAddress != null && caAddress.length() != 0,
        "caAddress is invalid");
    // The Magic Code overload requires at least one byte, so an empty array throws instead of
    // falling back to the plain path.
    Preconditions.checkArgument(wrappedData != null && wrappedData.length != 0,
        "magicCode is invalid");

    ProcessPass.issueCertificate(mContext.get(), listener, algorithm, refNum, authCode, type, caAddress, wrappedData);
  }

  /**
   * Check the status of a certificate using OCSP.
   *
   * @param listener result listener
   * @param cert PKCS#7 signed data
   * @param flags extra flags
   * @param ocspAddress URL address of OCSP
   * @param additionalData additional data
   * @throws IllegalArgumentException if argument is invalid
   */
  public void ocspVerify(CmpOcspVerifyListener listener, byte[] cert,
      int flags, String ocspAddress, OcspAdditionalData additionalData) throws IllegalArgumentException {
    sdkLog.i(TAG, "OV");
    Preconditions.checkArgument(listener != null, "CmpOcspVerifyListener is invalid");
    // cert must hold at least one byte. flags and additionalData are passed on without checks.
    Preconditions.checkArgument(cert != null && cert.length != 0, "p7SignedData is invalid");
    Preconditions.checkArgument(ocspAddress != null && ocspAddress.length() != 0,
        "ocspAddress is invalid");

    ProcessPass.ocspVerify(mContext.get(), listener, cert, flags, ocspAddress, additionalData);
  }

  /**
   * Launch the activity for checking a certificate for DSV
   *
   * @param listener A DSV result listener
   * @param authArgs An object containing various options for authentication.
   * @throws IllegalArgumentException if argument is invalid
   */
  public void openDSVInputView(DSVRawDataListener listener, final AuthenticateArgs authArgs) throws IllegalArgumentException {
    sdkLog.i(TAG, "ODIV");
    Preconditions.checkArgument(listener != null, "DSVRawDataListener is invalid");
    Preconditions.checkArgument(authArgs != null, "AuthenticateArgs is invalid");
    // DSV operations need V20008, the same gate as initDSV.
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20008)) {
      sdkLog.w(TAG, "fw not support api - need update");
      listener.onFinished(255, null);
    } else {
      ProcessPass.openDSVInputView(mContext.get(), listener, authArgs);
    }
  }

  /**
   * Launch the activity for checking a certificate for DSV
   *
   * @param listener A DSV result listener
   * @param authArgs An object containing various options for authentication.
   * @param packageName Package name of an application that requests DSV.
   * @throws IllegalArgumentException if argument is invalid
   */
  public void openDSVInputView(DSVRawDataListener listener, final AuthenticateArgs authArgs, final String packageName)
          throws IllegalArgumentException {
    sdkLog.i(TAG, "ODIV");
    Preconditions.checkArgument(listener != null, "DSVRawDataListener is invalid");
    Preconditions.checkArgument(authArgs != null, "AuthenticateArgs is invalid");
    // packageName only has to be non-null here; the call below takes the same arguments as the
    // two-argument overload.
    Preconditions.checkArgument(packageName != null, "Package name is invalid");
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20008)) {
      sdkLog.w(TAG, "fw not support api - need update");
      listener.onFinished(255, null);
    } else {
      ProcessPass.openDSVInputView(mContext.get(), listener, authArgs);
    }
  }

  /**
   * Private key sign into PKCS#7 SignedData.
   *
   * @param input raw data
   * @param authenticatorType authenticator type
   * @throws IllegalArgumentException if argument is invalid
   * @return Signature
   */
  public byte[] p7Sign(byte[] input, final String authenticatorType)
      throws IllegalArgumentException {
    sdkLog.i(TAG, "P7S-A");
    Preconditions.checkArgument(authenticatorType != null, "authenticator is invalid");
    // Signing by authenticator type passes a null certificate and turns dtrust off.
    return ProcessPass.p7Sign(mContext.get(), input, null, authenticatorType, false);
  }

  /**
   * Private key sign into PKCS#7 SignedData
   *
   * @param input raw data
   * @param certificate certificate
   * @return Signature
   * @throws IllegalArgumentException if argument is invalid
   * @throws PassCertificateException if the certificate cannot be used
   */
  public byte[] p7Sign(byte[] input, X509Certificate certificate)
      throws IllegalArgumentException, PassCertificateException {
    sdkLog.i(TAG, "P7S-C");
    Preconditions.checkArgument(certificate != null, "certificate is invalid");
    // Signing by certificate passes a null authenticator type. This overload declares
    // PassCertificateException for certificates that cannot be used.
    return ProcessPass.p7Sign(mContext.get(), input, certificate, null, false);
  }

  /**
   * Private key sign into PKCS#7 SignedData
   *
   * @param input raw data
   * @param certificate certificate
   * @param useDtrust true if use dtrust, false otherwise
   * @return Signature
   * @throws IllegalArgumentException if argument is invalid
   */
  public byte[] p7Sign(byte[] input, X509Certificate certificate, boolean useDtrust)
      throws IllegalArgumentException {
    sdkLog.i(TAG, "P7S-D");
    Preconditions.checkArgument(certificate != null, "certificate is invalid");
    return ProcessPass.p7Sign(mContext.get(), input, certificate, null, useDtrust);
  }

  /**
   * Verify PKCS#7 SignedData
   *
   * @param p7SignedData Signature
   * @throws IllegalArgumentException if argument is invalid
   * @return public key that is used during verifing
   */
  public byte[] p7Verify(byte[] p7SignedData) throws IllegalArgumentException {
    sdkLog.i(TAG, "P7V");
    Preconditions.checkArgument(p7SignedData != null, "p7SignedData is invalid");
    // Passing a null extPublicKey selects verification without an external key.
    return ProcessPass.p7Verify(mContext.get(), p7SignedData, null);
  }

  /**
   * Verify PKCS#7 SignedData
   *
   * @param p7SignedData  Signature
   * @param extPublicKey external public key
   * @return public key that is used during verifing
   * @throws IllegalArgumentException if argument is invalid
   */
  public byte[] p7Verify(byte[] p7SignedData, byte[] extPublicKey) throws IllegalArgumentException {
    sdkLog.i(TAG, "P7V");
    Preconditions.checkArgument(p7SignedData != null, "p7SignedData is invalid");
    return ProcessPass.p7Verify(mContext.get(), p7SignedData, extPublicKey);
  }

  /**
   * Check status of biometric authenticator and remaining attempt count of password authenticator.
   *
   * @param authenticateArgs An object containing various options for authentication. Must not be null
   * @param listener Result or status listener. Must not be null
   * @throws IllegalArgumentException if argument is null
   */
  public void prepareForAuthenticate(AuthenticateArgs authenticateArgs, PrepareForAuthenticateListener listener)
      throws IllegalArgumentException, IllegalStateException {
    sdkLog.i(TAG, "SA[34]" +
        AuthenticatorType.integerValueOf(authenticateArgs.getAuthenticator()));
    Preconditions.checkArgument(authenticateArgs != null, "AuthenticateArgs is invalid");
    Preconditions.checkArgument(listener != null, "PrepareForAuthenticateListener is invalid");

    // Opcode 34 has no version gate. The version-gated channel variant below reports failure
    // through the one-argument onFinished(255).
    ProcessPass.svcAuthOperation(mContext.get(), OpCode.SAAS_PRE_AUTH,
        listener, authenticateArgs.toJson(), null);
  }

  /**
   * Check status of biometric authenticator and remaining attempt count of password authenticator.
   *
   * @param channelId The identifier for the service provider. Must not be empty
   * @param channelSecret The credential associated with channel_id. Must not be empty
   * @param authenticateArgs An object containing various options for authentication. Must not be null
   * @param listener Result or status listener. Must not be null
   * @throws IllegalArgumentException if argument is invalid
   */
  public void prepareForAuthenticate(String channelId, String channelSecret, AuthenticateArgs authenticateArgs,
      PrepareForAuthenticateListener listener) throws IllegalArgumentException {
    sdkLog.i(TAG, "SA[12290]"
        + AuthenticatorType.integerValueOf(authenticateArgs.getAuthenticator()));
    Preconditions.checkArgument(!TextUtils.isEmpty(channelId), "channelId is invalid");
    Preconditions.checkArgument(!TextUtils.isEmpty(channelSecret), "channelSecret is invalid");
    Preconditions.checkArgument(authenticateArgs != null, "AuthenticateArgs is invalid");
    Preconditions.checkArgument(listener != null, "PrepareForAuthenticateListener is invalid");
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20010)) {
      sdkLog.w(TAG, "fw not support api - need update");
      // Prepare listeners take only a result code, so the 255 here carries no payload argument.
      listener.onFinished(255);
    } else {
      ChannelAuthenticateArgs channelAuthenticateArgs =
          ChannelAuthenticateArgs.newBuilder(channelId, channelSecret, authenticateArgs).build();

      ProcessPass.svcAuthOperation(mContext.get(), OpCode.CHANNEL_SAAS_PRE_AUTH,
          listener, channelAuthenticateArgs.toJson(), null);
    }
  }

  /**
   * Check status of biometric authenticator and remaining attempt count of password authenticator.
   *
   * @param authenticateArgs An object containing various options for authentication. Must not be null
   * @param listener Result or status listener. Must not be null
   * @throws IllegalArgumentException if argument is null
   */
  public void prepareForBind(AuthenticateArgs authenticateArgs, PrepareForBindListener listener) throws IllegalArgumentException {
    sdkLog.i(TAG, "SB[32]" +
        AuthenticatorType.integerValueOf(authenticateArgs.getAuthenticator()));
    Preconditions.checkArgument(authenticateArgs != null, "AuthenticateArgs is invalid");
    Preconditions.checkArgument(listener != null, "PrepareForBindListener is invalid");

    ProcessPass.svcAuthOperation(mContext.get(), OpCode.SAAS_PRE_BIND, listener,
        authenticateArgs.toJson(), null);
  }

  /**
   * Check status of biometric authenticator and remaining attempt count of password authenticator.
   *
   * @param channelId The identifier for the service provider. Must not be empty
   * @param channelSecret The credential associated with channel_id. Must not be empty
   * @param authenticateArgs An object containing various options for authentication. Must not be null
   * @param listener Result or status listener. Must not be null
   * @throws IllegalArgumentException if argument is invalid
   */
  public void prepareForBind(String channelId, String channelSecret, AuthenticateArgs authenticateArgs,
      PrepareForBindListener listener) throws IllegalArgumentException {
    sdkLog.i(TAG, "SB[12288]" +
        AuthenticatorType.integerValueOf(authenticateArgs.getAuthenticator()));
    Preconditions.checkArgument(!TextUtils.isEmpty(channelId), "channelId is invalid");
    Preconditions.checkArgument(!TextUtils.isEmpty(channelSecret), "channelSecret is invalid");
    Preconditions.checkArgument(authenticateArgs != null, "AuthenticateArgs is invalid");
    Preconditions.checkArgument(listener != null, "BindListener is invalid");
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20010)) {
      sdkLog.w(TAG, "fw not support api - need update");
      listener.onFinished(255);
    } else {
      ChannelAuthenticateArgs channelAuthenticateArgs =
          ChannelAuthenticateArgs.newBuilder(channelId, channelSecret, authenticateArgs).build();

      ProcessPass.svcAuthOperation(mContext.get(),
          OpCode.CHANNEL_SAAS_PRE_BIND,
          listener, channelAuthenticateArgs.toJson(), null);
    }
  }

  /**
   * Check status of biometric authenticator and remaining attempt count of password authenticator.
   *
   * @param tidAppAuthArgs Argument to authenticate application via TID. Must not be null
   * @param listener Result or status listener. Must not be null
   * @throws IllegalArgumentException if argument is invalid
   */
  public void prepareForTidAppAuth(TidAppAuthArgs tidAppAuthArgs, PrepareForAuthenticateListener listener)
          throws IllegalArgumentException {
    sdkLog.i(TAG, "TID[8226]");
    Preconditions.checkArgument(tidAppAuthArgs != null, "TidAppAuthArgs is invalid");
    Preconditions.checkArgument(listener != null, "PrepareForAuthenticateListener is invalid");
    // TID operations need V20009.
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20009)) {
      sdkLog.w(TAG, "fw not support api - need update");
      listener.onFinished(255);
    } else {
      // Opcode 8226 is the prepare step; tidAppAuthenticate uses 8227.
      ProcessPass.svcAuthOperation(mContext.get(),
              OpCode.TID_APP_PRE_AUTH,
              listener, tidAppAuthArgs.toJson(), null);
    }
  }

  /**
   * Check status of biometric authenticator and remaining attempt count of password authenticator.
   *
   * @param authenticateArgs An object containing various options for authentication. Must not be null
   * @param listener Result or status listener. Must not be null
   * @throws IllegalArgumentException if argument is invalid
   */
  public void prepareForUnbind(AuthenticateArgs authenticateArgs, PrepareForUnbindListener listener)
      throws IllegalArgumentException {
    sdkLog.i(TAG, "SU[36]"
        + AuthenticatorType.integerValueOf(authenticateArgs.getAuthenticator()));
    Preconditions.checkArgument(authenticateArgs != null, "AuthenticateArgs is invalid");
    Preconditions.checkArgument(listener != null, "PrepareForUnbindListener is invalid");

    ProcessPass.svcAuthOperation(mContext.get(), OpCode.SAAS_PRE_UNBIND,
        listener, authenticateArgs.toJson(), null);
  }

  /**
   * Check status of biometric authenticator and remaining attempt count of password authenticator
   *
   * @param channelId The identifier for the service provider. Must not be empty
   * @param channelSecret The credential associated with channel_id. Must not be empty
   * @param authenticateArgs An object containing various options for authentication. Must not be null
   * @param listener Result or status listener. Must not be null
   * @throws IllegalArgumentException if argument is invalid
   */
  public void prepareForUnbind(String channelId, String channelSecret, AuthenticateArgs authenticateArgs,
      PrepareForUnbindListener listener) throws IllegalArgumentException {
    sdkLog.i(TAG, "SU[12292]" +
        AuthenticatorType.integerValueOf(authenticateArgs.getAuthenticator()));
    Preconditions.checkArgument(!TextUtils.isEmpty(channelId), "channelId is invalid");
    Preconditions.checkArgument(!TextUtils.isEmpty(channelSecret), "channelSecret is invalid");
    Preconditions.checkArgument(authenticateArgs != null, "AuthenticateArgs is invalid");
    Preconditions.checkArgument(listener != null, "PrepareForUnbindListener is invalid");
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20010)) {
      sdkLog.w(TAG, "fw not support api - need update");
      listener.onFinished(255);
    } else {
      ChannelAuthenticateArgs channelAuthenticateArgs =
          ChannelAuthenticateArgs.newBuilder(channelId, channelSecret, authenticateArgs).build();

      ProcessPass.svcAuthOperation(mContext.get(), OpCode.CHANNEL_SAAS_PRE_UNBIND,
          listener, channelAuthenticateArgs.toJson(), null);
    }
  }

  /**
   * Register an authenticator.
   *
   * @param authenticatorType The requested authenticator {{@link AuthenticatorType}}
   * @throws IllegalArgumentException if argument is invalid
   */
  public void registerAuthenticator(String authenticatorType) throws IllegalArgumentException {
    sdkLog.i(TAG, "RA");
    Preconditions.checkArgument(AuthenticatorType.contains(authenticatorType),
        "authenticatorType is invalid");

    ProcessPass.registerAuthenticator(mContext.get(), authenticatorType);
  }

  /**
   * Register an authenticator.
   *
   * <p>Falls back to registerAuthenticator(String) if wrappedData is null or empty.</p>
   *
   * @param authenticatorType The requested authenticator {{@link AuthenticatorType}}
   * @param wrappedData CMP client Magic Code data
   * @throws IllegalArgumentException if argument is invalid
   */
  public void registerAuthenticator(String authenticatorType, final byte[] wrappedData)
      throws IllegalArgumentException {
    sdkLog.i(TAG, "RA with SAC");
    Preconditions.checkArgument(AuthenticatorType.contains(authenticatorType),
        "AuthenticatorType is invalid");

    // Null or empty wrappedData is treated as absent and goes through the plain registration.
    // Anything else is sent with the data.
    if (wrappedData == null || wrappedData.length == 0) {
      sdkLog.i(TAG, "Fallback to RA");
      registerAuthenticator(authenticatorType);
    } else {
      ProcessPass.registerAuthenticator(mContext.get(), authenticatorType, wrappedData);
    }
  }

  /**
   * Set AuthenticationFramework update completion listener.
   * @param listener Result listener
   */
  public void registerPassFwUpdateCompleteListener(PassUpdateCompleteListener listener) {
    // A new adapter is made for each call, so registering the same listener twice gives two
    // independent one-shot callbacks.
    AuthFwUpdateChecker.registerUpdateListener(new AuthFrameworkUpdateListener(listener));
  }

  /**
   * Re-issue a certificate using CMP.
   *
   * @param listener result listener
   * @param algorithm hash algorithm (AlgorithmIdentifier) to request certificate
   * @param refNum reference number
   * @param authCode authorization code
   * @param type certificate type. (certificate usage)
   * @param caAddress URL address of CA
   * @throws IllegalArgumentException if argument is invalid
   */
  public void reissueCertificate(CmpReissueCertListener listener,
      String algorithm, String refNum, String authCode, int type, String caAddress)
      throws IllegalArgumentException {
    sdkLog.i(TAG, "RICERT");
    Preconditions.checkArgument(listener != null, "CmpReissueCertListener is invalid");
    Preconditions.checkArgument(algorithm != null && algorithm.length() != 0,
        "algorithm is invalid");
    Preconditions.checkArgument(refNum != null && refNum.length() != 0, "refNumber is invalid");
    Preconditions.checkArgument(caAddress != null && caAddress.length() != 0,
        "caAddress is invalid");

    ProcessPass.reissueCertificate(mContext.get(), listener, algorithm, refNum, authCode, type, caAddress, null);
  }

  /**
   * Re-issue a certificate using CMP.
   *
   * @param listener result listener
   * @param algorithm hash algorithm (AlgorithmIdentifier) to request certificate
   * @param refNum reference number
   * @param authCode authorization code
   * @param type certificate type. (certificate usage)
   * @param caAddress URL address of CA
   * @param wrappedData CMP client Magic Code data. Must not be null or empty.
   * @throws IllegalArgumentException if argument is invalid
   */
  public void reissueCertificate(CmpReissueCertListener listener,
      String algorithm, String refNum, String authCode, int type, String caAddress,
      final byte[] wrappedData) throws IllegalArgumentException {
    sdkLog.i(TAG, "RICERT-M");
    Preconditions.checkArgument(listener != null, "CmpReissueCertListener is invalid");
    Preconditions.checkArgument(algorithm != null && algorithm.length() != 0,
        "algorithm is invalid");
    Preconditions.checkArgument(refNum != null && refNum.length() != 0, "refNumber is invalid");
    Preconditions.checkArgument(caAddress != null && caAddress.length() != 0,
        "caAddress is invalid");
    // As with issue, the Magic Code overload rejects both null and empty data.
    Preconditions.checkArgument(wrappedData != null &&
        wrappedData.length != 0, "magicCode is invalid");

    ProcessPass.reissueCertificate(mContext.get(), listener, algorithm, refNum, authCode, type, caAddress, wrappedData);
  }

  /**
   * Revoke a certificate using CMP.
   *
   * @param listener result listener
   * @param certificate the certificate to revoke
   * @param reason reason to revoke the certificate
   * @param caAddress URL address of CA
   * @throws IllegalArgumentException if argument is invalid
   */
  public void revokeCertificate(CmpRevokeCertListener listener, X509Certificate certificate,
      int reason, String caAddress) throws IllegalArgumentException {
    sdkLog.i(TAG, "RVCERT-N");
    Preconditions.checkArgument(listener != null, "CmpRevokeCertListener is invalid");
    Preconditions.checkArgument(certificate != null, "certificate is invalid");
    // The reason code is passed on unchecked; only listener, certificate and caAddress are
    // validated.
    Preconditions.checkArgument(caAddress != null && caAddress.length() !=
        0, "caAddress is invalid");

    ProcessPass.revokeCertificate(mContext.get(), listener, certificate, reason, caAddress, null);
  }

  /**
   * Revoke a certificate using CMP.
   *
   * @param listener result listener
   * @param certificate the certificate to revoke
   * @param reason reason to revoke the certificate
   * @param caAddress URL address of CA
   * @param wrappedData CMP client Magic Code data. Must not be null or empty.
   * @throws IllegalArgumentException if argument is invalid
   */
  public void revokeCertificate(CmpRevokeCertListener listener, X509Certificate certificate,
      int reason, String caAddress, final byte[] wrappedData) throws IllegalArgumentException {
    sdkLog.i(TAG, "RVCERT-NM");
    Preconditions.checkArgument(listener != null, "CmpRevokeCertListener is invalid");
    Preconditions.checkArgument(certificate != null, "certificate is invalid");
    Preconditions.checkArgument(caAddress != null && caAddress.length() !=
        0, "caAddress is invalid");
    Preconditions.checkArgument(wrappedData != null &&
        wrappedData.length != 0, "magicCode is invalid");

    ProcessPass.revokeCertificate(mContext.get(), listener, certificate, reason, caAddress, wrappedData);
  }

  /**
   * Generate digital signature of a input data.
   *
   * @param input data to sign. Must not be null or empty
   * @throws SignatureException if unknown error occurs
   * @throws IllegalArgumentException if argument is invalid
   * @return signature
   */
  public byte[] sign(byte[] input) throws SignatureException, IllegalArgumentException {
    sdkLog.i(TAG, "SI");
    // Empty input is rejected as well as null. This is stricter than p7Sign, which does not check
    // input at all.
    Preconditions.checkArgument(input != null && input.length != 0,
        "input is invalid");

    return ProcessPass.sign(mContext.get(), input, null);
  }

  /**
   * Generate digital signature of a input data.
   *
   * @param input data to sign. Must not be null or empty
   * @param authArgs An object containing various options for authentication.
   * @return signature
   * @throws SignatureException if unknown error occurs
   * @throws IllegalArgumentException if argument is invalid
   */
  public byte[] sign(byte[] input, AuthenticateArgs authArgs) throws SignatureException, IllegalArgumentException {
    sdkLog.i(TAG, "SI-A");
    Preconditions.checkArgument(input != null && input.length != 0, "input is invalid");

    // authArgs may be null and is passed on unchanged.
    return ProcessPass.sign(mContext.get(), input, authArgs);
  }

  /**
   * Authenticate the identity of the user using specified authenticator.
   *
   * @param simpleLogInAuthArgs the argument for simple log in authentication
   * @param simpleLogInListener Result or status listener
   * @throws IllegalArgumentException if argument is invalid
   */
  public void simpleLogInAuthenticate(SimpleLogInAuthArgs simpleLogInAuthArgs,
      SimpleLogInListener simpleLogInListener)
      throws IllegalArgumentException, IllegalStateException {
    sdkLog.i(TAG, "AC[4099]");
    Preconditions.checkArgument(simpleLogInAuthArgs != null,
        "SimpleLogInAuthArgs is invalid");
    Preconditions.checkArgument(simpleLogInListener != null, "SimpleLogInListener is invalid");
    // Simple log-in operations need V20002, the lowest gate in this class.
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20002)) {
      sdkLog.w(TAG, "fw not support api - need update");
      simpleLogInListener.onFinished(255, null);
    } else {
      // The authenticator type and wrappedData both come from the args object instead of separate
      // parameters.
      sdkLog.i(TAG, simpleLogInAuthArgs.getAuthenticator() + " : " +
          (simpleLogInAuthArgs.getWrappedData() == null ? "ln" : "l" +
              simpleLogInAuthArgs.getWrappedData().length));
      // As in the other authenticate paths, the authenticator type is stored before the request is
      // sent.
      ProcessPass.setAuthenticatorType(mContext.get(), simpleLogInAuthArgs.getAuthenticator());
      ProcessPass.svcAuthOperation(mContext.get(),
          OpCode.MACI_AUTH,
          simpleLogInListener, simpleLogInAuthArgs.toJson(), simpleLogInAuthArgs.getWrappedData());
    }
  }

  /**
   * Run a simple log in transaction.
   *
   * @param simpleLogInTransactionArgs the argument for simple log in transaction
   * @param simpleLogInTransactionListener Result or status listener
   * @throws IllegalArgumentException if argument is invalid
   */
  public void simpleLogInTransaction(SimpleLogInTransactionArgs simpleLogInTransactionArgs,
      SimpleLogInTransactionListener simpleLogInTransactionListener) throws IllegalArgumentException {
    sdkLog.i(TAG, "AC[4098]");
    Preconditions.checkArgument(simpleLogInTransactionArgs != null,
        "SimpleLogInTransactionArgs is invalid");
    Preconditions.checkArgument(simpleLogInTransactionListener != null,
        "SimpleLogInTransactionListener is invalid");
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20002)) {
      sdkLog.w(TAG, "fw not support api - need update");
      // The transaction listener takes a result code and two numeric values; the fallback gives
      // zeros for both.
      simpleLogInTransactionListener.onFinished(255, 0, 0L);
    } else {
      ProcessPass.svcAuthOperation(mContext.get(),
          OpCode.MACI_PRE_AUTH,
          simpleLogInTransactionListener, simpleLogInTransactionArgs.toJson(), null);
    }
  }

  /**
   * Authenticate the identity of the user for an application via TID.
   *
   * @param tidAppAuthArgs Argument to authenticate application via TID. Must not be null
   * @param authenticateListener Result or status listener. Must not be null
   * @param wrappedData data
   * @throws IllegalArgumentException if argument is invalid
   */
  public void tidAppAuthenticate(final TidAppAuthArgs tidAppAuthArgs, final TidAuthListener authenticateListener,
      final byte[] wrappedData) throws IllegalArgumentException, IllegalStateException {
    sdkLog.i(TAG, "TID[8227]");
    Preconditions.checkArgument(tidAppAuthArgs != null, "TidAppAuthArgs is invalid");
    Preconditions.checkArgument(authenticateListener != null, "TidAuthListener is invalid");
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20009)) {
      sdkLog.w(TAG, "fw not support api - need update");
      authenticateListener.onFinished(255, null);
    } else {
      // wrappedData comes in as a separate argument here, not from tidAppAuthArgs.
      sdkLog.i(TAG, tidAppAuthArgs.getAuthenticator() + " : " + (wrappedData == null ? "ln" : "l" + wrappedData.length));
      ProcessPass.setAuthenticatorType(mContext.get(), tidAppAuthArgs.getAuthenticator());
      ProcessPass.svcAuthOperation(mContext.get(),
              OpCode.TID_APP_AUTH,
              authenticateListener, tidAppAuthArgs.toJson(), wrappedData);
    }
  }

  /**
   * Deregister and disable an authenticator.
   *
   * @param authenticateArgs An object containing various options for authentication. Must not be null
   * @param unbindListener Result or status listener. Must not be null
   * @throws IllegalArgumentException if argument is null
   */
  public void unbind(AuthenticateArgs authenticateArgs, UnbindListener unbindListener) throws IllegalArgumentException {
    sdkLog.i(TAG, "SU[41]" +
        AuthenticatorType.integerValueOf(authenticateArgs.getAuthenticator()));
    Preconditions.checkArgument(authenticateArgs != null, "AuthenticateArgs is invalid");
    Preconditions.checkArgument(unbindListener != null, "UnbindListener is invalid");
    // Unbind with args needs V20004, the same gate as authenticate and bind with args.
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20004)) {
      sdkLog.w(TAG, "fw not support api - need update");
      unbindListener.onFinished(255, null);
    } else {
      ProcessPass.svcAuthOperation(mContext.get(), OpCode.SAAS_SDUI_UNBIND, unbindListener,
          authenticateArgs.toJson(), null);
    }
  }

  /**
   * Deregister and disable an authenticator.
   *
   * @param unbindListener Result or status listener. Must not be null
   * @param wrappedData wrapped data
   * @throws IllegalArgumentException if argument is null
   */
  public void unbind(final UnbindListener unbindListener, final byte[] wrappedData)
      throws IllegalArgumentException {
    sdkLog.i(TAG, "SU[37]");
    Preconditions.checkArgument(unbindListener != null, "UnbindListener is invalid");
    sdkLog.i(TAG, (wrappedData == null ? "ln" : "l" + wrappedData.length));
    // Opcode 37 has no version gate, matching the wrappedData-only authenticate (35) and bind
    // (33).
    ProcessPass.svcAuthOperation(mContext.get(), OpCode.SAAS_UNBIND,
        unbindListener, null, wrappedData);
  }

  /**
   * Deregister and disable an authenticator.
   *
   * @param channelId String, The identifier for the service provider.
   * @param channelSecret String, The credential associated with channel_id.
   * @param authenticateArgs An object containing various options for authentication. Must not be null
   * @param unbindListener Result or status listener. Must not be null
   * @throws IllegalArgumentException if argument is invalid
   */
  public void unbind(String channelId, String channelSecret, AuthenticateArgs authenticateArgs,
      UnbindListener unbindListener) throws IllegalArgumentException {
    sdkLog.i(TAG, "SU[12296]");
    Preconditions.checkArgument(!TextUtils.isEmpty(channelId), "channelId is invalid");
    Preconditions.checkArgument(!TextUtils.isEmpty(channelSecret), "channelSecret is invalid");
    Preconditions.checkArgument(authenticateArgs != null, "AuthenticateArgs is invalid");
    Preconditions.checkArgument(unbindListener != null, "UnbindListener is invalid");
    // Channel unbind with args needs V40000, and its warning names the method.
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V40000)) {
      sdkLog.w(TAG, "unbind - fw not support api - need update");
      unbindListener.onFinished(255, null);
    } else {
      ChannelAuthenticateArgs channelAuthenticateArgs =
          ChannelAuthenticateArgs.newBuilder(channelId, channelSecret, authenticateArgs).build();
      ProcessPass.svcAuthOperation(mContext.get(), OpCode.CHANNEL_SDUI_UNBIND, unbindListener,
          channelAuthenticateArgs.toJson(), null);
    }
  }

  /**
   * Deregister and disable an authenticator.
   *
   * @param channelId The identifier for the service provider. Must not be empty.
   * @param channelSecret The credential associated with channel_id. Must not be empty.
   * @param unbindListener Result or status listener. Must not be null
   * @param wrappedData wrapped data
   * @throws IllegalArgumentException if argument is invalid
   */
  public void unbind(final String channelId, final String channelSecret, final UnbindListener unbindListener,
      final byte[] wrappedData) throws IllegalArgumentException {
    sdkLog.i(TAG, "SU[12293]");
    Preconditions.checkArgument(!TextUtils.isEmpty(channelId), "channelId is invalid");
    Preconditions.checkArgument(!TextUtils.isEmpty(channelSecret), "channelSecret is invalid");
    Preconditions.checkArgument(unbindListener != null, "UnbindListener is invalid");
    // The wrappedData channel variant needs only V20010.
    if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20010)) {
      sdkLog.w(TAG, "fw not support api - need update");
      unbindListener.onFinished(255, null);
    } else {
      ChannelAuthenticateArgs channelAuthenticateArgs =
          ChannelAuthenticateArgs.newBuilder(channelId, channelSecret, null).build();
      sdkLog.i(TAG, (wrappedData == null ? "ln" : "l" + wrappedData.length));
      ProcessPass.svcAuthOperation(mContext.get(), OpCode.CHANNEL_SAAS_UNBIND, unbindListener,
          channelAuthenticateArgs.toJson(), wrappedData);
    }
  }

  /**
   * Update a certificate using CMP.
   *
   * @param listener result listener
   * @param algorithm hash algorithm (AlgorithmIdentifier) to request certificate
   * @param certToUpdate certificate
   * @param caAddress URL address of CA
   * @throws IllegalArgumentException if argument is invalid
   */
  public void updateCertificate(CmpUpdateCertListener listener,
      String algorithm, X509Certificate certToUpdate, String caAddress)
      throws IllegalArgumentException {
    sdkLog.i(TAG, "UCERT");
    Preconditions.checkArgument(listener != null, "CmpUpdateCertListener is invalid");
    Preconditions.checkArgument(algorithm != null && algorithm.length() != 0,
        "algorithm is invalid");
    Preconditions.checkArgument(certToUpdate != null, "certificate is invalid");
    Preconditions.checkArgument(caAddress != null && caAddress.length() != 0,
        "caAddress is invalid");

    // null wrappedData chooses the update path without a Magic Code.
    ProcessPass.updateCertificate(mContext.get(), listener, algorithm, certToUpdate, caAddress, null);
  }

  /**
   * Update a certificate using CMP.
   *
   * @param listener result listener
   * @param algorithm hash algorithm (AlgorithmIdentifier) to request certificate
   * @param certToUpdate certificate
   * @param caAddress URL address of CA
   * @param wrappedData CMP client Magic Code data. Must not be null or empty.
   * @throws IllegalArgumentException if argument is invalid
   */
  public void updateCertificate(CmpUpdateCertListener listener,
      String algorithm, X509Certificate certToUpdate, String caAddress,
      byte[] wrappedData) throws IllegalArgumentException {
    sdkLog.i(TAG, "UCERT-M");
    Preconditions.checkArgument(listener != null, "CmpUpdateCertListener is invalid");
    Preconditions.checkArgument(algorithm != null && algorithm.length() != 0,
        "algorithm is invalid");
    Preconditions.checkArgument(certToUpdate != null, "certificate is invalid");
    Preconditions.checkArgument(caAddress != null && caAddress.length() != 0,
        "caAddress is invalid");
    // Requires a non-empty Magic Code, like the other CMP Magic Code overloads.
    Preconditions.checkArgument(wrappedData != null &&
        wrappedData.length != 0, "magicCode is invalid");

    ProcessPass.updateCertificate(mContext.get(), listener, algorithm, certToUpdate, caAddress, wrappedData);
  }

}

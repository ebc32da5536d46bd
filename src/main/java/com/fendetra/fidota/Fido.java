/*
 * Wraps a FIDO client library behind one lazily created instance that validates a license key,
 * loads the CCFido configuration from assets, and then hands registration, authentication,
 * transaction-confirmation and deregistration work to an OperationHelper. The expected order is
 * initFidoLib or initFidoApp, then getConfInfo, then the request generators. The init call stores
 * the context, the license result and the hashed company code, and getConfInfo fills the static
 * ccFido. Until ccFido is loaded, each request generator returns BAD_FIDO_PROTOCOL_ERROR. Request
 * generators build a fresh OperationHelper every time, while the response generators and parsers
 * reuse the one already in the field and create one only when it is null. Parsing results are not
 * returned but posted to the caller's Handler as a Message whose obj is a FidoResult.
 */
package com.fendetra.fidota;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.fendetra.android.core.Cert;
import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.ccfido.NonTaClient;
import com.fendetra.exception.InitializeException;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.auth.FidoUtil;
import com.fendetra.fidota.common.CCFido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.common.Constants.OperationType;
import com.fendetra.fidota.common.InterfaceAct;
import com.fendetra.fidota.db.DBHelper;
import com.fendetra.fidota.db.FidoAuthInfo;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoErrorDefine.ErrorCode;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.error.FidoResult.FidoResultKey;
import com.fendetra.fidota.model.FidoProtocol;
import com.fendetra.fidota.model.uafrequest.RequestResultMsg;
import com.fendetra.fidota.model.uafresponse.CertInfo;
import com.fendetra.fidota.operation.OperationHelper;
import com.fendetra.fidota.util.LicenseCheck;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds state partly in static fields (ccFido, mContext), shared by every caller of getInstance,
 * and partly in instance fields of the single instance.
 */
public class Fido {
	/**
	 * volatile so that the double-checked locking in getInstance publishes a fully constructed
	 * object to other threads.
	 */
	private static volatile Fido instance;
	/**
	 * Set by loadConfInfo through getConfInfo, or lazily by the response generators. The
	 * certificate, deregistration and parsing paths read its code and AAID directly, so it must be
	 * loaded before they run.
	 */
	private static CCFido ccFido;
	/**
	 * Shared by all operations. Each request generator and certificate lookup replaces it, while
	 * the response generators, deRegister, parseRequest and parseResponse keep whatever instance
	 * is already here.
	 */
	private OperationHelper operationHelper;
	/**
	 * Holds the application context from getInstance(Activity), or the context passed to
	 * initFidoLib or initFidoApp stored as given. Each of these calls overwrites the previous
	 * value.
	 */
	public static Context mContext;
	private FidoUtil fidoUtil;
	private String transactionContent;
	/**
	 * Output of LicenseCheck.verifyLicense. The code reads its "Result" and "CompanyCode" entries,
	 * and loadConfInfo needs it to be non-null.
	 */
	private Map<String, String> licenseResult;
	/**
	 * URL-safe Base64 of the SHA-256 digest of the licensed company code, with no padding or line
	 * breaks. The 32 digest bytes give 43 characters, and the value is passed to the database,
	 * certificate and parsing calls.
	 */
	private String companyCodeHash;
	private InterfaceAct interfaceAct;
	/**
	 * Library type that initFidoLib records in Constants; it is also passed to verifyLicense in
	 * the resource-id position.
	 */
	private final int libraryTypeLt = 100;
	/**
	 * Library type that initFidoApp records in Constants.
	 */
	private final int libraryTypeAt = 200;
	private SharedPreferences preferences = null;
	/**
	 * Built from the toolkit's FIDO info only after the company code hash has been computed during
	 * license verification.
	 */
	private NonTaClient nonTaClient;

	/**
	 * If you use hole method in SDK, call getInstance() method for instance.
	 *
	 * @return Fido instance
	 */
	public static Fido getInstance() {
		// The first check skips locking once the instance exists. The second check, inside the
		// lock, stops two threads that both saw null from each creating an instance.
		if (instance == null) {
			synchronized (Fido.class) {
				if (instance == null)
					instance = new Fido();
			}
		}

		return instance;
	}

	/**
	 * If you use hole method in SDK, call getInstance(context) method for
	 * instance.
	 *
	 * @param activity
	 * @return Fido instance
	 */
	public static Fido getInstance(Activity activity) {
		// Assigned on every call, even when the instance already exists, so the latest activity's
		// application context replaces any earlier one.
		mContext = activity.getApplicationContext();

		if (instance == null) {
			synchronized (Fido.class) {
				if (instance == null)
					instance = new Fido();
			}
		}

		return instance;
	}

	/**
	 * 등록해지를 실행하고 결과를 핸들러로 전달한다.
	 *
	 * @param selectedUserCert
	 * @param deregHandler
	 */
	public void deRegistrationExecute(String selectedUserCert, Handler deregHandler) {
		deRegister(selectedUserCert, deregHandler);
	}

	/**
	 * 디바이스에 저장된 현재 사용자 정보를 삭제한다.
	 *
	 * @return boolean
	 */
	public boolean deleteRegUserName() {
		DBHelper dBHelper = null;
		try {
			dBHelper = new DBHelper(mContext);
			// Deletes records for the user name currently held in Constants. Any exception yields
			// false, and the finally block closes the helper either way.
			return dBHelper.deleteFidoAuthInfoByUserName(Constants.getUserName());
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (dBHelper != null)
				dBHelper.close();
		}
	}

	/**
	 * 등록해지 요청 메시지를 생성한다.
	 *
	 * @param requestType
	 * @return FidoResult
	 */
	public FidoResult generateRequestMessageForDeRegistration(FidoProtocol requestType) {
		// Starts as success and is downgraded only when the configuration is missing.
		FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

		if (ccFido == null) {
			result.setErrCode(ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
			result.setErrMessage("BAD CCFIDO PROTOCOL");
			return result;
		}

		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
		// Targets the user name held in Constants rather than one supplied by the caller.
		Map<String, String> deregRequestMessage = operationHelper.generateRequestMessageForDeRegistration(OperationType.REQ_DEREGISTRATION, Constants.getUserName());
		// resultSparse keys each payload by a FidoResultKey value, so callers read this map back
		// with DEREG_REQUEST_MSG.
		result.resultSparse.append(FidoResultKey.DEREG_REQUEST_MSG.value(), deregRequestMessage);
		return result;
	}

	/**
	 * 등록해지 요청 메시지를 생성한다.
	 *
	 * @param userName
	 * @return FidoResult
	 */
	public FidoResult generateRequestMessageForDeRegistration(String userName) {
		FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

		if (ccFido == null) {
			result.setErrCode(ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
			result.setErrMessage("BAD CCFIDO PROTOCOL");
			return result;
		}

		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
		// Same flow as the Constants-based overload, but for the user name the caller gives.
		Map<String, String> deregRequestMessage = operationHelper.generateRequestMessageForDeRegistration(OperationType.REQ_DEREGISTRATION, userName);
		result.resultSparse.append(FidoResultKey.DEREG_REQUEST_MSG.value(), deregRequestMessage);
		return result;
	}

	/**
	 * 핀 또는 트랜잭션 관련 요청 메시지를 생성한다.
	 *
	 * @param userName
	 * @param appId
	 * @param transactionContent
	 * @return FidoResult
	 */
	public FidoResult generateRequestMessageForAuthentication(String userName, String appId, String transactionContent) {
		// A fresh FidoUtil bound to the current context supplies the stored verification value and
		// the fingerprint-change check.
		fidoUtil = new FidoUtil(mContext);
		this.transactionContent = transactionContent;
		FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");
		Map<String, String> request = null;


		// The fingerprint-change check runs only on API level 23 (M) and above, and only when the
		// user's stored verification value equals 2. If it reports a change, the method returns
		// before any request is built.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fidoUtil.getUserVerification(userName) == 2) {
			boolean isChanged = fidoUtil.getCheckFingerprintChanged(userName);

			if (isChanged) {
				// Any library type other than libraryTypeLt gets the AT error code; both codes
				// share the same message text.
				if (Constants.getLibraryType() == libraryTypeLt) {
					result.setErrCode(ErrorCode.LT_BIO_INFO_HAS_BEEN_CHANGED.value());
					result.setErrMessage("BIO_INFO_HAS_BEEN_CHANGED");
				} else {
					result.setErrCode(ErrorCode.AT_BIO_INFO_HAS_BEEN_CHANGED.value());
					result.setErrMessage("BIO_INFO_HAS_BEEN_CHANGED");
				}
				return result;
			}
		}

		// Checked after the fingerprint test, so a changed-fingerprint error is reported ahead of
		// a missing configuration.
		if (ccFido == null) {
			result.setErrCode(ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
			result.setErrMessage("BAD CCFIDO PROTOCOL");
			return result;
		}

		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());

		OperationType operationType = OperationType.REQ_AUTHENTICATION;
		// A non-empty transactionContent switches to transaction confirmation, while null or ""
		// produces a plain authentication request. For example, "Pay 10" yields
		// REQ_TRANSACTION_CONFIRMATION with that text passed to the helper.
		if (transactionContent != null && transactionContent.length() > 0) {
			operationType = OperationType.REQ_TRANSACTION_CONFIRMATION;
			request = operationHelper.generateRequestMessageForTransactionConfirmation(operationType, userName, appId, transactionContent);
		} else {
			request = operationHelper.generateRequestMessageForAuthentication(operationType, userName, appId);
		}

		// Both branches store the request map under the same AUTH_REQUEST_MSG key, so callers
		// cannot tell the two kinds apart by key.
		result.resultSparse.append(FidoResultKey.AUTH_REQUEST_MSG.value(), request);

		return result;
	}

	/**
	 * 핀 또는 트랜잭션 관련 요청 메시지를 생성한다.
	 *
	 * @param requestType
	 * @param appId
	 * @param transactionContent
	 * @return FidoResult
	 */
	public FidoResult generateRequestMessageForAuthentication(FidoProtocol requestType, String appId, String transactionContent) {
		fidoUtil = new FidoUtil(mContext);
		FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");
		this.transactionContent = transactionContent;
		Map<String, String> request = null;

		// Same check as the user-name overload, but applied to the user name held in Constants.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fidoUtil.getUserVerification(Constants.getUserName()) == 2) {
			boolean isChanged = fidoUtil.getCheckFingerprintChanged(Constants.getUserName());

			if (isChanged) {
				if (Constants.getLibraryType() == libraryTypeLt) {
					result.setErrCode(ErrorCode.LT_BIO_INFO_HAS_BEEN_CHANGED.value());
					result.setErrMessage("BIO_INFO_HAS_BEEN_CHANGED");
				} else {
					result.setErrCode(ErrorCode.AT_BIO_INFO_HAS_BEEN_CHANGED.value());
					result.setErrMessage("BIO_INFO_HAS_BEEN_CHANGED");
				}
				return result;
			}
		}

		if (ccFido == null) {
			result.setErrCode(ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
			result.setErrMessage("BAD CCFIDO PROTOCOL");
			return result;
		}

		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());

		OperationType operationType = OperationType.REQ_AUTHENTICATION;

		if (transactionContent != null && transactionContent.length() > 0) {
			operationType = OperationType.REQ_TRANSACTION_CONFIRMATION;
			request = operationHelper.generateRequestMessageForTransactionConfirmation(operationType, Constants.getUserName(), appId, transactionContent);
		} else {
			request = operationHelper.generateRequestMessageForAuthentication(operationType, Constants.getUserName(), appId);
		}

		result.resultSparse.append(FidoResultKey.AUTH_REQUEST_MSG.value(), request);

		return result;
	}

	/**
	 * 등록 요청 메시지를 생성한다.
	 *
	 * @param requestType
	 * @param appId
	 * @param operationType
	 * @return FidoResult
	 */
	public FidoResult generateRequestMessageForRegistration(FidoProtocol requestType, String appId, OperationType operationType) {
		FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");
		Map<String, String> request = null;

		if (ccFido == null) {
			result.setErrCode(ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
			result.setErrMessage("BAD CCFIDO PROTOCOL");
			return result;
		}

		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());

		// The operation type comes straight from the caller, the user name comes from Constants,
		// and the map is stored under REG_REQUEST_MSG.
		request = operationHelper.generateRequestMessageForRegistration(operationType, Constants.getUserName(), appId);

		result.resultSparse.append(FidoResultKey.REG_REQUEST_MSG.value(), request);

		return result;
	}

	/**
	 * 등록 요청 메시지를 생성한다.
	 *
	 * @param userName
	 * @param appId
	 * @param operationType
	 * @return FidoResult
	 */
	public FidoResult generateRequestMessageForRegistration(String userName, String appId, OperationType operationType) {
		FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");
		Map<String, String> request = null;

		if (ccFido == null) {
			result.setErrCode(ErrorCode.BAD_FIDO_PROTOCOL_ERROR.value());
			result.setErrMessage("BAD CCFIDO PROTOCOL");
			return result;
		}

		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());

		// Same as the Constants-based overload, except that the caller names the user.
		request = operationHelper.generateRequestMessageForRegistration(operationType, userName, appId);

		result.resultSparse.append(FidoResultKey.REG_REQUEST_MSG.value(), request);

		return result;
	}

	/**
	 * 핀 또는 트랜잭션 응답 메시지를 생성한다.
	 *
	 * @param context
	 * @return FidoResult
	 */
	public FidoResult generateResponseMessageForAuthentication(Context context) {
		return generateAuthenticationResponse(context);
	}

	/**
	 * 핀 또는 트랜잭션 응답 메시지를 생성한다.
	 *
	 * @param context
	 * @return FidoResult
	 */
	public FidoResult generateResponseMessageForAuthenticationCert(Context context) {
		return generateAuthenticationResponseCert(context);
	}

	/**
	 * 등록 응답 메시지를 생성한다.
	 *
	 * @param context
	 * @return FidoResult
	 */
	public FidoResult generateResponseMessageForRegistration(Context context) {
		return generateRegistrationResponse(context);
	}

	/**
	 * 등록 응답 메시지를 생성한다.
	 *
	 * @param context
	 * @return FidoResult
	 */
	public FidoResult generateResponseMessageForRegistrationCert(Context context) {
		return generateRegistrationResponseCert(context);
	}

	/**
	 * 요청 메시지를 해석한다.
	 *
	 * @param message
	 * @param type
	 * @param handler
	 * @param transactionContentHandler
	 */
	public void requestMessageResultParsing(String message, OperationType type, Handler handler, Handler transactionContentHandler) {
		parseRequest(message, type, handler, transactionContentHandler);
	}

	/**
	 * 등록 또는 인증 응답 메시지를 해석한다.
	 *
	 * @param message
	 * @param type
	 * @param handler
	 */
	public void responseMessageResultParsing(String message, OperationType type, Handler handler) {
		parseResponse(message, type, handler);
	}

	/**
	 * 사용자의 바이오 사용 가능 리스트를 리턴한다.
	 *
	 * @param licenseResponse
	 * @return List<Integer>
	 */
	public List<Integer> getListByCompareLicenseWithResponse(String licenseResponse) {
		List<Integer> bioTypeList = null;
		// Parses the whole license response with Gson. A status code other than COMPLETE yields
		// null rather than an empty list, so callers must handle null.
		RequestResultMsg requestResultMsg = new Gson().fromJson(licenseResponse, RequestResultMsg.class);

		if (requestResultMsg.getStatusCode() != Constants.ResponseStatusCode.COMPLETE.value()) {
			return bioTypeList;
		}

		// The uafRequest field must hold the JSON policy array that parseAuthPolicy walks.
		bioTypeList = parseAuthPolicy(requestResultMsg.getUafRequest());

		return bioTypeList;
	}

	/**
	 * 바이오 타입 값을 비트별 바이오 타입 리스트로 변환한다.
	 *
	 * @param bioType
	 * @return List<Integer>
	 */
	public List<Integer> getBioTypeList(String bioType) {
		return parseBioTypes(bioType);
	}

	/**
	 * 디바이스에 저장된 사용자 리스트를 리턴한다.
	 *
	 * @param appId
	 * @return List<Cert>
	 */
	public List<Cert> getUserCertificateList(String appId) {
		return getUserCertList(appId);
	}

	/**
	 * 디바이스에 저장된 사용자 정보를 리턴한다.
	 *
	 * @param appId
	 * @return CertInfo
	 */
	public CertInfo getCertificateInfo(String appId) {
		return getUserCertificate(appId);
	}

	/**
	 * 해시된 컴패니 코드를 리턴한다.
	 *
	 * @return String
	 */
	public String getCompanyCode() {
		// Null until a license check with a non-empty company code has succeeded.
		return companyCodeHash;
	}

	/**
	 * CCFido 정보를 얻는다.
	 *
	 * @return CCFido
	 */
	public CCFido getConfInfo() {
		// Reloads the configuration from assets on every call and replaces the static ccFido; it
		// does not return a cached copy.
		return loadConfInfo();
	}

	/**
	 * 디바이스에 저장된 사용자 정보를 얻는다.
	 *
	 * @return FidoAuthInfo
	 */
	public FidoAuthInfo getUserInfo() {
		return fetchUserInfo();
	}

	/**
	 * 사용자에 등록되어 있는 바이오 정보를 읽어온다.
	 *
	 * @param appId
	 * @return int
	 */
	public int getUserVerification(String appId) {
		int result = 0;
		DBHelper dbHelper = new DBHelper(mContext);
		// Looks up by appId together with companyCodeHash, which only a successful initFidoLib or
		// initFidoApp sets.
		result = dbHelper.getUserVerification(appId, companyCodeHash);
		if (dbHelper != null)
			dbHelper.close();

		return result;
	}

	/**
	 * 버전 정보를 얻는다.
	 *
	 * @return String
	 */
	public String getVersion() {
		String pinfo = null;
		try {
			// Reads the versionName of the host app's own package through mContext. If the package
			// lookup fails, the method returns null.
			PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
			pinfo = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return pinfo;
	}

	/**
	 * SDK내에 라이선스를 확인한다.
	 *
	 * @param context
	 * @return String
	 */
	public String getLicenseInfo(Context context) {
		String fidoInfo = null;
		try {
			// Sets the toolkit app info with an empty string before reading the license. Each
			// InitializeException is logged separately, so a failed first step still lets the
			// second run, and a failed second step leaves the result null.
			CertToolkitMgr.SetAppInfo(context, "");
		} catch (InitializeException e) {
			e.printStackTrace();
		}
		try {
			fidoInfo = CertToolkitMgr.GetLicenseInfo();
		} catch (InitializeException e) {
			e.printStackTrace();
		}

		return fidoInfo;
	}

	/**
	 * SDK 사용 여부를 확인한다.
	 *
	 * @param context
	 * @param licensekey
	 * @param interfaceAct
	 * @return FidoResult
	 */
	public FidoResult initFidoLib(Context context, String licensekey, InterfaceAct interfaceAct) {
		return verifyLicenseForLib(context, licensekey, interfaceAct);
	}

	/**
	 * App 사용 여부를 확인한다.
	 *
	 * @param context
	 * @param licensekey
	 * @param pack
	 * @param signKey
	 * @param resId
	 * @param interfaceAct
	 * @return FidoResult
	 */
	public FidoResult initFidoApp(Context context, String licensekey, String pack, String signKey, int resId, InterfaceAct interfaceAct) {
		return verifyLicenseForApp(context, licensekey, pack, signKey, resId, interfaceAct);
	}

	private FidoAuthInfo fetchUserInfo() {
		FidoAuthInfo authInfo = null;
		DBHelper dBHelper = new DBHelper(mContext);
		try {
			// Uses the Constants user name and the company code hash. The result is null if the
			// lookup throws, and the helper is closed in every case.
			authInfo = dBHelper.getFidoAuthInfoByUserName(Constants.getUserName(), companyCodeHash);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dBHelper.close();
		}

		return authInfo;
	}

	private FidoResult generateRegistrationResponse(Context context) {
		FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

		try {
			// Builds a helper only when none exists, so one left by an earlier call is reused.
			// Otherwise the context and configuration are filled in lazily.
			if (operationHelper == null) {
				if (mContext == null) {
					// Only fills mContext when it is unset, so an existing context takes
					// precedence over the argument.
					mContext = context.getApplicationContext();
				}

				if (ccFido == null) {
					// Lazy load through getConfInfo, which reads licenseResult, so a license check
					// must already have succeeded.
					ccFido = getConfInfo();
				}

				operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
			}

			result = operationHelper.generateResponseMessageForRegistration();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return result;
	}

	private FidoResult generateRegistrationResponseCert(Context context) {
		FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

		try {
			// Same lazy setup as the plain registration response, followed by the certificate
			// variant of the helper call.
			if (operationHelper == null) {
				if (mContext == null) {
					mContext = context.getApplicationContext();
				}

				if (ccFido == null) {
					ccFido = getConfInfo();
				}

				operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
			}

			result = operationHelper.generateResponseMessageForRegistrationCert();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return result;
	}

	private FidoResult generateAuthenticationResponse(Context context) {
		FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

		try {
			// Same lazy setup as the registration response, so a helper from the last request call
			// is reused.
			if (operationHelper == null) {
				if (mContext == null) {
					mContext = context.getApplicationContext();
				}

				if (ccFido == null) {
					ccFido = getConfInfo();
				}

				operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
			}

			result = operationHelper.generateResponseMessageForAuthentication();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return result;
	}

	private FidoResult generateAuthenticationResponseCert(Context context) {
		FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

		try {
			// Same lazy setup as the other response generators, followed by the certificate
			// variant of the authentication response.
			if (operationHelper == null) {
				if (mContext == null) {
					mContext = context.getApplicationContext();
				}

				if (ccFido == null) {
					ccFido = getConfInfo();
				}

				operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
			}

			result = operationHelper.generateResponseMessageForAuthenticationCert();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return result;
	}

	private List<Cert> getUserCertList(String appId) {
		// Always rebuilds the helper from ccFido, so getConfInfo must have run first. The list is
		// selected by appId and companyCodeHash.
		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());

		return operationHelper.getUserCertificateList(appId, companyCodeHash);
	}

	private CertInfo getUserCertificate(String appId) {
		// Same rebuild and scoping as getUserCertList, but returns a single CertInfo.
		operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());

		return operationHelper.getUserCertificate(appId, companyCodeHash);
	}

	private void deRegister(String selectedUserCert, Handler deregHandler) {
		// A null or empty certificate string returns without posting anything, so deregHandler is
		// not called in that case.
		if (selectedUserCert != null && selectedUserCert.length() > 0) {
			if (operationHelper == null) {
				operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
			}

			// The helper performs the deregistration with the company code hash, and the
			// FidoResult is delivered as msg.obj instead of being returned.
			FidoResult deregResult = operationHelper.deRegistrationExecute(selectedUserCert, companyCodeHash);

			Message msg = new Message();
			msg.obj = deregResult;
			deregHandler.sendMessage(msg);
		}
	}

	private void parseRequest(String message, Constants.OperationType oType, Handler requestResultHandler, Handler transactionContentHandler) {
		// A null or empty message posts nothing to either handler.
		if (message != null && message.length() != 0) {
			Message msg = new Message();

			if (operationHelper == null) {
				operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
			}

			// The operation type selects both the parser and the handler that receives the
			// FidoResult; types not listed post nothing.
			switch (oType) {
				case REQ_REGISTRATION: {
					// Registration parsing also receives mContext. The result is posted whether or
					// not it carries an error; the error branch only returns early.
					FidoResult result = operationHelper.requestMessageResultParsingForRegistration(mContext, message, OperationType.REQ_REGISTRATION);

					if (result.getErrCode() != ErrorCode.NO_ERROR.value()) {
						msg.obj = result;
						requestResultHandler.sendMessage(msg);
						return;
					}

					msg.obj = result;
					requestResultHandler.sendMessage(msg);

					break;
				}
				case REQ_AUTHENTICATION:
				case REQ_TRANSACTION_CONFIRMATION: {
					// Authentication and transaction confirmation share one parser, which is given
					// the actual type.
					FidoResult result = operationHelper.requestMessageResultParsingForAuthentication(message, oType);

					msg.obj = result;
					requestResultHandler.sendMessage(msg);
					break;
				}
				case REQ_TRANSACTION_CONFIRMATION_SHOW_CONTENTS: {
					// Only this case posts to transactionContentHandler instead of
					// requestResultHandler.
					FidoResult result = operationHelper.requestMessageResultParsingForTCContent(message, oType);

					msg.obj = result;
					transactionContentHandler.sendMessage(msg);
					break;
				}
				default: {
					break;
				}
			}
		}
	}

	private void parseResponse(String message, OperationType type, Handler handler) {
		// Unlike parseRequest, there is no empty-message guard here, so the message reaches the
		// parser as given.
		if (operationHelper == null) {
			operationHelper = new OperationHelper(mContext, ccFido.getCODE(), ccFido.getAAID());
		}

		Message msg = new Message();

		switch (type) {
			case REQ_REGISTRATION: {
				// Registration responses are parsed with companyCodeHash; authentication responses
				// are not.
				FidoResult result = operationHelper.responseMessageResultParsingForRegistration(mContext, message, companyCodeHash, type);

				msg.obj = result;
				handler.sendMessage(msg);

				break;
			}
			case REQ_AUTHENTICATION:
			case REQ_TRANSACTION_CONFIRMATION: {
				FidoResult result = operationHelper.responseMessageResultParsingForAuthentication(mContext, message, type);

				msg.obj = result;
				handler.sendMessage(msg);

				break;
			}
			default: {
				break;
			}
		}
	}

	private CCFido loadConfInfo() {
		// Starts from the shared CCFido instance. If an asset read throws IOException, the error
		// is logged and whatever object ccFido holds at that moment is returned.
		ccFido = CCFido.getInstance();
		try {
			AssetManager assMnager = mContext.getAssets();
			// The .conf asset is JSON mapped onto CCFido by a Gson built with HTML escaping
			// disabled and nulls serialized.
			InputStream is = assMnager.open("CCFido.conf");
			String contents = readStream(is);
			GsonBuilder builder = new GsonBuilder();
			builder.disableHtmlEscaping();
			builder.serializeNulls();
			Gson gson = builder.create();
			ccFido = gson.fromJson(contents, CCFido.class);
			is.close();

			// The .dat asset is read with a single read call into a buffer sized by available(),
			// and the raw bytes are passed to setConfInfo.
			InputStream is2 = assMnager.open("CCFido.dat", AssetManager.ACCESS_BUFFER);
			byte[] buffer = new byte[is2.available()];
			is2.read(buffer);
			is2.close();
			ccFido.setConfInfo(buffer);

			// Replaces CODE with the licensed company code, so licenseResult must already be set.
			// The error limit is fixed at 5, and the object then becomes the shared CCFido
			// instance.
			ccFido.setCODE(licenseResult.get("CompanyCode"));
			ccFido.setMaxAuthErrorCount(5);
			CCFido.setUniqueInstance(ccFido);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return ccFido;
	}

	private String readStream(InputStream is) throws IOException {
		try {
			// Line breaks are dropped when lines are joined; for example "{\n\"a\":1\n}" becomes
			// "{\"a\":1}".
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			StringBuilder sb = new StringBuilder();
			String line = null;

			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}

			if (is != null) {
				is.close();
			}

			return sb.toString();

		} catch (Throwable throwable) {
			// Rethrows unchanged. Java's precise rethrow lets this compile under a throws clause
			// that names only IOException.
			throw throwable;
		}
	}

	private FidoResult verifyLicenseForLib(Context context, String licenseKey, InterfaceAct interfaceAct) {
		// Writes the static mContext with the raw context rather than its application context,
		// before the arguments are validated.
		this.mContext = context;
		this.interfaceAct = interfaceAct;
		FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");
		// A null context or key fails at once with FIDO_LICENSE_CHECK_ERROR, but only after
		// mContext and interfaceAct have already been replaced.
		if (context == null || licenseKey == null) {
			result.setErrCode(ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
			result.setErrMessage("LICENSE ERROR");
			return result;
		}

		// Sets the global library type before verifying, so the change stays in effect even if the
		// check then fails.
		Constants.setLibraryType(libraryTypeLt);
		LicenseCheck licenseVerifier = new LicenseCheck();
		// No package name or sign key is given, and libraryTypeLt fills the resource-id argument.
		licenseResult = licenseVerifier.verifyLicense(context, licenseKey, null, null, libraryTypeLt);

		// A null map, a missing Result, or a Result other than SUCCESS in any letter case all map
		// to the same LICENSE ERROR.
		if (licenseResult == null ||
				licenseResult.get("Result") == null ||
				!licenseResult.get("Result").equalsIgnoreCase("SUCCESS")) {
			result.setErrCode(ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
			result.setErrMessage("LICENSE ERROR");

			return result;
		}

		String companyCode = licenseResult.get("CompanyCode");

		// A missing or empty company code is also a license error, and companyCodeHash keeps its
		// earlier value.
		if (companyCode != null && companyCode.length() > 0) {
			try {
				// The company code is turned into bytes with the platform default charset before
				// hashing.
				byte[] companyCodeHashBytes = CertToolkitMgr.getInstance().cryptGenerateHASH(companyCode.getBytes(), "SHA-256");

				companyCodeHash = Base64.encodeToString(companyCodeHashBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

			} catch (USToolkitException e) {
				result.setErrCode(ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
				result.setErrMessage("LICENSE ERROR");
				return result;
			}

			nonTaClient = new NonTaClient(CertToolkitMgr.getInstance().getFidoInfo());
		} else {
			result.setErrCode(ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
			result.setErrMessage("LICENSE ERROR");

			return result;
		}

		return result;
	}

	private FidoResult verifyLicenseForApp(Context context, String licenseKey, String packageName, String signKey, int signKeyResId, InterfaceAct interfaceAct) {
		this.mContext = context;
		this.interfaceAct = interfaceAct;
		FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

		if (context == null || licenseKey == null) {
			result.setErrCode(ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
			result.setErrMessage("LICENSE ERROR");
			return result;
		}

		// Same sequence as verifyLicenseForLib, except that it uses the AT library type and passes
		// the caller's package name, sign key and resource id to verifyLicense.
		Constants.setLibraryType(libraryTypeAt);
		LicenseCheck licenseVerifier = new LicenseCheck();
		licenseResult = licenseVerifier.verifyLicense(context, licenseKey, packageName, signKey, signKeyResId);

		if (licenseResult == null ||
				licenseResult.get("Result") == null ||
				!licenseResult.get("Result").equalsIgnoreCase("SUCCESS")) {
			result.setErrCode(ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
			result.setErrMessage("LICENSE ERROR");

			return result;
		}

		String companyCode = licenseResult.get("CompanyCode");

		if (companyCode != null && companyCode.length() > 0) {
			try {
				byte[] companyCodeHashBytes = CertToolkitMgr.getInstance().cryptGenerateHASH(companyCode.getBytes(), "SHA-256");

				companyCodeHash = Base64.encodeToString(companyCodeHashBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

			} catch (USToolkitException e) {
				e.printStackTrace();
				result.setErrCode(ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
				result.setErrMessage("LICENSE ERROR");
				return result;
			}

			nonTaClient = new NonTaClient(CertToolkitMgr.getInstance().getFidoInfo());
		} else {
			result.setErrCode(ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
			result.setErrMessage("LICENSE ERROR");
			return result;
		}

		return result;
	}

	private List<Integer> parseBioTypes(String bioType) {
		// Keeps the low 16 bits of the decimal string and adds each of the lowest 11 flags (0x1
		// through 0x400) that is set, in ascending order. For example, "5" gives [1, 4], "2048"
		// gives an empty list, and "-1" masks to 0xFFFF and gives all 11 flags. A non-numeric
		// string throws NumberFormatException.
		List<Integer> bioTypeList = new ArrayList<Integer>();

		if ((Integer.parseInt(bioType) & 0xFFFF & 0x00000001) > 0) {
			bioTypeList.add(0x00000001);
		}

		if ((Integer.parseInt(bioType) & 0xFFFF & 0x00000002) > 0) {
			bioTypeList.add(0x00000002);
		}

		if ((Integer.parseInt(bioType) & 0xFFFF & 0x00000004) > 0) {
			bioTypeList.add(0x00000004);
		}

		if ((Integer.parseInt(bioType) & 0xFFFF & 0x00000008) > 0) {
			bioTypeList.add(0x00000008);
		}

		if ((Integer.parseInt(bioType) & 0xFFFF & 0x00000010) > 0) {
			bioTypeList.add(0x00000010);
		}

		if ((Integer.parseInt(bioType) & 0xFFFF & 0x00000020) > 0) {
			bioTypeList.add(0x00000020);
		}

		if ((Integer.parseInt(bioType) & 0xFFFF & 0x00000040) > 0) {
			bioTypeList.add(0x00000040);
		}

		if ((Integer.parseInt(bioType) & 0xFFFF & 0x00000080) > 0) {
			bioTypeList.add(0x00000080);
		}

		if ((Integer.parseInt(bioType) & 0xFFFF & 0x00000100) > 0) {
			bioTypeList.add(0x00000100);
		}

		if ((Integer.parseInt(bioType) & 0xFFFF & 0x00000200) > 0) {
			bioTypeList.add(0x00000200);
		}

		if ((Integer.parseInt(bioType) & 0xFFFF & 0x00000400) > 0) {
			bioTypeList.add(0x00000400);
		}

		return bioTypeList;
	}

	private List<Integer> parseAuthPolicy(String authPolicy) {
		// Stays null unless some matcher's aaid contains ccFido's AAID, so a null result can mean
		// either no match or a JSON error before any match.
		List<Integer> bioTypeList = null;

		try {

			// Expected shape: an array of objects, each with a "policy" string that is itself
			// JSON, whose "accepted" value holds an array of arrays of matcher objects.
			JSONArray jsonArr = new JSONArray(authPolicy);

			for (int i = 0; i < jsonArr.length(); i++) {
				String policy = jsonArr.getJSONObject(i).getString("policy");

				if (policy == null) {
					continue;
				}

				// The accepted value is read through getString and parsed again as a JSONArray.
				JSONArray authArr = new JSONArray(new JSONObject(policy).getString("accepted"));
				for (int j = 0; j < authArr.length(); j++) {
					JSONArray childArr = authArr.getJSONArray(j);

					for (int k = 0; k < childArr.length(); k++) {
						JSONObject childObj = childArr.getJSONObject(k);
						String aaidStr = childObj.getString("aaid");
						// Matching is by substring, not by equality.
						if (aaidStr.contains(ccFido.getAAID())) {
							String asmGroupStr = childObj.getString("userVerification");

							if (asmGroupStr == null) {
								continue;
							}

							// A new list is created for each matching matcher, so when several
							// match, the returned list comes from the last one.
							bioTypeList = new ArrayList<Integer>();

							// Uses the same bit decoding as parseBioTypes; for example, "6" yields
							// [2, 4].
							if ((Integer.parseInt(asmGroupStr) & 0xFFFF & 0x00000001) > 0) {
								bioTypeList.add(0x00000001);
							}

							if ((Integer.parseInt(asmGroupStr) & 0xFFFF & 0x00000002) > 0) {
								bioTypeList.add(0x00000002);
							}

							if ((Integer.parseInt(asmGroupStr) & 0xFFFF & 0x00000004) > 0) {
								bioTypeList.add(0x00000004);
							}

							if ((Integer.parseInt(asmGroupStr) & 0xFFFF & 0x00000008) > 0) {
								bioTypeList.add(0x00000008);
							}

							if ((Integer.parseInt(asmGroupStr) & 0xFFFF & 0x00000010) > 0) {
								bioTypeList.add(0x00000010);
							}

							if ((Integer.parseInt(asmGroupStr) & 0xFFFF & 0x00000020) > 0) {
								bioTypeList.add(0x00000020);
							}

							if ((Integer.parseInt(asmGroupStr) & 0xFFFF & 0x00000040) > 0) {
								bioTypeList.add(0x00000040);
							}

							if ((Integer.parseInt(asmGroupStr) & 0xFFFF & 0x00000080) > 0) {
								bioTypeList.add(0x00000080);
							}

							if ((Integer.parseInt(asmGroupStr) & 0xFFFF & 0x00000100) > 0) {
								bioTypeList.add(0x00000100);
							}

							if ((Integer.parseInt(asmGroupStr) & 0xFFFF & 0x00000200) > 0) {
								bioTypeList.add(0x00000200);
							}

							if ((Integer.parseInt(asmGroupStr) & 0xFFFF & 0x00000400) > 0) {
								bioTypeList.add(0x00000400);
							}
						}
					}
				}
			}

		} catch (JSONException e) {
			// On a parse error, the list built so far, possibly null, is returned.
			e.printStackTrace();
		}

		return bioTypeList;
	}

}

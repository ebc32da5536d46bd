/*
 * Runs the client side of FIDO UAF registration, authentication, transaction confirmation and
 * deregistration. It builds request JSON for the server, parses the server's replies, produces
 * signed assertions through NonTaClient and FidoAssertion, and keeps registration records in
 * DBHelper and FidoUtil preferences. Each operation runs in steps: build the request map, parse
 * the server's request reply into the static currentRequest (and, for authentication, the static
 * currentAuthInfo), build the response with an assertion, then parse the server's final reply.
 * Fields such as keyId, keyHandleHex, tcContent and fidoUtil carry values between steps, so the
 * steps must run in that order on one instance.
 */
package com.fendetra.fidota.operation;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.fendetra.android.core.Cert;
import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.androidustk;
import com.fendetra.ccfido.FidoClient;
import com.fendetra.ccfido.NonTaClient;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.auth.FidoUtil;
import com.fendetra.fidota.common.CCFido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.data.FidoKeyData;
import com.fendetra.fidota.data.RawKeyHandle;
import com.fendetra.fidota.db.DBHelper;
import com.fendetra.fidota.db.FidoAuthInfo;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.model.uafrequest.RequestAuth;
import com.fendetra.fidota.model.uafrequest.RequestAuthContext;
import com.fendetra.fidota.model.uafrequest.RequestDeRegistration;
import com.fendetra.fidota.model.uafrequest.RequestDeRegistrationContext;
import com.fendetra.fidota.model.uafrequest.RequestRegistration;
import com.fendetra.fidota.model.uafrequest.RequestRegistrationContext;
import com.fendetra.fidota.model.uafrequest.RequestResultMsg;
import com.fendetra.fidota.model.uafrequest.RequestTC;
import com.fendetra.fidota.model.uafrequest.RequestTCContext;
import com.fendetra.fidota.model.uafrequest.UafRequest;
import com.fendetra.fidota.model.uafrequest.UafRequestHeader;
import com.fendetra.fidota.model.uafrequest.UafRequestPolicy;
import com.fendetra.fidota.model.uafrequest.UafRequestPolicyAcceptedObj;
import com.fendetra.fidota.model.uafresponse.Assertion;
import com.fendetra.fidota.model.uafresponse.CertInfo;
import com.fendetra.fidota.model.uafresponse.ChannelBindings;
import com.fendetra.fidota.model.uafresponse.FinalChallenge;
import com.fendetra.fidota.model.uafresponse.OperationResult;
import com.fendetra.fidota.model.uafresponse.ResponseContext;
import com.fendetra.fidota.model.uafresponse.ResponseResult;
import com.fendetra.fidota.model.uafresponse.UafProtocolMessages;
import com.fendetra.fidota.tlv.FidoAssertion;
import com.fendetra.fidota.util.TokenGenerator;
import com.fendetra.fidota.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lombok.SneakyThrows;

public class OperationHelper {

    /**
     * Used for database, preference and package-manager calls; parseRegistrationRequestResult
     * replaces it with the context passed to it.
     */
    private Context context;
    /**
     * Created by the request builders and request-reply parsers. deriveKeyIdCert,
     * buildRegAssertionCert and parseAuthenticationResponseResult use it without creating one, so
     * one of those earlier steps must have run on this instance.
     */
    private FidoUtil fidoUtil;

    /**
     * Static, so it is shared by all instances; it is refreshed from CCFido.getInstance() before
     * the AAID check and before each registration assertion.
     */
    private static CCFido ccFido;
    /**
     * Replaced with a new NonTaClient each time an assertion is built or an authentication reply
     * is decoded.
     */
    private NonTaClient nonTaClient;

    /**
     * First UafRequest of the most recently parsed server reply. Because it is static, every
     * instance sees whichever reply was parsed last, and the response builders dereference it, so
     * a request reply must be parsed before any response is built.
     */
    private static UafRequest currentRequest;
    /**
     * Stored registration record picked by isAuthenticatorAvailable. It supplies the key id and
     * key handle for authentication assertions, and the key handle decoded after a successful
     * authentication reply.
     */
    private static FidoAuthInfo currentAuthInfo;

    /**
     * Copied into every request context and every response context.
     */
    private final String code;
    /**
     * Its bytes go into every registration and authentication assertion.
     */
    private final String facetId;

    /**
     * Fixed at construction and sent as deviceInfo in every request context.
     */
    private final String deviceInfo;

    private byte[] keyIdBytes;

    /**
     * Unpadded URL-safe Base64 of the SHA-256 key id from the last registration assertion, so 32
     * bytes become 43 characters; parseRegistrationResponseResult writes this text to the
     * database.
     */
    private String keyId;

    /**
     * A new OutSignature is created for each authentication assertion and passed to
     * FidoAssertion.authAssertion.
     */
    private OutSignature outSignature;


    /**
     * Hex of the last value returned by TokenGenerator.generateKHAccessToken; every assertion
     * build overwrites it.
     */
    private String accessTokenHex;
    /**
     * Hex of the raw key handle from the last key-id derivation; it is saved together with keyId
     * when the registration reply is accepted.
     */
    private String keyHandleHex;

    /**
     * Raw, unencoded text from the last transaction-confirmation request. While it is non-null,
     * both authentication response builders pass its bytes as the transaction, and it stays set
     * for later authentications on this instance.
     */
    private String tcContent;

    public OperationHelper(Context context, String code, String facetId) {
        this.context = context;
        this.code = code;
        this.facetId = facetId;

        // The device string is "android" followed by manufacturer, brand and product, then an
        // identifier chosen by API level: ANDROID_ID from API 28, Build.getSerial() on API 26 and
        // 27, and Build.SERIAL below that.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            this.deviceInfo = "android" + Build.MANUFACTURER + Build.BRAND + Build.PRODUCT + Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Build.getSerial() needs the READ_PHONE_STATE permission and throws SecurityException
            // without it.
            this.deviceInfo = "android" + Build.MANUFACTURER + Build.BRAND + Build.PRODUCT + Build.getSerial();
        } else {
            this.deviceInfo = "android" + Build.MANUFACTURER + Build.BRAND + Build.PRODUCT + Build.SERIAL;
        }
    }


    /**
     * Each public method here forwards unchanged to a private builder or parser further down. The
     * returned map holds the request JSON under REQUEST and extData under EXTDATA.
     */
    public Map<String, String> generateRequestMessageForRegistration(Constants.OperationType operationType, String userName, String extData) {

        return buildRegistrationRequest(operationType, userName, extData);
    }

    /**
     * Must succeed before generateResponseMessageForRegistration, which reads the currentRequest
     * this stores.
     */
    public FidoResult requestMessageResultParsingForRegistration(Context context, String resultMsg, Constants.OperationType operationType) {

        return parseRegistrationRequestResult(context, resultMsg, operationType);
    }

    /**
     * The same string is both hashed into the assertion and sent as finalChallenge, so both always
     * come from one FinalChallenge object.
     */
    public String getFinalChallengeB64(FinalChallenge finalChallenge) {
        return encodeFinalChallenge(finalChallenge);
    }

    /**
     * 등록 단계에서 사용할 KeyPair를 NonTaClient로부터 획득하기 위한 메소드.
     */
    public FidoKeyData getKeyPair(FidoClient nonTaClient, int nIndex) {

        // The cast requires the argument to actually be a NonTaClient, otherwise a
        // ClassCastException is thrown.
        return ((NonTaClient) nonTaClient).TaGenKeyPair(nIndex);
    }

    /**
     * 사용자의 인증서를 획득하기 위한 메소드.
     */
    public CertInfo getUserCertificate(String userName, String authType) {

        return getUserCertificateInfo(userName, authType);
    }

    /**
     * 사용자의 인증서를 획득하기 위한 메소드.
     */
    public List<Cert> getUserCertificateList(String userName, String authType) {

        return loadUserCertificateList(userName, authType);
    }

    /**
     * Call only after a successful requestMessageResultParsingForRegistration; it sets keyId and
     * keyHandleHex, which responseMessageResultParsingForRegistration later saves.
     */
    public FidoResult generateResponseMessageForRegistration() throws NoSuchAlgorithmException {
        return buildRegistrationResponse();
    }

    /**
     * Reads SIGN_CERT and SIGN_PRIVATE_KEY from preferences and needs fidoUtil from an earlier
     * step on this instance.
     */
    public FidoResult generateResponseMessageForRegistrationCert() throws NoSuchAlgorithmException {
        return buildRegistrationResponseCert();
    }

    public Map<String, String> generateRequestMessageForAuthentication(Constants.OperationType operationType, String userName, String extData) {

        return buildAuthenticationRequest(operationType, userName, extData);
    }

    /**
     * Keeps tcContent on this instance for the TC parse and for the authentication response that
     * signs it.
     */
    public Map<String, String> generateRequestMessageForTransactionConfirmation(Constants.OperationType operationType, String userName, String extData, String tcContent) {

        return buildTransactionConfirmationRequest(operationType, userName, extData, tcContent);
    }

    /**
     * Must succeed first so that currentRequest and currentAuthInfo exist for the authentication
     * response builders.
     */
    public FidoResult requestMessageResultParsingForAuthentication(String resultMsg, Constants.OperationType operationType) {
        return parseAuthenticationRequestResult(resultMsg, operationType);
    }

    public FidoResult requestMessageResultParsingForTCContent(String resultMsg, Constants.OperationType operationType) {
        return parseTCContentRequestResult(resultMsg, operationType);
    }


    public FidoResult generateResponseMessageForAuthentication() throws NoSuchAlgorithmException {
        return buildAuthenticationResponse();
    }

    public FidoResult generateResponseMessageForAuthenticationCert() throws NoSuchAlgorithmException {
        return buildAuthenticationResponseCert();
    }

    public FidoResult responseMessageResultParsingForRegistration(Context context, String resultMsg, String authType, Constants.OperationType operationType) {
        return parseRegistrationResponseResult(context, resultMsg, authType, operationType);
    }

    /**
     * Uses the fidoUtil and currentAuthInfo left by the authentication request parse on this
     * instance.
     */
    public FidoResult responseMessageResultParsingForAuthentication(Context context, String resultMsg, Constants.OperationType operationType) {
        return parseAuthenticationResponseResult(context, resultMsg, operationType);
    }

    public Map<String, String> generateRequestMessageForDeRegistration(Constants.OperationType operationType, String userName) {
        return buildDeRegistrationRequest(operationType, userName);
    }

    /**
     * Deregistration has no response step: the server's reply alone drives the local deletion.
     */
    public FidoResult deRegistrationExecute(String resultMsg, String authType) {
        return parseDeRegistrationResult(resultMsg, authType);
    }

    public byte[] genKeyID(FidoClient nonTaClient, byte[] priKey, String userName, byte[] khAccessToken) {
        return deriveKeyId(nonTaClient, priKey, userName, khAccessToken);
    }

    public byte[] genKeyIDCert(FidoClient nonTaClient, byte[] priKey, String userName, byte[] khAccessToken) {
        return deriveKeyIdCert(nonTaClient, priKey, userName, khAccessToken);
    }

    public String genAuthAssertionCert(FinalChallenge finalChallenge, String appID, String asmToken, String packageName, String userName, byte[] transaction) {
        return buildAuthAssertionCert(finalChallenge, appID, asmToken, packageName, userName, transaction);
    }

    /**
     * Transaction confirmation shares "Auth" with authentication. operationType must be non-null,
     * because switching on a null enum throws NullPointerException. Any other constant sends the
     * literal text of the default branch as the op.
     */
    private String getOperationName(Constants.OperationType operationType) {

        String operationName = null;
        switch (operationType) {
            case REQ_REGISTRATION:
                operationName = "Reg";
                break;
            case REQ_TRANSACTION_CONFIRMATION:
            case REQ_AUTHENTICATION:
                operationName = "Auth";
                break;
            case REQ_DEREGISTRATION:
                operationName = "Dereg";
                break;
            default:
                operationName = "OperationType is null";
        }

        return operationName;
    }

    /**
     * Serializes the challenge with Gson, then encodes the JSON as URL-safe Base64 with no padding
     * or line breaks. For example, 4 bytes of JSON give 6 characters instead of 8 ending in "==".
     */
    private String encodeFinalChallenge(FinalChallenge finalChallenge) {

        Gson gson = new Gson();
        String finalChallengeJson = gson.toJson(finalChallenge);

        // String.getBytes() uses the platform default charset, which is UTF-8 on Android.
        return Base64.encodeToString(finalChallengeJson.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private Map<String, String> buildRegistrationRequest(Constants.OperationType operationType, String userName, String extData) {

        Gson gson = new Gson();

        RequestRegistrationContext requestRegistrationContext = new RequestRegistrationContext();
        requestRegistrationContext.setUserName(userName);
        requestRegistrationContext.setDeviceInfo(deviceInfo);

        requestRegistrationContext.setCODE(code);

        RequestRegistration requestRegistration = new RequestRegistration();
        requestRegistration.setOp(getOperationName(operationType));
        // previousRequest is the empty string in all four request builders.
        requestRegistration.setPreviousRequest("");
        requestRegistration.setContext(requestRegistrationContext);

        Map<String, String> map = new HashMap<String, String>();
        // REQUEST carries the serialized request object; EXTDATA is passed through exactly as
        // given, including null.
        map.put("REQUEST", gson.toJson(requestRegistration));
        map.put("EXTDATA", extData);

        // Each new operation starts with a fresh FidoUtil and clears the stored VIDR value, so one
        // set by an earlier authentication reply is not reused.
        fidoUtil = new FidoUtil(context);
        fidoUtil.setVIDR(null);

        return map;
    }

    private FidoResult parseRegistrationRequestResult(Context context, String requestResultMsg, Constants.OperationType operationType) {

        // Later steps that use this.context, such as the registration reply parser, work with this
        // replacement.
        this.context = context;
        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        final Gson gson = new Gson();
        RequestResultMsg requestResultMsgData = gson.fromJson(requestResultMsg, RequestResultMsg.class);

        // Null covers empty or JSON-null input. The raw reply is echoed in the error message.
        if (requestResultMsgData == null || requestResultMsgData.getStatusCode() != Constants.ResponseStatusCode.COMPLETE.value()) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.UNKNOWN_ERROR.value());
            fidoResult.setErrMessage("UNKNOWN ERROR(" + requestResultMsg + ")");
            return fidoResult;
        }

        UafRequest[] uafRequest = gson.fromJson(requestResultMsgData.getUafRequest(), UafRequest[].class);
        // The auth token is set before the request-count check, so the empty-list failure still
        // carries it.
        fidoResult.setAuthToken(requestResultMsgData.getTransactionSerialCode());

        if (uafRequest == null || uafRequest.length == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.IS_FAILED_FIDO_REGISTRATION_ERROR.value());
            fidoResult.setErrMessage("FAILED TO FIDO REGISTRATION");
            return fidoResult;
        }

        // Only the first UafRequest is used; any others in the array are ignored.
        currentRequest = uafRequest[0];
        // AAID 비교.
        ccFido = CCFido.getInstance();

        // nUserVerification starts at 0x0200, so if no accepted group lists this AAID the license
        // check below fails.
        final ArrayList<ArrayList<UafRequestPolicyAcceptedObj>> accepted = currentRequest.getPolicy().getAccepted();
        int nUserVerification = 0x0200;

        for (int i = 0; i < accepted.size(); i++) {
            // Only the first entry of each accepted group is examined, and a later matching group
            // overwrites the value taken from an earlier one.
            if (accepted.get(i).get(0).getAaid().contains(CCFido.getInstance().getAAID())) {
                nUserVerification = accepted.get(i).get(0).getUserVerification();
            }
        }

        // Any value with bit 0x0200 set is rejected. For example, 0x0002 & 0x0200 is 0 and passes,
        // while 0x0202 & 0x0200 is 0x0200 and fails.
        if ((nUserVerification & 0x0200) == 0x0200) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.FIDO_LICENSE_CHECK_ERROR.value());
            fidoResult.setErrMessage("LICENSE ERROR");
            return fidoResult;
        }

        fidoUtil = new FidoUtil(context);
        // The facet comparison is skipped when FidoUtil reports its pass flag; otherwise the appID
        // must equal this APK's key hash.
        if (!fidoUtil.getFacetIdCheckPass()) {
            boolean isFacetIdMatchingPackage = isFacetIdMatchingPackage();
            if (!isFacetIdMatchingPackage) {
                fidoResult.setErrCode(FidoErrorDefine.ErrorCode.UNTRUSTED_FACET_ID.value());
                fidoResult.setErrMessage("UNTRUSTED FACET ID");
                return fidoResult;
            }
        }

        return fidoResult;
    }

    /**
     * Unlike the other request builders, the deregistration map has no EXTDATA entry.
     */
    private Map<String, String> buildDeRegistrationRequest(Constants.OperationType operationType, String userName) {

        Gson gson = new Gson();

        RequestDeRegistrationContext requestDeRegistrationContext = new RequestDeRegistrationContext();
        requestDeRegistrationContext.setUserName(userName);
        requestDeRegistrationContext.setDeviceInfo(deviceInfo);

        requestDeRegistrationContext.setCODE(code);

        RequestDeRegistration requestDeRegistration = new RequestDeRegistration();
        requestDeRegistration.setOp(getOperationName(operationType));
        requestDeRegistration.setPreviousRequest("");
        requestDeRegistration.setContext(requestDeRegistrationContext);

        Map<String, String> map = new HashMap<String, String>();
        map.put("REQUEST", gson.toJson(requestDeRegistration));

        fidoUtil = new FidoUtil(context);
        fidoUtil.setVIDR(null);

        return map;
    }

    /**
     * Same layout as the registration request, built on RequestAuthContext and RequestAuth.
     */
    private Map<String, String> buildAuthenticationRequest(Constants.OperationType operationType, String userName, String extData) {

        Gson gson = new Gson();

        RequestAuthContext requestAuthContext = new RequestAuthContext();
        requestAuthContext.setUserName(userName);
        requestAuthContext.setDeviceInfo(deviceInfo);

        requestAuthContext.setCODE(code);

        RequestAuth requestAuth = new RequestAuth();
        requestAuth.setOp(getOperationName(operationType));
        requestAuth.setPreviousRequest("");
        requestAuth.setContext(requestAuthContext);

        Map<String, String> map = new HashMap<String, String>();
        map.put("REQUEST", gson.toJson(requestAuth));
        map.put("EXTDATA", extData);

        fidoUtil = new FidoUtil(context);
        fidoUtil.setVIDR(null);

        return map;
    }

    private Map<String, String> buildTransactionConfirmationRequest(Constants.OperationType operationType, String userName, String extData, String transactionConfirmationMsg) {

        // The raw text is kept before encoding; the TC parser returns it and the authentication
        // response signs its bytes.
        tcContent = transactionConfirmationMsg;
        String encodedTransactionConfirmationMsg = "";
        // Null or empty input sends an empty transaction. For example, "ab" is 2 bytes and encodes
        // to "YWI" once the trailing "=" is dropped.
        if (transactionConfirmationMsg != null && transactionConfirmationMsg.length() > 0) {

            encodedTransactionConfirmationMsg = Base64.encodeToString(transactionConfirmationMsg.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        }
        Gson gson = new Gson();

        RequestTCContext requestTCContext = new RequestTCContext();
        requestTCContext.setUserName(userName);
        requestTCContext.setDeviceInfo(deviceInfo);
        requestTCContext.setTransaction(encodedTransactionConfirmationMsg);

        requestTCContext.setCODE(code);

        RequestTC requestTC = new RequestTC();
        requestTC.setOp(getOperationName(operationType));
        requestTC.setPreviousRequest("");
        requestTC.setContext(requestTCContext);

        Map<String, String> map = new HashMap<String, String>();
        map.put("REQUEST", gson.toJson(requestTC));
        map.put("EXTDATA", extData);

        fidoUtil = new FidoUtil(context);
        fidoUtil.setVIDR(null);

        return map;
    }

    private FidoResult parseRegistrationResponseResult(Context context, String requestResultMsg, String authType, Constants.OperationType operationType) {

        final Gson gson = new Gson();
        ResponseResult responseResultData = gson.fromJson(requestResultMsg, ResponseResult.class);
        // The transaction serial code is read before the status check, so the reply must parse to
        // a non-null object.
        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS", responseResultData.getTransactionSerialCode());

        try {

            // On any status other than COMPLETE, the server's own status code and description
            // become the error code and message unchanged.
            if (responseResultData.getStatusCode() != Constants.ResponseStatusCode.COMPLETE.value()) {

                fidoResult.setErrCode(responseResultData.getStatusCode());
                fidoResult.setErrMessage(responseResultData.getDescription());
                return fidoResult;
            }
            // The user name comes from the static currentRequest. keyId and keyHandleHex come from
            // the registration assertion built earlier on this instance.
            String userName = currentRequest.getUsername();

            // DB에 저장하기 전에 userVerification 가져와서 저장한다.
            fidoUtil = new FidoUtil(this.context);
            // This uses this.context rather than the context argument.
            DBHelper dbHelper = new DBHelper(this.context);
            // SIGN_CERT is read from preferences; the user-verification value is looked up through
            // FidoUtil for the same user name.
            boolean successDB = dbHelper.insertFidoAuthInfo(userName, keyId, keyHandleHex, authType, fidoUtil.getSharedPreferenceData("SIGN_CERT"), fidoUtil.getUserVerification(userName));
            dbHelper.close();

            if (!successDB) {
                fidoResult.setErrCode(FidoErrorDefine.ErrorCode.DB_INSERT_ERROR.value());
                fidoResult.setErrMessage("DB_INSERT_FAIL");
            } else {

                // After a successful save, the signing certificate and private key are removed
                // from preferences and the public key from Constants is recorded.
                fidoUtil.setSharedPreferenceData("SIGN_CERT", null);
                fidoUtil.setSharedPreferenceData("SIGN_PRIVATE_KEY", null);
                fidoUtil.setSharedPreferenceData("FIDO_PUBLIC_KEY", Constants.getPublicKey());

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // 23버전 이상부터 지문 인식 추가...
                    int nAuthFlag = fidoUtil.getUserVerification(userName);
                    // Only auth flag 2 with CHECK_FINGERPRINT_CHANGED set to exactly "Y" renews
                    // the key; any other value skips this block.
                    if (nAuthFlag == 2) {
                        String existFlag = fidoUtil.getSharedPreferenceData("CHECK_FINGERPRINT_CHANGED");
                        if (existFlag != null && existFlag.equals("Y")) {
                            // 등록가능한 지문이면 저장을 한다.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHHmmss", Locale.KOREA);
                            // One Date is formatted twice, so the key name and the stored
                            // FINGERPRINT_EXTENSION always share the same suffix: "user1_"
                            // followed by twelve digits in yyMMddHHmmss order.
                            Date date = new Date();
                            String strResult = userName + "_" + simpleDateFormat.format(date);
                            boolean bCreate = fidoUtil.createKey(strResult);
                            // The old key is deleted only after the new one is created, so a
                            // failed createKey leaves the previous key and its suffix in place.
                            if (bCreate) {
                                String szExt = fidoUtil.getSharedPreferenceData("FINGERPRINT_EXTENSION");
                                if (szExt != null) {
                                    fidoUtil.deleteKey(userName + "_" + szExt);
                                }
                                fidoUtil.setSharedPreferenceData("FINGERPRINT_EXTENSION", simpleDateFormat.format(date));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, from the database, preferences or key creation, reports a
            // registration failure and replaces a DB_INSERT_ERROR set earlier.
            e.printStackTrace();
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.IS_FAILED_FIDO_REGISTRATION_ERROR.value());
            fidoResult.setErrMessage("FAILED TO FIDO REGISTRATION");
        }

        return fidoResult;
    }

    /**
     * Unlike the registration parser, this copies no auth token and skips the AAID
     * user-verification check. It instead requires a stored registration that matches the policy.
     */
    private FidoResult parseAuthenticationRequestResult(String requestResultMsg, Constants.OperationType operationType) {

        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        final Gson gson = new Gson();
        RequestResultMsg requestResultMsgData = gson.fromJson(requestResultMsg, RequestResultMsg.class);

        if (requestResultMsgData == null || requestResultMsgData.getStatusCode() != Constants.ResponseStatusCode.COMPLETE.value()) {

            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.UNKNOWN_ERROR.value());
            fidoResult.setErrMessage("UNKNOWN ERROR(" + requestResultMsg + ")");
            return fidoResult;
        }

        UafRequest[] uafRequest = gson.fromJson(requestResultMsgData.getUafRequest(), UafRequest[].class);

        if (uafRequest == null || uafRequest.length == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.IS_FAILED_FIDO_AUTHENTICATION_ERROR.value());
            fidoResult.setErrMessage("FAILED TO FIDO AUTHENTICATION");
            return fidoResult;
        }

        currentRequest = uafRequest[0];
        // On success this also stores the matched record in currentAuthInfo for the response
        // builders.
        boolean isAvailableAuthenticator = isAuthenticatorAvailable();
        if (!isAvailableAuthenticator) {

            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO_SUITABLE_AUTHENTICATOR");
            return fidoResult;
        }

        fidoUtil = new FidoUtil(context);
        if (!fidoUtil.getFacetIdCheckPass()) {
            boolean isFacetIdMatchingPackage = isFacetIdMatchingPackage();
            if (!isFacetIdMatchingPackage) {
                fidoResult.setErrCode(FidoErrorDefine.ErrorCode.UNTRUSTED_FACET_ID.value());
                fidoResult.setErrMessage("UNTRUSTED FACET ID");
                return fidoResult;
            }
        }

        return fidoResult;
    }

    /**
     * Runs the same checks as the authentication request parser, then returns the saved
     * transaction text.
     */
    private FidoResult parseTCContentRequestResult(String requestResultMsg, Constants.OperationType operationType) {

        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        final Gson gson = new Gson();
        RequestResultMsg requestResultMsgData = gson.fromJson(requestResultMsg, RequestResultMsg.class);

        if (requestResultMsgData.getStatusCode() != Constants.ResponseStatusCode.COMPLETE.value()) {

            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.UNKNOWN_ERROR.value());
            fidoResult.setErrMessage("UNKNOWN ERROR(" + requestResultMsg + ")");
            return fidoResult;
        }

        UafRequest[] uafRequest = gson.fromJson(requestResultMsgData.getUafRequest(), UafRequest[].class);

        if (uafRequest.length == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.IS_FAILED_FIDO_AUTHENTICATION_ERROR.value());
            fidoResult.setErrMessage("FAILED TO FIDO AUTHENTICATION");
            return fidoResult;
        }

        currentRequest = uafRequest[0];
        boolean isAvailableAuthenticator = isAuthenticatorAvailable();
        if (!isAvailableAuthenticator) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO_SUITABLE_AUTHENTICATOR");
            return fidoResult;
        }

        fidoUtil = new FidoUtil(context);
        if (!fidoUtil.getFacetIdCheckPass()) {
            boolean isFacetIdMatchingPackage = isFacetIdMatchingPackage();
            if (!isFacetIdMatchingPackage) {
                fidoResult.setErrCode(FidoErrorDefine.ErrorCode.UNTRUSTED_FACET_ID.value());
                fidoResult.setErrMessage("UNTRUSTED FACET ID");
                return fidoResult;
            }
        }

        // tcContent comes from buildTransactionConfirmationRequest on this instance, and is null
        // if that was not called.
        fidoResult.resultSparse.append(FidoResult.FidoResultKey.TC_CONTENT_MSG.value(), tcContent);

        return fidoResult;
    }

    private FidoResult parseAuthenticationResponseResult(Context context, String requestResultMsg, Constants.OperationType operationType) {

        final Gson gson = new Gson();

        ResponseResult responseResultData = gson.fromJson(requestResultMsg, ResponseResult.class);
        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS", responseResultData.getTransactionSerialCode());

        if (responseResultData.getStatusCode() != Constants.ResponseStatusCode.COMPLETE.value()) {
            fidoResult.setErrCode(responseResultData.getStatusCode());
            fidoResult.setErrMessage(responseResultData.getDescription());
            // The auth token already passed to the constructor is set again on the failure path.
            fidoResult.setAuthToken(responseResultData.getTransactionSerialCode());
        } else {
            // Post-processing runs only when Constants.getFidoType() returns 1; other values
            // return success with no further action.
            if (Constants.getFidoType() == 1) {
                // When signedDataP7 is absent, setSignedDataP7 is not called at all.
                if (responseResultData.getSignedDataP7() != null) {
                    fidoUtil.setSignedDataP7(responseResultData.getSignedDataP7());
                }
                // Decodes the stored key-handle hex of currentAuthInfo, then stores its VidR as
                // standard Base64 without line breaks but with padding, unlike the URL-safe forms
                // used elsewhere.
                nonTaClient = new NonTaClient(CertToolkitMgr.getInstance().getFidoInfo());
                RawKeyHandle rawKeyHandle = nonTaClient.DecRawkeyHandle(Utils.hexStringToByteArray(currentAuthInfo.getKeyHandle()));
                fidoUtil.setVIDR(Base64.encodeToString(rawKeyHandle.getVidR(), Base64.NO_WRAP));
            }
        }

        return fidoResult;
    }

    private FidoResult parseDeRegistrationResult(String requestResultMsg, String authType) {

        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        final Gson gson = new Gson();
        RequestResultMsg requestResultMsgData = gson.fromJson(requestResultMsg, RequestResultMsg.class);

        if (requestResultMsgData.getStatusCode() != Constants.ResponseStatusCode.COMPLETE.value()) {

            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.UNKNOWN_ERROR.value());
            fidoResult.setErrMessage("UNKNOWN ERROR(" + requestResultMsg + ")");
            return fidoResult;
        }

        // The auth token is set before the request-count check, so the empty-list error still
        // carries it.
        fidoResult.setAuthToken(requestResultMsgData.getTransactionSerialCode());

        new TypeToken<ArrayList<UafRequest>>() {
        }.getType();
        UafRequest[] uafRequest = gson.fromJson(requestResultMsgData.getUafRequest(), UafRequest[].class);

        if (uafRequest.length == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.UAFREQUEST_COUNT_IS_0.value());
            fidoResult.setErrMessage("UafRequest count is 0.");
            return fidoResult;
        }

        DBHelper dbHelper = new DBHelper(context);
        // Only the first request's user name is used, together with the authType argument.
        FidoAuthInfo fidoAuthInfo = dbHelper.getFidoAuthInfoByUserName(uafRequest[0].getUsername(), authType);

        // With no stored record, nothing is deleted and UNKNOWN_ERROR is returned.
        if (fidoAuthInfo == null) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.UNKNOWN_ERROR.value());
            fidoResult.setErrMessage("UNKNOWN ERROR");
            return fidoResult;
        }

        boolean successDB = dbHelper.deleteFidoAuthInfoByUserName(uafRequest[0].getUsername(), authType);

        if (successDB) {
            fidoUtil = new FidoUtil(context);

            fidoUtil.setSharedPreferenceData("FIDO_PUBLIC_KEY", null);
            // The cleanup is chosen by the stored record's numeric auth type, not by the authType
            // string: 2 clears the fingerprint counter, 4 clears the passcode counter and
            // SECURE_PASSCODE, and 8 clears the voice counter. Any other value only clears
            // FIDO_PUBLIC_KEY.
            if (fidoAuthInfo.getAuthType() == 2) {

                dbHelper.deleteFingerprintErrorCount(uafRequest[0].getUsername());
            } else if (fidoAuthInfo.getAuthType() == 4) {

                dbHelper.deletePasscodeErrorCount(uafRequest[0].getUsername());
                fidoUtil.setSharedPreferenceData("SECURE_PASSCODE", null);
            } else if (fidoAuthInfo.getAuthType() == 8) {

                dbHelper.deleteVoiceErrorCount(uafRequest[0].getUsername());
            }

        } else {

            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.DB_DELETE_ERROR.value());
            fidoResult.setErrMessage("DB_DELETE_FAIL");
            return fidoResult;
        }

        dbHelper.close();

        return fidoResult;
    }

    private boolean isAuthenticatorAvailable() {

        // A null policy or an empty accepted list means no authenticator is available.
        UafRequestPolicy policy = currentRequest.getPolicy();
        if (policy == null) {
            return false;
        }

        ArrayList<ArrayList<UafRequestPolicyAcceptedObj>> accepted = policy.getAccepted();
        if (accepted != null && accepted.size() != 0) {
            String aaid = CCFido.getInstance().getAAID();
            // Both the AAID check and the key-id check are substring tests on toString() text, so
            // they rely on the policy and accepted-list classes printing those ids.
            if (aaid != null && policy.toString().contains(aaid)) {
                DBHelper dbHelper = new DBHelper(context);
                List<FidoAuthInfo> fidoAuthInfoList = dbHelper.getFidoAuthInfoList();
                // 정책에 포함된 keyId를 가진 등록 정보를 찾는다.
                for (int i = 0; i < fidoAuthInfoList.size(); i++) {
                    FidoAuthInfo fidoAuthInfo = fidoAuthInfoList.get(i);
                    if (accepted.toString().contains(fidoAuthInfo.getKeyId())) {
                        currentAuthInfo = fidoAuthInfo;
                        return true;
                    }
                }
                dbHelper.close();
            }
        }

        return false;
    }

    private boolean isFacetIdMatchingPackage() {

        // 웹 주소가 아닌 appID는 APK 서명 해시와 같아야 한다.
        if (!currentRequest.getHeader().getAppID().contains("https://") && !currentRequest.getHeader().getAppID().contains("http://")) {

            String strAppId = buildApkKeyHash(context);

            // This is an exact string comparison with "android:apk-key-hash:" plus the Base64
            // SHA-1; a null hash never matches.
            return currentRequest.getHeader().getAppID().equals(strAppId);
        }

        return false;
    }

    private byte[] deriveKeyId(FidoClient nonTaClient, byte[] priKeyBytes, String userName, byte[] khAccessToken) {

        byte[] keyId = null;

        try {
            MessageDigest sha256Digest = MessageDigest.getInstance("SHA-256");

            // The fixed literal bytes are passed as the VID random argument; the handle mode here
            // is 1, whereas the Cert path passes 2.
            byte[] vidRandom = "vidRandom".getBytes();

            byte[] keyHandle = nonTaClient.GenRawkeyHandle(khAccessToken, priKeyBytes, userName.getBytes(), vidRandom, (short) 1);
            // keyHandleHex is updated before the digest, so a later parser saves the handle that
            // matches this key id.
            keyHandleHex = Utils.byteArrayToHex(keyHandle, keyHandle.length);
            // The key id is the 32-byte SHA-256 of the whole key handle. Any exception returns
            // null, and keyHandleHex stays as it was if the failure came before it was set.
            keyId = sha256Digest.digest(keyHandle);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return keyId;
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions such as NoSuchAlgorithmException propagate
     * without being declared.
     */
    @SneakyThrows
    private String buildRegAssertion(FinalChallenge finalChallenge, String appID, String userName, String asmToken, String packageName, String keyUserName) {
        ccFido = CCFido.getInstance();
        byte[] confInfo = ccFido.getConfInfo();
        nonTaClient = new NonTaClient(CertToolkitMgr.getInstance().getFidoInfo());

        FidoKeyData confFidoKeyData = nonTaClient.getNonTaDatConf(confInfo);
        // A new key pair is generated at index 1 on every call, even when the configuration data
        // turns out to be null.
        FidoKeyData fidoKeyData = nonTaClient.TaGenKeyPair(1);

        // Null configuration data yields a null assertion, which the response builder reports as
        // NO_SUITABLE_AUTHENTICATOR.
        if (confFidoKeyData != null) {
            byte[] pubKey = fidoKeyData.eccCert;

            FidoAssertion fidoAssertion = new FidoAssertion(context);

            // The hash is SHA-256 over the bytes of the Base64 text, not over the raw JSON.
            byte[] finalChallengeHash = MessageDigest.getInstance("SHA-256").digest(getFinalChallengeB64(finalChallenge).getBytes());

            // The token combines appID, package name, asmToken and keyUserName; its hex form is
            // kept in accessTokenHex.
            byte[] signature = TokenGenerator.generateKHAccessToken(appID, packageName, asmToken, keyUserName);
            accessTokenHex = Utils.byteArrayToHex(signature, signature.length);
            byte[] keyId = genKeyID(nonTaClient, fidoKeyData.eccKey, keyUserName, signature);
            this.keyIdBytes = keyId;
            this.keyId = Base64.encodeToString(keyId, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
            // regAssertion receives the key id bytes, the eccCert bytes of the new pair as the
            // public key, and the facet id bytes.
            byte[] assertionBytes = fidoAssertion.regAssertion(finalChallengeHash, keyId, pubKey, facetId.getBytes(), confFidoKeyData, nonTaClient, keyUserName);

            return assertionBytes == null ? null : Base64.encodeToString(assertionBytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
        }

        return null;
    }

    @SneakyThrows
    private String buildAuthAssertion(FinalChallenge finalChallenge, String appID, String asmToken, String packageName, String userName, byte[] transaction) {
        FidoAssertion fidoAssertion = new FidoAssertion(context);

        byte[] finalChallengeHash = MessageDigest.getInstance("SHA-256").digest(getFinalChallengeB64(finalChallenge).getBytes());

        byte[] signature = TokenGenerator.generateKHAccessToken(appID, packageName, asmToken, userName);
        accessTokenHex = Utils.byteArrayToHex(signature, signature.length);
        nonTaClient = new NonTaClient(CertToolkitMgr.getInstance().getFidoInfo());
        this.outSignature = new OutSignature();
        // The key id is decoded from the unpadded URL-safe Base64 stored at registration; the key
        // handle comes from the stored hex.
        byte[] assertionBytes = fidoAssertion.authAssertion(finalChallengeHash, Base64.decode(currentAuthInfo.getKeyId().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE),
                transaction, facetId.getBytes(), nonTaClient,
                Utils.hexStringToByteArray(currentAuthInfo.getKeyHandle()), userName, this.outSignature);

        return assertionBytes == null ? null : Base64.encodeToString(assertionBytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /**
     * 사용자의 인증서 정보를 생성해 반환
     */
    private CertInfo getUserCertificateInfo(String userName, String authType) {

        //get access to database
        DBHelper dbHelper = new DBHelper(context);
        CertInfo userCert = null;
        try {
            String dbUserCert = dbHelper.getUserCertificate(userName, authType);
            if (dbUserCert != null) {

                // The stored hex certificate is converted to binary and wrapped in a Cert with 3
                // and three null arguments.
                Cert cert = new Cert(3, CertToolkitMgr.getInstance().utilHexStringToBin(dbUserCert), null, null, null);

                userCert = new CertInfo(cert.getVersion(), cert.getSerial(),
                        cert.getSignatureAlgorithm(), cert.getIssuerDN(), cert.getCertValidityNotBefore(),
                        cert.getCertValidityNotAfter(), cert.getSubjectDN(),
                        cert.getPublicKeyAlgorithm(), cert.getPublicKeyInfo(),
                        cert.getSubjectAltName(), cert.getAuthorityKeyIdentifier(),
                        cert.getAuthorityKeyIdentifierInfo(), cert.getKeyUsage(),
                        cert.getCertPolicy(), cert.getCertCPS(),
                        cert.getCertUserNotice(), getSignAlgorithmName(cert.getSignAlgType()));
            }

        } catch (USToolkitException e) {
            // A toolkit exception yields null. The database is closed in the finally block on both
            // paths.
            e.printStackTrace();
        } finally {
            dbHelper.close();
        }

        return userCert;
    }

    /**
     * Maps toolkit signature codes to their names; for example, 1113 gives
     * "USC_ALG_SIGN_SHA256WithRSA_PKCS". Any unlisted code returns null.
     */
    private String getSignAlgorithmName(int nSignAlg) {
        String szRtn = null;
        switch (nSignAlg) {
            case 1100:
                szRtn = "USC_ALG_SIGN_CERTSIGN";
                break;
            case 1111:
                szRtn = "USC_ALG_SIGN_MD5WithRSA_PKCS";
                break;
            case 1112:
                szRtn = "USC_ALG_SIGN_SHA1WithRSA_PKCS";
                break;
            case 1113:
                szRtn = "USC_ALG_SIGN_SHA256WithRSA_PKCS";
                break;
            case 1114:
                szRtn = "USC_ALG_SIGN_SHA384WithRSA_PKCS";
                break;
            case 1115:
                szRtn = "USC_ALG_SIGN_SHA512WithRSA_PKCS";
                break;
            case 1121:
                szRtn = "USC_ALG_SIGN_MD5WithRSA_PSS";
                break;
            case 1122:
                szRtn = "USC_ALG_SIGN_SHA1WithRSA_PSS";
                break;
            case 1123:
                szRtn = "USC_ALG_SIGN_SHA256WithRSA_PSS";
                break;
            case 1124:
                szRtn = "USC_ALG_SIGN_SHA384WithRSA_PSS";
                break;
            case 1125:
                szRtn = "USC_ALG_SIGN_SHA512WithRSA_PSS";
                break;
        }
        return szRtn;
    }

    private List<Cert> loadUserCertificateList(String userName, String authType) {

        // The list holds zero or one certificate; it is empty when none is stored or when parsing
        // fails.
        List<Cert> certList = new ArrayList<>();
        //get access to database
        DBHelper dbHelper = new DBHelper(context);

        try {
            String dbUserCert = dbHelper.getUserCertificate(userName, authType);
            if (dbUserCert != null) {
                Cert cert = new Cert(3, CertToolkitMgr.getInstance().utilHexStringToBin(dbUserCert), null, null, null);
                certList.add(cert);
            }
        } catch (USToolkitException e) {
            e.printStackTrace();
        } finally {
            dbHelper.close();
        }

        return certList;
    }

    private byte[] deriveKeyIdCert(FidoClient nonTaClient, byte[] priKeyBytes, String userName, byte[] khAccessToken) {

        byte[] keyId = null;

        try {
            MessageDigest sha256Digest = MessageDigest.getInstance("SHA-256");

            androidustk mustk = new androidustk();

            // The toolkit is initialized with Constants.getFidoUnisignKey() on every call.
            mustk.init(Constants.getFidoUnisignKey());

            // The same fixed vendor byte string is used for the VID random and to decrypt the
            // private key.
            byte[] signVid = mustk.CERT_GetVIDRandomWithPrikey("examplevendor".getBytes(), priKeyBytes);

            // This needs fidoUtil from an earlier step on this instance, otherwise the catch below
            // returns null.
            byte[] key = fidoUtil.decryptPriKey(priKeyBytes, "examplevendor".getBytes());

            // Handle mode 2 marks the certificate path; mode 1 is used by deriveKeyId.
            byte[] keyHandle = nonTaClient.GenRawkeyHandle(khAccessToken, key, userName.getBytes(), signVid, (short) 2);
            keyHandleHex = Utils.byteArrayToHex(keyHandle, keyHandle.length);
            keyId = sha256Digest.digest(keyHandle);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return keyId;
    }

    @SneakyThrows
    private String buildAuthAssertionCert(FinalChallenge finalChallenge, String appID, String asmToken, String packageName, String userName, byte[] transaction) {
        FidoAssertion fidoAssertion = new FidoAssertion(context);

        byte[] finalChallengeHash = MessageDigest.getInstance("SHA-256").digest(getFinalChallengeB64(finalChallenge).getBytes());

        byte[] signature = TokenGenerator.generateKHAccessToken(appID, packageName, asmToken, userName);
        accessTokenHex = Utils.byteArrayToHex(signature, signature.length);
        nonTaClient = new NonTaClient(CertToolkitMgr.getInstance().getFidoInfo());
        this.outSignature = new OutSignature();
        // Calling setKFIDO before authAssertion is the only difference from buildAuthAssertion.
        fidoAssertion.setKFIDO();
        byte[] assertionBytes = fidoAssertion.authAssertion(finalChallengeHash, Base64.decode(currentAuthInfo.getKeyId().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE),
                transaction, facetId.getBytes(), nonTaClient,
                Utils.hexStringToByteArray(currentAuthInfo.getKeyHandle()), userName, this.outSignature);

        return assertionBytes == null ? null : Base64.encodeToString(assertionBytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    private FidoResult buildAuthenticationResponseCert() {

        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        // All four response builders use the same four fixed channel-binding strings.
        ChannelBindings channelBinding = new ChannelBindings("cid_pubkey", "serverEndPoint", "tlsServerCertificate", "tlsUnique");

        String appID = currentRequest.getHeader().getAppID();
        String challenge = currentRequest.getChallenge();
        String userName = currentRequest.getUsername();

        String asmToken = TokenGenerator.generateASMToken(context);
        String apkKeyHash = buildApkKeyHash(context);
        String packageName = context.getPackageName();

        FinalChallenge finalChallenge = new FinalChallenge(appID, challenge, apkKeyHash, channelBinding);

        String assertion = null;

        // While tcContent is non-null, its bytes are signed as the transaction; otherwise null is
        // passed.
        if (this.tcContent != null) {
            assertion = genAuthAssertionCert(finalChallenge, appID, asmToken, packageName, userName, this.tcContent.getBytes());
        } else {
            assertion = genAuthAssertionCert(finalChallenge, appID, asmToken, packageName, userName, null);
        }


        // In the Cert variants these checks run after the assertion is built, so key work still
        // happens when appID or challenge is empty. All three failures share
        // NO_SUITABLE_AUTHENTICATOR.
        if (appID == null || appID.length() == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO_SUITABLE_AUTHENTICATOR");
            return fidoResult;
        }

        if (challenge == null || challenge.length() == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO_SUITABLE_AUTHENTICATOR");
            return fidoResult;
        }

        if (assertion == null || assertion.length() == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO_SUITABLE_AUTHENTICATOR");
            return fidoResult;
        }

        // The third ResponseContext argument is always null.
        ResponseContext responseContext = new ResponseContext(asmToken, userName, null, this.code);
        Assertion assertionObj = new Assertion("UAFV1TLV", assertion);
        List<Assertion> assertionObjList = new ArrayList<>();
        assertionObjList.add(assertionObj);

        // Recomputing from the same FinalChallenge gives the exact string that was hashed into the
        // assertion.
        String finalChallengeB64 = getFinalChallengeB64(finalChallenge);

        UafRequestHeader uafRequestHeader = new UafRequestHeader(currentRequest.getHeader().getOp(), currentRequest.getHeader().getUpv(), currentRequest.getHeader().getAppID());
        UafProtocolMessages uafProtocolMessages = new UafProtocolMessages(assertionObjList, finalChallengeB64, uafRequestHeader);
        List<UafProtocolMessages> uafProtocolMessagesList = new ArrayList<>();
        uafProtocolMessagesList.add(uafProtocolMessages);

        final Gson gson = new Gson();
        // The message list is serialized to a JSON string, embedded in OperationResult, then
        // serialized again, so RESPONSE contains it as an escaped string.
        OperationResult operationResult = new OperationResult(responseContext, gson.toJson(uafProtocolMessagesList));
        Map<String, String> map = new HashMap<String, String>();
        map.put("RESPONSE", gson.toJson(operationResult));

        // Authentication responses are stored under REG_RESPONSE_MSG too, so callers read every
        // response under that key.
        fidoResult.resultSparse.append(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value(), map);

        return fidoResult;
    }

    private FidoResult buildAuthenticationResponse() {

        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        ChannelBindings channelBinding = new ChannelBindings("cid_pubkey", "serverEndPoint", "tlsServerCertificate", "tlsUnique");

        String appID = currentRequest.getHeader().getAppID();
        String challenge = currentRequest.getChallenge();
        String userName = currentRequest.getUsername();

        String asmToken = TokenGenerator.generateASMToken(context);
        String apkKeyHash = buildApkKeyHash(context);
        String packageName = context.getPackageName();

        // Unlike the Cert variant, appID and challenge are validated before any assertion work is
        // done.
        if (appID == null || appID.length() == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO_SUITABLE_AUTHENTICATOR");
            return fidoResult;
        }

        if (challenge == null || challenge.length() == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO_SUITABLE_AUTHENTICATOR");
            return fidoResult;
        }


        FinalChallenge finalChallenge = new FinalChallenge(appID, challenge, apkKeyHash, channelBinding);

        String assertion = null;
        if (this.tcContent != null) {
            assertion = buildAuthAssertionForRequest(finalChallenge, appID, asmToken, packageName, userName, this.tcContent.getBytes());
        } else {
            assertion = buildAuthAssertionForRequest(finalChallenge, appID, asmToken, packageName, userName, (byte[]) null);
        }


        if (assertion == null || assertion.length() == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO_SUITABLE_AUTHENTICATOR");
            return fidoResult;
        }


        ResponseContext responseContext = new ResponseContext(asmToken, userName, null, this.code);
        Assertion assertionObj = new Assertion("UAFV1TLV", assertion);
        List<Assertion> assertionObjList = new ArrayList<>();
        assertionObjList.add(assertionObj);

        String finalChallengeB64 = getFinalChallengeB64(finalChallenge);

        UafRequestHeader uafRequestHeader = new UafRequestHeader(currentRequest.getHeader().getOp(), currentRequest.getHeader().getUpv(), currentRequest.getHeader().getAppID());
        UafProtocolMessages uafProtocolMessages = new UafProtocolMessages(assertionObjList, finalChallengeB64, uafRequestHeader);
        List<UafProtocolMessages> uafProtocolMessagesList = new ArrayList<>();
        uafProtocolMessagesList.add(uafProtocolMessages);

        final Gson gson = new Gson();
        OperationResult operationResult = new OperationResult(responseContext, gson.toJson(uafProtocolMessagesList));
        Map<String, String> map = new HashMap<String, String>();
        map.put("RESPONSE", gson.toJson(operationResult));

        fidoResult.resultSparse.append(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value(), map);

        return fidoResult;
    }

    private FidoResult buildRegistrationResponseCert() {

        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        ChannelBindings channelBinding = new ChannelBindings("cid_pubkey", "serverEndPoint", "tlsServerCertificate", "tlsUnique");

        String appID = currentRequest.getHeader().getAppID();
        String challenge = currentRequest.getChallenge();
        String userName = currentRequest.getUsername();

        String asmToken = TokenGenerator.generateASMToken(context);
        String apkKeyHash = buildApkKeyHash(context);
        String packageName = context.getPackageName();

        FinalChallenge finalChallenge = new FinalChallenge(appID, challenge, apkKeyHash, channelBinding);

        // userName is passed both as userName and as keyUserName.
        String assertion = buildRegAssertionCert(finalChallenge, appID, userName, asmToken, packageName, userName);

        if (appID == null || appID.length() == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO_SUITABLE_AUTHENTICATOR");
            return fidoResult;
        }

        if (challenge == null || challenge.length() == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO_SUITABLE_AUTHENTICATOR");
            return fidoResult;
        }

        if (assertion == null || assertion.length() == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO_SUITABLE_AUTHENTICATOR");
            return fidoResult;
        }

        ResponseContext responseContext = new ResponseContext(asmToken, userName, null, this.code);
        Assertion assertionObj = new Assertion("UAFV1TLV", assertion);
        List<Assertion> assertionObjList = new ArrayList<>();
        assertionObjList.add(assertionObj);

        String finalChallengeB64 = getFinalChallengeB64(finalChallenge);

        UafRequestHeader uafRequestHeader = new UafRequestHeader(currentRequest.getHeader().getOp(), currentRequest.getHeader().getUpv(), currentRequest.getHeader().getAppID());
        UafProtocolMessages uafProtocolMessages = new UafProtocolMessages(assertionObjList, finalChallengeB64, uafRequestHeader);
        List<UafProtocolMessages> uafProtocolMessagesList = new ArrayList<>();
        uafProtocolMessagesList.add(uafProtocolMessages);

        final Gson gson = new Gson();
        OperationResult operationResult = new OperationResult(responseContext, gson.toJson(uafProtocolMessagesList));
        Map<String, String> map = new HashMap<String, String>();
        map.put("RESPONSE", gson.toJson(operationResult));

        fidoResult.resultSparse.append(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value(), map);

        return fidoResult;
    }

    private String buildAuthAssertionForRequest(FinalChallenge finalChallenge, String appID, String asmToken, String packageName, String userName, byte[] transaction) {

        return buildAuthAssertion(finalChallenge, appID, asmToken, packageName, userName, transaction);
    }

    @SneakyThrows
    private String buildRegAssertionCert(FinalChallenge finalChallenge, String appID, String userName, String asmToken, String packageName, String keyUserName) {

        ccFido = CCFido.getInstance();
        byte[] confInfo = ccFido.getConfInfo();
        nonTaClient = new NonTaClient(CertToolkitMgr.getInstance().getFidoInfo());

        FidoKeyData confFidoKeyData = nonTaClient.getNonTaDatConf(confInfo);

        byte[] signPrivateKey = null;
        byte[] pubKey = null;
        try {
            // Both values are hex strings in preferences left by an earlier certificate step. On a
            // toolkit exception signPrivateKey and pubKey stay null, and assertion building
            // continues anyway.
            byte[] signCert = CertToolkitMgr.getInstance().utilHexStringToBin(fidoUtil.getSharedPreferenceData("SIGN_CERT"));
            signPrivateKey = CertToolkitMgr.getInstance().utilHexStringToBin(fidoUtil.getSharedPreferenceData("SIGN_PRIVATE_KEY"));
            // The public key is taken from the signing certificate, whereas the non-Cert path uses
            // eccCert from a newly generated pair.
            pubKey = CertToolkitMgr.getInstance().certGetPublicKey(signCert);
        } catch (USToolkitException e) {
            e.printStackTrace();
        }

        if (confFidoKeyData != null) {

            byte[] finalChallengeHash = MessageDigest.getInstance("SHA-256").digest(getFinalChallengeB64(finalChallenge).getBytes());

            byte[] signature = TokenGenerator.generateKHAccessToken(appID, packageName, asmToken, keyUserName);
            accessTokenHex = Utils.byteArrayToHex(signature, signature.length);
            // deriveKeyIdCert decrypts signPrivateKey itself before building the key handle.
            byte[] keyId = genKeyIDCert(nonTaClient, signPrivateKey, keyUserName, signature);
            this.keyIdBytes = keyId;
            this.keyId = Base64.encodeToString(keyId, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
            FidoAssertion fidoAssertion = new FidoAssertion(context);
            fidoAssertion.setKFIDO();
            byte[] assertionBytes = fidoAssertion.regAssertion(finalChallengeHash, keyId, pubKey, facetId.getBytes(), confFidoKeyData, nonTaClient, keyUserName);

            return assertionBytes == null ? null : Base64.encodeToString(assertionBytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
        }

        return null;
    }

    /**
     * Writes the int into exactly 4 bytes in the given order. For example, 0x01020304 becomes 01
     * 02 03 04 big-endian and 04 03 02 01 little-endian.
     */
    public static byte[] intToByteArray(int value, ByteOrder byteOrder) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(byteOrder);
        buffer.putInt(value);
        byte[] returnValue = buffer.array();
        return returnValue;
    }

    private FidoResult buildRegistrationResponse() {

        FidoResult fidoResult = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(), "SUCCESS");

        ChannelBindings channelBinding = new ChannelBindings("cid_pubkey", "serverEndPoint", "tlsServerCertificate", "tlsUnique");

        String appID = currentRequest.getHeader().getAppID();
        String challenge = currentRequest.getChallenge();
        String userName = currentRequest.getUsername();

        String asmToken = TokenGenerator.generateASMToken(context);
        String apkKeyHash = buildApkKeyHash(context);
        String packageName = context.getPackageName();

        FinalChallenge finalChallenge = new FinalChallenge(appID, challenge, apkKeyHash, channelBinding);

        // Registration assertions are always built before the appID and challenge checks below.
        String assertion = buildRegAssertion(finalChallenge, appID, userName, asmToken, packageName, userName);

        if (appID == null || appID.length() == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO_SUITABLE_AUTHENTICATOR");
            return fidoResult;
        }

        if (challenge == null || challenge.length() == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO_SUITABLE_AUTHENTICATOR");
            return fidoResult;
        }

        if (assertion == null || assertion.length() == 0) {
            fidoResult.setErrCode(FidoErrorDefine.ErrorCode.NO_SUITABLE_AUTHENTICATOR.value());
            fidoResult.setErrMessage("NO_SUITABLE_AUTHENTICATOR");
            return fidoResult;
        }

        ResponseContext responseContext = new ResponseContext(asmToken, userName, null, this.code);
        Assertion assertionObj = new Assertion("UAFV1TLV", assertion);
        List<Assertion> assertionObjList = new ArrayList<>();
        assertionObjList.add(assertionObj);

        String finalChallengeB64 = getFinalChallengeB64(finalChallenge);

        UafRequestHeader uafRequestHeader = new UafRequestHeader(currentRequest.getHeader().getOp(), currentRequest.getHeader().getUpv(), currentRequest.getHeader().getAppID());
        UafProtocolMessages uafProtocolMessages = new UafProtocolMessages(assertionObjList, finalChallengeB64, uafRequestHeader);
        List<UafProtocolMessages> uafProtocolMessagesList = new ArrayList<>();
        uafProtocolMessagesList.add(uafProtocolMessages);

        final Gson gson = new Gson();
        OperationResult operationResult = new OperationResult(responseContext, gson.toJson(uafProtocolMessagesList));
        Map<String, String> map = new HashMap<String, String>();
        map.put("RESPONSE", gson.toJson(operationResult));

        fidoResult.resultSparse.append(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value(), map);

        return fidoResult;
    }

    /**
     * Produces two lowercase hex digits per byte; masking with 0xff keeps each value in 0..255.
     * For example, {0x0A, (byte) 0xFF} gives "0aff".
     */
    public static String bytArrayToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes)
            sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    private String buildApkKeyHash(Context context) {
        String encodedSHA = null;
        PackageInfo info = null;
        try {
            // From API 28 the signer comes from signingInfo; below that, from the signatures
            // array.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            } else {
                info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String packageName = context.getPackageName();
        if (packageName != null && packageName.length() > 0 && info != null) {
            try {
                byte[] signerSig = null;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    // Only the first signer is hashed.
                    signerSig = info.signingInfo.getApkContentsSigners()[0].toByteArray();
                } else {
                    signerSig = info.signatures[0].toByteArray();
                }

                ByteArrayInputStream bais = new ByteArrayInputStream(signerSig);
                CertificateFactory certFactory = CertificateFactory.getInstance("X509");
                Certificate cert = certFactory.generateCertificate(bais);
                byte[] encoded = cert.getEncoded();
                // SHA-1 of the encoded certificate is 20 bytes, which is 27 Base64 characters
                // without padding.
                MessageDigest md = MessageDigest.getInstance("SHA1");
                byte[] sha1 = md.digest(encoded);
                encodedSHA = "android:apk-key-hash:" + Base64.encodeToString(sha1, Base64.NO_PADDING | Base64.NO_WRAP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returns null when package info is missing or any parsing or hashing step throws.
        return encodedSHA;
    }

}

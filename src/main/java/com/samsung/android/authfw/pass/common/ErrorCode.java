package com.samsung.android.authfw.pass.common;

import android.util.SparseArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Result codes and their text messages. Codes from different groups share one number space; the
 * Generic and Core groups both use 0 and 0xFF.
 */
public class ErrorCode {
    private static SparseArray<String> sErrorCode = new SparseArray<>();

    @Retention(RetentionPolicy.SOURCE)
    public @interface CoreErrorCode {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthErrorCode {}

    /**
     * A code counts as known only if it has a non-empty message. A null argument is unboxed by
     * SparseArray.get and throws, which is why stringValueOf checks for null first.
     */
    public static boolean contains(Integer responseCode) {
        return sErrorCode.get(responseCode) != null && sErrorCode.get(responseCode).length() > 0;
    }

    /**
     * Unknown or null codes give an empty string, never null.
     */
    public static String stringValueOf(Integer responseCode) {
        return responseCode == null || !contains(responseCode) ? "" : sErrorCode.get(responseCode);
    }

    /*
     * Generic Error Code
     */
    public static final int NO_ERROR = 0;
    public static final int PERMISSION_DENIED = 1;
    /**
     * Equal to CORE_UNKNOWN_ERROR, so one message serves both.
     */
    public static final int UNKNOWN_ERROR = 0xFF;
    public static final int NETWORK_STATUS_ERROR = 0x10;
    public static final int INTERNAL_SERVER_ERROR = 0x11;
    public static final int SA_ACCOUNT_EXPIRED = 0x12;
    public static final int USER_NOT_FOUND = 0x13;
    public static final int DEVICE_NOT_FOUND = 0x14;
    public static final int COMPLETE_FW_UPDATE = 0x15;
    public static final int NEED_UNLOCK = 0x16;
    public static final int FW_UPDATE_CANCELED = 0x17;
    public static final int NOT_MATCHED_USER_BIOMETRICS = 0x20;
    public static final int NOT_FOUND_USER_BIOMETRICS = 0x21;
    public static final int REMOVE_ALL_REGISTERED_BIOMETRICS = 0x22;

    /*
     * Core Error Code
     */
    public static final int CORE_NO_ERROR = 0;
    /**
     * Same numeric value as UNKNOWN_ERROR; the two cannot be told apart by value.
     */
    public static final int CORE_UNKNOWN_ERROR = 0xFF;
    public static final int CORE_VERSION_UP_TO_DATE = 0x201;
    public static final int CORE_USER_CANCELLED = 0x202;
    public static final int CORE_TIMEOUT = 0x203;
    public static final int CORE_UPDATE_NEED_MONITOR = 0x204;
    public static final int CORE_UPDATE_NEEDED = 0x205;
    public static final int CORE_UPDATE_WORKING = 0x206;

    /*
     * Transaction Error Code
     */
    public static final int TX_NOT_FOUND = 0x100;
    public static final int TX_TERMINATED = 0x101;
    public static final int TX_EXPIRED = 0x102;
    public static final int TX_INVALID_CONTEXT = 0x103;
    public static final int TX_CONTEXT_PREVIOUSLY_DONE = 0x104;

    /**
     * <b>S-Pass </b> related error codes
     */
    public static final int CMP_OPERATION_ERROR = 0x40;
    /**
     * <b>S-Pass </b> related error codes
     */
    public static final int CERTIFICATE_ERROR = 0x41;
    /**
     * <b>S-Pass </b> related error codes
     */
    public static final int VERIFY_FAIL = 0x42;
    /**
     * <b>S-Pass </b> related error codes
     */
    public static final int REVOKED_CERTIFICATE = 0x43;
    /**
     * <b>S-Pass </b> related error codes
     */
    public static final int UNKNOWN_CERTIFICATE = 0x44;
    /**
     * <b>S-Pass </b> related error codes
     */
    public static final int NOT_SUPPORTED_CA = 0x45;
    /**
     * <b>S-Pass </b> related error codes
     */
    public static final int NOT_SUPPORTED_OPERATION = 0x46;
    /**
     * <b>S-Pass </b> related error codes
     */
    public static final int UVI_MISMATCH = 0x47;
    /**
     * <b>S-Pass </b> related error codes
     */
    public static final int VERIFICATION_METHOD_MISMATCH = 0x48;
    /**
     * <b>S-Pass </b> related error codes
     */
    public static final int MAGIC_CODE_MISMATCH = 0x49;
    /**
     * <b>Passport </b> related error code.
     * It occurs when RSA decryption using a wrong 'sessionKeyEnc' fails.
     */
    public static final int SSI_RSA_DECRYPTION_FAILED = 0x50;
    /**
     * <b>Passport </b> related error code.
     * It occurs when the user CI does not exist in the Pass server.
     */
    public static final int SSI_USER_CI_NOT_AVAILABLE = 0x51;
    /**
     * The DSV codes 0x60 to 0x63 and S-Pen 0x64 have messages below.
     */
    public static final int DSV_CANCELED = 0x60;
    public static final int DSV_DATA_NULL = 0x61;
    public static final int DSV_INITIALIZATION_FAIL = 0x62;
    public static final int NEED_DSV_INITIALIZATION = 0x63;
    /**
     * 0x30 to 0x32 sit between the biometric and S-Pass ranges in the message table.
     */
    public static final int BIND_NOT_FOUND = 0x30;
    public static final int BIND_NOT_SUPPORTED_AUTHNR_TYPE = 0x31;
    public static final int AUTHENTICATION_CANCELED = 0x32;
    public static final int DEVICE_DOES_NOT_SUPPORT_S_PEN = 0x64;
    /**
     * 0xA0, 0xA1, the TID codes 0x70 to 0x76 and 0x90 have no entry in the message table, so
     * contains returns false and stringValueOf returns "" for them.
     */
    public static final int PIN_MISMATCHED = 0xA0;
    public static final int HASHED_PASSWORD_NULL = 0xA1;
    /**
     * <b>TID </b> related error code.
     * Personal information not found
     */
    public static final int TID_PI_NOT_FOUND = 0x70;
    /**
     * <b>TID </b> related error code.
     * TID token not found
     */
    public static final int TID_TOKEN_NOT_FOUND = 0x71;
    /**
     * <b>TID </b> related error code.
     * TID invalid token
     */
    public static final int TID_INVALID_TOKEN = 0x72;
    /**
     * <b>TID </b> related error code.
     * TID call back server error
     */
    public static final int TID_CALLBACK_SERVER_ERROR = 0x73;
    /**
     * <b>TID </b> related error code.
     * Invalid service provider certificate
     */
    public static final int TID_INVALID_SERVICE_PROVIDER_CERT = 0x74;
    /**
     * <b>TID </b> related error code.
     * TID expired
     */
    public static final int TID_EXPIRED = 0x75;
    /**
     * <b>TID </b> related error code.
     * Cannot found document information in document information list
     */
    public static final int TID_DOC_INFO_NOT_FOUND = 0x76;
    /**
     * <b>IDV </b> related error code.
     * IDV request to the Pass app
     */
    public static final int IDV_REQUEST_TO_PASSAPP = 0x90;

    static {
        // Keys here repeat the constants as literals, so changing a constant's value does not move
        // its message.
        sErrorCode.put(0x0, "Operation success!");
        sErrorCode.put(0x1, "Not Permitted application");
        sErrorCode.put(0xFF, "Unknown Error Occurred!");

        sErrorCode.put(0x10, "Network state is abnormal! check network state!");
        sErrorCode.put(0x11, "Internal server Error. wait some times!");
        sErrorCode.put(0x12, "Samsung Account Expired! You can refresh samsung account using API - confirmSamsungAccount()");
        sErrorCode.put(0x13, "User not exist in Pass Server!");
        sErrorCode.put(0x14, "Device not exist in Pass Server!");
        sErrorCode.put(0x15, "Complete samsung pass fw update");
        sErrorCode.put(0x16, "Device is locked in Pass Server!");
        sErrorCode.put(0x17, "Update is canceled");


        sErrorCode.put(0x20, "Not matched with user biometric in server");
        sErrorCode.put(0x21, "Not registered user biometric in server");
        sErrorCode.put(0x22, "All registered biometrics in server is removed");

        sErrorCode.put(0x30, "Not found user registration data");
        sErrorCode.put(0x31, "Not supported authenticator type");
        sErrorCode.put(0x32, "User canceled authentication operation");
        // For the S-Pass codes the message is just the constant's name.
        sErrorCode.put(0x40, "CMP_OPERATION_ERROR");
        sErrorCode.put(0x41, "CERTIFICATE_ERROR");
        sErrorCode.put(0x42, "VERIFY_FAIL");
        sErrorCode.put(0x43, "REVOKED_CERTIFICATE");
        sErrorCode.put(0x44, "UNKNOWN_CERTIFICATE");
        sErrorCode.put(0x45, "NOT_SUPPORTED_CA");
        sErrorCode.put(0x46, "NOT_SUPPORTED_OPERATION");
        sErrorCode.put(0x47, "UVI_MISMATCH");
        sErrorCode.put(0x48, "VERIFICATION_METHOD_MISMATCH");
        sErrorCode.put(0x49, "MAGIC_CODE_MISMATCH");

        sErrorCode.put(0x50, "Wrong ‘sessionKeyEnc’ was used in RSA decryption");
        sErrorCode.put(0x51, "CI is not exist in Samsung Pass Server");

        sErrorCode.put(0x60, "DSV was canceled by user");
        sErrorCode.put(0x61, "DSV data is NULL");
        sErrorCode.put(0x62, "Need Auth operation before DSV initialization");
        sErrorCode.put(0x63, "Need DSV initialization");
        sErrorCode.put(0x64, "Device does not support S-Pen");

        sErrorCode.put(0x100, "Transaction not found");
        sErrorCode.put(0x101, "Transaction terminated");
        sErrorCode.put(0x102, "Transaction expired");
        sErrorCode.put(0x103, "Transaction sequence is invalid");
        sErrorCode.put(0x104, "Transaction is completed already");
        sErrorCode.put(0x201, "The version is up to date");
        sErrorCode.put(0x202, "User cancelled");
        sErrorCode.put(0x203, "Operation timeout");
        sErrorCode.put(0x204, "The update needs to be monitored");
        sErrorCode.put(0x205, "Need to package update");
        sErrorCode.put(0x206, "Updating..");
    }
}

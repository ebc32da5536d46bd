/*
 * Gathers the string keys, bit flags, status codes and operation codes used across the FIDO code.
 * It also keeps a small store of process-wide values in static fields with static getters and
 * setters: FIDO type, user name, facet-ID check result, VIDR, signed data, public key, library
 * type and unisign key. Nothing guards these fields, so the last caller to set one wins, and every
 * later reader sees that value until it is set again.
 */
package com.fendetra.fidota.common;

import android.os.Environment;

public class Constants {
    public static final boolean IS_REAL_MODE = true;

    public static final String TA_INFO       = "TaInfo";
    public static final String REQUEST       = "REQUEST";
    public static final String RESPONSE      = "RESPONSE";
    public static final String SUCCESS       = "SUCCESS";
    public static final String FAIL          = "FAIL";

    public static final String LICENSE       = "License";
    public static final String TYPE_INFO     = "TypeInfo";
    public static final String REG           = "Reg";
    public static final String AUTH          = "Auth";
    public static final String BIO_TYPE      = "BIOType";
    public static final String COMPANY_CODE  = "CompanyCode"; // 회사코드
    public static final String EXTDATA       = "EXTDATA";
    public static final String RESULT        = "Result";
    public static final String LOWER_REQUEST_CODE   = "requestCode";
    public static final String LOWER_LICENSE        = "license";
    public static final String DEREG                = "Dereg";
    public static final String INIT_REG             = "InitReg";
    public static final String DIRECT_DEREG         = "DirectDereg";

    /* MARK :- FIDO Type */
    public static final int PURE_FIDO       = 0x0000;
    public static final int K_FIDO          = 0x0001;

    /* MARK :- User Verify */
    public static final int USER_VERIFY_PRESENCE    = 0x0001;
    public static final int USER_VERIFY_FINGERPRINT = 0x0002;
    public static final int USER_VERIFY_PASSCODE    = 0x0004;
    public static final int USER_VERIFY_VOICEPRINT  = 0x0008;
    public static final int USER_VERIFY_FACEPRINT   = 0x0010;
    public static final int USER_VERIFY_LOCATION    = 0x0020;
    public static final int USER_VERIFY_EYEPRINT    = 0x0040;
    public static final int USER_VERIFY_PATTERN     = 0x0080;
    public static final int USER_VERIFY_HANDPRINT   = 0x0100;
    public static final int USER_VERIFY_NONE        = 0x0200;
    public static final int USER_VERIFY_ALL         = 0x0400;

    /**
     * Pairs each server response status with its numeric code; the codes are not consecutive, so a
     * constant's ordinal and its code differ.
     */
    public enum ResponseStatusCode {
        NONE(-1),           /**< Dummy status code */
        COMPLETE(0x04B0),
        MESSAGE_ACCEPTED(0x04B2),
        SERVER_NOT_UNDERSTAND_MESSAGE(0x0578),

        UNAUTHORIZED(0x0579),
        FORBIDDEN(0x057B),
        NOT_FOUND(0x057C),
        REQUEST_TIMEOUT(0x0580),
        UNKNOWN_AAID(0x05C8),
        UNKNOWN_KEYID(0x05C9),
        CHANNEL_BINDING_REFUSED(0x05D2),
        REQUEST_INVALID(0x05D3),
        UNACCEPTABLE_AUTHENTICATOR(0x05D4),
        REVOKED_AUTHENTICATOR(0x05D5),
        UNACCEPTABLE_KEY(0x05D6),
        UNACCEPTABLE_ALGORITHM(0x05D7),
        UNACCEPTABLE_ATTESTATION(0x05D8),
        UNACCEPTABLE_CLIENT_CAPABILITIES(0x05D9),
        UNACCEPTABLE_COUNTENT(0x05DA),
        INTERNAL_SERVER_ERROR(0x05DC);

        final int code;
        ResponseStatusCode(int code) {
            this.code = code;
        }
        public int value() { return this.code; }

        private static ResponseStatusCode [] valuesCache = null;
        /**
         * Looks up by declaration position, not by status code: index 1 gives COMPLETE (code
         * 0x04B0), and an index outside 0 to 19 throws ArrayIndexOutOfBoundsException.
         */
        public static ResponseStatusCode getDataFromOrdinal(int index) {
            // values() returns a new array on each call, so the array is built once on the first
            // lookup and reused after that.
            if (valuesCache == null) {
                valuesCache = values();
            }
            return valuesCache[index];
        }
    }

    /**
     * Operation codes are sparse, like the status codes, running from 0x01 for registration to
     * 0x64 for deregistration.
     */
    public enum OperationType {
        REQ_REGISTRATION                        (0x01),
        REQ_REGISTRATION_USE_INDEX              (0x0B),
        REQ_REGISTRATION_USE_CERT               (0x0C),
        REQ_REGISTRATION_STATE                  (0x0D),
        REQ_INIT_REGISTRATION                   (0x0E),
        REQ_AUTHENTICATION                      (0x14),
        REQ_TRANSACTION_CONFIRMATION            (0x1E),
        REQ_TRANSACTION_CONFIRMATION_SHOW_CONTENTS (0x1F),
        REQ_DEREGISTRATION                      (0x64);

        public final int value;
        OperationType(int value) {
            this.value = value;
        }
        public int value() { return this.value; }

        private static OperationType [] valuesCache = null;
        /**
         * Uses the same position-based lookup: indexes 0 to 8 map to REQ_REGISTRATION through
         * REQ_DEREGISTRATION, so getDataFromOrdinal(5) returns REQ_AUTHENTICATION (0x14), not the
         * operation with code 5.
         */
        public static OperationType getDataFromOrdinal(int index) {
            if (valuesCache == null) {
                valuesCache = values();
            }
            return valuesCache[index];
        }
    }

    private static int libraryType;
    private static String fidoUnisignKey;

    /**
     * Starts as PURE_FIDO until setFidoType changes it; the other static fields start as null,
     * false or 0 until they are set.
     */
    private static int fidoType = PURE_FIDO;
    private static String userName;
    private static boolean isFacetIdCheckPass;
    private static String vidr;
    private static String signedDataP7;
    private static String publicKey;
    /**
     * This path is built once, when the class is initialized, from the external storage root plus
     * a fixed subfolder.
     */
    public static final String PASSCODE_PERMANENT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/NPKI/FENDETRA/4";

    public static String getFidoUnisignKey() {
        return fidoUnisignKey;
    }

    public static void setFidoUnisignKey(String fidoUnisignKey) {
        Constants.fidoUnisignKey = fidoUnisignKey;
    }

    public static int getFidoType() {
        return fidoType;
    }

    public static void setFidoType(int fidoType) {
        Constants.fidoType = fidoType;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String userName) {
        Constants.userName = userName;
    }

    public static boolean isIsFacetIdCheckPass() {
        return isFacetIdCheckPass;
    }

    public static void setIsFacetIdCheckPass(boolean isFacetIdCheckPass) {
        Constants.isFacetIdCheckPass = isFacetIdCheckPass;
    }

    public static String getVIDR() {
        return vidr;
    }

    public static void setVIDR(String vidr) {
        Constants.vidr = vidr;
    }

    public static String getSignedDataP7() {
        return signedDataP7;
    }

    public static void setSignedDataP7(String signedDataP7) {
        Constants.signedDataP7 = signedDataP7;
    }

    public static String getPublicKey() {
        return publicKey;
    }

    public static void setPublicKey(String publicKey) {
        Constants.publicKey = publicKey;
    }

    public static int getLibraryType() {
        return libraryType;
    }

    public static void setLibraryType(int libraryType) {
        Constants.libraryType = libraryType;
    }
}

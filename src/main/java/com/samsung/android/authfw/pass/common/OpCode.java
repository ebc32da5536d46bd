/*
 * Defines integer operation codes as constants and keeps a name string for most of them in the
 * shared sOpCode map. Each group of constants is followed by a static block that puts that group's
 * codes into the map; class initialization runs these blocks in textual order before any static
 * method can run. Source-only @IntDef annotations let lint check which group of codes a parameter
 * accepts. contains and stringValueOf read the finished map, while hexStringValueOf formats the
 * raw number without consulting it.
 */
package com.samsung.android.authfw.pass.common;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class OpCode {

    /**
     * A String constant next to the int codes; it has no entry in sOpCode.
     */
    public  static final String OPERATION_CODE   = "operation_code";

    /**
     * Code-to-name table, written only by the static blocks below. It must stay declared above
     * them, because a static block that names the field before its declaration does not compile. A
     * put with a value already present replaces the earlier name, so any new code needs a value
     * that no other constant here uses.
     */
    private static Map<Integer, String> sOpCode = new HashMap<>();
    /**
     * Throws even when reached through reflection, so the class only ever serves as a holder of
     * static members.
     */
    private OpCode() { throw new AssertionError(); }

    public static final int SIGN_UP = 1;
    public static final int SIGN_IN = 2;
    public static final int CONFIRM_PIN = 3;
    public static final int CONFIRM_SAMSUNG_ACCOUNT = 4;
    public static final int ACTIVATE_WHITE_LIST_LICENSE = 5;
    public static final int ACTIVATE_ELM_LICENSE = 6;
    /**
     * ENROLL is 0, below SIGN_UP. It belongs with SIGN_UP and SIGN_IN to the SignUpCode set.
     */
    public static final int ENROLL = 0;
    /**
     * Source retention means the allowed set is checked by lint on annotated ints only; nothing in
     * it is enforced at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef( { SIGN_UP, SIGN_IN, ENROLL })
    public @interface SignUpCode {
    }

    static {
        sOpCode.put(ENROLL, "ENROLL");
        sOpCode.put(SIGN_UP, "SIGN_UP");
        sOpCode.put(SIGN_IN, "SIGN_IN");
        sOpCode.put(CONFIRM_PIN, "CONFIRM_PIN");
        sOpCode.put(CONFIRM_SAMSUNG_ACCOUNT, "CONFIRM_SAMSUNG_ACCOUNT");
        sOpCode.put(ACTIVATE_WHITE_LIST_LICENSE, "ACTIVATE_WHITE_LIST_LICENSE");
        sOpCode.put(ACTIVATE_ELM_LICENSE, "ACTIVATE_ELM_LICENSE");
    }


    /**
     * Pass codes occupy 0x10 to 0x14, which is 16 to 20 in decimal.
     */
    public static final int PASS_PRE_REG  = 0x10;
    public static final int PASS_REG      = 0x11;
    public static final int PASS_PRE_AUTH = 0x12;
    public static final int PASS_AUTH     = 0x13;
    public static final int PASS_DEREG    = 0x14;
    static {
        sOpCode.put(PASS_PRE_REG, "PASS_PRE_REG");
        sOpCode.put(PASS_REG, "PASS_REG");
        sOpCode.put(PASS_PRE_AUTH, "PASS_PRE_AUTH");
        sOpCode.put(PASS_AUTH, "PASS_AUTH");
        sOpCode.put(PASS_DEREG, "PASS_DEREG");
    }
    public static final int SAAS_PRE_BIND = 0x20;
    public static final int SAAS_BIND     = 0x21;
    public static final int SAAS_PRE_AUTH = 0x22;
    public static final int SAAS_AUTH     = 0x23;
    public static final int SAAS_PRE_UNBIND  = 0x24;
    public static final int SAAS_UNBIND  = 0x25;
    public static final int SAAS_AUTH_CMP_SIGNATURE = 0x26;
    public static final int SAAS_SDUI_BIND = 0x27;
    public static final int SAAS_SDUI_AUTH = 0x28;

    public static final int SAAS_SDUI_UNBIND = 0x29;
    static {
        // The order of the puts does not matter, because the HashMap keys on the code value;
        // SAAS_UNBIND is put before SAAS_PRE_UNBIND with no effect on lookups.
        sOpCode.put(SAAS_PRE_BIND, "SAAS_PRE_BIND");
        sOpCode.put(SAAS_BIND, "SAAS_BIND");
        sOpCode.put(SAAS_PRE_AUTH, "SAAS_PRE_AUTH");
        sOpCode.put(SAAS_AUTH, "SAAS_AUTH");
        sOpCode.put(SAAS_UNBIND, "SAAS_UNBIND");
        sOpCode.put(SAAS_PRE_UNBIND, "SAAS_PRE_UNBIND");
        sOpCode.put(SAAS_AUTH_CMP_SIGNATURE, "SAAS_AUTH_CMP_SIGNATURE");
        sOpCode.put(SAAS_SDUI_BIND, "SAAS_SDUI_BIND");
        sOpCode.put(SAAS_SDUI_AUTH, "SAAS_SDUI_AUTH");
        sOpCode.put(SAAS_SDUI_UNBIND, "SAAS_SDUI_UNBIND");
    }



    public static final int CMP_ISSUE_CERTIFICATE = 0x30;
    public static final int CMP_REISSUE_CERTIFICATE = 0x31;
    public static final int CMP_UPDATE_CERTIFICATE = 0x32;
    public static final int CMP_REVOKE_CERTIFICATE = 0x33;
    public static final int CMP_ONLINE_VERIFY = 0x34;
    static {
        sOpCode.put(CMP_ISSUE_CERTIFICATE, "CMP_ISSUE_CERTIFICATE");
        sOpCode.put(CMP_REISSUE_CERTIFICATE, "CMP_REISSUE_CERTIFICATE");
        sOpCode.put(CMP_UPDATE_CERTIFICATE, "CMP_UPDATE_CERTIFICATE");
        sOpCode.put(CMP_REVOKE_CERTIFICATE, "CMP_REVOKE_CERTIFICATE");
        sOpCode.put(CMP_ONLINE_VERIFY, "CMP_ONLINE_VERIFY");
    }

    /**
     * State codes are not contiguous: 0x40 to 0x45 here, then 0x52 to 0x56 below. The values 0x46
     * to 0x48 and 0x50 to 0x51 belong to the TICKET and RESET groups, so check those before adding
     * a state code.
     */
    public static final int STATE_GET_PASS_COUNTER = 0x40;
    public static final int STATE_SET_PASS_COUNTER = 0x41;
    public static final int STATE_SET_SERVER_URL = 0x42;
    public static final int STATE_SET_USER_DATA = 0x43;
    public static final int STATE_SET_SIGN_UP_COMPLETE = 0x44;
    public static final int STATE_SET_SA_LOGOUT = 0x45;
    /**
     * 0x54 is declared here next to its setter, although in value it follows
     * STATE_GET_HAS_HASHED_PW (0x53).
     */
    public static final int STATE_GET_SA_LOGOUT = 0x54;
    public static final int STATE_SET_PASS_UPDATE = 0x52;
    public static final int STATE_GET_HAS_HASHED_PW = 0x53;
    public static final int STATE_GET_FLAG_USE_IN_SA = 0x55;
    public static final int STATE_SET_FLAG_USE_IN_SA = 0x56;
    static {
        // Names in this block do not always match the constant names. For example,
        // STATE_GET_PASS_COUNTER maps to "GET_PASS_COUNTER" and STATE_SET_SERVER_URL maps to
        // "set_server_url", so stringValueOf output cannot be matched back to a constant by its
        // name.
        sOpCode.put(STATE_GET_PASS_COUNTER, "GET_PASS_COUNTER");
        sOpCode.put(STATE_SET_PASS_COUNTER, "SET_PASS_COUNTER");
        sOpCode.put(STATE_SET_SERVER_URL, "set_server_url");
        sOpCode.put(STATE_SET_USER_DATA, "set_user_data");
        sOpCode.put(STATE_SET_SIGN_UP_COMPLETE, "sign_up_complete");
        sOpCode.put(STATE_SET_SA_LOGOUT, "SET_SA_LOGOUT");
        sOpCode.put(STATE_GET_SA_LOGOUT, "GET_SA_LOGOUT");
        sOpCode.put(STATE_SET_PASS_UPDATE, "SET_PASS_UPDATE");
        sOpCode.put(STATE_GET_HAS_HASHED_PW, "GET_HAS_HASHED_PW");
        sOpCode.put(STATE_GET_FLAG_USE_IN_SA, "STATE_GET_USE_IN_SA");
        sOpCode.put(STATE_SET_FLAG_USE_IN_SA, "STATE_SET_USE_IN_SA");
    }


    public static final int TICKET_REGISTER = 0x46;
    public static final int TICKET_AUTHENTICATE = 0x47;
    public static final int TICKET_DEREGISTER = 0x48;
    static {
        sOpCode.put(TICKET_REGISTER, "TICKET_REGISTER");
        sOpCode.put(TICKET_AUTHENTICATE, "TICKET_AUTHENTICATE");
        sOpCode.put(TICKET_DEREGISTER, "TICKET_DEREGISTER");
    }

    public static final int RESET_ALL = 0x50;
    public static final int RESET_USER = 0x51;
    static {
        sOpCode.put(RESET_ALL, "RESET_ALL");
        sOpCode.put(RESET_USER, "RESET_USER");
    }

    public static final int FMM_LOCK_ENABLE = 0x60;
    public static final int FMM_LOCK_DISABLE = 0x61;
    static {
        sOpCode.put(FMM_LOCK_ENABLE, "FMM_LOCK_ENABLE");
        sOpCode.put(FMM_LOCK_DISABLE, "FMM_LOCK_DISABLE");
    }

    public static final int DSV = 0x70;
    static {
        sOpCode.put(DSV, "DSV");
    }

    /**
     * This set mixes codes 3 to 6, the state codes, the CMP codes and DSV. It leaves out the 0x10
     * pass, 0x20 SAAS, ticket and reset codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef( { CONFIRM_PIN, CONFIRM_SAMSUNG_ACCOUNT, ACTIVATE_WHITE_LIST_LICENSE,ACTIVATE_ELM_LICENSE,
            STATE_GET_PASS_COUNTER ,
            STATE_SET_PASS_COUNTER ,
            STATE_SET_SERVER_URL ,
            STATE_SET_USER_DATA ,
            STATE_SET_SIGN_UP_COMPLETE,
            STATE_SET_PASS_UPDATE,
            STATE_GET_HAS_HASHED_PW,
            STATE_SET_SA_LOGOUT,
            STATE_GET_SA_LOGOUT,
            STATE_GET_FLAG_USE_IN_SA,
            STATE_SET_FLAG_USE_IN_SA,
            CMP_ISSUE_CERTIFICATE,
            CMP_REISSUE_CERTIFICATE,
            CMP_UPDATE_CERTIFICATE,
            CMP_REVOKE_CERTIFICATE,
            CMP_ONLINE_VERIFY,
            DSV})
    public @interface AuthenticationCode {
    }


    public static final int TID_RETRIEVE_PI = 0x2000;
    public static final int TID_RESET = 0x2001;
    public static final int TID_RETRIEVE_TID_STATUS = 0x2002;
    public static final int TID_SETTING_IMAGES = 0x2003;
    public static final int TID_SETTING_IMAGES_INIT = 0x2004;
    public static final int TID_SETTING_IMAGES_DONE = 0x2005;
    static {
        sOpCode.put(TID_SETTING_IMAGES, "TID_SETTING_IMAGES");
        // As in the state block, the stored name differs from the constant:
        // TID_SETTING_IMAGES_INIT maps to "TID_INIT_SETTING_IMAGES_INIT".
        sOpCode.put(TID_SETTING_IMAGES_INIT, "TID_INIT_SETTING_IMAGES_INIT");
        sOpCode.put(TID_SETTING_IMAGES_DONE, "TID_DONE_SETTING_IMAGES_DONE");
        sOpCode.put(TID_RETRIEVE_PI, "TID_RETRIEVE_PI");
        sOpCode.put(TID_RESET, "TID_RESET");
        sOpCode.put(TID_RETRIEVE_TID_STATUS, "TID_RETRIEVE_TID_STATUS");
    }
    @Retention(RetentionPolicy.SOURCE)
    @IntDef( { TID_SETTING_IMAGES, TID_SETTING_IMAGES_INIT, TID_SETTING_IMAGES_DONE, TID_RETRIEVE_PI , TID_RESET, TID_RETRIEVE_TID_STATUS})
    public @interface SettingCode {
    }


    public static final int MWCI_PRE_AUTH = 0x1000;
    public static final int MWCI_AUTH = 0x1001;
    public static final int MACI_PRE_AUTH = 0x1002;
    public static final int MACI_AUTH = 0x1003;
    public static final int MWBI_PRE_BIND = 0x1005;
    public static final int MWBI_BIND = 0x1006;
    public static final int MWBI_PRE_AUTH = 0x1007;
    public static final int MWBI_AUTH = 0x1008;
    public static final int MWBI_PRE_UNBIND = 0x1009;
    public static final int MWBI_UNBIND = 0x1010;
    static {
        sOpCode.put(MWCI_PRE_AUTH, "MWCI_PRE_AUTH");
        sOpCode.put(MWCI_AUTH, "MWCI_AUTH");
        sOpCode.put(MACI_PRE_AUTH, "MACI_PRE_AUTH");
        sOpCode.put(MACI_AUTH, "MACI_AUTH");
        sOpCode.put(MWBI_PRE_BIND, "MWBI_PRE_BIND");
        sOpCode.put(MWBI_BIND, "MWBI_BIND");
        sOpCode.put(MWBI_PRE_AUTH, "MWBI_PRE_AUTH");
        sOpCode.put(MWBI_AUTH, "MWBI_AUTH");
        sOpCode.put(MWBI_PRE_UNBIND, "MWBI_PRE_UNBIND");
        sOpCode.put(MWBI_UNBIND, "MWBI_UNBIND");

    }
    /**
     * Lint-only set of the 0x1000-range codes declared just above.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef( { MWCI_PRE_AUTH, MWCI_AUTH, MACI_PRE_AUTH, MACI_AUTH , MWBI_PRE_BIND, MWBI_BIND, MWBI_PRE_AUTH, MWBI_AUTH, MWBI_PRE_UNBIND, MWBI_UNBIND})
    public @interface ActivityCode {
    }


    public static final int TID_PRE_AUTH = 0x2020;
    public static final int TID_AUTH = 0x2021;
    public static final int TID_APP_PRE_AUTH = 0x2022;
    public static final int TID_APP_AUTH = 0x2023;

    static {
        sOpCode.put(TID_PRE_AUTH, "TID_PRE_AUTH");
        sOpCode.put(TID_AUTH, "TID_AUTH");
    }
    @Retention(RetentionPolicy.SOURCE)
    @IntDef( { TID_PRE_AUTH, TID_AUTH })
    public @interface ResetCode {
    }



    public static final int CHANNEL_SAAS_PRE_BIND = 0x3000;
    public static final int CHANNEL_SAAS_BIND = 0x3001;
    public static final int CHANNEL_SAAS_PRE_AUTH = 0x3002;
    public static final int CHANNEL_SAAS_AUTH = 0x3003;
    public static final int CHANNEL_SAAS_PRE_UNBIND = 0x3004;
    public static final int CHANNEL_SAAS_UNBIND = 0x3005;
    public static final int CHANNEL_SDUI_BIND = 0x3006;
    public static final int CHANNEL_SDUI_AUTH = 0x3007;
    public static final int CHANNEL_SDUI_UNBIND = 0x3008;
    /**
     * CORE_UPDATE (0x4000) is outside the 0x3000 channel range, but it shares this block's puts
     * and the LicenseCode set.
     */
    public static final int CORE_UPDATE = 0x4000;

    static {
        sOpCode.put(CHANNEL_SAAS_PRE_BIND, "CHANNEL_SAAS_PRE_BIND");
        sOpCode.put(CHANNEL_SAAS_BIND, "CHANNEL_SAAS_BIND");
        sOpCode.put(CHANNEL_SAAS_PRE_AUTH, "CHANNEL_SAAS_PRE_AUTH");
        sOpCode.put(CHANNEL_SAAS_AUTH, "CHANNEL_SAAS_AUTH");
        sOpCode.put(CHANNEL_SAAS_PRE_UNBIND, "CHANNEL_SAAS_PRE_UNBIND");
        sOpCode.put(CHANNEL_SAAS_UNBIND, "CHANNEL_SAAS_UNBIND");
        sOpCode.put(CHANNEL_SDUI_BIND, "CHANNEL_SDUI_BIND");
        sOpCode.put(CHANNEL_SDUI_AUTH, "CHANNEL_SDUI_AUTH");
        sOpCode.put(CHANNEL_SDUI_UNBIND, "CHANNEL_SDUI_UNBIND");
        sOpCode.put(CORE_UPDATE, "CORE_UPDATE");
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef( { CHANNEL_SAAS_PRE_BIND, CHANNEL_SAAS_BIND, CHANNEL_SAAS_PRE_AUTH, CHANNEL_SAAS_AUTH, CHANNEL_SAAS_PRE_UNBIND
    , CHANNEL_SAAS_UNBIND, CHANNEL_SDUI_BIND, CHANNEL_SDUI_AUTH, CHANNEL_SDUI_UNBIND, CORE_UPDATE })
    public @interface LicenseCode {
    }

    /**
     * 0xFF is 255 decimal. Its stored name is "intent_result", not the constant name.
     */
    public static final int OPERATION_RESULT   = 0xFF;
    static {
        sOpCode.put(OPERATION_RESULT, "intent_result");
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef( { OPERATION_RESULT})
    public @interface CoreCode {
    }

    public static boolean contains(@Nullable Integer i) {
        // A null argument gives false rather than an unboxing exception. Any Integer equal to a
        // mapped code matches, because HashMap compares keys with equals, not identity.
        return i != null && sOpCode.containsKey(i);
    }

    @Nullable
    public static String stringValueOf(@Nullable Integer state) {
        // Returns "" rather than null for null or unmapped input. Every value put into the map is
        // a non-null literal, so the get after contains yields a name. For example,
        // stringValueOf(0x13) gives "PASS_AUTH" and stringValueOf(0x99) gives "".
        return state != null && contains(state) ? sOpCode.get(state) : "";
    }
    @NonNull
    public static String hexStringValueOf(int state) {
        // Integer.toHexString gives lowercase digits with no 0x prefix and no padding. For
        // example, 0xFF gives "ff", 0x1001 gives "1001" and -1 gives "ffffffff". Unmapped codes
        // format the same way.
        return Integer.toHexString(state);
    }

}

package com.solnoren.starpush.base.constant;

import android.content.Context;

/**
 * Page ids of the bank's web server. The tablet pages have ids of their own (prefix TAB_).
 */
public class EPage {
    public static final String TABLET_PREFIX = "TAB_";

    public static boolean tablet = false;

    public static void initPhone() {
        tablet = false;
    }

    public static void initTablet() {
        tablet = true;
    }

    public static String pageId(String name) {
        return tablet ? TABLET_PREFIX + name : name;
    }

    public enum COMMON {
        MAIN_ACCOUNT,
        MAIN_NACCOUNT,
        MAIN_JOIN_US,
        LOGIN_FIDO,
        LOGIN_PATTERN,
        LOGIN_SIMPLE,
        TOTAL_MENU_ACCNT,
        TOTAL_MENU_NON_ACCNT,
        PUSH_POPUP_MEMO,
        SERVICE_CLOSE,
        APPSUIT_COMFIRM;

        public static String getPageIdAppSuit(Context context) {
            return APPSUIT_COMFIRM.toString();
        }

        public boolean equals(String pageId) {
            return toString().equals(pageId);
        }

        @Override
        public String toString() {
            return pageId(name());
        }
    }

    public enum LOGIN_OUT {
        ID_LOGIN,
        CERT_LOGIN,
        LOGIN_RENEW;

        @Override
        public String toString() {
            return pageId(name());
        }
    }

    public enum BOTTOM_MENU {
        TAB1,
        TAB2,
        TAB3,
        TAB4,
        TAB5;

        @Override
        public String toString() {
            return pageId(name());
        }
    }
}

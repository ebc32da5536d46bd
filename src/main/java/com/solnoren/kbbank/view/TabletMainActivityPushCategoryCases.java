package com.solnoren.kbbank.view;

import com.solnoren.starpushlib.model.KBPushMessage;

/**
 * The switch map of TabletMainActivity's push categories: each first-depth category's case (1 to 5, the bottom
 * tabs in their order); the other categories are 0 (no case).
 */
final class TabletMainActivityPushCategoryCases {
    static final int[] PRIMARY_CATEGORY_CASES =
            new int[KBPushMessage.PUSH_1DEPTH_CODE.values().length];

    static {
        PRIMARY_CATEGORY_CASES[KBPushMessage.PUSH_1DEPTH_CODE.PUSH_1DEPTH_PAYMENT.ordinal()] = 1;
        PRIMARY_CATEGORY_CASES[KBPushMessage.PUSH_1DEPTH_CODE.PUSH_1DEPTH_FINANCE.ordinal()] = 2;
        PRIMARY_CATEGORY_CASES[KBPushMessage.PUSH_1DEPTH_CODE.PUSH_1DEPTH_INVESTMENT.ordinal()] = 3;
        PRIMARY_CATEGORY_CASES[KBPushMessage.PUSH_1DEPTH_CODE.PUSH_1DEPTH_SECURITY.ordinal()] = 4;
        PRIMARY_CATEGORY_CASES[KBPushMessage.PUSH_1DEPTH_CODE.PUSH_1DEPTH_MY_NOTI.ordinal()] = 5;
    }
}

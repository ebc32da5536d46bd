/*
 * Pairs a first-level and a second-level push message category code into one value that is passed
 * around together.
 */
package com.solnoren.starpush.model;

import com.solnoren.starpushlib.model.KBPushMessage;

public class CategoryParam {
    public KBPushMessage.PUSH_1DEPTH_CODE primaryCategory = KBPushMessage.PUSH_1DEPTH_CODE.PUSH_1DEPTH_NULL;
    public KBPushMessage.PUSH_2DEPTH_CODE secondaryCategory = KBPushMessage.PUSH_2DEPTH_CODE.PUSH_2DEPTH_NULL;

    /**
     * The NULL-code defaults in the field initializers are always overwritten here, so a null
     * argument leaves that field null.
     */
    public CategoryParam(KBPushMessage.PUSH_1DEPTH_CODE push_1depth_code, KBPushMessage.PUSH_2DEPTH_CODE push_2depth_code) {
        this.primaryCategory = push_1depth_code;
        this.secondaryCategory = push_2depth_code;
    }
}

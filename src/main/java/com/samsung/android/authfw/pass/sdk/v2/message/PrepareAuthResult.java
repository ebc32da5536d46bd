/*
 * Carries the result of a preparation step: a challenge byte array, a pre-token, and optional
 * expiry-seconds and sent-time values. Objects come either from newBuilder(...).build() or from
 * fromJson. Both paths end in validate, so any returned object has a non-null challenge and a
 * non-empty preToken. The two numeric values are stored as decimal strings and converted back on
 * each getter call.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

public class PrepareAuthResult implements Message {

    private final byte[] challenge;
    private final String preToken;
    /**
     * Decimal text written by Builder.setExpiredSec. It stays null when that setter is never
     * called, because validate does not require it.
     */
    private final String expiredSec;
    private final String sentTime;

    private PrepareAuthResult(PrepareAuthResult.Builder builder) {
        this.challenge = builder.challenge;
        this.preToken = builder.preToken;
        this.expiredSec = builder.expiredSec;
        this.sentTime = builder.sentTime;
    }

    public static PrepareAuthResult fromJson(String jsonString) {
        PrepareAuthResult prepareAuthResult;
        try {
            prepareAuthResult = GsonHelper.fromJson(jsonString, PrepareAuthResult.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        // A null parse result is rejected here, before validate would dereference it.
        Preconditions.checkArgument(prepareAuthResult != null, "jsonString is invalid");
        prepareAuthResult.validate();
        return prepareAuthResult;
    }

    public static PrepareAuthResult.Builder newBuilder(byte[] challenge, String preToken) {
        return new PrepareAuthResult.Builder(challenge, preToken);
    }

    public byte[] getChallenge() {
        return challenge;
    }

    public int getExpiredSec() {
        // Parses the stored text on each call, so setExpiredSec(300) stores "300" and this returns
        // 300. An unset value makes parseInt throw NumberFormatException.
        return Integer.parseInt(this.expiredSec);
    }

    public String getPreToken() {
        return preToken;
    }

    public long getSentTime() {
        // As with getExpiredSec, an unset sentTime makes parseLong throw NumberFormatException.
        return Long.parseLong(this.sentTime);
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public String toString() {
        return toJson();
    }

    @Override
    public void validate() {
        Preconditions.checkArgument(this.challenge != null, "challenge is null");
        Preconditions.checkArgument(!TextUtils.isEmpty(this.preToken), "preToken is invalid");
    }

    public static final class Builder implements Message.Builder {

        private final byte[] challenge;
        private final String preToken;

        private String expiredSec;
        private String sentTime;

        private Builder(byte[] challenge, String preToken) {
            this.challenge = challenge;
            this.preToken = preToken;
        }

        @Override
        public PrepareAuthResult build() {
            PrepareAuthResult prepareAuthResult = new PrepareAuthResult(this);
            // Validating inside build means a builder without a challenge or pre-token throws
            // IllegalArgumentException here instead of returning an object.
            prepareAuthResult.validate();
            return prepareAuthResult;
        }

        public PrepareAuthResult.Builder setExpiredSec(int expiredSec) {
            this.expiredSec = String.valueOf(expiredSec);
            return this;
        }

        public PrepareAuthResult.Builder setSentTime(long sentTime) {
            this.sentTime = String.valueOf(sentTime);
            return this;
        }
    }
}

/*
 * Carries the reply to a simple-login transaction: an expireSec count and a sentTime long.
 * Instances come from newBuilder followed by build, or from fromJson. Both paths run validate,
 * which requires both values to be positive. toString lists the two values instead of producing
 * JSON.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class SimpleLoginTransactionResult implements Arguments {

    private final int expireSec;
    private final long sentTime;

    private SimpleLoginTransactionResult(Builder builder) {
        this.expireSec = builder.expireSec;
        this.sentTime = builder.sentTime;
    }

    /**
     * Parse failures are wrapped in IllegalArgumentException. When JsonHelper returns null,
     * validate is skipped and null is returned, so callers must check for null.
     */
    public static SimpleLoginTransactionResult fromJson(String response) {
        SimpleLoginTransactionResult result;

        try {
            result = JsonHelper.fromJson(response, SimpleLoginTransactionResult.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        if (result != null) {
            result.validate();
        }
        return result;
    }

    public static Builder newBuilder(int expireSec, long sentTime) {
        return new Builder(expireSec, sentTime);
    }

    public int getExpireSec() {
        return expireSec;
    }

    public long getSentTime() {
        return sentTime;
    }

    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public String toString() {
        return  "SimpleLoginTransactionResult{" +
                "expireSec = " + expireSec +
                ", sentTime = " + sentTime +
                "}";
    }

    /**
     * Both values must be strictly positive. For example, expireSec 0 or sentTime -1 fails, and so
     * does a zero value, which is the default for int and long.
     */
    public void validate() {
        Preconditions.checkArgument(expireSec > 0, "expireSec is invalid");
        Preconditions.checkArgument(sentTime > 0, "sentTime is invalid");
    }

    /**
     * Has no setters, so the two values passed to newBuilder are final and build only checks them.
     */
    public static final class Builder implements Arguments.Builder {
        private final int expireSec;
        private final long sentTime;

        private Builder(int expireSec, long sentTime) {
            this.expireSec = expireSec;
            this.sentTime = sentTime;
        }

        public SimpleLoginTransactionResult build() {
            SimpleLoginTransactionResult result = new SimpleLoginTransactionResult(this);
            result.validate();
            return result;
        }
    }
}

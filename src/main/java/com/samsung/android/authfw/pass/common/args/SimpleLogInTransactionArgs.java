/*
 * Arguments for a simple-login transaction request: four identifying strings, sessionKeyEnc, a
 * useCI flag, and optional attachment and additionalData strings. The six required values go into
 * newBuilder, the two optional ones have chaining setters, and build and fromJson both run
 * validate. The public constructor skips validate. useCI is a primitive in the Builder but is
 * stored boxed as a Boolean in the built object.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class SimpleLogInTransactionArgs implements Arguments {

    private final String sPassAppId;
    private final String sPassAppVer;
    private final String svcEventId;
    private final String svcBizCode;
    private final String sessionKeyEnc;
    private final Boolean useCI;
    private final String attachment;
    private final String additionalData;

    public SimpleLogInTransactionArgs(SimpleLogInTransactionArgs.Builder builder) {
        this.sPassAppId = builder.sPassAppId;
        this.sPassAppVer = builder.sPassAppVer;
        this.svcEventId = builder.svcEventId;
        this.svcBizCode = builder.svcBizCode;
        this.sessionKeyEnc = builder.sessionKeyEnc;
        this.useCI = builder.useCI;
        this.attachment = builder.attachment;
        this.additionalData = builder.additionalData;
    }

    /**
     * Each catch block rethrows the same exception type. The JSON exceptions wrap the original,
     * while the NullPointerException and ClassCastException carry only its message. validate then
     * applies to the parsed object.
     */
    public static SimpleLogInTransactionArgs fromJson(String argumentsEntity) {
        SimpleLogInTransactionArgs simpleLogInTransactionArgs;

        try {
            simpleLogInTransactionArgs = JsonHelper.fromJson(argumentsEntity, SimpleLogInTransactionArgs.class);
        } catch (JsonSyntaxException e) {
            throw new JsonSyntaxException(e);
        } catch (NullPointerException ne) {
            throw new NullPointerException(ne.getMessage());
        } catch (ClassCastException ce) {
            throw new ClassCastException(ce.getMessage());
        } catch (JsonIOException e) {
            throw new JsonIOException(e);
        }

        simpleLogInTransactionArgs.validate();

        return simpleLogInTransactionArgs;
    }

    /**
     * useCI is taken as a primitive here, so every instance made through the builder has a
     * non-null flag.
     */
    public static SimpleLogInTransactionArgs.Builder newBuilder(String sPassAppId, String sPassAppVer,
            String svcEventId, String svcBizCode,
            String sessionKeyEnc, boolean useCI) {
        return new SimpleLogInTransactionArgs.Builder(sPassAppId, sPassAppVer, svcEventId, svcBizCode, sessionKeyEnc,
                useCI);
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public String getAppId() {
        return sPassAppId;
    }

    public String getAppVer() {
        return sPassAppVer;
    }

    public String getAttachment() {
        return attachment;
    }

    /**
     * Builder-made instances always hold a value here. validate does not check useCI, so nothing
     * on the fromJson path ensures it is present before a caller unboxes it.
     */
    public Boolean getIsUseCI() {
        return useCI;
    }

    public String getSessionKeyEnc() {
        return sessionKeyEnc;
    }

    public String getSvcBizCode() {
        return svcBizCode;
    }

    public String getSvcEventId() {
        return svcEventId;
    }

    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public String toString() {
        return toJson();
    }

    /**
     * The first four strings only need to be non-empty. svcBizCode must be exactly three
     * characters, so "A01" passes while "AB" and "ABCD" fail. sessionKeyEnc is checked before
     * svcBizCode, which decides the message when both are bad. useCI, attachment and
     * additionalData are not checked.
     */
    public void validate() {
        Preconditions.checkArgument(sPassAppId != null && sPassAppId.length() > 0, "sPassAppId is invalid");
        Preconditions.checkArgument(sPassAppVer != null && sPassAppVer.length() > 0, "sPassAppVer is invalid");
        Preconditions.checkArgument(svcEventId != null && svcEventId.length() > 0, "svcEventId is invalid");
        Preconditions.checkArgument(sessionKeyEnc != null && sessionKeyEnc.length() > 0, "sessionKeyEnc is invalid");
        Preconditions
                .checkArgument(svcBizCode != null && 3 == svcBizCode.length(),
                        "svcBizCode is invalid");
    }

    /**
     * The six required values are final and fixed at newBuilder. attachment and additionalData
     * start as null and can be set in any order before build, which then validates the result.
     */
    public static final class Builder implements Arguments.Builder {
        private final String sPassAppId;
        private final String sPassAppVer;
        private final String svcEventId;
        private final String svcBizCode;
        private final String sessionKeyEnc;
        /**
         * A primitive here, which the outer constructor autoboxes into the Boolean field.
         */
        private final boolean useCI;
        private String attachment;
        private String additionalData;

        private Builder(String sPassAppId, String sPassAppVer, String svcEventId,
                String svcBizCode, String sessionKeyEnc, boolean useCI) {

            this.sPassAppId = sPassAppId;
            this.sPassAppVer = sPassAppVer;
            this.svcEventId = svcEventId;
            this.svcBizCode = svcBizCode;
            this.sessionKeyEnc = sessionKeyEnc;
            this.useCI = useCI;
            this.attachment = null;
            this.additionalData = null;
        }

        public SimpleLogInTransactionArgs build() {
            SimpleLogInTransactionArgs simpleLogInTransactionArgs = new SimpleLogInTransactionArgs(this);
            simpleLogInTransactionArgs.validate();
            return simpleLogInTransactionArgs;
        }

        public SimpleLogInTransactionArgs.Builder setAdditionalData(String additionalData) {
            this.additionalData = additionalData;
            return this;
        }

        public SimpleLogInTransactionArgs.Builder setAttachment(String attachment) {
            this.attachment = attachment;
            return this;
        }
    }
}

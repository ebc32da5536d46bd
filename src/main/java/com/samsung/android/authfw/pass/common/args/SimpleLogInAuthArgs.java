/*
 * Arguments for a simple-login authentication request: four identifying strings, an authenticator
 * name, a byte array and an optional additionalData string. newBuilder takes the six required
 * values in one call, and only additionalData can be set afterwards. build and fromJson both run
 * validate, which requires the four strings to be non-empty and AuthenticatorType to recognise the
 * authenticator. The public constructor does not call validate, so an instance built directly from
 * a Builder skips those checks.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.AuthenticatorType;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class SimpleLogInAuthArgs implements Arguments {

    private final String sPassAppId;
    private final String sPassAppVer;
    private final String svcEventId;
    private final String svcBizCode;
    private final String authenticator;
    private final byte[] wrappedData;
    private final String additionalData;

    public SimpleLogInAuthArgs(SimpleLogInAuthArgs.Builder builder) {
        this.sPassAppId = builder.sPassAppId;
        this.sPassAppVer = builder.sPassAppVer;
        this.svcEventId = builder.svcEventId;
        this.svcBizCode = builder.svcBizCode;
        this.authenticator = builder.authenticator;
        this.wrappedData = builder.wrappedData;
        this.additionalData = builder.additionalData;
    }

    /**
     * Each catch block rethrows the same exception type. The JSON exceptions keep the original as
     * their cause. The NullPointerException and ClassCastException are rebuilt from the message
     * alone, so the stack trace of the new exception starts here. validate then applies to the
     * parsed object.
     */
    public static SimpleLogInAuthArgs fromJson(String argumentsEntity) {
        SimpleLogInAuthArgs simpleLogInAuthArgs;

        try {
            simpleLogInAuthArgs = JsonHelper.fromJson(argumentsEntity, SimpleLogInAuthArgs.class);
        } catch (JsonSyntaxException e) {
            throw new JsonSyntaxException(e);
        } catch (NullPointerException ne) {
            throw new NullPointerException(ne.getMessage());
        } catch (ClassCastException ce) {
            throw new ClassCastException(ce.getMessage());
        } catch (JsonIOException e) {
            throw new JsonIOException(e);
        }

        simpleLogInAuthArgs.validate();

        return simpleLogInAuthArgs;
    }

    /**
     * appId and appVer are stored as sPassAppId and sPassAppVer. Nothing is checked until build
     * calls validate.
     */
    public static SimpleLogInAuthArgs.Builder newBuilder(String appId, String appVer, String svcEventId,
            String svcBizCode, String authenticator,
            byte[] wrappedData) {
        return new SimpleLogInAuthArgs.Builder(appId, appVer, svcEventId, svcBizCode, authenticator, wrappedData);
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

    public String getAuthenticator() {
        return authenticator;
    }

    public String getSvcBizCode() {
        return svcBizCode;
    }

    public String getSvcEventId() {
        return svcEventId;
    }

    /**
     * Returns the array held by this instance, which is the same array passed to newBuilder, not a
     * copy. Changes made through one reference are seen through the other.
     */
    public byte[] getWrappedData() {
        return wrappedData;
    }

    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public String toString() {
        return toJson();
    }

    /**
     * Checks run in order, and the first one that fails decides the message. For example, with
     * sPassAppId as "" and svcBizCode null, only "sPassAppId is invalid" is reported. wrappedData
     * and additionalData are not checked, so null passes for both.
     */
    public void validate() {
        Preconditions.checkArgument(sPassAppId != null && sPassAppId.length() > 0, "sPassAppId is invalid");
        Preconditions.checkArgument(sPassAppVer != null && sPassAppVer.length() > 0, "sPassAppVer is invalid");
        Preconditions.checkArgument(svcEventId != null && svcEventId.length() > 0, "svcEventId is invalid");
        Preconditions.checkArgument(svcBizCode != null && svcBizCode.length() > 0, "svcBizCode is invalid");
        Preconditions.checkArgument(AuthenticatorType.contains(authenticator), "authenticator is invalid");
    }

    /**
     * The six required values are final and set once in the constructor. Only additionalData has a
     * setter. Bad required values therefore fail when build runs validate, not when newBuilder is
     * called.
     */
    public static final class Builder implements Arguments.Builder {
        private final String sPassAppId;
        private final String sPassAppVer;
        private final String svcEventId;
        private final String svcBizCode;
        private final String authenticator;
        private final byte[] wrappedData;
        private String additionalData;

        private Builder(String sPassAppId, String sPassAppVer, String svcEventId,
                String svcBizCode, String authenticator,
                byte[] wrappedData) {

            this.sPassAppId = sPassAppId;
            this.sPassAppVer = sPassAppVer;
            this.svcEventId = svcEventId;
            this.svcBizCode = svcBizCode;
            this.authenticator = authenticator;
            this.wrappedData = wrappedData;
            this.additionalData = null;
        }

        public SimpleLogInAuthArgs build() {
            SimpleLogInAuthArgs simpleLogInAuthArgs = new SimpleLogInAuthArgs(this);
            simpleLogInAuthArgs.validate();
            return simpleLogInAuthArgs;
        }

        public SimpleLogInAuthArgs.Builder setAdditionalData(String additionalData) {
            this.additionalData = additionalData;
            return this;
        }
    }
}

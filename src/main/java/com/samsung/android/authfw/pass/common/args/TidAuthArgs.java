/*
 * Carries the thirteen string arguments of a TID authentication request and checks them. Values
 * arrive in one of two ways. newBuilder takes twelve required values, setAdditionalData may add
 * the optional one, and build validates the result. fromJson lets JsonHelper fill the fields from
 * JSON and then validates the parsed object. Once constructed, the fields are final and are read
 * through getters, and toJson writes them out again through JsonHelper's Gson instance.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.AuthenticatorType;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

@SuppressWarnings({"unused", "WeakerAccess"})
public class TidAuthArgs implements Arguments {
    // The first seven fields describe the calling app and the service event; validate requires
    // each of them except seId to be non-empty, and svcBizCode to be exactly three characters.
    private final String sPassAppId;
    private final String sPassAppVer;
    private final String svcEventId;
    private final String siteId;
    private final String siteUrlHash;
    private final String svcBizCode;
    private final String seId;

    // Of these six, validate requires callbackUrl, prtnrCerts, nonce and authenticator to be
    // non-empty; userData and additionalData may be null or empty.
    private final String callbackUrl;
    private final String prtnrCerts;
    private final String nonce;
    private final String userData;
    private final String authenticator;
    private final String additionalData;

    // Copies the builder's values field by field without checking them; build runs validate right
    // after this constructor returns.
    private TidAuthArgs(final Builder builder) {
        this.sPassAppId = builder.sPassAppId;
        this.sPassAppVer = builder.sPassAppVer;
        this.svcEventId = builder.svcEventId;
        this.siteId = builder.siteId;
        this.siteUrlHash = builder.siteUrlHash;
        this.svcBizCode = builder.svcBizCode;
        this.seId = builder.seId;
        this.callbackUrl = builder.callbackUrl;
        this.prtnrCerts = builder.prtnrCerts;
        this.nonce = builder.nonce;
        this.userData = builder.userData;
        this.authenticator = builder.authenticator;
        this.additionalData = builder.additionalData;
    }

    // Parses json into a new instance and then runs validate on it, so parsed arguments go through
    // the same checks as ones made by build.
    public static TidAuthArgs fromJson(String json) {
        final TidAuthArgs TidAuthArgs;
        try {
            // Each parsing exception caught below is rethrown as a new exception of the same type,
            // carrying over the message or cause, so callers see the same exception types
            // JsonHelper raises.
            TidAuthArgs = JsonHelper.fromJson(json, TidAuthArgs.class);
        } catch (JsonSyntaxException e) {
            throw new JsonSyntaxException(e);
        } catch (NullPointerException e) {
            throw new NullPointerException(e.getMessage());
        } catch (ClassCastException e) {
            throw new ClassCastException(e.getMessage());
        } catch (JsonIOException e) {
            throw new JsonIOException(e);
        }

        TidAuthArgs.validate();

        return TidAuthArgs;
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

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getNonce() {
        return nonce;
    }

    public String getPrtnrCerts() {
        return prtnrCerts;
    }

    public String getSeId() {
        return seId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteUrlHash() {
        return siteUrlHash;
    }

    public String getSvcBizCode() {
        return svcBizCode;
    }

    public String getSvcEventId() {
        return svcEventId;
    }

    public String getUserData() {
        return userData;
    }

    // Serializes this object's fields with the Gson instance from JsonHelper.getGson(); no
    // validation runs here, because both ways of creating an instance already ran validate.
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public String toString() {
        return "TidAuthArgs{" + "sPassAppId = " + sPassAppId + ", sPassAppVer = " + sPassAppVer +
                ", svcEventId = " + svcEventId + ", siteId = " + siteId + ", siteUrlHash = " +
                siteUrlHash + ", svcBizCode = " + svcBizCode + ", seId = " + seId +  ", callbackUrl = " +
                callbackUrl + ", prtnrCerts = " + prtnrCerts + ", nonce = " + nonce + ", userData = " + userData +
                ", authenticator = " + authenticator + ", additionalData = " + additionalData + "}";
    }

    // The entry point for callers outside this package, since the Builder constructor is
    // package-private; the twelve values are stored as given and are checked only when build is
    // called.
    public static Builder newBuilder(String sPassAppId, String sPassAppVer, String svcEventId,
                                     String siteId, String siteUrlHash, String svcBizCode, String seId,
                                     String callbackUrl, String prtnrCerts, String nonce,
                                     String userData, String authenticator) {
        return new Builder(sPassAppId, sPassAppVer, svcEventId, siteId, siteUrlHash, svcBizCode, seId, callbackUrl, prtnrCerts, nonce, userData, authenticator);
    }

    // Checks the required fields in order and reports a failing one through
    // Preconditions.checkArgument with that field's message. For svcBizCode, "ABC" passes while
    // "AB" or "ABCD" fails the length-3 test. seId, userData and additionalData are not checked.
    @Override
    public void validate() {
        Preconditions.checkArgument(sPassAppId != null && sPassAppId.length() > 0, "sPassAppId is invalid");
        Preconditions.checkArgument(sPassAppVer != null && sPassAppVer.length() > 0, "sPassAppVer is invalid");
        Preconditions.checkArgument(svcEventId != null && svcEventId.length() > 0, "svcEventId is invalid");
        Preconditions.checkArgument(siteId != null && siteId.length() > 0, "siteId is invalid");
        Preconditions.checkArgument(siteUrlHash != null && siteUrlHash.length() > 0, "siteUrlHash is invalid");
        Preconditions.checkArgument(svcBizCode != null && 3 == svcBizCode.length(), "svcBizCode is invalid");

        Preconditions.checkArgument(authenticator != null && authenticator.length() > 0, "authenticator is invalid");
        Preconditions.checkArgument(callbackUrl != null && callbackUrl.length() > 0, "callbackUrl is invalid");
        Preconditions.checkArgument(prtnrCerts != null && prtnrCerts.length() > 0, "prtnrCerts is invalid");
        Preconditions.checkArgument(nonce != null && nonce.length() > 0, "nonce is invalid");

        // The authenticator must also be a value AuthenticatorType.contains accepts, so a
        // non-empty but unknown name still fails at this step.
        Preconditions.checkArgument(AuthenticatorType.contains(authenticator), "not supported authenticator type");
    }

    // Collects the twelve required values at construction and the optional additionalData
    // afterwards; setAdditionalData returns the builder so it can be chained before build.
    public static final class Builder implements Arguments.Builder {
        private final String sPassAppId;
        private final String sPassAppVer;
        private final String svcEventId;
        private final String siteId;
        private final String siteUrlHash;
        private final String svcBizCode;
        private final String seId;

        private final String callbackUrl;
        private final String prtnrCerts;
        private final String nonce;
        private final String userData;
        private final String authenticator;
        /**
         * Not final because setAdditionalData may change it after construction; it starts as null,
         * so it stays null unless the setter is called.
         */
        private String additionalData;

        Builder(String sPassAppId, String sPassAppVer, String svcEventId, String siteId,
                String siteUrlHash, String svcBizCode, String seId, String callbackUrl,
                String prtnrCerts, String nonce, String userData, String authenticator) {
            this.sPassAppId = sPassAppId;
            this.sPassAppVer = sPassAppVer;
            this.svcEventId = svcEventId;
            this.siteId = siteId;
            this.siteUrlHash = siteUrlHash;
            this.svcBizCode = svcBizCode;
            this.seId = seId;
            this.callbackUrl = callbackUrl;
            this.prtnrCerts = prtnrCerts;
            this.nonce = nonce;
            this.userData = userData;
            this.authenticator = authenticator;
            this.additionalData = null;
        }

        @Override
        public TidAuthArgs build() {
            final TidAuthArgs TidAuthArgs = new TidAuthArgs(this);
            TidAuthArgs.validate();

            return TidAuthArgs;
        }

        public Builder setAdditionalData(String additionalData) {
            this.additionalData = additionalData;
            return this;
        }
    }
}

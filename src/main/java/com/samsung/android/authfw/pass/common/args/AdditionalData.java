/*
 * Carries an app id and a version, both required, plus three optional strings: version-specific
 * data, key scheme and certificate scheme. Objects come either from the builder, whose build()
 * checks them, or from fromJson, which lets Gson fill the fields and then calls validate(). Both
 * paths end in the same validate() rules. toJson and toString emit the same Gson text, whose keys
 * are the Java field names.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.CertificateScheme;
import com.samsung.android.authfw.pass.common.KeyScheme;

public final class AdditionalData implements Arguments {

    private final String appId;
    private final String version;

    private final String versionSpecificData;
    private final String keyScheme;
    private final String certificateScheme;

    private AdditionalData(Builder builder) {
        appId = builder.appId;
        version = builder.version;
        versionSpecificData = builder.versionSpecificData;
        keyScheme = builder.keyScheme;
        certificateScheme = builder.certificateScheme;
    }

    /**
     * Parsing and validation both run inside the try, so a NullPointerException from validate() is
     * also wrapped as IllegalArgumentException; Gson returns null for null input, which leads to
     * that case. A failed validate() check already throws IllegalArgumentException, is not in the
     * catch list, and passes through unwrapped.
     */
    public static AdditionalData fromJson(String jsonObj) {
        try {
            AdditionalData dsvParamsData = JsonHelper.fromJson(jsonObj, AdditionalData.class);
            dsvParamsData.validate();
            return dsvParamsData;
        } catch (JsonSyntaxException | NullPointerException
                | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Builder newBuilder(String appId, String version) {
        return new Builder(appId, version);
    }

    public String getAppId() {
        return appId;
    }

    public String getCertificateScheme() {
        return certificateScheme;
    }

    public String getKeyScheme() {
        return keyScheme;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionSpecificData() {
        return versionSpecificData;
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public String toString() {
        return toJson();
    }

    /**
     * Only appId and version are mandatory, and the checks are for null only, so empty strings
     * pass. keyScheme and certificateScheme are looked up in their scheme lists only when set.
     * Null therefore means "not given" and is accepted, while an unknown value such as "xyz" fails
     * with its value in the message.
     */
    @Override
    public void validate() {
        if (appId == null) {
            throw new IllegalArgumentException("appId is null");
        }
        if (version == null) {
            throw new IllegalArgumentException("version is null");
        }
        if (keyScheme != null && !KeyScheme.contains(keyScheme)) {
            throw new IllegalArgumentException("keyScheme is invalid : " + keyScheme);
        }
        if (certificateScheme != null && !CertificateScheme.contains(certificateScheme)) {
            throw new IllegalArgumentException(
                    "certificateScheme is invalid : " + certificateScheme);
        }
    }

    public static final class Builder implements Arguments.Builder {

        private final String appId;
        private final String version;

        private String versionSpecificData;
        private String keyScheme;
        private String certificateScheme;

        /**
         * The three optional fields start null and stay null unless a setter runs. Because
         * checking happens only in build(), an unknown scheme string is reported at build time,
         * not when the setter is called.
         */
        private Builder(String appId, String version) {
            this.appId = appId;
            this.version = version;

            versionSpecificData = null;
            keyScheme = null;
            certificateScheme = null;
        }

        @Override
        public AdditionalData build() {
            AdditionalData additionalData = new AdditionalData(this);
            additionalData.validate();
            return additionalData;
        }

        public Builder setCertificateScheme(String certificateScheme) {
            this.certificateScheme = certificateScheme;
            return this;
        }

        public Builder setKeyScheme(String keyScheme) {
            this.keyScheme = keyScheme;
            return this;
        }

        public Builder setVersionSpecificData(String versionSpecificData) {
            this.versionSpecificData = versionSpecificData;
            return this;
        }
    }
}

/*
 * Represents a certificate operation request as an operation code plus an info string. The code
 * must be one of the five constants in CertificateOperation, which are gathered into
 * OPERATION_LIST when the class loads. CertificateResponse checks its code against that same list.
 * Both the Builder, reached through newBuilder, and fromJson run validate before returning an
 * instance. toString returns the same Gson text as toJson.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

import java.util.ArrayList;

public class CertificateRequest implements Message {

    private final String certificateCode;
    private final String certificateInfo;

    private CertificateRequest(final Builder builder) {
        this.certificateCode = builder.certificateCode;
        this.certificateInfo = builder.certificateInfo;
    }

    /**
     * Package-visible so CertificateResponse.validate can share it. Lookups use String.equals, so
     * matching is exact and case-sensitive.
     */
    static ArrayList<String> OPERATION_LIST;

    static {
        // Filled once in the static initializer, before any validate call in this class can run,
        // in the same order as the CertificateOperation constants.
        OPERATION_LIST = new ArrayList<>();
        OPERATION_LIST.add(CertificateOperation.CERTIFICATE_ISSUE);
        OPERATION_LIST.add(CertificateOperation.CERTIFICATE_RE_ISSUE);
        OPERATION_LIST.add(CertificateOperation.CERTIFICATE_REVOKE);
        OPERATION_LIST.add(CertificateOperation.CERTIFICATE_UPDATE);
        OPERATION_LIST.add(CertificateOperation.CERTIFICATE_ONLINE_VERIFY);
    }

    public static CertificateRequest fromJson(final String json) {
        CertificateRequest message = null;
        try {
            // Gson sets the fields without the Builder, so nothing is checked until validate runs.
            message = GsonHelper.fromJson(json, CertificateRequest.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        message.validate();
        return message;
    }

    public static Builder newBuilder(String certificateCode, String certificateInfo) {
        return new Builder(certificateCode, certificateInfo);
    }

    public String getCertificateCode() {
        return certificateCode;
    }

    public String getCertificateInfo() {
        return certificateInfo;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public String toString() {
        return this.toJson();
    }

    @Override
    public void validate() {
        // For example, "certificate_issue" passes, but "Certificate_Issue" and null fail.
        // ArrayList.contains compares with equals and finds no match for null, since the list
        // holds none.
        Preconditions.checkArgument(OPERATION_LIST.contains(certificateCode), "certificationCode is invalid");
        // Fails on null or an empty string; the content of certificateInfo is not parsed here.
        Preconditions.checkArgument(!TextUtils.isEmpty(certificateInfo), "certificateInfo is invalid");
    }

    public static final class Builder implements Message.Builder {
        private final String certificateCode;
        private final String certificateInfo;

        /**
         * Private, so outside this class a Builder is only obtained through newBuilder.
         */
        private Builder(String certificateCode, String certificateInfo) {
            this.certificateCode = certificateCode;
            this.certificateInfo = certificateInfo;
        }

        @Override
        public CertificateRequest build() {
            CertificateRequest message = new CertificateRequest(this);
            message.validate();
            return message;
        }
    }

    /**
     * An annotation type used only as a holder for String constants. Its values are the exact
     * strings expected in certificateCode.
     */
    public @interface CertificateOperation {
        String CERTIFICATE_ISSUE = "certificate_issue";
        String CERTIFICATE_RE_ISSUE = "certificate_re_issue";
        String CERTIFICATE_REVOKE = "certificate_revoke";
        String CERTIFICATE_UPDATE = "certificate_update";
        String CERTIFICATE_ONLINE_VERIFY = "certificate_online_verify";
    }
}

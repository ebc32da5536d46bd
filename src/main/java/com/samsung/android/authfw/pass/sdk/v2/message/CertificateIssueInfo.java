/*
 * Holds an immutable message of seven values: five strings, an int caCode and a byte array
 * magicCode. Instances come from the Builder, created through its public constructor or through
 * newBuilder, or from fromJson. Both paths call validate before returning. toString returns the
 * toJson output.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class CertificateIssueInfo implements Message {
	
    private final String algorithm;
    private final String refNumber;
    private final String authCode;
    private final int caCode;
    private final String caAddress;
    /**
     * The array is stored as given and getMagicCode returns that same reference. Writes to it by
     * the builder's caller or a getter's caller therefore change this object's contents.
     */
    private final byte[] magicCode;
    private final String certificationToken;

    private CertificateIssueInfo(CertificateIssueInfo.Builder builder) {
        this.algorithm = builder.algorithm;
        this.refNumber = builder.refNumber;
        this.authCode = builder.authCode;
        this.caCode = builder.caCode;
        this.caAddress = builder.caAddress;
        this.magicCode = builder.magicCode;
        this.certificationToken = builder.certificationToken;
    }

    public static CertificateIssueInfo fromJson(String jsonString) {
    	CertificateIssueInfo res;
        try {
            res = GsonHelper.fromJson(jsonString, CertificateIssueInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            // Parse and cast errors become IllegalArgumentException, so callers see one exception
            // type for malformed JSON.
            throw new IllegalArgumentException(e);
        }
        res.validate();
        return res;
    }

    public static CertificateIssueInfo.Builder newBuilder(String algorithm,
															String refNumber,
															String authCode,
															int caCode,
															String caAddress,
															byte[] magicCode,
															String certificationToken) {
        return new CertificateIssueInfo.Builder(algorithm, refNumber, authCode,
        		 								caCode, caAddress, magicCode, certificationToken);
    }

    public String getAlgorithm() {
		return algorithm;
	}

	public String getAuthCode() {
		return authCode;
	}

	public String getCaAddress() {
		return caAddress;
	}

	public int getCaCode() {
		return caCode;
	}

	public String getCertificationToken() {
		return certificationToken;
	}

	public byte[] getMagicCode() {
		return magicCode;
	}

	public String getRefNumber() {
		return refNumber;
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
    	// Only the five strings are checked, each for null or empty. caCode and magicCode are
    	// accepted as they are, so a zero code or a null array still passes.
    	Preconditions.checkArgument(!TextUtils.isEmpty(algorithm), "algorithm is invalid");
    	Preconditions.checkArgument(!TextUtils.isEmpty(refNumber), "refNumber is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(authCode), "authCode is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(caAddress), "caAddress is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(certificationToken), "certificationToken is invalid");
    }

    public static final class Builder implements Message.Builder {
    	
    	private final String algorithm;
        private final String refNumber;
        private final String authCode;
        private final int caCode;
        private final String caAddress;
        private final byte[] magicCode;
        private final String certificationToken;

        /**
         * This constructor is public, unlike those of the other message builders, so callers may
         * skip newBuilder. Every field is required here, and none can be changed afterwards.
         */
        public Builder(String algorithm,
						String refNumber,
						String authCode,
						int caCode,
						String caAddress,
						byte[] magicCode,
						String certificationToken) {
            this.algorithm = algorithm;
            this.refNumber = refNumber;
            this.authCode = authCode;
            this.caCode = caCode;
            this.caAddress = caAddress;
            this.magicCode = magicCode;
            this.certificationToken = certificationToken;
        }

        @Override
        public CertificateIssueInfo build() {
        	CertificateIssueInfo res = new CertificateIssueInfo(this);
            res.validate();
            return res;
        }
    }
}

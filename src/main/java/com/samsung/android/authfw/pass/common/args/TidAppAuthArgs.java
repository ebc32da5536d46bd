/*
 * Arguments for app authentication that wrap a TidAuthArgs together with idvLevel, docType, useTID
 * and deliver. newBuilder first builds the inner TidAuthArgs and then passes it to this class's
 * Builder. validate checks that the inner object is present, re-runs the inner object's validate,
 * and then checks the lengths of useTID and deliver. getAppId and getAuthenticator read through to
 * the inner object. There is no toString override.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class TidAppAuthArgs implements Arguments {
    private final TidAuthArgs tidAuthArgs;
    private final int idvLevel;
    private final int docType;
    private final String useTID;
    private final String deliver;

    private TidAppAuthArgs(Builder builder) {
        this.tidAuthArgs = builder.tidAuthArgs;
        this.idvLevel = builder.idvLevel;
        this.docType = builder.docType;
        this.useTID = builder.useTID;
        this.deliver = builder.deliver;
    }

    /**
     * Each catch block rethrows the same exception type. The NullPointerException and
     * ClassCastException carry only the original message. validate, which also re-validates the
     * nested TidAuthArgs, runs on the parsed object.
     */
    public static TidAppAuthArgs fromJson(String argumentsEntity) {
        TidAppAuthArgs tidAppAuthArgs;

        try {
            tidAppAuthArgs = JsonHelper.fromJson(argumentsEntity, TidAppAuthArgs.class);
        } catch (JsonSyntaxException e) {
            throw new JsonSyntaxException(e);
        } catch (NullPointerException ne) {
            throw new NullPointerException(ne.getMessage());
        } catch (ClassCastException ce) {
            throw new ClassCastException(ce.getMessage());
        } catch (JsonIOException e) {
            throw new JsonIOException(e);
        }

        tidAppAuthArgs.validate();

        return tidAppAuthArgs;
    }

    public static TidAppAuthArgs.Builder newBuilder(String appId,
                                                    String sPassAppVer,
                                                    String svcEventId,
                                                    String svcBizCode,
                                                    String callbackUrl,
                                                    String prtnrCerts,
                                                    String nonce,
                                                    int idvLevel,
                                                    int docType,
                                                    String useTID,
                                                    String deliver,
                                                    String authenticator
    ) {
        // Parameters not used by app authentication are filled with placeholder values
        TidAuthArgs.Builder builder =  new TidAuthArgs.Builder(appId, sPassAppVer, svcEventId, "__SPASS_PARAM_NA__", "__SPASS_PARAM_NA__", svcBizCode, "", callbackUrl, prtnrCerts, nonce, null, authenticator);
        // builder.build() runs here, so the checks inside TidAuthArgs fire when newBuilder is
        // called, before this class's own checks. The TidAuthArgs.Builder constructor takes many
        // Strings by position, so swapping two of them still compiles.
        return new TidAppAuthArgs.Builder(builder.build(), idvLevel, docType, useTID, deliver);
    }

    /**
     * validate requires tidAuthArgs to be non-null before any instance is returned, so this
     * delegation always has an object to call.
     */
    public String getAppId() {
        return tidAuthArgs.getAppId();
    }

    public String getAuthenticator() {
        return tidAuthArgs.getAuthenticator();
    }

    public String getDeliver() {
        return deliver;
    }

    public int getDocType() {
        return docType;
    }

    public int getIdvLevel() {
        return idvLevel;
    }

    public TidAuthArgs getTidAuthArgs() {
        return tidAuthArgs;
    }

    public String getUseTID() {
        return useTID;
    }

    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    /**
     * The inner check comes first, so its failure hides any problem with useTID or deliver. useTID
     * must be exactly three characters and deliver exactly one, so "abc" and "x" pass. idvLevel
     * and docType are not checked.
     */
    public void validate() {
        Preconditions.checkArgument(tidAuthArgs != null, "tidAuthArgs is invalid");
        tidAuthArgs.validate();
        Preconditions.checkArgument(useTID != null && useTID.length() == 3, "useTID is invalid");
        Preconditions.checkArgument(deliver != null && deliver.length() == 1, "deliver is invalid");
    }

    /**
     * The constructor is package-private, so outside this package only newBuilder can create a
     * builder. All fields are final and have no setters, so build only wraps and validates what
     * was passed in.
     */
    public static final class Builder implements Arguments.Builder {
        private final TidAuthArgs tidAuthArgs;
        private final int idvLevel;
        private final int docType;
        private final String useTID;
        private final String deliver;

        Builder(TidAuthArgs tidAuthArgs, int idvLevel, int docType, String useTID, String deliver) {
            this.tidAuthArgs = tidAuthArgs;
            this.idvLevel = idvLevel;
            this.docType = docType;
            this.useTID = useTID;
            this.deliver = deliver;
        }

        @Override
        public TidAppAuthArgs build() {
            TidAppAuthArgs args = new TidAppAuthArgs(this);
            args.validate();
            return args;
        }
    }
}

/*
 * Describes the calling application by app ID, app version and package name, and all three must be
 * non-empty. Objects are made through newBuilder(...).build() or fromJson. Each path runs validate
 * before returning, so an invalid description surfaces as IllegalArgumentException.
 * SamsungPassRequest and SignRequest each hold one of these.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

public class RpInfo implements Message {

    private final String appId;
    private final String appVersion;
    private final String packageName;

    private RpInfo(RpInfo.Builder builder) {
        this.appId = builder.appId;
        this.appVersion = builder.appVersion;
        this.packageName = builder.packageName;
    }

    public static RpInfo fromJson(String jsonString) {
        RpInfo samsungPassRequest;
        try {
            samsungPassRequest = GsonHelper.fromJson(jsonString, RpInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            // Gson and parsing failures are wrapped, so every rejection from fromJson arrives as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }

        samsungPassRequest.validate();
        return samsungPassRequest;
    }

    public static RpInfo.Builder newBuilder(String appId, String appVersion, String packageName) {
        return new RpInfo.Builder(appId, appVersion, packageName);
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPackageName() {
        return packageName;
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
        // TextUtils.isEmpty is true for both null and "", so each check rejects a missing or blank
        // field. The message embeds the offending value, for example "AppID is invalid [null]".
        Preconditions.checkArgument(!TextUtils.isEmpty(this.appId), "AppID is invalid [" + this.appId + "]");
        Preconditions.checkArgument(!TextUtils.isEmpty(this.appVersion), "AppVersion is invalid [" + this.appVersion + "]");
        Preconditions.checkArgument(!TextUtils.isEmpty(this.packageName), "PackageName is invalid [" + this.packageName + "]");
    }

    public static final class Builder implements Message.Builder {

        private final String appId;
        private final String appVersion;
        private final String packageName;

        private Builder(String appId, String appVersion, String packageName) {
            this.appId = appId;
            this.appVersion = appVersion;
            this.packageName = packageName;
        }

        @Override
        public RpInfo build() {
            RpInfo rpInfo = new RpInfo(this);
            // build validates the newly built object, so a Builder given an empty package name
            // throws here rather than returning.
            rpInfo.validate();
            return rpInfo;
        }
    }
}

/*
 * Wraps one shared Gson instance, built once with HTML escaping off, for turning Message objects
 * into JSON and back.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class GsonHelper {

    /**
     * With escaping disabled, characters such as <, > and & are written as-is rather than as
     * Unicode escapes.
     */
    private static final Gson gson = new GsonBuilder()
        .disableHtmlEscaping()
        .create();

    public static <T extends Message> T fromJson(final String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /**
     * An overload for non-Message targets such as generic lists, where the full Type carries the
     * element type.
     */
    public static <T> T fromJson(final String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Message message) {
        return gson.toJson(message);
    }
}

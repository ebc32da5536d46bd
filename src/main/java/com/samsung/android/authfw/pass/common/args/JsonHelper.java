/*
 * Holds the single Gson instance that the args classes use to read and write JSON. HTML escaping
 * is off, so characters such as < and = stay literal in the output.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class JsonHelper {

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static <T extends Arguments> T fromJson(String jsonObj,
            Class<T> classType) {
        return gson.fromJson(jsonObj, classType);
    }

    public static <T> T fromJson(String jsonObj, Type classType) {
        return gson.fromJson(jsonObj, classType);
    }

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Arguments args) {
        return gson.toJson(args);
    }
}

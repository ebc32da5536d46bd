package com.fendetra.fidota.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * The ASM token and the key handle access token of the UAF ASM.
 */
public class TokenGenerator {

    private static final String PREFS_NAME = "FidoAsm";
    private static final String ASM_TOKEN_KEY = "ASM_TOKEN";

    /**
     * The ASM token of this installation: 32 random bytes made on first use and kept in the app's
     * preferences, as URL-safe Base64 without padding.
     */
    public static String generateASMToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(ASM_TOKEN_KEY, null);
        if (token == null) {
            byte[] random = new byte[32];
            new SecureRandom().nextBytes(random);
            token = Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            prefs.edit().putString(ASM_TOKEN_KEY, token).commit();
        }
        return token;
    }

    /**
     * KHAccessToken: the SHA-256 of the appID, the ASM token, the user (persona) and the caller's
     * package, so that only the same caller for the same app and user can use a key handle.
     */
    public static byte[] generateKHAccessToken(String appID, String packageName, String asmToken, String userName) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(String.valueOf(appID).getBytes());
        digest.update(String.valueOf(asmToken).getBytes());
        digest.update(String.valueOf(userName).getBytes());
        digest.update(String.valueOf(packageName).getBytes());
        return digest.digest();
    }
}

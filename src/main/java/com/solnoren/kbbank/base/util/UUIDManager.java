/*
 * Keeps one shared UUIDManager in a static field, created lazily on the first getInstance call,
 * together with a string identifier generated for it. Calling getInstance(true) replaces the
 * identifier on the existing instance, so every holder of that instance sees the new value. The
 * identifier is produced reflectively: a class named by a decoded string is loaded, one of its
 * static methods returns a UUID, and a further call on that UUID yields the string.
 */
package com.solnoren.kbbank.base.util;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import unnamed.StringDecoder;

public class UUIDManager {

    /**
     * Holds the string produced by generateUuid. It is public, so code outside the class can
     * overwrite it directly.
     */
    public String uuid;

    /**
     * This field is public, so setting it to null outside the class makes the next getInstance
     * call build a fresh instance with a new identifier.
     */
    public static UUIDManager instance;

    public static UUIDManager getInstance() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The renewal flag is not chosen by the caller; it comes from comparing a decoded number
        // with 1.
        boolean renewal = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{60}, 1279495209, -711859863, 1937428456, -319034892)) > 1;
        return getInstance(renewal);
    }

    public static UUIDManager getInstance(boolean renewal) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // An existing instance is reused, and its identifier is regenerated only when renewal is
        // true.
        if (instance != null) {
            if (renewal) {
                instance.generateUuid();
            }
            return instance;
        }
        instance = new UUIDManager();
        instance.generateUuid();
        return instance;
    }

    public static final String TAG = "UUIDManager";

    private void generateUuid() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The static method is invoked with a null receiver. The parameter and argument array
        // sizes come from a decoded number, so the method that matches depends on that value.
        Class<?> cls = Class.forName(StringDecoder.decryptBytesMasked(new byte[]{}, -338108071, -534557111, 110716565));
        UUID res = (UUID) cls.getMethod(StringDecoder.decryptBytesSpread(1068382836, new byte[]{}, 288593633, 230135058, 1024329762), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{60}, 1279495209, -711859863, 1937428456, -319034892)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{60}, 1279495209, -711859863, 1937428456, -319034892)) > 1 ? 1 : 0]);
        // The UUID's string form comes from a decoded no-argument method name, and the result is
        // cast to String before it is stored in uuid.
        uuid = (String) res.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1709526847, -1955245768, -755270256, new byte[]{}, 2126434987), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{60}, 1279495209, -711859863, 1937428456, -319034892)) > 1 ? 1 : 0]).invoke(res, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{60}, 1279495209, -711859863, 1937428456, -319034892)) <= 1 ? 0 : 1]);
    }

    public String getUuid() {
        return uuid;
    }
}

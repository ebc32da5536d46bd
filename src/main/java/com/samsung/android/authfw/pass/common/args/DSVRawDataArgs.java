/*
 * Carries three byte arrays: a Java-serialized list of DSVRawPoint objects, a binary blob and
 * signed data. getRawPointList turns the first array back into a list, using an ObjectInputStream
 * that accepts only a fixed set of classes. The other getters return the arrays as stored, without
 * copying. validate() is empty, so the builder and fromJson accept any arrays, null included; Gson
 * writes the arrays as JSON number arrays.
 */
package com.samsung.android.authfw.pass.common.args;

import android.util.Log;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class DSVRawDataArgs implements Arguments {

    private static final String TAG =
            "AuthFW_" + DSVRawDataArgs.class.getSimpleName();

    /**
     * Classes allowed during point-list deserialization: three List implementations, the point
     * class, and DSVRawPoint[], which is the backing array serialized inside an Arrays.asList
     * list. DSVRawPoint has only primitive fields, so it needs no further entries. Giving it an
     * object-typed field, or serializing another list type, means extending this set.
     */
    private static final Set<String> RAW_POINT_LIST_CLASSES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
                    ArrayList.class.getName(),
                    LinkedList.class.getName(),
                    "java.util.Arrays$ArrayList",
                    DSVRawPoint.class.getName(),
                    DSVRawPoint[].class.getName())));

    private final byte[] dsvRawPointListData;
    private final byte[] dsvBinData;
    private final byte[] dsvSignedData;

    private DSVRawDataArgs(Builder builder) {
        dsvRawPointListData = builder.dsvRawPointListData;
        dsvBinData = builder.dsvBinData;
        dsvSignedData = builder.dsvSignedData;
    }

    public static DSVRawDataArgs fromJson(String jsonObj) {
        DSVRawDataArgs dsvRawDataArgs;
        try {
            dsvRawDataArgs = JsonHelper.fromJson(jsonObj, DSVRawDataArgs.class);
        } catch (JsonSyntaxException | NullPointerException
                | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        dsvRawDataArgs.validate();
        return dsvRawDataArgs;
    }

    public static Builder newBuilder(byte[] dsvRawPointListData,
            byte[] dsvBinData, byte[] dsvSignedData) {
        return new Builder(dsvRawPointListData, dsvBinData, dsvSignedData);
    }

    public byte[] getBinaryData() {
        return dsvBinData;
    }

    // Deserializes the stored point list; returns null if it cannot be read.
    public List<DSVRawPoint> getRawPointList() {
        // Every class descriptor in the stream passes through resolveClass, so a class outside the
        // set fails with InvalidClassException before it is loaded. That exception is an
        // IOException, so it is logged and the method returns null. An empty array ends the same
        // way, because the stream header cannot be read.
        try (ByteArrayInputStream bis = new ByteArrayInputStream(dsvRawPointListData);
                ObjectInputStream ois = new ObjectInputStream(bis) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc)
                            throws IOException, ClassNotFoundException {
                        if (!RAW_POINT_LIST_CLASSES.contains(desc.getName())) {
                            throw new InvalidClassException(desc.getName(),
                                    "unexpected class in point list");
                        }
                        return super.resolveClass(desc);
                    }
                }) {
            // The cast checks only that the object is a List. Element types are not checked until
            // the elements are used.
            return (List<DSVRawPoint>) ois.readObject();
        } catch (IOException ioe) {
            Log.d(TAG, String.valueOf(ioe.getMessage()));
        } catch (ClassNotFoundException cnfe) {
            Log.d(TAG, String.valueOf(cnfe.getMessage()));
        }
        return null;
    }

    public byte[] getRawPointListData() {
        return dsvRawPointListData;
    }

    public byte[] getSignedData() {
        return dsvSignedData;
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
    }

    public static final class Builder implements Arguments.Builder {

        private final byte[] dsvRawPointListData;
        private final byte[] dsvBinData;
        private final byte[] dsvSignedData;

        private Builder(byte[] rawPointListData, byte[] binData,
                byte[] signedData) {
            dsvRawPointListData = rawPointListData;
            dsvBinData = binData;
            dsvSignedData = signedData;
        }

        @Override
        public DSVRawDataArgs build() {
            DSVRawDataArgs dsvRawDataArgs = new DSVRawDataArgs(this);
            dsvRawDataArgs.validate();
            return dsvRawDataArgs;
        }
    }
}

// Stands in for the Samsung fingerprint SDK's state error (com.samsung.android.sdk.pass, not served).
package com.samsung.android.sdk.pass;

/** Identification cannot start now; type 1: the sensor is locked after too many failed tries. */
public class SpassInvalidStateException extends IllegalStateException {
    public static final int STATUS_OPERATION_DENIED = 1;

    private final int type;

    public SpassInvalidStateException(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

/*
 * Common contract for the JSON-convertible, self-validating messages and their builders.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import java.io.Serializable;

public interface Message extends Serializable {

    String toJson();

    void validate();

    interface Builder {
        Message build();
    }
}

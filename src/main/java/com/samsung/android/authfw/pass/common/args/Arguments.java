/*
 * Shared contract: serialize to JSON, self-validate, and build via a builder.
 */
package com.samsung.android.authfw.pass.common.args;

import java.io.Serializable;

public interface Arguments extends Serializable {

    String toJson();

    void validate();

    interface Builder {

        Arguments build();
    }
}

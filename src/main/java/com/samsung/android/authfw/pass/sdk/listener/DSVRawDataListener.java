/*
 * Single-method callback that receives an integer status code and a DSVRawDataArgs object on
 * completion.
 */
package com.samsung.android.authfw.pass.sdk.listener;

import com.samsung.android.authfw.pass.common.args.DSVRawDataArgs;

public interface DSVRawDataListener {
    void onFinished(int statusCode, DSVRawDataArgs dsvRawDataArgs);
}

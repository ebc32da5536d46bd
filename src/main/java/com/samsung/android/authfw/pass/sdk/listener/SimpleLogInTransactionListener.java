/*
 * Single-method callback that reports an integer result, an integer count and a long timestamp.
 */
package com.samsung.android.authfw.pass.sdk.listener;

public interface SimpleLogInTransactionListener {
    void onFinished(int result, int transactionCount, long transactionTimestamp);
}

/*
 * Holds an adapter and, when run, calls setLocked with a flag that is true only when a decoded
 * constant parses to an integer above zero.
 */
package com.solnoren.kbbank.base.util;

import com.solnoren.kbbank.view.customview.LockDoubleClickAdapter;

import unnamed.StringDecoder;

// Runnable updating the adapter's lock state
public final class CommonUtilDoubleClickUnlockTask implements Runnable {
    public final LockDoubleClickAdapter adapter;

    public CommonUtilDoubleClickUnlockTask(LockDoubleClickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.adapter.setLocked(Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{29}, 1145521818, 2071883841)) > 0);
    }
}

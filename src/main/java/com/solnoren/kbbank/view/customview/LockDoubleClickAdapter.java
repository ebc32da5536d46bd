package com.solnoren.kbbank.view.customview;

import android.view.View;

/**
 * Click listener that takes no click while it is locked (CommonUtil.bindDoubleClickLock locks it for a delay
 * after each click).
 */
public abstract class LockDoubleClickAdapter implements View.OnClickListener {
    public boolean locked = false;

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}

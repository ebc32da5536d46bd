package com.fendetra.fidota.common;

import com.fendetra.fidota.error.FidoResult;

/**
 * The caller that initialises the FIDO library and receives its actions.
 */
public interface InterfaceAct {
    void callAction(int action, FidoResult result);

    void initialize();
}

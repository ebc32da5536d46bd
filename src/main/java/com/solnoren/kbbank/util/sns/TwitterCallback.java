/*
 * Declares five integer result codes, 0 through 4, and a one-argument result callback.
 */
package com.solnoren.kbbank.util.sns;

public interface TwitterCallback {
    int RESULT_CODE_0 = 0;
    int RESULT_CODE_1 = 1;
    int RESULT_CODE_2 = 2;
    int RESULT_CODE_3 = 3;
    int RESULT_CODE_4 = 4;

    void onResult(int resultCode);
}

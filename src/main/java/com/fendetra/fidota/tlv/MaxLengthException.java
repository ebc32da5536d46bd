/*
 * Checked exception that prints an error line whenever it is constructed.
 */
package com.fendetra.fidota.tlv;

class MaxLengthException extends Exception {
    public MaxLengthException() {
        System.out.println("ERROR ASM TLV MAXIMUM LENGTH EXCEED!!");
    }
}

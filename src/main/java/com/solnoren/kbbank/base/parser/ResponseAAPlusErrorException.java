/*
 * Checked exception that carries an error code beside its message; the field starts from a decoded
 * default and the constructor always replaces it with the given code.
 */
package com.solnoren.kbbank.base.parser;

import unnamed.StringDecoder;

public class ResponseAAPlusErrorException extends Exception {
    public static final long serialVersionUID = 1L;
    public String errorCode = StringDecoder.decode(356823718, 1616343308, 688002805, new byte[0]);

    public ResponseAAPlusErrorException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return this.errorCode;
    }
}

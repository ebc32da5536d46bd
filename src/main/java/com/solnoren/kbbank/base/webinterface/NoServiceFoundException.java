/*
 * Checked exception whose message is the given name followed by a decoded suffix, declared by
 * WebinterfaceBase.dispatch.
 */
package com.solnoren.kbbank.base.webinterface;

import unnamed.StringDecoder;

public class NoServiceFoundException extends Exception {
    public NoServiceFoundException(String name) {
        super(name + StringDecoder.decode(1542777869, new byte[]{}, -427186957,
                -718721611, -812693708));
    }
}

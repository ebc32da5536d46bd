package com.solnoren.kbbank.common.constant;

/**
 * Values shared by the app's screens and web interfaces.
 */
public class Define {

    /** Login state of the app: logged out, or logged in through simple login. */
    public enum LOGIN_STATE {
        LOGOUT,
        SIMPLE_LOGIN
    }

    /** Kind of certificate a secure keypad request is for. */
    public enum CertType {
        U,
        R,
        CA
    }
}

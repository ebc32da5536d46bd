/*
 * Mutable holder for one message string, read and written through a plain getter and setter.
 */
package com.solnoren.starpush.model;

public class PopupMessage {
    public String message;

    public PopupMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

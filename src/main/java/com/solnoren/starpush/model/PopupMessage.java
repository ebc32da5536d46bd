package com.solnoren.starpush.model;

public class PopupMessage {
    public String message;

    public PopupMessage(String str) {
        this.message = str;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String str) {
        this.message = str;
    }
}

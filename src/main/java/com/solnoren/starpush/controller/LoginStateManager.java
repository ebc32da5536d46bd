package com.solnoren.starpush.controller;

/**
 * Keeps whether a login was requested (the main screen then shows the pattern login).
 */
public class LoginStateManager {

    public enum LoginState {
        NONE
    }

    public static final LoginStateManager INSTANCE = new LoginStateManager();

    public LoginState loginState = LoginState.NONE;

    public static LoginStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoginRequested() {
        return loginState != LoginState.NONE;
    }

    public void setLoginState(LoginState loginState) {
        this.loginState = loginState;
    }
}

// Stands in for the Kakao SDK's com.kakao.network.ErrorResult (not served): why a Kakao request failed.
package com.kakao.network;

public class ErrorResult {
    private final Exception exception;

    public ErrorResult(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}

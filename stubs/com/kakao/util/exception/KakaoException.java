// Stands in for the Kakao SDK's com.kakao.util.exception.KakaoException (not served): a Kakao failure and its kind.
package com.kakao.util.exception;

public class KakaoException extends RuntimeException {
    public enum ErrorType {
        KAKAOTALK_NOT_INSTALLED,
        ILLEGAL_ARGUMENT
    }

    private final ErrorType errorType;

    public KakaoException(ErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}

package com.solnoren.kbbank.util.sns.kakao;

/**
 * A KakaoTalk link message that can't be made: a part that is missing, empty or given twice.
 */
public class KakaoParameterException extends Exception {
    public KakaoParameterException(String message) {
        super(message);
    }
}

package com.samsung.android.authfw.pass.common.utils;

/**
 * Argument checks used by the SDK and its message classes. A failed check throws
 * IllegalArgumentException carrying the given message.
 */
public class Preconditions {

    private Preconditions() {
        throw new AssertionError();
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}

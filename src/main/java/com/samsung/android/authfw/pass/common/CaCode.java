/*
 * Defines integer codes, one per constant; each nonzero code is a distinct power of two from 1 to
 * 32, so codes can be combined with bitwise OR, and 0 means none.
 */
package com.samsung.android.authfw.pass.common;

@SuppressWarnings("PublicInnerClass")
public class CaCode {
    public static final int NONE = 0;
    public static final int KICA = 1;
    public static final int FENDETRA = 2;
    public static final int SIGNKOREA = 4;
    public static final int NCASIGN = 8;
    public static final int TRADESIGN = 16;
    public static final int YESSIGN = 32;

}

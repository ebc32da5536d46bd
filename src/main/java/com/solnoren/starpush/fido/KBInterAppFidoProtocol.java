/*
 * Holds string constants, two int fields and a three-value enum. Each string is produced once, at
 * class initialization, by a StringDecoder call with fixed byte arrays and ints. Static
 * initializers run in the order written, so every field is set before code outside the class can
 * read it. Fields from ERROR_CODE through KEY_AUTH_TYPE, and KEY_ERROR_CODE, are final. The rest
 * are public and non-final, so any caller can replace them at run time, and later readers see the
 * new value.
 */
package com.solnoren.starpush.fido;

import unnamed.StringDecoder;

public class KBInterAppFidoProtocol {
    /**
     * The value comes from a method call, so it is not a compile-time constant: callers read it at
     * run time after class initialization instead of having it inlined.
     */
    public static final String ERROR_CODE = StringDecoder.decryptBytesShifted(1972024866, new byte[]{}, -2088553739);
    public static final String RESULT_CODE = StringDecoder.decryptBytesRotated(new byte[]{}, -1820229461, -214475047);
    public static final String GET_INFO = StringDecoder.decryptBytesChained(359675708, new byte[]{}, -2060017976, -1064478486, -1015776809);
    public static final String KEY_AUTH_CODE = StringDecoder.decryptBytesScrambled(-976441420, new byte[]{}, -1489095254, -583250821);
    public static final String KEY_AUTH_TYPE = StringDecoder.decryptBytesTwisted(977611313, 774052374, new byte[]{}, 1732514562, -679616195);
    /**
     * This is the first non-final field. Assigning to it from anywhere changes the value that
     * every later reader of the class sees.
     */
    public static String KEY_AUTH_VALUE = StringDecoder.decryptBytesFolded(1323165024, -1572719295, -254401900, new byte[]{});
    public static String KEY_CALLBACK = StringDecoder.decryptBytesTwisted(1300741034, 1280567434, new byte[]{}, 752256077, 1872441001);
    public static String KEY_CALLBACK_EXTRA = StringDecoder.decryptBytesScrambled(-699711390, new byte[]{}, -942316021, 2086222884);
    public static String KEY_EXTRA = StringDecoder.decryptBytesFolded(1895896695, -859715156, 1521296661, new byte[]{});
    public static String KEY_HEADER = StringDecoder.decryptBytesHashed(-1630994992, 2079496294, new byte[]{});
    public static String KEY_MODE = StringDecoder.decryptBytesRotated(new byte[]{}, 2070880999, -598428346);
    public static String KEY_OPTION = StringDecoder.decryptBytesFolded(-1882645652, -737784631, -684208846, new byte[]{});
    public static String KEY_PAGE_ID = StringDecoder.decryptBytesPadded(-385508874, -572906261, 236156007, 1623870592, new byte[]{});
    public static String KEY_REQUEST_TYPE = StringDecoder.decryptBytesShifted(1041304719, new byte[]{}, 1518182498);
    public static String KEY_SECURE = StringDecoder.decryptBytesRotated(new byte[]{}, -420959917, -2115143413);
    public static String KEY_SESSION = StringDecoder.decryptBytesChained(153953727, new byte[]{}, 1175164475, -1455572788, -277967377);
    public static String KEY_STATE = StringDecoder.decryptBytesTwisted(-1211888971, -1969978211, new byte[]{}, -1978379480, 1754864104);
    public static String KEY_STATUS = StringDecoder.decryptBytesRotated(new byte[]{}, 212001065, -916376676);
    public static String KEY_TIMER = StringDecoder.decryptBytesBlended(new byte[]{}, -842789584, 1854936254, -858942739, -1194239912);
    public static String KEY_TR_TYPE = StringDecoder.decryptBytesShifted(330610003, new byte[]{}, 16574687);
    public static String MESSAGE_PREFIX = StringDecoder.decryptBytesShifted(66204333, new byte[]{}, -1175842100);
    public static String MODE_KF = StringDecoder.decryptBytesMasked(new byte[]{}, 858804309, 766635840, 1827635579);
    public static String MODE_KF_ALT = StringDecoder.decryptBytesLayered(-819653639, 554776166, new byte[]{}, 1903905002);
    public static String OPINION = StringDecoder.decryptBytesShifted(-869119609, new byte[]{}, 1756771631);
    public static String ORG_JSON = StringDecoder.decryptBytesMasked(new byte[]{}, -1017487482, 354416871, -830250132);
    public static String PREFIX = StringDecoder.decryptBytesBlended(new byte[]{}, -1529366352, -7697287, -104701239, 876616735);
    public static String REG_YN = StringDecoder.decryptBytesHashed(1841683000, 2083863329, new byte[]{});
    public static String SERVICE_TYPE = StringDecoder.decryptBytesBlended(new byte[]{}, 815083381, -1652221155, -2146531315, 311185936);
    public static String STATE_NEEDS_PIN = StringDecoder.decryptBytesTwisted(922776769, 264661950, new byte[]{}, -146003200, 2126317665);
    public static String STATE_NEEDS_PIN_CONFIRM = StringDecoder.decryptBytesFolded(701192972, -1713719315, 1789957228, new byte[]{});
    public static String STATE_PIN_CLEAR = StringDecoder.decryptBytesBalanced(174790350, -922676337, 1474066938, new byte[]{-103, -103}, 826213675);
    public static String STATE_PIN_REGIST = StringDecoder.decryptBytesBalanced(-1089559559, 1003949647, -1657776655, new byte[]{-125}, 104818609);
    /**
     * It is built from exactly the same StringDecoder arguments as RESULT_CODE, but by a separate
     * call into a mutable field, so reassigning one leaves the other unchanged.
     */
    public static String KEY_RESULT_CODE = StringDecoder.decryptBytesRotated(new byte[]{}, -1820229461, -214475047);
    /**
     * It reads ERROR_CODE by simple name, which Java allows only after that field is declared.
     * Keep it below ERROR_CODE so the initializer sees the value already set.
     */
    public static final String KEY_ERROR_CODE = ERROR_CODE;
    /**
     * These are mutable int fields holding 1 and 0. Being non-final, they are not inlined into
     * callers, which always read the current value.
     */
    public static int fidoStateOne = 1;
    public static int fidoStateZero = 0;

    /**
     * Ordinals follow declaration order: FINGER is 0, VOICE is 1 and SAMSUNG_IRIS is 2, so
     * reordering changes any value taken from ordinal().
     */
    public enum AuthCode {
        FINGER, VOICE, SAMSUNG_IRIS
    }
}

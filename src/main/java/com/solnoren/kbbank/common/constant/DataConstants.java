/*
 * Groups named string values into nested static classes by category, and each value comes from a
 * StringDecoder call made at class initialization rather than from a literal. Because each value
 * is computed by a method call, none is a compile-time constant, so callers' references are not
 * inlined and each read goes through the owning nested class.
 */
package com.solnoren.kbbank.common.constant;

import unnamed.StringDecoder;

/**
 * The outer class has no fields of its own, and the nested classes are initialized independently,
 * so using one group does not decode another.
 */
public class DataConstants {

    /**
     * Both fields are decoded when this class is first initialized; an exception inside a decoder
     * surfaces as ExceptionInInitializerError, and later accesses then fail with
     * NoClassDefFoundError.
     */
    public static final class DATA_TYPE_WIDGET {
        public static final String widgetTypeName = StringDecoder.decryptBytesBalanced(1329624233, -1002614599, -8761462, new byte[]{}, -1890575053);
        public static final String widgetTypeCode = StringDecoder.decryptBytesShifted(-349005554, new byte[]{}, 668010134);
    }

    public static final class DATA_TYPE_EXTERNAL {
        public static final String externalId = StringDecoder.decryptBytesFolded(-26994165, -366555189, -754187549, new byte[]{});
        public static final String externalCode = StringDecoder.decryptBytesMasked(new byte[]{}, -512936608, 502016998, -1552635009);
        public static final String externalLabel = StringDecoder.decryptBytesChained(1475673288, new byte[]{}, 1648720594, 2070503043, -995598432);
        public static final String externalMode = StringDecoder.decryptBytesBalanced(1852369656, -1538656187, 1589390771, new byte[]{}, -1388952929);
        public static final String externalPath = StringDecoder.decryptBytesScrambled(-1962981649, new byte[]{}, -1100246555, 1360897067);
        /**
         * This is the one field in these groups whose decoder receives a non-empty byte array; the
         * others pass empty arrays and differ only in integers and decoder method.
         */
        public static final String externalKey = StringDecoder.decryptBytesBlended(new byte[]{-87, 124}, 408995547, 1583361976, 1382139308, 465065202);
        public static final String externalGroup = StringDecoder.decryptBytesHashed(952654707, -281160750, new byte[]{});
        public static final String externalSource = StringDecoder.decryptBytesBalanced(1641056633, 895972974, 1592232706, new byte[]{}, 236597711);
    }

    /**
     * Reading any one field here runs the whole static initializer, decoding all five values.
     */
    public static final class DATA_TYPE_WEB {
        public static final String webHost = StringDecoder.decryptBytesShifted(1545119979, new byte[]{}, -335186578);
        public static final String webUrl = StringDecoder.decryptBytesFolded(1743054362, -1252124987, -357183013, new byte[]{});
        public static final String webPath = StringDecoder.decryptBytesBalanced(128249921, 355285043, 757072905, new byte[]{}, 640066104);
        public static final String webJson = StringDecoder.decryptBytesShifted(1531160569, new byte[]{}, -1681772088);
        public static final String webLabel = StringDecoder.decryptBytesPadded(1659541143, -1478209043, -875684233, 1124349974, new byte[]{});
    }

    /**
     * The decoded values stay in public static fields for as long as this class is loaded,
     * readable by any code that can see it.
     */
    public static final class DATA_TYPE_SSO {
        public static final String ssoEndpoint = StringDecoder.decryptBytesFolded(-2041487917, -1648747231, -1951883219, new byte[]{});
        public static final String ssoRedirect = StringDecoder.decryptBytesScrambled(-755064066, new byte[]{}, -1823074526, -581535852);
        public static final String ssoGroup = StringDecoder.decryptBytesShifted(639925013, new byte[]{}, 763193127);
        public static final String ssoHost = StringDecoder.decryptBytesHashed(1011042416, -1072758867, new byte[]{});
        public static final String ssoSecret = StringDecoder.decryptBytesLayered(697043935, 67938076, new byte[]{}, -1886549094);
        public static final String ssoToken = StringDecoder.decryptBytesPadded(-724455972, -1523220678, 162382829, -33720085, new byte[]{});
    }

    /**
     * No method here checks what the decoders return, so any value, null included, is stored as
     * is.
     */
    public static final class DATA_TYPE_PUSH {
        public static final String pushAlias = StringDecoder.decryptBytesChained(-775363658, new byte[]{}, 899241256, -1469267749, 68447935);
        public static final String pushVersion = StringDecoder.decryptBytesTwisted(722629786, 1361937884, new byte[]{}, 2006007174, 2003472464);
        public static final String pushChannel = StringDecoder.decryptBytesHashed(1066592483, -617376265, new byte[]{});
        public static final String pushDevice = StringDecoder.decryptBytesScrambled(993214061, new byte[]{}, 1353902829, -34407059);
        public static final String pushName = StringDecoder.decryptBytesTwisted(1360612473, -1854682524, new byte[]{}, 33454954, 859012727);
    }

}

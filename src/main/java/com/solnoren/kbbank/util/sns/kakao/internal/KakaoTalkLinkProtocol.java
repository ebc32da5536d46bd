/*
 * Defines twenty-three link string constants and a charset name, each decoded or resolved once
 * during static initialization and exposed as public static final fields. Fields are initialized
 * in declaration order. If any decode throws, initialization stops, the first access fails with
 * ExceptionInInitializerError, and later access to the class fails with NoClassDefFoundError.
 */
package com.solnoren.kbbank.util.sns.kakao.internal;

import java.nio.charset.Charset;

import unnamed.StringDecoder;

/**
 * Final and holding only static fields, so it carries no instance state.
 */
public final class KakaoTalkLinkProtocol {

    /**
     * Each linkConstant comes from one StringDecoder variant, and the variants differ in where the
     * byte array sits among the integer arguments, so arguments must not be reordered when
     * editing. Because the values come from method calls, they are read at run time rather than
     * inlined into callers.
     */
    public static final String linkConstant01 =
            StringDecoder.decryptBytesBlended(
                    new byte[]{}, -178255929, -1371816666, -811327923, -652388865);

    public static final String linkConstant02 =
            StringDecoder.decryptBytesShifted(
                    2145074204, new byte[]{}, 670870689);

    public static final String linkConstant03 =
            StringDecoder.decryptBytesChained(
                    -189471931, new byte[]{}, 930321999, 1051483688, 1337434928);

    public static final String linkConstant04 =
            StringDecoder.decryptBytesScrambled(
                    -2064668322, new byte[]{}, -1702097621, 693115215);

    public static final String linkConstant05 =
            StringDecoder.decryptBytesTwisted(
                    -1025825816, -968321177, new byte[]{}, 234926600, 2005653687);

    public static final String linkConstant06 =
            StringDecoder.decryptBytesPadded(
                    332568611, 966514326, 1280513572, -548373353, new byte[]{});

    public static final String linkConstant07 =
            StringDecoder.decryptBytesShifted(
                    -1497478678, new byte[]{}, -1664711712);

    public static final String linkConstant08 =
            StringDecoder.decryptBytesHashed(
                    -1093833954, 125413291, new byte[]{});

    public static final String linkConstant09 =
            StringDecoder.decryptBytesPadded(
                    1533565350, 881402831, 1048137598, -619074378, new byte[]{});

    public static final String linkConstant10 =
            StringDecoder.decryptBytesHashed(
                    -1870830392, 695484551, new byte[]{});

    public static final String linkConstant11 =
            StringDecoder.decryptBytesFolded(
                    150620036, -45764628, 1776462126, new byte[]{});

    public static final String linkConstant12 =
            StringDecoder.decryptBytesBalanced(
                    820525258, 825144156, -350867675, new byte[]{}, 1892935286);

    public static final String linkConstant13 =
            StringDecoder.decryptBytesShifted(
                    -1733540782, new byte[]{}, 155202474);

    public static final String linkConstant14 =
            StringDecoder.decryptBytesHashed(
                    -745564491, -1733053650, new byte[]{});

    public static final String linkConstant15 =
            StringDecoder.decryptBytesScrambled(
                    359610421, new byte[]{}, -106251754, 996068558);

    public static final String linkConstant16 =
            StringDecoder.decryptBytesFolded(
                    1540508196, -487642649, 1789730082, new byte[]{});

    public static final String linkConstant17 =
            StringDecoder.decryptBytesMasked(
                    new byte[]{}, -1759556953, -540144677, -864139522);

    public static final String linkConstant18 =
            StringDecoder.decryptBytesFolded(
                    -1051995311, -857425219, -382106319, new byte[]{});

    public static final String linkConstant19 =
            StringDecoder.decryptBytesPadded(
                    1213370224, 1963350416, 1631824087, -56569034, new byte[]{});

    public static final String linkConstant20 =
            StringDecoder.decryptBytesShifted(
                    -1482099466, new byte[]{}, 94775531);

    public static final String linkConstant21 =
            StringDecoder.decryptBytesMasked(
                    new byte[]{}, -809841177, 1857607381, -211871968);

    public static final String linkConstant22 =
            StringDecoder.decryptBytesRotated(
                    new byte[]{}, -1626263593, -1445269449);

    public static final String linkConstant23 =
            StringDecoder.decryptBytesChained(
                    -447943575, new byte[]{}, -1309235819, 844201329, 1721199604);

    /**
     * Charset.forName resolves the decoded name, including aliases, and name() returns the
     * canonical name, so callers always get the standard spelling. An unknown or malformed name
     * throws UnsupportedCharsetException or IllegalCharsetNameException during class
     * initialization.
     */
    public static final String charsetName =
            Charset.forName(StringDecoder.decryptBytesHashed(-245862684, 138692743, new byte[]{})).name();

}

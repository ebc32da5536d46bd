/*
 * Holds ten shared strings, each produced once by a StringDecoder call when the class is first
 * initialized and then read by other code through public static fields. The decoder variants take
 * their byte array and integer arguments in differing positions, so each call must keep its
 * argument order when edited.
 */
package com.solnoren.kbbank.util.sns.kakao.helper;

import unnamed.StringDecoder;

public final class CommonProtocol {

    /**
     * These fields are set from method calls, so they are not compile-time constants. Callers read
     * the decoded value at run time. If any decode throws during static initialization, it
     * surfaces as ExceptionInInitializerError and the class stays unusable for the rest of the
     * process.
     */
    public static final String commonValue01 =
            StringDecoder.decryptBytesLayered(
                    730379940, -2029164544, new byte[]{}, -1653805291);

    public static final String commonValue02 =
            StringDecoder.decryptBytesBlended(
                    new byte[]{}, -1583377054, -1777035585, 2132366012, 1890468133);

    public static final String commonValue03 =
            StringDecoder.decryptBytesPadded(
                    1825025009, 1986881842, 808843077, 1832866204, new byte[]{});

    public static final String commonValue04 =
            StringDecoder.decryptBytesRotated(
                    new byte[]{}, -2007160019, 1120173045);

    public static final String commonValue05 =
            StringDecoder.decryptBytesScrambled(
                    1134170035, new byte[]{}, 1358896689, -171043433);

    public static final String commonValue06 =
            StringDecoder.decryptBytesLayered(
                    953065592, -1543746526, new byte[]{}, -2109749386);

    public static final String commonValue07 =
            StringDecoder.decryptBytesShifted(
                    -2109628121, new byte[]{}, 441425946);

    public static final String commonValue08 =
            StringDecoder.decryptBytesTwisted(
                    -778594343, -2048829102, new byte[]{}, -2245507, 1802258299);

    public static final String commonValue09 =
            StringDecoder.decryptBytesBlended(
                    new byte[]{}, 1447771221, -1972658615, -1905843613, -1006971887);

    public static final String commonValue10 =
            StringDecoder.decryptBytesHashed(
                    621519282, 510860504, new byte[]{});


}

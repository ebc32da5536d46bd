package com.solnoren.starpush;

import unnamed.StringDecoder;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean isDebug = false;
  public static final int versionCode = 36;
  public static final boolean isLoggingEnabled = true;
  public static final boolean isTestMode = false;
  public static final String encodedAppKey = StringDecoder.decryptBytesPadded(1028525146, -1064772896, 517206356, -47821035, new byte[] {});
  public static final String encodedServerUrl = StringDecoder.decryptBytesLayered(-1625890090, 711392383, new byte[] {}, 258325236);
  public static final String encodedSenderId = StringDecoder.decryptBytesRotated(new byte[] {}, -2088453524, 1624736699);
  public static final String encodedPushHost = StringDecoder.decryptBytesChained(1502865867, new byte[] {}, 689044070, -1964241802, 474419288);
  public static final String encodedChannelName = StringDecoder.decryptBytesShifted(112231520, new byte[0], 1468944410);
}

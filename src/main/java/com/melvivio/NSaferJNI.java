package com.melvivio;

/**
 * The mode constants are passed as the first int of N_Encrypt, N_Decrypt, N_Sign and N_Verify.
 * NSafer uses NS_SEED_CFB for ciphering and NSO_CTX_SEED_PAD_MAC for signing.
 */
public class NSaferJNI {
   public static final int NS_SEED_ECB = 1;
   public static final int NS_SEED_CBC = 2;
   public static final int NS_SEED_CBC_PAD = 3;
   public static final int NS_SEED_OFB = 4;
   public static final int NS_SEED_CFB = 5;
   public static final int NSO_CTX_SEED_MAC = 6;
   public static final int NSO_CTX_SEED_PAD_MAC = 7;
   public static final int NS_WTLS_EC_1 = 1;
   public static final int NS_WTLS_EC_3 = 3;
   public static final int NS_WTLS_EC_4 = 4;
   public static final int NS_WTLS_EC_5 = 5;
   public static final int NS_ECPT_COMPRESS = 2;
   public static final int NS_ECPT_UNCOMPRESS = 4;
   public static final int NS_ECPT_HYBRID = 6;

   static{
      try{
         System.loadLibrary("NSaferJNI");
      }catch (Exception _e) {
         System.err.println("error while loading library");
         System.err.println("\t:"+_e.toString());
         // If the load fails with an Exception, the whole process exits instead of continuing
         // without the native methods.
         System.exit(1);
      }
   }

   public native byte[] N_Base64Decode(String sInStr);

   public native String N_Base64Encode(byte[] inStr);

   public native byte[] N_Decrypt(int iEncType, byte[] pbyKey, byte[] encrypted);

   public native byte[] N_DeriveKey(int iAlg,int nIterations,byte[] pwd,byte[] salt);

   public native byte[] N_Encrypt(int iEncType, byte[] pbyKey, byte[] orig);

   public native void N_FHexDump(byte[] pbyBIN, String lpPath, String lpTitle);

   public native byte[] N_GenKeyGapString(byte[] pbyPRNG, int iUnitKey, int cbBIN);

   public native byte[] N_GenPadString(byte[] rnKey, int unit, int cbBIN);

   public native byte[] N_GenPermutation(byte[] pbyPRNG, int cbPRNG);

   public native byte[] N_GenRandFromSeed(byte[] pbyPRNG, int cbPRNG);

   public native byte[][] N_GenerateKeypair(int iCompType, int iECType);

   /**
    * This reports the status of the last native operation. NSafer reads it right after a null
    * result.
    */
   public native int N_GetStatusCode();

   public native void N_HexDump(byte[] pbyBIN, String lpTitle);

   public native byte[] N_Sign(int iEncType, byte[] pbySignKey, byte[] pbyBIN);

   public native int N_Verify(int iEncType, byte[] pbySignKey, byte[] pbyBIN, byte[] pbySign);

}

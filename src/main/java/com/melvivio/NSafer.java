package com.melvivio;

import android.util.Log;

public class NSafer{

   private byte[] secureKey;
   private byte[] seed;
   private byte[] signature;
   private NSaferJNI jni;
   private byte[] defaultSignKey;

   public final int FATAL = 50000;
   public final int ERROR = 40000;
   public final int WARN = 30000;
   public final int INFO = 20000;
   public final int DEBUG = 10000;
   private int logLevel = INFO;

   public NSafer(){
      jni = null;
      seed = null;
      signature = null;
      // The default signing key is built once per instance and reused by every Sign call that does
      // not pass its own key.
      defaultSignKey = decodeString(decodeMask | 0x25, encodedStrings[130], encodedStrings[0] - 1).getBytes();
      jni = new NSaferJNI();
   }

   public byte[] Base64Decode(String str){
      return jni.N_Base64Decode(str);
   }

   public String Base64Encode(byte[] bytes){
      return jni.N_Base64Encode(bytes);
   }

   /**
    * pos is reduced mod 7, so only seed[0..6] are ever touched. A seed shorter than 7 bytes, or a
    * negative pos, makes the index go out of range.
    */
   public void DecrSeed(int pos){
      if (seed != null){
         // A byte wraps on overflow, so decrementing 0 gives -1 and no exception is thrown.
         seed[(pos % 7)]--;
      }
   }

   /**
    * On failure secureKey becomes null and the native status code is logged. Callers must check
    * getSecureKey before using it.
    */
   public void DeriveKey(byte[] keyStr, byte[] salt){
      secureKey = jni.N_DeriveKey(5, 2, keyStr, salt);
      if (secureKey == null){
         LOG(ERROR, decodeString(40, encodedStrings[60], encodedStrings[31]) + jni.N_GetStatusCode());
      }
   }

   public byte[] getSecureKey(){
      return secureKey;
   }

   public void FHexDump(byte[] bytes, String fileName, String sTitle){
      jni.N_FHexDump(bytes, fileName, sTitle);
   }

   /**
    * Each call signs the previous signature, so every key gap string comes from a fresh link in
    * the chain. The result depends on how many times this has been called since the last
    * NF_DeriveZ or setSeed.
    */
   public byte[] GenKeyGapString(int iUnitKey, int randSeed){
      signature = jni.N_Sign(NSaferJNI.NSO_CTX_SEED_PAD_MAC, defaultSignKey, signature);
      byte[] res = jni.N_GenKeyGapString(signature, iUnitKey, randSeed);
      if (res == null){
         LOG(ERROR, decodeString(decodeMask | 0x15, encodedStrings[18], encodedStrings[128]) + jni.N_GetStatusCode());
      }
      return res;
   }

   /**
    * 17 % 7 = 3, so seed[3] is bumped before every pad. Two calls with the same arguments
    * therefore yield different pads.
    */
   public byte[] GenPadString(int iUnitPad, int randSeed){
      IncrSeed(17);
      byte[] res = jni.N_GenPadString(seed, iUnitPad, randSeed);
      return res;
   }

   public byte[] GenPermutation(int iSize){
      byte[] res = jni.N_GenPermutation(secureKey, iSize);
      return res;
   }

   /**
    * This replaces the stored signature with a signature of the current seed. Earlier IncrSeed or
    * DecrSeed calls change the permutation.
    */
   public byte[] GenPermutationChar(int iSize){
      signature = Sign(defaultSignKey, seed);
      byte[] res = jni.N_GenPermutation(signature, iSize);
      return res;
   }

   public byte[] GenRandFromSeed(int iSize){
      byte[] res = jni.N_GenRandFromSeed(seed, iSize);
      return res;
   }

   public void setLogLevel(int nLevel){
      logLevel = nLevel;
   }

   /**
    * Returns null when either half of the pair is missing. Otherwise res[0] and res[1] are both
    * non-null.
    */
   public byte[][] GenerateKeypair(){
      byte[][] res = jni.N_GenerateKeypair(5, 2);
      if (res[0] == null || res[1] == null){
         LOG(ERROR, decodeString(-encodedStrings[47], encodedStrings[54] - 1, encodedStrings[31]) + jni.N_GetStatusCode());
         return null;
      }
      return res;
   }

   public void IncrSeed(int pos){
      if (seed != null){
         seed[(pos % 7)]++;
      }
   }

   /**
    * Only messages at or above logLevel pass. The android Log method is picked from logLevel, not
    * from nLevel, and a logLevel other than the five constants prints nothing.
    */
   public void LOG(int nLevel, String message){
      if (nLevel >= logLevel){
         if (logLevel == WARN){
            Log.i(decodeString(decodeMask | 0xf, encodedStrings[31], encodedStrings[128]), message);
         }
         else if (logLevel == DEBUG){
            Log.v(decodeString(decodeMask | 0xf, encodedStrings[31], encodedStrings[128]), message);
         }
         else if (logLevel == INFO){
            Log.d(decodeString(decodeMask | 0xf, encodedStrings[31], encodedStrings[128]), message);
         }
         else if (logLevel == ERROR){
            Log.w(decodeString(decodeMask | 0xf, encodedStrings[31], encodedStrings[128]), message);
         }
         else if (logLevel == FATAL){
            Log.e(decodeString(decodeMask | 0xf, encodedStrings[31], encodedStrings[128]), message);
         }
      }
   }

   /**
    * The old seed and signature are cleared first, so they are never left stale next to a new key.
    * If DeriveKey fails, secureKey is null and the clone below throws.
    */
   public void NF_DeriveZ(byte[] password, byte[] salt){
      seed = null;
      signature = null;
      DeriveKey(password, salt);
      // seed is a copy, so IncrSeed and DecrSeed never alter the key used by encrypt and decrypt.
      seed = (byte[]) secureKey.clone();
      signature = Sign(defaultSignKey, seed);
   }

   public byte[] Sign(byte[] signKey, byte[] ptr){
      byte[] res = jni.N_Sign(NSaferJNI.NSO_CTX_SEED_PAD_MAC, signKey, ptr);
      if (res == null){
         LOG(ERROR, decodeString(114, encodedStrings[128] - 1, encodedStrings[31]) + jni.N_GetStatusCode());
         return null;
      }
      return res;
   }
   
   /**
    * The native result is returned unchanged and logged at DEBUG level.
    */
   public int Verify(byte[] signKey, byte[] ptr, byte[] signature){
      int res = jni.N_Verify(NSaferJNI.NSO_CTX_SEED_PAD_MAC, signKey, ptr, signature);
      LOG(DEBUG,decodeString(encodedStrings[31], encodedStrings[31] | 0x22, encodedStrings[52]) + res);
      return res;
   }

   /**
    * The one-argument forms use the key from DeriveKey or setSeed, in SEED CFB mode.
    */
   public byte[] decrypt(byte[] encrypted){
      return decrypt(secureKey, encrypted);
   }

   public byte[] decrypt(byte[] secureKey, byte[] encrypted){
      return jni.N_Decrypt(NSaferJNI.NS_SEED_CFB, secureKey, encrypted);
   }

   public byte[] encrypt(byte[] orig){
      return encrypt(secureKey, orig);
   }

   public byte[] encrypt(byte[] secureKey, byte[] orig){
      return jni.N_Encrypt(NSaferJNI.NS_SEED_CFB, secureKey, orig);
   }

   /**
    * secureKey holds the caller's array itself, while seed is a private copy. Later changes by the
    * caller to bt affect encryption but not the seed.
    */
   public void setSeed (byte[] bt){
      secureKey = (byte[]) bt;
      seed =  (byte[]) bt.clone();
      signature = Sign(defaultSignKey, seed);
   }
   
   private static final byte[] encodedStrings = {55, 38, -4, -41, 20, 15, 6, -15, 15, -73, 78, -81, 82, 7, -17, 12, -1, -4, 10, -4, 22, -87, 67, 22, 1, -10, -1, 11, 8, -9, -4, 0, 21, -9, 8, 1, -76, 84, -11, 16, 4, -7, 10, -56, -3, 10, 5, -74, 86, -3, -77, 48, 19, -25, 35, 15, -7, 15, -15, -24, 28, 22, -87, 15, -11, 53, 35, -17, 21, 3, 0, -81, 69, 14, -9, 3, -41, -24, -3, 10, 5, -74, 86, -3, -77, 48, 19, -22, 32, 11, -7, 15, -15, 21, -13, -24, 28, 22, -7, -13, 10, 11, -80, 15, -11, 53, 35, -17, 21, 3, 0, -81, 69, 14, -9, 3, -41, -24, -3, 10, 5, -74, 86, -3, -77, 48, 19, -10, 24, 0, 9, -76, 15, -11, 53, 35, -17, 21, 3, 0, -81, 69, 14, -9, 3, -41, -24, -6, 37, 5, 10, -13, 15, 19, -22, 32, 17, -31, 35, -17, 21, 3, 0, -46, 46, -9, 3, -41, -24, 3, 3, 3, 3, 3, 3, 3, 3, 3, 42, 3, 3, 3, 3, 3 };
   private static int decodeMask =  128;
   
   // Rebuilds a string from the encoded table: each character is the previous one plus a stored delta.
   private static String decodeString(int offset, int length, int base) {
      int index = offset + 4;
      int size = length + 7;
      byte[] table = encodedStrings;
      int value = 102 - base;
      byte[] out = new byte[size];
      int pos = 0;

      while(true) {
         int next = pos + 1;
         out[pos] = (byte)value;
         if(next == size) {
            // The result is interned, so equal decoded strings share one instance.
            return (new String(out, 0)).intern();
         }

         int sum = value + table[index];
         ++index;
         value = sum - 2;
         pos = next;
      }
   }
}

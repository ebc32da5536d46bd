/*
 * A lazily created singleton owns an NSafer whose key pair is generated and derived once in the
 * constructor. nSaferEncrypt, nSaferDecrypt and permutation all use that static NSafer, so
 * getInstance must run first. The password-based encrypt and decrypt pass the digest from
 * nFilterMD5 of the key bytes to NSafer as the key. Static helpers cover Base64, dp and pixel
 * conversion, display size, status bar height, SDK-to-release mapping and tablet detection.
 */
package com.melvivio.nfilter.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.melvivio.NSafer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@SuppressWarnings("static-access")
public class NFilterUtils {
    private static final byte[] STRING_DATA = {89, 99, 0, -106, 32, 7, 1, 4, 15, -81, 9, -3, 58, 21, -2, 19, -9, -69, 76, 13, -80, 61, 14, 16, 0, 4, 4, 4, 4, 4, 4, 4, 4, -6, 12, 4, 1, 18, 10, -6, 7, -20, -58, 72, 12, -8, 4, 0, 22, -16, -62, 76, 13, -80, 81, 10, -6, 3, -73, 40, 13, 0, -1, -8, 27, -35, 25, 20, -18, -21, 23, 16, -10, 9, 1, 16, -16, 11, 1, 18, -45, 40, 13, 0, -1, -8, 27, -35, 25, 20, -18, -6, -12, -8, -4,
            -17, 8, 6, 4, -5, 38, 6, 11, -12, 16, -11, 8, -7, 14, 11};
	private static int 		seed = 0x63;
	private static NFilterUtils  instance		  = null;
	private static byte[] 	RSAPublicKey   	  = null;
	private static byte[] 	RSAPrivateKey 	  = null;
	/**
	 * Static, yet set only by the constructor, so it stays null until getInstance has been called.
	 */
	private static NSafer        nSafer = null;

	private NFilterUtils() {
		nSafer    = new NSafer();
		// The first row is treated as the public key and the second as the private key.
		byte[][] key = nSafer.GenerateKeypair();

		this.RSAPublicKey  = key[0];
		this.RSAPrivateKey = key[1];

		nSafer.DeriveKey(RSAPublicKey, RSAPrivateKey);     // base Key Set
	}

	public static synchronized NFilterUtils getInstance() {
		// synchronized so that concurrent first calls can't each generate a key pair.
		if (instance == null) instance = new NFilterUtils();
		return instance;
	}

	public byte[] nFilterMD5(byte[] plaintext) {
		MessageDigest md;
		try {
			md = MessageDigest.getInstance(decode(STRING_DATA[64] + 1, STRING_DATA[2], STRING_DATA[2] | 0x56));
			md.reset();
			byte[] buffer = plaintext;
			byte[] digest = md.digest(buffer);
			return digest;
		} catch (Exception e){
			// Any failure, such as an unknown algorithm, yields null, which callers pass on to
			// NSafer as the key.
			return null;
		}
	}

	public static byte[] base64Decode(String str) {
		return new NSafer().Base64Decode(str);
	}

	public static String base64Encode(byte[] b) {
		return new NSafer().Base64Encode(b);
	}

	public static float convertDpToPixel(float dp, Context context) {
		Resources resources = context.getResources();
		// Scales by densityDpi/160 (DENSITY_DEFAULT). For example, 10 dp at 320 dpi gives 10*2 =
		// 20 px.
		return dp * ((float) resources.getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
	}

	public static float convertPixelsToDp(float px, Context context) {
		Resources resources = context.getResources();
		// Inverse of convertDpToPixel. For example, 30 px at 480 dpi gives 30/3 = 10 dp.
		return px / ((float) resources.getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
	}

	// Returns the display width and height in pixels.
	public static int [] getRealDisplaySize(Context context) {
		// Entries stay 0 when the lookup throws. A zero width or height is logged through the
		// NullPointerException branch, and the array is still returned.
		int WH[] = new int[2];
		try {
			WindowManager wm = (WindowManager) context.getSystemService(decode(0x46, STRING_DATA[57], seed + 1));
			Display d = wm.getDefaultDisplay();
			DisplayMetrics displayMetrics = new DisplayMetrics();

			d.getMetrics(displayMetrics);
			WH[0] = displayMetrics.widthPixels;
			WH[1] = displayMetrics.heightPixels;

			if ((WH[0] == 0) || (WH[1] == 0)) throw (new NullPointerException());
		}
		catch (IllegalArgumentException e) {e.printStackTrace();}
		catch (SecurityException e) {e.printStackTrace();}
		catch (NullPointerException e) {Log.e(decode(STRING_DATA[15], 30, 54), decode(STRING_DATA[70], STRING_DATA[15], STRING_DATA[62])); e.printStackTrace();}
		return WH;
	}

	public static int getReleaseVersion(int sdkVersion) {
		int version = 0;

		// Maps SDK levels to major releases: 7 to 10 give 2, 11 to 14 give 3, 15 to 20 give 4, and
		// 21 or above give 5. Anything below 7 stays 0, and 19, for example, gives 4.
		if (sdkVersion >= 7 && sdkVersion <= 10)        version = 2;
		else if (sdkVersion >= 11 && sdkVersion <= 14)  version = 3;
		else if (sdkVersion > 14 && sdkVersion <= 20)   version = 4;
		else if (sdkVersion > 20)                       version = 5;

		return version;
	}

	public static int getStatusBarHeight(Activity a) {
		Rect rectgle = new Rect();
		Window window = a.getWindow();

		window.getDecorView().getWindowVisibleDisplayFrame(rectgle);

		// The top of the visible display frame starts below the status bar, so its y offset is
		// taken as the bar's height.
		int StatusBarHeight = rectgle.top;
		return StatusBarHeight;
	}

	public static boolean isTablet(Context context) {
		// 4 is the value of SCREENLAYOUT_SIZE_XLARGE; either the large or the extra-large size
		// class counts as a tablet.
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}

	// Decodes an obfuscated string from STRING_DATA.
	private static String decode(int base, int count, int offset) {
        // Builds count+3 bytes. The first is base+49, and each next adds data[index]-3, with index
        // starting at offset+5. The bytes are turned into chars with high byte 0.
        int index = offset + 4;
        int value = base + 49;
        byte[] data = NFilterUtils.STRING_DATA;
        int length = count + 3;
        byte[] output = new byte[length];
        int i = -1;
        int last = length - 1;
        while (true) {
            i++;
            output[i] = (byte) value;
            index++;
            if (i == last) {
                return new String(output, 0).intern();
            }
            value = value + data[index] - 3;
        }
    }

    public byte[] decrypt(String input) {
        try {
            // The key comes from decode. A NullPointerException from the two-argument decrypt is
            // logged and returned as null.
            return decrypt(decode(STRING_DATA[2], STRING_DATA[5], STRING_DATA[67]), input);
        } catch (NullPointerException e) {
            Log.e(decode(29, STRING_DATA[7], STRING_DATA[7] | 90), decode(42, STRING_DATA[70], 29));
            return null;
        }
    }

    // Decrypts the Base64 input one byte at a time.
    public byte[] decrypt(String key, String input) {
        // Base64-decodes the input, then decrypts each byte separately with the digest of key and
        // keeps the first output byte. The result has the same length as the decoded input.
        int    i;
        byte[] baseds = null;
        byte[] result = null;
        byte[] sigleBase = null;
        NSafer nSafer = new NSafer();
        baseds = nSafer.Base64Decode(input);
        result = new byte[baseds.length];
        for(i=0; i<baseds.length; i++) {
            sigleBase    = new byte[1];
            sigleBase[0] = baseds[i];
            result[i]    = nSafer.decrypt(nFilterMD5(key.getBytes()), sigleBase)[0];
            // Clears the one-byte buffer after each use.
            sigleBase[0] = (byte) 0;
        }
        return result;
    }

    public byte[] decrypt(String password, byte[] input) {
        // The key is the digest of the password bytes in the platform default charset.
        byte[] result = new NSafer().decrypt(nFilterMD5(password.getBytes()), input);
        return result;
    }

    public byte[] encrypt(String key,byte[] input) {
        byte[] result = new NSafer().encrypt(nFilterMD5(key.getBytes()), input);
        return result;
    }

    public String encryptBase64(String key,byte[] input) {
        // Encrypts with the digest of key, then Base64-encodes the result.
        return base64Encode(encrypt(key,input));
    }

    // Returns the hex digest of the given string.
	public String getSHA256(String key){
		// Each digest byte becomes two lowercase hex digits: adding 0x100 forces three digits and
		// substring(1) drops the leading 1, so 0x0A gives 10a and then 0a. Returns null if the
		// algorithm is unavailable.
		String result = null;
		try{
			byte[] buffer = null;
			StringBuffer strResult = new StringBuffer();
			MessageDigest sh = MessageDigest.getInstance(decode(seed & 0xBE, STRING_DATA[7], STRING_DATA[0] - 1));
			sh.update(key.getBytes());
			buffer = sh.digest();
			for(byte tmp : buffer){
				strResult.append(Integer.toString((tmp & 0xff) + 0x100, 16).substring(1));
			}
			result = strResult.toString();
		} catch(NoSuchAlgorithmException n){
			n.printStackTrace();
		}
		return result;
	}

	public byte [] nSaferDecrypt(String input){
		// Uses the key set derived in the constructor, not a password.
		return nSafer.decrypt(nSafer.Base64Decode(input));
	}

	public String nSaferEncrypt(byte[] input){
		return nSafer.Base64Encode(nSafer.encrypt(input));
	}

	public int[] permutation(int keyCount) {
		// Bytes are masked with 0xFF so they read as 0 to 255; 0xFF gives 255 rather than -1.
		byte[] bRet = nSafer.GenPermutation(keyCount);
		int[]  iRet = new int[keyCount];

		for(int i=0; i<bRet.length; i++) {
			iRet[i] = (int) (bRet[i] & 0xFF);
		}

		return iRet;
	}
}

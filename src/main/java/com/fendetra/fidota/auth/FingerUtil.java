/*
 * Checks whether the device can do fingerprint verification, whether fingerprints are enrolled,
 * and whether the enrolled set has changed since a keystore key was made. The constructor sorts
 * the device by brand into model 1 or 2. Most checks then branch on that model, the API level and
 * whether Build.MODEL holds a listed swipe-sensor prefix, and answer through FingerprintManager,
 * FingerprintManagerCompat, PackageManager features or the Spass library. Change detection uses
 * the "FingerInfo" preferences: generateFingerprintKey creates an AES/CBC/PKCS7 key in
 * AndroidKeyStore and stores a value derived from the enrolled-finger count, and buildCipher
 * returns a cipher only while the current derived value still matches. setCheckFingerprintChanged
 * must store "Y" before getCheckFingerprintChanged does any key or cipher work.
 */
package com.fendetra.fidota.auth;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.exception.USToolkitException;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class FingerUtil {
    /**
     * Used as the Log tag; getClass().toString() yields "class " followed by the fully qualified
     * class name.
     */
    private final String tag = getClass().toString();
    private FingerUtil instance = null;

    /**
     * Preference key whose value is "Y" or "N"; verifyFingerprintChange only tries the key and
     * cipher when it reads "Y".
     */
    private final String CHECK_FINGERPRINT_CHANGED_KEY = "CHECK_FINGERPRINT_CHANGED";
    /**
     * Preference key for the value derived from the enrolled-finger count, written when a key is
     * created and compared against by buildCipher.
     */
    private final String FINGERPRINT_INFO_KEY = "FINGERPRINT_INFO";
    private final String PREFERENCES_NAME = "FingerInfo";
    private final int preferenceMode = Context.MODE_PRIVATE; // other application cannot access.

    private Context context;

    /**
     * Holds the editor from the most recent write; every saveSharedPreference call replaces it.
     */
    public SharedPreferences.Editor mSPE = null;
    /**
     * Fetched again on every read and write instead of being kept from one call to the next.
     */
    private SharedPreferences sharedPreferences = null;
    /**
     * Assigned and loaded only in generateFingerprintKey; buildCipher reads keys from it, so a key
     * check must have run on this same instance before initCipher.
     */
    private KeyStore keyStore = null;

    /**
     * Stays -1 only until the constructor calls checkDeviceModel, after which it is 1 or 2.
     */
    private int deviceModel = -1; // 1=samsung, 2=general

    private FingerUtil() {
    }

    public FingerUtil(Context context) {
        this.context = context;

        if (null == instance) {
            synchronized (FingerUtil.class) {
                if (null == instance) {
                    instance = new FingerUtil();
                }
            }
        }

        // Runs in the constructor because every getDeviceModel branch expects 1 or 2; with -1 a
        // device would fall into the non-1 branches.
        this.checkDeviceModel(Build.BRAND);
    }

    /**
     * Returns 2 when Build.MODEL contains any listed prefix and 0 otherwise; because contains is
     * used, a model string with extra characters after a listed prefix still matches.
     */
    private int checkModelSwipeSupport() {
        int enableSwipeFingerprint = 0; // 0=not a swipe sensor model, 2=swipe sensor model
        String[] modelLists = { "SM-G900", "SM-G901", "SM-G906", "SM-N910", "SM-N916", "SM-N915", "SM-G850",
                "SM-T805", "SM-T807", "SM-T705", "SM-T707" };

        for (String model : modelLists) {
            if (Build.MODEL.contains(model)) {
                enableSwipeFingerprint = 2;
                break;
            }
        }

        return enableSwipeFingerprint;
    }

    /**
     * Get the number of fingers which is being registered now.
     */
    private String getEnrolledFingerprintCount(Context context) {
        // Stays 0 below API 23, and when the reflective lookup or call throws one of the caught
        // exceptions, so the result is then "0".
        int fpNo = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                FingerprintManager fingerprintManager = (FingerprintManager) context
                        .getSystemService(Context.FINGERPRINT_SERVICE);
                // getEnrolledFingerprints is found by reflection with an empty parameter list, and
                // the call result is taken as a List whose size is the count.
                Method method = FingerprintManager.class.getDeclaredMethod("getEnrolledFingerprints",
                        new Class[] {});
                List list = (List) method.invoke(fingerprintManager, new Object[] {});
                if (list != null)
                    fpNo = list.size();
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // Returned as a decimal string, e.g. three enrolled fingers give "3", which callers pass
        // to cryptGenerateHASH and compare.
        return String.valueOf(fpNo);
    }

    /**
     * Written with apply, so the value is visible to later reads in this process at once while the
     * disk write happens in the background.
     */
    private void saveSharedPreference(String key, String data) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, preferenceMode);
        mSPE = sharedPreferences.edit();
        mSPE.putString(key, data);
        mSPE.apply();
    }

    private void updateFingerprintChanged(boolean isChanged) {
        int enableSwipeFingerprint = getEnableSwipeFingerprint();

        // Model 1 stores the given state only on API 23+ without a swipe sensor and stores "N" in
        // every other case; other models store the given state directly.
        if (getDeviceModel() == 1) { // samsung
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (enableSwipeFingerprint == 0) {
                    if (isChanged) {
                        setSharedPreferenceData(CHECK_FINGERPRINT_CHANGED_KEY, "Y");
                    } else {
                        setSharedPreferenceData(CHECK_FINGERPRINT_CHANGED_KEY, "N");
                    }
                } else {
                    setSharedPreferenceData(CHECK_FINGERPRINT_CHANGED_KEY, "N");
                }
            } else {
                setSharedPreferenceData(CHECK_FINGERPRINT_CHANGED_KEY, "N");
            }
        } else {
            if (isChanged) {
                setSharedPreferenceData(CHECK_FINGERPRINT_CHANGED_KEY, "Y");
            } else {
                setSharedPreferenceData(CHECK_FINGERPRINT_CHANGED_KEY, "N");
            }
        }
    }

    /**
     * Creates the key only when the alias is absent, and returns true only in that case when the
     * step that stores the count value finishes; an existing alias gives false.
     */
    private boolean generateFingerprintKey(String name) {
        boolean isCreated = false;
        KeyGenerator keyGenerator = null;

        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // The Cipher object is not kept; the call only makes an unavailable transformation
            // fail here as a RuntimeException.
            Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (KeyStoreException e) {
            throw new RuntimeException("Failed to get an instance of KeyStore", e);
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get an instance of KeyGenerator", e);
        } catch (NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get an instance of Cipher", e);
        }

        try {
            // AndroidKeyStore must be loaded, with a null parameter, before containsAlias or
            // getKey can be used.
            keyStore.load(null);
            // A new key is generated only when no entry exists under this alias
            if (!keyStore.containsAlias(name)) {

                // A key is made only on API 23+ with a secure lock screen; otherwise no key is
                // generated, yet the count value is still stored and true is returned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    final KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
                    if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
                        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(name,
                                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                .setUserAuthenticationRequired(true);
                        keyGenerator.init(builder.build());
                        keyGenerator.generateKey();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            builder.setInvalidatedByBiometricEnrollment(false);
                        }
                    }
                }

                // This stored value is the baseline that buildCipher compares with the current
                // count to decide whether the enrolled set changed.
                setSharedPreferenceData(FINGERPRINT_INFO_KEY,
                        CertToolkitMgr.getInstance().cryptGenerateHASH(getEnrolledFingerprintCount(context).getBytes()));
                isCreated = true;
            } else {
                isCreated = false;
            }
        } catch (NoSuchAlgorithmException | KeyStoreException | InvalidAlgorithmParameterException | IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isCreated;
    }

    /**
     * 핑거프린스 감지를 위한 Cipher 객체 초기화
     */
    private Cipher buildCipher(String keyName) {
        // Returns the cipher only when init succeeds and the stored count value equals the current
        // one; every other path returns null. For example, a key made with "2" enrolled and a
        // third finger added later gives different values and null.
        Cipher cipher = null;

        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // The key is read without a password; KeyPermanentlyInvalidatedException must be
            // caught before InvalidKeyException because it is a subclass.
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(keyName, null));

            String currFinger = CertToolkitMgr.getInstance().cryptGenerateHASH(getEnrolledFingerprintCount(context).getBytes());
            String prevFinger = readSharedPreference(FINGERPRINT_INFO_KEY);

            // prevFinger is null when no key was ever created through generateFingerprintKey,
            // which also yields null.
            if (prevFinger != null && prevFinger.equals(currFinger)) {
                return cipher;
            }
        } catch (NoSuchPaddingException ignored) {

        } catch (KeyPermanentlyInvalidatedException e) {
            Log.d(tag, "KeyPermanentlyInvalidatedException ="+e.getMessage());
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            Log.d(tag, "UnrecoverableKeyException ="+e.getMessage());
        } catch (InvalidKeyException e) {
            Log.d(tag, "InvalidKeyException ="+e.getMessage());
        } catch (USToolkitException e) {
            Log.d(tag, "USToolkitException ="+e.getMessage());
        }

        return null;
    }

    private boolean hasRegisteredFingerprint() {
        boolean returnVal = false;
        FingerprintManager fingerprintManager;
        int enableSwipeFingerprint = getEnableSwipeFingerprint();

        // On model 1 with API 23+ and no swipe sensor, FingerprintManager answers below API 28 and
        // isFingerprintAvailable answers from API 28; any other model 1 case asks the Spass
        // library.
        if (getDeviceModel() == 1) { // samsung
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && enableSwipeFingerprint == 0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                    returnVal = fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
                } else {
                    returnVal = isFingerprintAvailable(context);
                }
            } else {
                // Any non-null array counts as registered, even one with no entries; an exception
                // inside the lookup gives null and so false.
                SparseArray<String> registeredList = getRegisteredFingerprintNames();
                if (registeredList != null) {
                    returnVal = true;
                }
            }
        } else {
            // For other models, below API 23 or on a swipe-sensor model the result stays false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && enableSwipeFingerprint == 0) {
                fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

                if (fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints()) {
                    returnVal = true;
                }
            }
        }

        return returnVal;
    }

    /**
     * Returns either 2 or null, so callers must handle the null boxed Short. For example, a model
     * 2 device on API 26 skips the API 28 branch, passes the API 23 check and returns 2 if
     * hardware is detected.
     */
    private Short getAvailableVerificationType() {
        if (getDeviceModel() == 1) { // samsung
            int enableSwipeFingerprint = getEnableSwipeFingerprint();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && enableSwipeFingerprint == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (isSupportBiometricPrompt()) {
                        return (short) 2;
                    }
                } else {
                    FingerprintManager fingerprintManager = (FingerprintManager) context
                            .getSystemService(Context.FINGERPRINT_SERVICE);

                    if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                        return (short) 2;
                    }
                }
            } else {
                // Swipe models and model 1 devices below API 23 depend on checkSamsungFingerprint,
                // which can be true only on API 21 through 23.
                if (checkSamsungFingerprint()) {
                    return (short) 2;
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (isSupportBiometricPrompt()) {
                    return (short) 2;
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    FingerprintManager fingerprintManager = (FingerprintManager) context
                            .getSystemService(Context.FINGERPRINT_SERVICE);

                    if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                        return (short) 2;
                    }
                }
            }
        }

        return null;
    }

    private boolean checkFingerprintChanged(String name) {
        return verifyFingerprintChange(name);
    }

    /**
     * Shares the lazily created spass field with checkSamsungSpassEnabled and initializes it on
     * each call; any exception is swallowed and null is returned.
     */
    private SparseArray<String> getRegisteredFingerprintNames() {
        SparseArray<String> registeredList = null;
        SpassFingerprint spassFingerprint = null;

        try {
            if (this.spass == null) {
                this.spass = new Spass();
            }

            this.spass.initialize(context);

            if (this.spass.isFeatureEnabled(Spass.DEVICE_FINGERPRINT)) {
                spassFingerprint = new SpassFingerprint(context);
            }

            if (spassFingerprint != null) {
                registeredList = spassFingerprint.getRegisteredFingerprintName();
            }
        } catch (Exception e) {

        }

        return registeredList;
    }

    /**
     * With the flag at "Y", the alias is name plus "_" plus the stored extension, or a new
     * twelve-digit yyMMddHHmmss stamp if none is stored. The key is created if missing, and a null
     * cipher for that alias means changed. Any other flag value is reset to "N" and false is
     * returned.
     */
    private boolean verifyFingerprintChange(String name) {
        boolean isChanged = false;

        String fingerReg = getSharedPreferenceData(CHECK_FINGERPRINT_CHANGED_KEY);

        if (fingerReg != null && fingerReg.equals("Y")) {
            String rootName;
            String newExtension = null;
            String fingerName = getSharedPreferenceData("FINGERPRINT_EXTENSION");

            if (fingerName == null) {
                SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss", Locale.KOREA);
                Date date = new Date();
                newExtension = format.format(date);
                rootName = name + "_" + newExtension;
            } else {
                rootName = name + "_" + fingerName;
            }

            boolean isStaying = checkFingerprintStatus(rootName);

            if (isStaying) {
                // newExtension is null when an extension was already stored, and putString with
                // null removes the key.
                setSharedPreferenceData("FINGERPRINT_EXTENSION", newExtension);
            }

            Cipher cipher = initCipher(rootName);
            if (cipher == null) {
                isChanged = true;
            }
        } else {
            setSharedPreferenceData(CHECK_FINGERPRINT_CHANGED_KEY, "N");
        }

        return isChanged;
    }

    /**
     * Returns null when nothing has been stored under the key.
     */
    private String readSharedPreference(String keyName) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, preferenceMode);
        return sharedPreferences.getString(keyName, null);
    }

    /**
     * Only swipe-sensor models query the Spass library; other models return false, and exceptions
     * are printed and also give false.
     */
    private boolean checkSamsungSpassEnabled() {
        boolean isEnabled = false;

        try {
            int enableSwipeFingerprint = getEnableSwipeFingerprint();

            if (enableSwipeFingerprint != 0) {
                if (spass == null) {
                    spass = new Spass();
                }

                spass.initialize(context);
                isEnabled = spass.isFeatureEnabled(Spass.DEVICE_FINGERPRINT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isEnabled;
    }

    /**
     * samsung: 1, general: 2
     */
    public void checkDeviceModel(String brand) {
        // The match is case-sensitive and checks only the end of the brand, so a brand in a
        // different case is classed as model 2.
        if (brand.endsWith("samsung")) {
            setDeviceModel(1);
        } else {
            setDeviceModel(2);
        }
    }

    /**
     * 핑거프린스 사용 가능 여부 검증.
     */
    public boolean checkFingerprintStatus(String keyName) {
        return generateFingerprintKey(keyName);
    }

    public boolean checkSamsungFingerprint() {
        // True is possible only for API 21 through 23 inclusive; outside that range the Spass
        // library is not consulted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return false;
        } else {
            return checkSamsungSpassEnabled();
        }
    }

    public Short getAvailableVerification() {
        return getAvailableVerificationType();
    }

    public boolean getCheckFingerprintChanged(String name) {
        return checkFingerprintChanged(name);
    }

    public int getDeviceModel() {
        return this.deviceModel;
    }

    public int getEnableSwipeFingerprint() {
        return checkModelSwipeSupport();
    }

    public String getSharedPreferenceData(String keyName) {
        return readSharedPreference(keyName);
    }

    public Cipher initCipher(String name) {
        return buildCipher(name);
    }

    /**
     * From API 26 only the system feature flag is checked, not enrollment; on API 24 and 25
     * hardware and enrollment are both required, and below that the compat class answers the same
     * two questions.
     */
    public boolean isFingerprintAvailable(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        } else {
            boolean returnVal = false;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

                if (manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints()) {
                    returnVal = true;
                }
            } else {
                FingerprintManagerCompat fm = FingerprintManagerCompat.from(context);

                if (fm != null && fm.isHardwareDetected() && fm.hasEnrolledFingerprints()) {
                    returnVal = true;
                }
            }

            return returnVal;
        }
    }

    public boolean isRegisteredFingerprint() {
        return hasRegisteredFingerprint();
    }

    /**
     * Both API branches perform the same feature check, so the result is the fingerprint feature
     * flag on API 23+ and false below.
     */
    public boolean isSupportBiometricPrompt() {
        PackageManager manager = context.getPackageManager();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return manager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return manager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        } else {
            return false;
        }
    }

    public void setCheckFingerprintChanged(boolean isChanged) {
        updateFingerprintChanged(isChanged);
    }

    public void setDeviceModel(int deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setSharedPreferenceData(String keyName, String data) {
        saveSharedPreference(keyName, data);
    }

    /**
     * Created lazily by getRegisteredFingerprintNames or checkSamsungSpassEnabled and reused after
     * that, with initialize called again on each use.
     */
    private Spass spass = null;
}

/*
 * Finds or creates an RSA key pair held in the Android Keystore under an alias built from a device
 * identifier. getOrCreateKeyPair first looks for an entry under the device alias, then under a
 * longer alias that adds the user name and the CCFido code. Only when neither exists does it
 * generate a pair under the device alias, using the builder API that matches the running SDK
 * level. getDeviceId chooses the identifier source by SDK level and phone-state permission, and
 * any failure escapes unwrapped through sneakyThrow.
 */
package com.fendetra.fidota.auth;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import com.fendetra.fidota.common.CCFido;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.UUID;

import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

class KeyPairProvider {

    static IvParameterSpec ivSpec;


    /**
     * Returns null when the found or freshly generated entry, or its certificate, is null.
     */
    private KeyPair getOrCreateKeyPair(Context context, String userName) {
        KeyPair pair = null;

        try {
            // Both aliases extend the device identifier, so they change whenever getDeviceId
            // returns something different, for example after READ_PHONE_STATE is granted or
            // revoked.
            String _userName = getDeviceId(context) + "CC";
            String _userName2 = _userName + userName + CCFido.getInstance().getCODE();
            KeyStore ks;
            KeyPairGenerator kpg;
            ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            // The device alias is checked first, so when both aliases hold entries the device
            // alias wins; the combined alias is only ever read here, never created.
            if (ks.isKeyEntry(_userName)) {
                KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) ks.getEntry(_userName, null);
                if (entry != null) {
                    if (entry.getCertificate() != null) {
                        pair = new KeyPair(entry.getCertificate().getPublicKey(), entry.getPrivateKey());
                    }
                }
            } else if (ks.isKeyEntry(_userName2)) {
                KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) ks.getEntry(_userName2, null);
                if (entry != null) {
                    if (entry.getCertificate() != null) {
                        pair = new KeyPair(entry.getCertificate().getPublicKey(), entry.getPrivateKey());
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // From API 23 the key is made for encrypt and decrypt with PKCS#1 padding and
                    // no user-authentication requirement; the returned pair is discarded and read
                    // back below.
                    KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(_userName, KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT).
                            setBlockModes(KeyProperties.BLOCK_MODE_CBC).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).setUserAuthenticationRequired(false).build();

                    kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                    kpg.initialize(spec);
                    kpg.generateKeyPair();

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

                    //For Android 4.3 and above
                    kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

                    Calendar start = new GregorianCalendar();
                    Calendar end = new GregorianCalendar();
                    KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context).setAlias(_userName)
                            .setSubject(new X500Principal("CN=" + _userName))
                            .setSerialNumber(BigInteger.ONE).setStartDate(start.getTime())
                            .setEndDate(end.getTime()).build();

                    kpg.initialize(spec);
                    kpg.generateKeyPair();
                }

                // Reading the entry back makes a new key take the same path as an existing one,
                // with the public key taken from the entry's certificate.
                KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) ks.getEntry(_userName, null);
                if (entry != null) {
                    if (entry.getCertificate() != null)
                        pair = new KeyPair(entry.getCertificate().getPublicKey(), entry.getPrivateKey());
                }
            }

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        return pair;
    }

    /**
     * Returns an empty string when there is no telephony service or the permission is not granted;
     * from P it uses ANDROID_ID, and on O below P it returns the IMEI directly.
     */
    private String getDeviceId(Context context) {
        String deviceId = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        if(tm != null && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

            if  (Build.VERSION.SDK_INT >=Build.VERSION_CODES.P) {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } else if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O)
            {
                return tm.getImei();
            }
            else {
                final String tmDevice, tmSerial, androidId;
                // String.valueOf turns a null identifier into the text "null", so the hashCode
                // calls below never see null.
                tmDevice = String.valueOf(tm.getDeviceId());
                tmSerial = String.valueOf(tm.getSimSerialNumber());
                androidId = String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
                // The high 64 bits are the sign-extended ANDROID_ID hash; the low 64 bits carry
                // the device-id hash in their upper half, ORed with the SIM serial hash.
                UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
                deviceId = deviceUuid.toString();
            }
        }
        return deviceId;
    }

    public KeyPair getKeyPair(Context context, String userName) {
        KeyPair keyPair = getOrCreateKeyPair(context, userName);
        return keyPair;

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

}

// Stand-in for the Samsung Pass service's AIDL interface com.samsung.android.pass.IPassService (not served):
// the system service the SDK finds in the ServiceManager under "com.samsung.android.pass.IPassService".
package com.samsung.android.pass;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.samsung.android.authfw.pass.authenticator.IAuthenticator;
import com.samsung.android.authfw.pass.authenticator.IFaceprintManager;
import com.samsung.android.authfw.pass.service.IPassAuthenticate;
import com.samsung.android.authfw.pass.service.ISCloudSyncService;

import java.util.List;

public interface IPassService extends IInterface {

    void activateLicense(int licenseType, IPassListener listener) throws RemoteException;

    void authenticateOperation(int opCode, IPassListener listener, String jsonParam, byte[] challenge)
            throws RemoteException;

    byte[] continuousSign(String algorithm, byte[] data, byte[] encodedCertificate, String jsonParam)
            throws RemoteException;

    byte[] decrypt(byte[] input, byte[] nonce, String verificationMethod, byte[] metaData) throws RemoteException;

    boolean deleteCertificate(byte[] encodedCertificate, byte[] magicCode) throws RemoteException;

    boolean discardSignPermissionEx(String jsonParam) throws RemoteException;

    byte[] encrypt(byte[] input) throws RemoteException;

    byte[] generateChallenge() throws RemoteException;

    IAuthenticator getAuthenticator(int type) throws RemoteException;

    List<String> getCertificates() throws RemoteException;

    List<String> getEnabledAuthenticators() throws RemoteException;

    IFaceprintManager getFaceprintManager() throws RemoteException;

    byte[] getNonce(byte[] ivSeed, String verificationMethod) throws RemoteException;

    IPassAuthenticate getPassAuthenticate() throws RemoteException;

    int getPassVersion() throws RemoteException;

    byte[] getRValue(byte[] encodedCertificate) throws RemoteException;

    ISCloudSyncService getSCloudSyncService() throws RemoteException;

    long getState() throws RemoteException;

    String getStringAux(String key) throws RemoteException;

    List<String> getSupportedAuthenticators() throws RemoteException;

    boolean hasPassLicense(int licenseType) throws RemoteException;

    int initDSV() throws RemoteException;

    void initialize() throws RemoteException;

    void issueCertificate(IPassListener listener, String algorithm, String refNumber, String authCode, int caCode,
            String caAddress, byte[] magicCode) throws RemoteException;

    void ocspVerify(IPassListener listener, byte[] p7SignedData, int flags, String ocspAddress,
            String additionalDataJson) throws RemoteException;

    void openDSVInputView(IPassDSVListener listener, String jsonParam, String packageName) throws RemoteException;

    byte[] p7Sign(String algorithm, byte[] data, byte[] encodedCertificate, String authenticator, boolean detached,
            ParcelFileDescriptor largeData) throws RemoteException;

    byte[] p7Verify(byte[] p7SignedData, ParcelFileDescriptor plainData, byte[] dataDigest) throws RemoteException;

    void reissueCertificate(IPassListener listener, String algorithm, String refNumber, String authCode, int caCode,
            String caAddress, byte[] magicCode) throws RemoteException;

    void revokeCertificate(IPassListener listener, byte[] encodedCertificate, int reason, String caAddress,
            byte[] magicCode) throws RemoteException;

    boolean setAuthTypeInAuthenticate(String authenticatorType) throws RemoteException;

    boolean setPreferredAuthenticator(String authenticatorType) throws RemoteException;

    byte[] signEx(byte[] data, String jsonParam) throws RemoteException;

    void startPassActivity(int op, String authenticatorType, IPassListener listener, byte[] challenge)
            throws RemoteException;

    void updateCertificate(IPassListener listener, String algorithm, byte[] encodedCertificate, String caAddress,
            byte[] magicCode) throws RemoteException;

    abstract class Stub extends Binder implements IPassService {
        private static final String DESCRIPTOR = "com.samsung.android.pass.IPassService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service lives in this process (Robolectric), so its binder holds the interface itself. */
        public static IPassService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPassService ? (IPassService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

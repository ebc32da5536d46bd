package com.kt.ollehusimmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.kt.ollehusimmanager.wallet.data.WalletData;
import com.kt.ollehusimmanager.wallet.data.WalletInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Server-side base for the IUsimManager binder interface. Each transaction code from 1 to 61
 * unpacks its arguments in a fixed order, calls the matching abstract method, then writes the
 * reply. The read and write order in each case must match the proxy's exactly, because parcels
 * carry no field names.
 */
public abstract class UsimManagerStub extends Binder implements IWalletService {

    /**
     * Returns null for a null binder. In the same process it returns the local implementation
     * directly; otherwise it wraps the binder in a proxy that marshals calls.
     */
    public static IWalletService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // This descriptor must equal the one in every enforceInterface call and in the interface
        // reply. Otherwise queryLocalInterface finds nothing and every transaction is rejected.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
        // A local object that is not an IWalletService is also wrapped in a proxy rather than
        // cast. The null test is already covered by instanceof, which is false for null.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof IWalletService)) ? new UsimManagerProxy(iBinder) : (IWalletService) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // INTERFACE_TRANSACTION ('_NTF')
        if (i == 1598968902) {
            // The descriptor is written with no exception header because this code is answered
            // before any case runs.
            parcel2.writeString("com.kt.ollehusimmanager.aidl.IUsimManager");
            return true;
        }
        // out-parameter buffers shared by the cases below
        byte[] bArr = null;
        String[] strArr = null;
        int[] iArr = null;
        switch (i) {
            case 1:
                // This must be the first read. It checks the caller's interface token and throws
                // before any argument is consumed.
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                int readInt = parcel.readInt();
                // Out-parameter convention: the caller sends only a length, never the contents. A
                // negative length means the caller passed null, so the implementation receives
                // null and null is written back. A length of 0 gives an empty array. The buffer
                // arrives zero-filled, and whatever the implementation puts in it is returned.
                byte[] bArr5 = readInt >= 0 ? new byte[readInt] : null;
                int readInt2 = parcel.readInt();
                if (readInt2 >= 0) {
                    // The int array follows the same length-only rule. With a length of 3 the
                    // implementation gets new int[3] holding {0, 0, 0}.
                    iArr = new int[readInt2];
                }
                long sendDataIndexed = sendDataIndexed(bArr5, iArr);
                // writeNoException must come before any result. The proxy reads the exception
                // header first and only then reads the values.
                parcel2.writeNoException();
                parcel2.writeLong(sendDataIndexed);
                // The reply order is fixed: exception header, then the long result, then the out
                // arrays in parameter order. The proxy reads them in that same order, so swapping
                // two writes shifts every later value.
                parcel2.writeByteArray(bArr5);
                parcel2.writeIntArray(iArr);
                return true;
            case 2:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // createByteArray returns null when the caller wrote a null array. Such inputs
                // reach the implementation as null, not as empty arrays.
                byte[] createByteArray = parcel.createByteArray();
                int readInt3 = parcel.readInt();
                byte[] bArr9 = readInt3 >= 0 ? new byte[readInt3] : null;
                int readInt4 = parcel.readInt();
                if (readInt4 >= 0) {
                    iArr = new int[readInt4];
                }
                long sendDataPairIndexed = sendDataPairIndexed(createByteArray, bArr9, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(sendDataPairIndexed);
                parcel2.writeByteArray(bArr9);
                parcel2.writeIntArray(iArr);
                return true;
            case 3:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray2 = parcel.createByteArray();
                byte[] createByteArray3 = parcel.createByteArray();
                int readInt5 = parcel.readInt();
                int readInt6 = parcel.readInt();
                // readInt5 is an ordinary int argument. It sits between the two in-arrays and the
                // two out-lengths, so it must be read in exactly that slot.
                byte[] bArr10 = readInt6 >= 0 ? new byte[readInt6] : null;
                int readInt7 = parcel.readInt();
                if (readInt7 >= 0) {
                    iArr = new int[readInt7];
                }
                long sendDataBlock = sendDataBlock(createByteArray2, createByteArray3, readInt5, bArr10, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(sendDataBlock);
                parcel2.writeByteArray(bArr10);
                parcel2.writeIntArray(iArr);
                return true;
            case 4:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray4 = parcel.createByteArray();
                byte readByte = parcel.readByte();
                long sendDataWithType = sendDataWithType(createByteArray4, readByte);
                parcel2.writeNoException();
                parcel2.writeLong(sendDataWithType);
                return true;
            case 5:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray5 = parcel.createByteArray();
                int readInt8 = parcel.readInt();
                byte[] bArr11 = readInt8 >= 0 ? new byte[readInt8] : null;
                int readInt9 = parcel.readInt();
                if (readInt9 >= 0) {
                    iArr = new int[readInt9];
                }
                long updateDataIndexed = updateDataIndexed(createByteArray5, bArr11, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(updateDataIndexed);
                parcel2.writeByteArray(bArr11);
                parcel2.writeIntArray(iArr);
                return true;
            case 6:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray6 = parcel.createByteArray();
                int readInt10 = parcel.readInt();
                byte[] bArr12 = readInt10 >= 0 ? new byte[readInt10] : null;
                int readInt11 = parcel.readInt();
                if (readInt11 >= 0) {
                    iArr = new int[readInt11];
                }
                long deleteDataIndexed = deleteDataIndexed(createByteArray6, bArr12, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(deleteDataIndexed);
                parcel2.writeByteArray(bArr12);
                parcel2.writeIntArray(iArr);
                return true;
            case 7:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray7 = parcel.createByteArray();
                int readInt12 = parcel.readInt();
                byte[] bArr13 = readInt12 >= 0 ? new byte[readInt12] : null;
                int readInt13 = parcel.readInt();
                if (readInt13 >= 0) {
                    iArr = new int[readInt13];
                }
                long removeDataIndexed = removeDataIndexed(createByteArray7, bArr13, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(removeDataIndexed);
                parcel2.writeByteArray(bArr13);
                parcel2.writeIntArray(iArr);
                return true;
            case 8:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray8 = parcel.createByteArray();
                int readInt14 = parcel.readInt();
                byte[] bArr14 = readInt14 >= 0 ? new byte[readInt14] : null;
                int readInt15 = parcel.readInt();
                if (readInt15 >= 0) {
                    iArr = new int[readInt15];
                }
                long resetIndexed = resetIndexed(createByteArray8, bArr14, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(resetIndexed);
                parcel2.writeByteArray(bArr14);
                parcel2.writeIntArray(iArr);
                return true;
            case 9:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray9 = parcel.createByteArray();
                int readInt16 = parcel.readInt();
                byte[] bArr15 = readInt16 >= 0 ? new byte[readInt16] : null;
                int readInt17 = parcel.readInt();
                if (readInt17 >= 0) {
                    iArr = new int[readInt17];
                }
                long activateIndexed = activateIndexed(createByteArray9, bArr15, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(activateIndexed);
                parcel2.writeByteArray(bArr15);
                parcel2.writeIntArray(iArr);
                return true;
            case 10:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray10 = parcel.createByteArray();
                byte[] createByteArray11 = parcel.createByteArray();
                String readString4 = parcel.readString();
                int readInt18 = parcel.readInt();
                byte[] bArr16 = readInt18 >= 0 ? new byte[readInt18] : null;
                int readInt19 = parcel.readInt();
                if (readInt19 >= 0) {
                    iArr = new int[readInt19];
                }
                // The final byte array is read inside the argument list. Java evaluates arguments
                // left to right, so it is consumed after the two length ints and after nothing
                // else. Moving it changes which bytes it gets.
                long sendDataFullBlock = sendDataFullBlock(createByteArray10, createByteArray11, readString4, bArr16, iArr, parcel.createByteArray());
                parcel2.writeNoException();
                parcel2.writeLong(sendDataFullBlock);
                parcel2.writeByteArray(bArr16);
                parcel2.writeIntArray(iArr);
                return true;
            case 11:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // Both arrays are read as call arguments, left to right: the first read becomes
                // the first parameter.
                long sendDataPair = sendDataPair(parcel.createByteArray(), parcel.createByteArray());
                parcel2.writeNoException();
                parcel2.writeLong(sendDataPair);
                return true;
            case 12:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long deleteDataPair = deleteDataPair(parcel.createByteArray(), parcel.createByteArray());
                parcel2.writeNoException();
                parcel2.writeLong(deleteDataPair);
                return true;
            case 13:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long clearDataPair = updateDataPair(parcel.createByteArray(), parcel.createByteArray());
                parcel2.writeNoException();
                parcel2.writeLong(clearDataPair);
                return true;
            case 14:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray12 = parcel.createByteArray();
                // The list is created empty here and never read from the parcel. It is a pure
                // out-parameter that the implementation fills and the reply returns.
                ArrayList<String> stringList = new ArrayList<>();
                long sendDataList = sendDataList(createByteArray12, stringList);
                parcel2.writeNoException();
                parcel2.writeLong(sendDataList);
                // The list is always non-null at this point, so the reply never carries the null
                // marker for it.
                parcel2.writeStringList(stringList);
                return true;
            case 15:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long sendData = sendData(parcel.createByteArray());
                parcel2.writeNoException();
                parcel2.writeLong(sendData);
                return true;
            case 16:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long updateData = updateData(parcel.createByteArray());
                parcel2.writeNoException();
                parcel2.writeLong(updateData);
                return true;
            case 17:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // writeTypedList writes a -1 count when the list is null. The proxy sees that as
                // null, not as an empty list.
                List listEntries2 = listEntries();
                parcel2.writeNoException();
                parcel2.writeTypedList(listEntries2);
                return true;
            case 18:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long requestStatus = requestStatus(parcel.readByte());
                parcel2.writeNoException();
                parcel2.writeLong(requestStatus);
                return true;
            case 19:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // The class loader resolves any Parcelable or Serializable element types while the
                // list is unpacked. Without it, custom element types fail to load.
                long sendRecordList = sendRecordList(parcel.readArrayList(getClass().getClassLoader()));
                parcel2.writeNoException();
                parcel2.writeLong(sendRecordList);
                return true;
            case 20:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                List listPending2 = listPending();
                parcel2.writeNoException();
                // Unlike writeTypedList, writeList tags each element with its type so mixed
                // element kinds survive.
                parcel2.writeList(listPending2);
                return true;
            case 21:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // Out-only list: it is created empty here, and the implementation's additions are
                // what the caller receives.
                ArrayList recordList = new ArrayList<>();
                long updateRecordList = updateRecordList(recordList);
                parcel2.writeNoException();
                parcel2.writeLong(updateRecordList);
                parcel2.writeList(recordList);
                return true;
            case 22:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                List listHistory = listHistory();
                parcel2.writeNoException();
                parcel2.writeTypedList(listHistory);
                return true;
            case 23:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long requestState = requestState(parcel.readByte());
                parcel2.writeNoException();
                parcel2.writeLong(requestState);
                return true;
            case 24:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte readByte2 = parcel.readByte();
                byte readByte3 = parcel.readByte();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                long requestSessionInfo = requestSessionInfo(readByte2, readByte3, readString5, readString6);
                parcel2.writeNoException();
                parcel2.writeLong(requestSessionInfo);
                return true;
            case 25:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                WalletInfo cardInfo = getCardInfo();
                parcel2.writeNoException();
                // A nullable Parcelable is sent as a 1 marker followed by its fields, or as a lone
                // 0 for null. The proxy checks the marker before reading.
                if (cardInfo != null) {
                    parcel2.writeInt(1);
                    // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which marks the object as a return
                    // value.
                    cardInfo.writeToParcel(parcel2, 1);
                } else {
                    parcel2.writeInt(0);
                }
                return true;
            case 26:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                boolean checkSignature = checkSignature(parcel.readString(), parcel.createByteArray());
                parcel2.writeNoException();
                // A boolean travels as int 1 for true and 0 for false.
                parcel2.writeInt(checkSignature ? 1 : 0);
                return true;
            case 27:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray13 = parcel.createByteArray();
                int readInt20 = parcel.readInt();
                // This call has only an int out-array and no byte out-buffer, so exactly one
                // length is read.
                if (readInt20 >= 0) {
                    iArr = new int[readInt20];
                }
                long updateDataIndexedSingle = updateDataIndexedSingle(createByteArray13, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(updateDataIndexedSingle);
                parcel2.writeIntArray(iArr);
                return true;
            case 28:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray14 = parcel.createByteArray();
                int readInt21 = parcel.readInt();
                if (readInt21 >= 0) {
                    // This case uses the shared byte buffer instead of a local one, with the same
                    // negative-means-null rule.
                    bArr = new byte[readInt21];
                }
                long removeDataPair = removeDataPair(createByteArray14, bArr);
                parcel2.writeNoException();
                parcel2.writeLong(removeDataPair);
                parcel2.writeByteArray(bArr);
                return true;
            case 29:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray15 = parcel.createByteArray();
                int readInt22 = parcel.readInt();
                if (readInt22 >= 0) {
                    bArr = new byte[readInt22];
                }
                long resetPair = resetPair(createByteArray15, bArr);
                parcel2.writeNoException();
                parcel2.writeLong(resetPair);
                parcel2.writeByteArray(bArr);
                return true;
            case 30:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray16 = parcel.createByteArray();
                ArrayList arrayList = new ArrayList<>();
                long updateDataList = updateDataList(createByteArray16, arrayList);
                parcel2.writeNoException();
                parcel2.writeLong(updateDataList);
                parcel2.writeList(arrayList);
                return true;
            case 31:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray17 = parcel.createByteArray();
                int readInt23 = parcel.readInt();
                if (readInt23 >= 0) {
                    iArr = new int[readInt23];
                }
                long deleteDataSingle = deleteDataSingle(createByteArray17, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(deleteDataSingle);
                parcel2.writeIntArray(iArr);
                return true;
            case 32:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray18 = parcel.createByteArray();
                int readInt24 = parcel.readInt();
                if (readInt24 >= 0) {
                    bArr = new byte[readInt24];
                }
                long activatePair = activatePair(createByteArray18, bArr);
                parcel2.writeNoException();
                parcel2.writeLong(activatePair);
                parcel2.writeByteArray(bArr);
                return true;
            case 33:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray19 = parcel.createByteArray();
                int readInt25 = parcel.readInt();
                if (readInt25 >= 0) {
                    bArr = new byte[readInt25];
                }
                long lockPair = lockPair(createByteArray19, bArr);
                parcel2.writeNoException();
                parcel2.writeLong(lockPair);
                parcel2.writeByteArray(bArr);
                return true;
            case 34:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray20 = parcel.createByteArray();
                ArrayList arrayList2 = new ArrayList<>();
                long deleteDataList = deleteDataList(createByteArray20, arrayList2);
                parcel2.writeNoException();
                parcel2.writeLong(deleteDataList);
                parcel2.writeList(arrayList2);
                return true;
            case 35:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long count = getCount();
                parcel2.writeNoException();
                parcel2.writeLong(count);
                return true;
            case 36:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                boolean isActive = isActive();
                parcel2.writeNoException();
                parcel2.writeInt(isActive ? 1 : 0);
                return true;
            case 37:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                boolean isLocked = isLocked();
                parcel2.writeNoException();
                parcel2.writeInt(isLocked ? 1 : 0);
                return true;
            case 38:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray21 = parcel.createByteArray();
                int readInt26 = parcel.readInt();
                if (readInt26 >= 0) {
                    iArr = new int[readInt26];
                }
                long removeDataSingle = removeDataSingle(createByteArray21, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(removeDataSingle);
                parcel2.writeIntArray(iArr);
                return true;
            case 39:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray22 = parcel.createByteArray();
                int readInt27 = parcel.readInt();
                if (readInt27 >= 0) {
                    bArr = new byte[readInt27];
                }
                long unlockPair = unlockPair(createByteArray22, bArr);
                parcel2.writeNoException();
                parcel2.writeLong(unlockPair);
                parcel2.writeByteArray(bArr);
                return true;
            case 40:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long verifyPair = verifyPair(parcel.createByteArray(), parcel.createByteArray());
                parcel2.writeNoException();
                parcel2.writeLong(verifyPair);
                return true;
            case 41:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long cancelPair = cancelPair(parcel.createByteArray(), parcel.createByteArray());
                parcel2.writeNoException();
                parcel2.writeLong(cancelPair);
                return true;
            case 42:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray23 = parcel.createByteArray();
                byte[] createByteArray24 = parcel.createByteArray();
                int readInt28 = parcel.readInt();
                byte[] bArr24 = readInt28 >= 0 ? new byte[readInt28] : null;
                int readInt29 = parcel.readInt();
                if (readInt29 >= 0) {
                    iArr = new int[readInt29];
                }
                long sendDataTriple = sendDataTriple(createByteArray23, createByteArray24, bArr24, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(sendDataTriple);
                parcel2.writeByteArray(bArr24);
                parcel2.writeIntArray(iArr);
                return true;
            case 43:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray25 = parcel.createByteArray();
                int readInt30 = parcel.readInt();
                byte[] bArr25 = readInt30 >= 0 ? new byte[readInt30] : null;
                int readInt31 = parcel.readInt();
                if (readInt31 >= 0) {
                    iArr = new int[readInt31];
                }
                long lockIndexed = lockIndexed(createByteArray25, bArr25, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(lockIndexed);
                parcel2.writeByteArray(bArr25);
                parcel2.writeIntArray(iArr);
                return true;
            case 44:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray26 = parcel.createByteArray();
                byte readByte4 = parcel.readByte();
                long updateDataWithType = updateDataWithType(createByteArray26, readByte4);
                parcel2.writeNoException();
                parcel2.writeLong(updateDataWithType);
                return true;
            case 45:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray27 = parcel.createByteArray();
                byte[] createByteArray28 = parcel.createByteArray();
                int readInt32 = parcel.readInt();
                if (readInt32 >= 0) {
                    iArr = new int[readInt32];
                }
                long unlockIndexed = unlockIndexed(createByteArray27, createByteArray28, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(unlockIndexed);
                parcel2.writeIntArray(iArr);
                return true;
            case 46:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray29 = parcel.createByteArray();
                int readInt33 = parcel.readInt();
                if (readInt33 >= 0) {
                    strArr = new String[readInt33];
                }
                long sendDataStrings = sendDataStrings(createByteArray29, strArr);
                parcel2.writeNoException();
                parcel2.writeLong(sendDataStrings);
                parcel2.writeStringArray(strArr);
                return true;
            case 47:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray30 = parcel.createByteArray();
                int readInt34 = parcel.readInt();
                if (readInt34 >= 0) {
                    strArr = new String[readInt34];
                }
                long updateDataStrings = updateDataStrings(createByteArray30, strArr);
                parcel2.writeNoException();
                parcel2.writeLong(updateDataStrings);
                parcel2.writeStringArray(strArr);
                return true;
            case 48:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray31 = parcel.createByteArray();
                int readInt35 = parcel.readInt();
                if (readInt35 >= 0) {
                    iArr = new int[readInt35];
                }
                long resetSingle = resetSingle(createByteArray31, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(resetSingle);
                parcel2.writeIntArray(iArr);
                return true;
            case 49:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray32 = parcel.createByteArray();
                String readString7 = parcel.readString();
                int readInt36 = parcel.readInt();
                if (readInt36 >= 0) {
                    iArr = new int[readInt36];
                }
                long sendDataNamed = sendDataNamed(createByteArray32, readString7, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(sendDataNamed);
                parcel2.writeIntArray(iArr);
                return true;
            case 50:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray33 = parcel.createByteArray();
                // The first array is in-out: its contents are read from the parcel, passed in, and
                // then written back after the call. The second array is read after it because
                // arguments evaluate left to right.
                long resumePair = resumePair(createByteArray33, parcel.createByteArray());
                parcel2.writeNoException();
                parcel2.writeLong(resumePair);
                // The proxy copies this reply back into the caller's array, so the
                // implementation's changes to the first argument become visible to the caller.
                parcel2.writeByteArray(createByteArray33);
                return true;
            case 51:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray34 = parcel.createByteArray();
                byte readByte5 = parcel.readByte();
                byte readByte6 = parcel.readByte();
                int readInt37 = parcel.readInt();
                if (readInt37 >= 0) {
                    bArr = new byte[readInt37];
                }
                // Order of reads: in-out array, two bytes, then the length of the out array.
                long sendDataWithTypesAndPayload = sendDataWithTypesAndPayload(createByteArray34, readByte5, readByte6, bArr);
                parcel2.writeNoException();
                parcel2.writeLong(sendDataWithTypesAndPayload);
                // The in-out array is written back before the out array, following parameter
                // order.
                parcel2.writeByteArray(createByteArray34);
                parcel2.writeByteArray(bArr);
                return true;
            case 52:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray35 = parcel.createByteArray();
                // The two bytes are read as arguments, left to right, so the first byte on the
                // wire becomes the second parameter of the call.
                long sendDataWithTypes = sendDataWithTypes(createByteArray35, parcel.readByte(), parcel.readByte());
                parcel2.writeNoException();
                parcel2.writeLong(sendDataWithTypes);
                // The first array is in-out here as well and is returned after the result.
                parcel2.writeByteArray(createByteArray35);
                return true;
            case 53:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray36 = parcel.createByteArray();
                byte[] createByteArray37 = parcel.createByteArray();
                int readInt38 = parcel.readInt();
                if (readInt38 >= 0) {
                    iArr = new int[readInt38];
                }
                long verifyIndexed = verifyIndexed(createByteArray36, createByteArray37, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(verifyIndexed);
                parcel2.writeIntArray(iArr);
                return true;
            case 54:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // The WalletData is a fresh out-object that is never read from the parcel. The
                // implementation fills it in.
                WalletData walletData = new WalletData();
                int readInt39 = parcel.readInt();
                if (readInt39 >= 0) {
                    iArr = new int[readInt39];
                }
                long writeWalletData = writeWalletData(walletData, iArr);
                parcel2.writeNoException();
                parcel2.writeLong(writeWalletData);
                // The marker is always 1 because walletData was created above and cannot be null
                // here.
                parcel2.writeInt(1);
                walletData.writeToParcel(parcel2, 1);
                // The int out-array follows the WalletData, matching parameter order.
                parcel2.writeIntArray(iArr);
                return true;
            case 55:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                boolean isValid = isValid(parcel.createByteArray());
                parcel2.writeNoException();
                parcel2.writeInt(isValid ? 1 : 0);
                return true;
            case 56:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray38 = parcel.createByteArray();
                int readInt40 = parcel.readInt();
                if (readInt40 >= 0) {
                    strArr = new String[readInt40];
                }
                long deleteDataStrings = deleteDataStrings(createByteArray38, strArr);
                parcel2.writeNoException();
                parcel2.writeLong(deleteDataStrings);
                parcel2.writeStringArray(strArr);
                return true;
            case 57:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray39 = parcel.createByteArray();
                int readInt41 = parcel.readInt();
                if (readInt41 >= 0) {
                    strArr = new String[readInt41];
                }
                long removeDataStrings = removeDataStrings(createByteArray39, strArr);
                parcel2.writeNoException();
                parcel2.writeLong(removeDataStrings);
                parcel2.writeStringArray(strArr);
                return true;
            case 58:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray40 = parcel.createByteArray();
                int readInt42 = parcel.readInt();
                if (readInt42 >= 0) {
                    strArr = new String[readInt42];
                }
                long resetStrings = resetStrings(createByteArray40, strArr);
                parcel2.writeNoException();
                parcel2.writeLong(resetStrings);
                parcel2.writeStringArray(strArr);
                return true;
            case 59:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray41 = parcel.createByteArray();
                int readInt43 = parcel.readInt();
                if (readInt43 >= 0) {
                    strArr = new String[readInt43];
                }
                long activateStrings = activateStrings(createByteArray41, strArr);
                parcel2.writeNoException();
                parcel2.writeLong(activateStrings);
                parcel2.writeStringArray(strArr);
                return true;
            case 60:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray42 = parcel.createByteArray();
                int readInt44 = parcel.readInt();
                if (readInt44 >= 0) {
                    strArr = new String[readInt44];
                }
                long lockStrings = lockStrings(createByteArray42, strArr);
                parcel2.writeNoException();
                parcel2.writeLong(lockStrings);
                parcel2.writeStringArray(strArr);
                return true;
            case 61:
                parcel.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray43 = parcel.createByteArray();
                int readInt45 = parcel.readInt();
                if (readInt45 >= 0) {
                    strArr = new String[readInt45];
                }
                long unlockStrings = unlockStrings(createByteArray43, strArr);
                parcel2.writeNoException();
                parcel2.writeLong(unlockStrings);
                parcel2.writeStringArray(strArr);
                return true;
            default:
                // Unknown codes go to Binder.onTransact, which answers the standard system codes
                // and returns false for the rest.
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}

/*
 * Serves a Binder interface on the receiving side: incoming transactions are decoded from a
 * Parcel, passed to abstract service methods implemented by a subclass, and the results are
 * written back. asInterface gives callers an IWalletService, either the in-process object itself
 * or a UsimManagerProxy that sends transactions to this stub. onTransact checks the interface
 * token, then unpacks the arguments for the numbered call in a fixed order. It calls the matching
 * method and writes the no-exception header, the return value and any out or inout arguments, in
 * that order. The proxy must write and read each call's fields in exactly this order, because the
 * Parcel has no field names or framing.
 */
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
 * Marshalling layer only: it does no USIM or wallet work itself. A concrete subclass implements
 * every IWalletService method, and the Binder framework calls onTransact on one of its threads for
 * each incoming remote call.
 */
public abstract class UsimManagerStub extends Binder implements IWalletService {

    /**
     * Returns null for a null binder, so callers must check the result before using it.
     */
    public static IWalletService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only if one was attached to this binder in the
        // same process under this descriptor; for a binder from another process it returns null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
        // A local match is returned as is, so calls skip parceling entirely. Otherwise, including
        // when the attached object is not an IWalletService, every call goes through a
        // UsimManagerProxy that marshals arguments in the layout onTransact expects.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof IWalletService)) ? new UsimManagerProxy(iBinder) : (IWalletService) queryLocalInterface;
    }

    /**
     * Returns true once a known code is fully handled; the reply is sent only after this returns.
     * If the implementation method throws, control leaves before writeNoException, so no partial
     * reply data is written by this method.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // INTERFACE_TRANSACTION ('_NTF')
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("com.kt.ollehusimmanager.aidl.IUsimManager");
            return true;
        }
        // out-parameter buffers shared by the cases below
        byte[] bArr = null;
        String[] strArr = null;
        int[] iArr = null;
        // Each numbered case follows the same pattern: check the token, read inputs, size out
        // buffers from lengths sent by the caller, call the implementation, then write the
        // exception header, the return value and the out arguments. Each case returns, so a buffer
        // allocated in one case never leaks into another.
        switch (code) {
            case 1:
                // enforceInterface reads the interface token the proxy wrote first and throws
                // SecurityException if it names a different interface, so a transaction meant for
                // some other binder cannot be decoded as this one.
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                int readInt = data.readInt();
                // An out byte array carries no data in, only its length. For example, if the
                // caller passes a 16-byte array the stub gets 16 and allocates a zeroed byte[16]
                // for the implementation to fill. A length of -1 stands for a null array, and the
                // method then receives null.
                byte[] bArr5 = readInt >= 0 ? new byte[readInt] : null;
                int readInt2 = data.readInt();
                if (readInt2 >= 0) {
                    iArr = new int[readInt2];
                }
                // The return value and the two out buffers are produced together; the
                // implementation fills bArr5 and iArr in place instead of returning them.
                long sendDataIndexed = sendDataIndexed(bArr5, iArr);
                // writeNoException must come first so the caller's exception check reads a zero
                // header before the long result.
                reply.writeNoException();
                reply.writeLong(sendDataIndexed);
                // Out arrays are written back after the return value, byte array first and then
                // int array, matching the order they were declared in the call. A null buffer is
                // written as length -1.
                reply.writeByteArray(bArr5);
                reply.writeIntArray(iArr);
                return true;
            case 2:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // createByteArray reads a length then the bytes, returning null for a length of
                // -1, so input arrays may arrive as null and the implementation has to handle
                // that.
                byte[] createByteArray = data.createByteArray();
                int readInt3 = data.readInt();
                byte[] bArr9 = readInt3 >= 0 ? new byte[readInt3] : null;
                int readInt4 = data.readInt();
                if (readInt4 >= 0) {
                    iArr = new int[readInt4];
                }
                long sendDataPairIndexed = sendDataPairIndexed(createByteArray, bArr9, iArr);
                reply.writeNoException();
                reply.writeLong(sendDataPairIndexed);
                reply.writeByteArray(bArr9);
                reply.writeIntArray(iArr);
                return true;
            case 3:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray2 = data.createByteArray();
                byte[] createByteArray3 = data.createByteArray();
                int readInt5 = data.readInt();
                // readInt5 is a plain int input passed straight through, while readInt6 and
                // readInt7 are only sizes for the two out buffers. The proxy must send them in
                // this exact sequence.
                int readInt6 = data.readInt();
                byte[] bArr10 = readInt6 >= 0 ? new byte[readInt6] : null;
                int readInt7 = data.readInt();
                if (readInt7 >= 0) {
                    iArr = new int[readInt7];
                }
                long sendDataBlock = sendDataBlock(createByteArray2, createByteArray3, readInt5, bArr10, iArr);
                reply.writeNoException();
                reply.writeLong(sendDataBlock);
                reply.writeByteArray(bArr10);
                reply.writeIntArray(iArr);
                return true;
            case 4:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray4 = data.createByteArray();
                // The single byte is read right after the array; sendDataWithType has no out
                // arguments, so the reply holds only the header and the long.
                byte readByte = data.readByte();
                long sendDataWithType = sendDataWithType(createByteArray4, readByte);
                reply.writeNoException();
                reply.writeLong(sendDataWithType);
                return true;
            case 5:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray5 = data.createByteArray();
                int readInt8 = data.readInt();
                // Cases 5 to 9 share one layout: one input byte array, then lengths for an out
                // byte array and an out int array. They differ only in which implementation method
                // receives them.
                byte[] bArr11 = readInt8 >= 0 ? new byte[readInt8] : null;
                int readInt9 = data.readInt();
                if (readInt9 >= 0) {
                    iArr = new int[readInt9];
                }
                long updateDataIndexed = updateDataIndexed(createByteArray5, bArr11, iArr);
                reply.writeNoException();
                reply.writeLong(updateDataIndexed);
                reply.writeByteArray(bArr11);
                reply.writeIntArray(iArr);
                return true;
            case 6:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray6 = data.createByteArray();
                int readInt10 = data.readInt();
                byte[] bArr12 = readInt10 >= 0 ? new byte[readInt10] : null;
                int readInt11 = data.readInt();
                if (readInt11 >= 0) {
                    iArr = new int[readInt11];
                }
                long deleteDataIndexed = deleteDataIndexed(createByteArray6, bArr12, iArr);
                reply.writeNoException();
                reply.writeLong(deleteDataIndexed);
                reply.writeByteArray(bArr12);
                reply.writeIntArray(iArr);
                return true;
            case 7:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray7 = data.createByteArray();
                int readInt12 = data.readInt();
                byte[] bArr13 = readInt12 >= 0 ? new byte[readInt12] : null;
                int readInt13 = data.readInt();
                if (readInt13 >= 0) {
                    iArr = new int[readInt13];
                }
                long removeDataIndexed = removeDataIndexed(createByteArray7, bArr13, iArr);
                reply.writeNoException();
                reply.writeLong(removeDataIndexed);
                reply.writeByteArray(bArr13);
                reply.writeIntArray(iArr);
                return true;
            case 8:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray8 = data.createByteArray();
                int readInt14 = data.readInt();
                byte[] bArr14 = readInt14 >= 0 ? new byte[readInt14] : null;
                int readInt15 = data.readInt();
                if (readInt15 >= 0) {
                    iArr = new int[readInt15];
                }
                long resetIndexed = resetIndexed(createByteArray8, bArr14, iArr);
                reply.writeNoException();
                reply.writeLong(resetIndexed);
                reply.writeByteArray(bArr14);
                reply.writeIntArray(iArr);
                return true;
            case 9:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray9 = data.createByteArray();
                int readInt16 = data.readInt();
                byte[] bArr15 = readInt16 >= 0 ? new byte[readInt16] : null;
                int readInt17 = data.readInt();
                if (readInt17 >= 0) {
                    iArr = new int[readInt17];
                }
                long activateIndexed = activateIndexed(createByteArray9, bArr15, iArr);
                reply.writeNoException();
                reply.writeLong(activateIndexed);
                reply.writeByteArray(bArr15);
                reply.writeIntArray(iArr);
                return true;
            case 10:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray10 = data.createByteArray();
                byte[] createByteArray11 = data.createByteArray();
                // The string sits between the two input arrays and the out-buffer lengths, so the
                // proxy must write it in that position.
                String readString4 = data.readString();
                int readInt18 = data.readInt();
                byte[] bArr16 = readInt18 >= 0 ? new byte[readInt18] : null;
                int readInt19 = data.readInt();
                if (readInt19 >= 0) {
                    iArr = new int[readInt19];
                }
                // The sixth argument is read from the Parcel inside the call expression, after
                // both out-buffer lengths were consumed. The proxy therefore has to write this
                // last input array at the very end of the request, even though it is an input.
                long sendDataFullBlock = sendDataFullBlock(createByteArray10, createByteArray11, readString4, bArr16, iArr, data.createByteArray());
                reply.writeNoException();
                reply.writeLong(sendDataFullBlock);
                reply.writeByteArray(bArr16);
                reply.writeIntArray(iArr);
                return true;
            case 11:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // Java evaluates arguments left to right, so the first array read from the Parcel
                // becomes the first parameter. Swapping these reads would swap the two arrays.
                long sendDataPair = sendDataPair(data.createByteArray(), data.createByteArray());
                reply.writeNoException();
                reply.writeLong(sendDataPair);
                return true;
            case 12:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long deleteDataPair = deleteDataPair(data.createByteArray(), data.createByteArray());
                reply.writeNoException();
                reply.writeLong(deleteDataPair);
                return true;
            case 13:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // Cases 11, 12, 13, 40 and 41 read two input arrays and reply with just the long;
                // only the method invoked changes.
                long clearDataPair = updateDataPair(data.createByteArray(), data.createByteArray());
                reply.writeNoException();
                reply.writeLong(clearDataPair);
                return true;
            case 14:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray12 = data.createByteArray();
                // An out list is never read from the request; the stub starts with an empty list
                // that the implementation appends to, and the list is written back afterwards.
                ArrayList<String> stringList = new ArrayList<>();
                long sendDataList = sendDataList(createByteArray12, stringList);
                reply.writeNoException();
                reply.writeLong(sendDataList);
                // writeStringList writes the element count then each string, so the caller
                // rebuilds the list in the same order.
                reply.writeStringList(stringList);
                return true;
            case 15:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long sendData = sendData(data.createByteArray());
                reply.writeNoException();
                reply.writeLong(sendData);
                return true;
            case 16:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long updateData = updateData(data.createByteArray());
                reply.writeNoException();
                reply.writeLong(updateData);
                return true;
            case 17:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // Takes no input beyond the token; the whole result is the returned list.
                List listEntries2 = listEntries();
                reply.writeNoException();
                // writeTypedList writes each element through its own Parcelable writer without
                // class names, so the caller must know the element type to read them back. A null
                // list is written as a count of -1.
                reply.writeTypedList(listEntries2);
                return true;
            case 18:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long requestStatus = requestStatus(data.readByte());
                reply.writeNoException();
                reply.writeLong(requestStatus);
                return true;
            case 19:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // readArrayList uses this class's class loader to instantiate any Parcelable
                // elements named in the stream; a loader that cannot see those classes would make
                // unparceling fail.
                long sendRecordList = sendRecordList(data.readArrayList(getClass().getClassLoader()));
                reply.writeNoException();
                reply.writeLong(sendRecordList);
                return true;
            case 20:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                List listPending2 = listPending();
                reply.writeNoException();
                // Unlike writeTypedList, writeList tags each element with its type, so the list
                // may mix supported value types, at some cost in size.
                reply.writeList(listPending2);
                return true;
            case 21:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // The list is passed empty and filled by updateRecordList; only its contents after
                // the call reach the caller.
                ArrayList recordList = new ArrayList<>();
                long updateRecordList = updateRecordList(recordList);
                reply.writeNoException();
                reply.writeLong(updateRecordList);
                reply.writeList(recordList);
                return true;
            case 22:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                List listHistory = listHistory();
                reply.writeNoException();
                reply.writeTypedList(listHistory);
                return true;
            case 23:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long requestState = requestState(data.readByte());
                reply.writeNoException();
                reply.writeLong(requestState);
                return true;
            case 24:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte readByte2 = data.readByte();
                byte readByte3 = data.readByte();
                String readString5 = data.readString();
                String readString6 = data.readString();
                // Two bytes come first, then two strings, matching the parameter order; a string
                // written as null by the caller arrives as null.
                long requestSessionInfo = requestSessionInfo(readByte2, readByte3, readString5, readString6);
                reply.writeNoException();
                reply.writeLong(requestSessionInfo);
                return true;
            case 25:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                WalletInfo cardInfo = getCardInfo();
                reply.writeNoException();
                // A leading 1 or 0 tells the caller whether a WalletInfo follows. Without it the
                // caller could not tell a null result from an object with no fields.
                if (cardInfo != null) {
                    reply.writeInt(1);
                    // Flag 1 marks the object as a return value when it is parceled.
                    cardInfo.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 26:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                boolean checkSignature = checkSignature(data.readString(), data.createByteArray());
                reply.writeNoException();
                // Booleans travel as an int, 1 for true and 0 for false, since the reply carries
                // no boolean type.
                reply.writeInt(checkSignature ? 1 : 0);
                return true;
            case 27:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray13 = data.createByteArray();
                int readInt20 = data.readInt();
                // Cases 27, 31, 38 and 48 take one input array and only an int out buffer, so the
                // reply holds the long followed by a single int array.
                if (readInt20 >= 0) {
                    iArr = new int[readInt20];
                }
                long updateDataIndexedSingle = updateDataIndexedSingle(createByteArray13, iArr);
                reply.writeNoException();
                reply.writeLong(updateDataIndexedSingle);
                reply.writeIntArray(iArr);
                return true;
            case 28:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray14 = data.createByteArray();
                int readInt21 = data.readInt();
                if (readInt21 >= 0) {
                    // Here the shared byte buffer, not the int buffer, is the out argument. With a
                    // length of 0 the implementation gets an empty array and the caller gets an
                    // empty array back.
                    bArr = new byte[readInt21];
                }
                long removeDataPair = removeDataPair(createByteArray14, bArr);
                reply.writeNoException();
                reply.writeLong(removeDataPair);
                reply.writeByteArray(bArr);
                return true;
            case 29:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray15 = data.createByteArray();
                int readInt22 = data.readInt();
                if (readInt22 >= 0) {
                    bArr = new byte[readInt22];
                }
                long resetPair = resetPair(createByteArray15, bArr);
                reply.writeNoException();
                reply.writeLong(resetPair);
                reply.writeByteArray(bArr);
                return true;
            case 30:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray16 = data.createByteArray();
                // Filled by updateDataList and written with writeList, so each element carries its
                // own type tag in the reply.
                ArrayList arrayList = new ArrayList<>();
                long updateDataList = updateDataList(createByteArray16, arrayList);
                reply.writeNoException();
                reply.writeLong(updateDataList);
                reply.writeList(arrayList);
                return true;
            case 31:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray17 = data.createByteArray();
                int readInt23 = data.readInt();
                if (readInt23 >= 0) {
                    iArr = new int[readInt23];
                }
                long deleteDataSingle = deleteDataSingle(createByteArray17, iArr);
                reply.writeNoException();
                reply.writeLong(deleteDataSingle);
                reply.writeIntArray(iArr);
                return true;
            case 32:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray18 = data.createByteArray();
                int readInt24 = data.readInt();
                if (readInt24 >= 0) {
                    bArr = new byte[readInt24];
                }
                long activatePair = activatePair(createByteArray18, bArr);
                reply.writeNoException();
                reply.writeLong(activatePair);
                reply.writeByteArray(bArr);
                return true;
            case 33:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray19 = data.createByteArray();
                int readInt25 = data.readInt();
                if (readInt25 >= 0) {
                    bArr = new byte[readInt25];
                }
                long lockPair = lockPair(createByteArray19, bArr);
                reply.writeNoException();
                reply.writeLong(lockPair);
                reply.writeByteArray(bArr);
                return true;
            case 34:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray20 = data.createByteArray();
                ArrayList arrayList2 = new ArrayList<>();
                long deleteDataList = deleteDataList(createByteArray20, arrayList2);
                reply.writeNoException();
                reply.writeLong(deleteDataList);
                reply.writeList(arrayList2);
                return true;
            case 35:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // No arguments; the reply is just the header and the count.
                long count = getCount();
                reply.writeNoException();
                reply.writeLong(count);
                return true;
            case 36:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // Cases 36 and 37 take no arguments and return a single boolean encoded as 1 or 0.
                boolean isActive = isActive();
                reply.writeNoException();
                reply.writeInt(isActive ? 1 : 0);
                return true;
            case 37:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                boolean isLocked = isLocked();
                reply.writeNoException();
                reply.writeInt(isLocked ? 1 : 0);
                return true;
            case 38:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray21 = data.createByteArray();
                int readInt26 = data.readInt();
                if (readInt26 >= 0) {
                    iArr = new int[readInt26];
                }
                long removeDataSingle = removeDataSingle(createByteArray21, iArr);
                reply.writeNoException();
                reply.writeLong(removeDataSingle);
                reply.writeIntArray(iArr);
                return true;
            case 39:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray22 = data.createByteArray();
                int readInt27 = data.readInt();
                if (readInt27 >= 0) {
                    bArr = new byte[readInt27];
                }
                long unlockPair = unlockPair(createByteArray22, bArr);
                reply.writeNoException();
                reply.writeLong(unlockPair);
                reply.writeByteArray(bArr);
                return true;
            case 40:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long verifyPair = verifyPair(data.createByteArray(), data.createByteArray());
                reply.writeNoException();
                reply.writeLong(verifyPair);
                return true;
            case 41:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                long cancelPair = cancelPair(data.createByteArray(), data.createByteArray());
                reply.writeNoException();
                reply.writeLong(cancelPair);
                return true;
            case 42:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray23 = data.createByteArray();
                byte[] createByteArray24 = data.createByteArray();
                int readInt28 = data.readInt();
                // Two input arrays precede the out-buffer lengths here, so the proxy must send all
                // input data before any lengths.
                byte[] bArr24 = readInt28 >= 0 ? new byte[readInt28] : null;
                int readInt29 = data.readInt();
                if (readInt29 >= 0) {
                    iArr = new int[readInt29];
                }
                long sendDataTriple = sendDataTriple(createByteArray23, createByteArray24, bArr24, iArr);
                reply.writeNoException();
                reply.writeLong(sendDataTriple);
                reply.writeByteArray(bArr24);
                reply.writeIntArray(iArr);
                return true;
            case 43:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray25 = data.createByteArray();
                int readInt30 = data.readInt();
                byte[] bArr25 = readInt30 >= 0 ? new byte[readInt30] : null;
                int readInt31 = data.readInt();
                if (readInt31 >= 0) {
                    iArr = new int[readInt31];
                }
                long lockIndexed = lockIndexed(createByteArray25, bArr25, iArr);
                reply.writeNoException();
                reply.writeLong(lockIndexed);
                reply.writeByteArray(bArr25);
                reply.writeIntArray(iArr);
                return true;
            case 44:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray26 = data.createByteArray();
                // Same layout as case 4: one array followed by one byte, with the long as the only
                // result.
                byte readByte4 = data.readByte();
                long updateDataWithType = updateDataWithType(createByteArray26, readByte4);
                reply.writeNoException();
                reply.writeLong(updateDataWithType);
                return true;
            case 45:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray27 = data.createByteArray();
                // Two inputs and only an int out buffer, so no byte array is echoed back in the
                // reply.
                byte[] createByteArray28 = data.createByteArray();
                int readInt32 = data.readInt();
                if (readInt32 >= 0) {
                    iArr = new int[readInt32];
                }
                long unlockIndexed = unlockIndexed(createByteArray27, createByteArray28, iArr);
                reply.writeNoException();
                reply.writeLong(unlockIndexed);
                reply.writeIntArray(iArr);
                return true;
            case 46:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray29 = data.createByteArray();
                int readInt33 = data.readInt();
                if (readInt33 >= 0) {
                    // A String out buffer starts with every slot null; slots the implementation
                    // leaves unset are written back as null strings.
                    strArr = new String[readInt33];
                }
                long sendDataStrings = sendDataStrings(createByteArray29, strArr);
                reply.writeNoException();
                reply.writeLong(sendDataStrings);
                // writeStringArray writes the length then each element, and a null array becomes
                // -1, matching how the other out buffers behave.
                reply.writeStringArray(strArr);
                return true;
            case 47:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray30 = data.createByteArray();
                int readInt34 = data.readInt();
                if (readInt34 >= 0) {
                    strArr = new String[readInt34];
                }
                long updateDataStrings = updateDataStrings(createByteArray30, strArr);
                reply.writeNoException();
                reply.writeLong(updateDataStrings);
                reply.writeStringArray(strArr);
                return true;
            case 48:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray31 = data.createByteArray();
                int readInt35 = data.readInt();
                if (readInt35 >= 0) {
                    iArr = new int[readInt35];
                }
                long resetSingle = resetSingle(createByteArray31, iArr);
                reply.writeNoException();
                reply.writeLong(resetSingle);
                reply.writeIntArray(iArr);
                return true;
            case 49:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray32 = data.createByteArray();
                // The name string is read between the input array and the int-buffer length.
                String readString7 = data.readString();
                int readInt36 = data.readInt();
                if (readInt36 >= 0) {
                    iArr = new int[readInt36];
                }
                long sendDataNamed = sendDataNamed(createByteArray32, readString7, iArr);
                reply.writeNoException();
                reply.writeLong(sendDataNamed);
                reply.writeIntArray(iArr);
                return true;
            case 50:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray33 = data.createByteArray();
                // The first array is inout: it is read with its data, may be changed by
                // resumePair, and is then sent back. The second array is input only and is not
                // returned.
                long resumePair = resumePair(createByteArray33, data.createByteArray());
                reply.writeNoException();
                reply.writeLong(resumePair);
                // Only the inout array is echoed; the second input array is not part of the reply.
                reply.writeByteArray(createByteArray33);
                return true;
            case 51:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray34 = data.createByteArray();
                // Two type bytes follow the inout array and come before the out-buffer length,
                // matching the parameter order.
                byte readByte5 = data.readByte();
                byte readByte6 = data.readByte();
                int readInt37 = data.readInt();
                if (readInt37 >= 0) {
                    bArr = new byte[readInt37];
                }
                long sendDataWithTypesAndPayload = sendDataWithTypesAndPayload(createByteArray34, readByte5, readByte6, bArr);
                reply.writeNoException();
                reply.writeLong(sendDataWithTypesAndPayload);
                // The inout array is written before the out array, following the parameter order,
                // so the caller has to read them in the same sequence.
                reply.writeByteArray(createByteArray34);
                reply.writeByteArray(bArr);
                return true;
            case 52:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray35 = data.createByteArray();
                // The two readByte calls run left to right, so the first byte on the wire becomes
                // the first type parameter.
                long sendDataWithTypes = sendDataWithTypes(createByteArray35, data.readByte(), data.readByte());
                reply.writeNoException();
                reply.writeLong(sendDataWithTypes);
                reply.writeByteArray(createByteArray35);
                return true;
            case 53:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray36 = data.createByteArray();
                byte[] createByteArray37 = data.createByteArray();
                int readInt38 = data.readInt();
                if (readInt38 >= 0) {
                    iArr = new int[readInt38];
                }
                long verifyIndexed = verifyIndexed(createByteArray36, createByteArray37, iArr);
                reply.writeNoException();
                reply.writeLong(verifyIndexed);
                reply.writeIntArray(iArr);
                return true;
            case 54:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // The WalletData is an out argument: nothing is read for it from the request, and
                // a fresh object is handed to writeWalletData to fill.
                WalletData walletData = new WalletData();
                int readInt39 = data.readInt();
                if (readInt39 >= 0) {
                    iArr = new int[readInt39];
                }
                long writeWalletData = writeWalletData(walletData, iArr);
                reply.writeNoException();
                reply.writeLong(writeWalletData);
                // The leading 1 always marks the WalletData as present, because the stub created
                // it and it cannot be null. It is written after the long and before the int array.
                reply.writeInt(1);
                walletData.writeToParcel(reply, 1);
                reply.writeIntArray(iArr);
                return true;
            case 55:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                // Input-only check: one array in, one boolean back as 1 or 0.
                boolean isValid = isValid(data.createByteArray());
                reply.writeNoException();
                reply.writeInt(isValid ? 1 : 0);
                return true;
            case 56:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray38 = data.createByteArray();
                int readInt40 = data.readInt();
                if (readInt40 >= 0) {
                    strArr = new String[readInt40];
                }
                // Cases 56 to 61 share the layout of cases 46 and 47: one input array and a String
                // out buffer sized by the caller, written back after the long.
                long deleteDataStrings = deleteDataStrings(createByteArray38, strArr);
                reply.writeNoException();
                reply.writeLong(deleteDataStrings);
                reply.writeStringArray(strArr);
                return true;
            case 57:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray39 = data.createByteArray();
                int readInt41 = data.readInt();
                if (readInt41 >= 0) {
                    strArr = new String[readInt41];
                }
                long removeDataStrings = removeDataStrings(createByteArray39, strArr);
                reply.writeNoException();
                reply.writeLong(removeDataStrings);
                reply.writeStringArray(strArr);
                return true;
            case 58:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray40 = data.createByteArray();
                int readInt42 = data.readInt();
                if (readInt42 >= 0) {
                    strArr = new String[readInt42];
                }
                long resetStrings = resetStrings(createByteArray40, strArr);
                reply.writeNoException();
                reply.writeLong(resetStrings);
                reply.writeStringArray(strArr);
                return true;
            case 59:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray41 = data.createByteArray();
                int readInt43 = data.readInt();
                if (readInt43 >= 0) {
                    strArr = new String[readInt43];
                }
                long activateStrings = activateStrings(createByteArray41, strArr);
                reply.writeNoException();
                reply.writeLong(activateStrings);
                reply.writeStringArray(strArr);
                return true;
            case 60:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray42 = data.createByteArray();
                int readInt44 = data.readInt();
                if (readInt44 >= 0) {
                    strArr = new String[readInt44];
                }
                long lockStrings = lockStrings(createByteArray42, strArr);
                reply.writeNoException();
                reply.writeLong(lockStrings);
                reply.writeStringArray(strArr);
                return true;
            case 61:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IUsimManager");
                byte[] createByteArray43 = data.createByteArray();
                int readInt45 = data.readInt();
                if (readInt45 >= 0) {
                    strArr = new String[readInt45];
                }
                long unlockStrings = unlockStrings(createByteArray43, strArr);
                reply.writeNoException();
                reply.writeLong(unlockStrings);
                reply.writeStringArray(strArr);
                return true;
            default:
                // Codes not listed here go to Binder.onTransact, which handles the framework's own
                // transaction codes and returns false for anything it does not recognize.
                return super.onTransact(code, data, reply, flags);
        }
    }
}

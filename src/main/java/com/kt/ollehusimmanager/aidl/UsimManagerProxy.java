package com.kt.ollehusimmanager.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.kt.ollehusimmanager.wallet.data.WalletData;
import com.kt.ollehusimmanager.wallet.data.WalletInfo;

import java.util.List;

/**
 * Client-side marshaller for the IUsimManager binder interface (see UsimManagerStub). Each call
 * writes the interface token and its arguments in parameter order: in-arrays whole, out-arrays
 * as their length only (-1 for null). It then reads the exception header, the result, and the
 * out and in-out arguments back into the caller's objects, again in parameter order.
 */
final class UsimManagerProxy implements IWalletService {
    private static final String DESCRIPTOR = "com.kt.ollehusimmanager.aidl.IUsimManager";

    private IBinder mRemote;

    UsimManagerProxy(IBinder remote) {
        this.mRemote = remote;
    }

    public IBinder asBinder() {
        return this.mRemote;
    }

    public long sendDataIndexed(byte[] data, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(data == null ? -1 : data.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(1, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(data);
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long sendDataPairIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(2, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(second);
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long sendDataBlock(byte[] first, byte[] second, int length, byte[] payload, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            _data.writeInt(length);
            _data.writeInt(payload == null ? -1 : payload.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(3, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(payload);
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long sendDataWithType(byte[] data, byte type) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeByte(type);
            mRemote.transact(4, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long updateDataIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(5, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(second);
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long deleteDataIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(6, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(second);
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long removeDataIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(7, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(second);
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long resetIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(8, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(second);
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long activateIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(9, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(second);
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long sendDataFullBlock(byte[] first, byte[] second, String name, byte[] payload, int[] indexes, byte[] extra) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            _data.writeString(name);
            _data.writeInt(payload == null ? -1 : payload.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            _data.writeByteArray(extra);
            mRemote.transact(10, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(payload);
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long sendDataPair(byte[] first, byte[] second) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            mRemote.transact(11, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long deleteDataPair(byte[] first, byte[] second) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            mRemote.transact(12, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long updateDataPair(byte[] first, byte[] second) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            mRemote.transact(13, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long sendDataList(byte[] data, List records) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            mRemote.transact(14, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readStringList(records);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long sendData(byte[] data) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            mRemote.transact(15, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long updateData(byte[] data) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            mRemote.transact(16, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public List listEntries() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(17, _data, _reply, 0);
            _reply.readException();
            List _result = _reply.createTypedArrayList(WalletData.CREATOR);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long requestStatus(byte type) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByte(type);
            mRemote.transact(18, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long sendRecordList(List records) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeList(records);
            mRemote.transact(19, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public List listPending() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(20, _data, _reply, 0);
            _reply.readException();
            List _result = _reply.readArrayList(getClass().getClassLoader());
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long updateRecordList(List records) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(21, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readList(records, getClass().getClassLoader());
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public List listHistory() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(22, _data, _reply, 0);
            _reply.readException();
            List _result = _reply.createTypedArrayList(WalletData.CREATOR);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long requestState(byte type) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByte(type);
            mRemote.transact(23, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long requestSessionInfo(byte type, byte subType, String key, String value) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByte(type);
            _data.writeByte(subType);
            _data.writeString(key);
            _data.writeString(value);
            mRemote.transact(24, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public WalletInfo getCardInfo() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(25, _data, _reply, 0);
            _reply.readException();
            WalletInfo _result = _reply.readInt() != 0 ? WalletInfo.CREATOR.createFromParcel(_reply) : null;
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public boolean checkSignature(String name, byte[] data) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeString(name);
            _data.writeByteArray(data);
            mRemote.transact(26, _data, _reply, 0);
            _reply.readException();
            boolean _result = _reply.readInt() != 0;
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long updateDataIndexedSingle(byte[] data, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(27, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long removeDataPair(byte[] first, byte[] second) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            mRemote.transact(28, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(second);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long resetPair(byte[] first, byte[] second) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            mRemote.transact(29, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(second);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long updateDataList(byte[] data, List records) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            mRemote.transact(30, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readList(records, getClass().getClassLoader());
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long deleteDataSingle(byte[] data, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(31, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long activatePair(byte[] first, byte[] second) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            mRemote.transact(32, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(second);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long lockPair(byte[] first, byte[] second) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            mRemote.transact(33, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(second);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long deleteDataList(byte[] data, List records) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            mRemote.transact(34, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readList(records, getClass().getClassLoader());
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long getCount() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(35, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public boolean isActive() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(36, _data, _reply, 0);
            _reply.readException();
            boolean _result = _reply.readInt() != 0;
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public boolean isLocked() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            mRemote.transact(37, _data, _reply, 0);
            _reply.readException();
            boolean _result = _reply.readInt() != 0;
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long removeDataSingle(byte[] data, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(38, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long unlockPair(byte[] first, byte[] second) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            mRemote.transact(39, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(second);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long verifyPair(byte[] first, byte[] second) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            mRemote.transact(40, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long cancelPair(byte[] first, byte[] second) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            mRemote.transact(41, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long sendDataTriple(byte[] first, byte[] second, byte[] third, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            _data.writeInt(third == null ? -1 : third.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(42, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(third);
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long lockIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(43, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(second);
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long updateDataWithType(byte[] data, byte type) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeByte(type);
            mRemote.transact(44, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long unlockIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(45, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long sendDataStrings(byte[] data, String[] values) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
            mRemote.transact(46, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readStringArray(values);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long updateDataStrings(byte[] data, String[] values) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
            mRemote.transact(47, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readStringArray(values);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long resetSingle(byte[] data, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(48, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long sendDataNamed(byte[] data, String name, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeString(name);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(49, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long resumePair(byte[] first, byte[] second) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            mRemote.transact(50, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(first);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long sendDataWithTypesAndPayload(byte[] data, byte type, byte subType, byte[] payload) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeByte(type);
            _data.writeByte(subType);
            _data.writeInt(payload == null ? -1 : payload.length);
            mRemote.transact(51, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(data);
            _reply.readByteArray(payload);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long sendDataWithTypes(byte[] data, byte type, byte subType) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeByte(type);
            _data.writeByte(subType);
            mRemote.transact(52, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readByteArray(data);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long verifyIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            mRemote.transact(53, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readIntArray(indexes);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long writeWalletData(WalletData walletData, int[] data) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(data == null ? -1 : data.length);
            mRemote.transact(54, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            if (_reply.readInt() != 0) {
                walletData.readFromParcel(_reply);
            }
            _reply.readIntArray(data);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public boolean isValid(byte[] data) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            mRemote.transact(55, _data, _reply, 0);
            _reply.readException();
            boolean _result = _reply.readInt() != 0;
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long deleteDataStrings(byte[] data, String[] values) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
            mRemote.transact(56, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readStringArray(values);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long removeDataStrings(byte[] data, String[] values) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
            mRemote.transact(57, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readStringArray(values);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long resetStrings(byte[] data, String[] values) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
            mRemote.transact(58, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readStringArray(values);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long activateStrings(byte[] data, String[] values) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
            mRemote.transact(59, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readStringArray(values);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long lockStrings(byte[] data, String[] values) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
            mRemote.transact(60, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readStringArray(values);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long unlockStrings(byte[] data, String[] values) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
            mRemote.transact(61, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            _reply.readStringArray(values);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}

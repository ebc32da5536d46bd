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

    /** What a call writes into its request, or reads back from its reply. */
    private interface ParcelWork {
        void apply(Parcel parcel);
    }

    /**
     * One call that answers a long: writes the token and the call's arguments, transacts, reads the
     * exception header and the result, then the call's out arguments.
     */
    private long transactLong(int code, ParcelWork writeArguments, ParcelWork readOutArguments) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            writeArguments.apply(_data);
            mRemote.transact(code, _data, _reply, 0);
            _reply.readException();
            long _result = _reply.readLong();
            readOutArguments.apply(_reply);
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public long sendDataIndexed(byte[] data, int[] indexes) throws RemoteException {
        return transactLong(1, _data -> {
            _data.writeInt(data == null ? -1 : data.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> {
            _reply.readByteArray(data);
            _reply.readIntArray(indexes);
        });
    }

    public long sendDataPairIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        return transactLong(2, _data -> {
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> {
            _reply.readByteArray(second);
            _reply.readIntArray(indexes);
        });
    }

    public long sendDataBlock(byte[] first, byte[] second, int length, byte[] payload, int[] indexes) throws RemoteException {
        return transactLong(3, _data -> {
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            _data.writeInt(length);
            _data.writeInt(payload == null ? -1 : payload.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> {
            _reply.readByteArray(payload);
            _reply.readIntArray(indexes);
        });
    }

    public long sendDataWithType(byte[] data, byte type) throws RemoteException {
        return transactLong(4, _data -> {
            _data.writeByteArray(data);
            _data.writeByte(type);
        }, _reply -> { });
    }

    public long updateDataIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        return transactLong(5, _data -> {
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> {
            _reply.readByteArray(second);
            _reply.readIntArray(indexes);
        });
    }

    public long deleteDataIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        return transactLong(6, _data -> {
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> {
            _reply.readByteArray(second);
            _reply.readIntArray(indexes);
        });
    }

    public long removeDataIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        return transactLong(7, _data -> {
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> {
            _reply.readByteArray(second);
            _reply.readIntArray(indexes);
        });
    }

    public long resetIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        return transactLong(8, _data -> {
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> {
            _reply.readByteArray(second);
            _reply.readIntArray(indexes);
        });
    }

    public long activateIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        return transactLong(9, _data -> {
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> {
            _reply.readByteArray(second);
            _reply.readIntArray(indexes);
        });
    }

    public long sendDataFullBlock(byte[] first, byte[] second, String name, byte[] payload, int[] indexes, byte[] extra) throws RemoteException {
        return transactLong(10, _data -> {
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            _data.writeString(name);
            _data.writeInt(payload == null ? -1 : payload.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
            _data.writeByteArray(extra);
        }, _reply -> {
            _reply.readByteArray(payload);
            _reply.readIntArray(indexes);
        });
    }

    public long sendDataPair(byte[] first, byte[] second) throws RemoteException {
        return transactLong(11, _data -> {
            _data.writeByteArray(first);
            _data.writeByteArray(second);
        }, _reply -> { });
    }

    public long deleteDataPair(byte[] first, byte[] second) throws RemoteException {
        return transactLong(12, _data -> {
            _data.writeByteArray(first);
            _data.writeByteArray(second);
        }, _reply -> { });
    }

    public long updateDataPair(byte[] first, byte[] second) throws RemoteException {
        return transactLong(13, _data -> {
            _data.writeByteArray(first);
            _data.writeByteArray(second);
        }, _reply -> { });
    }

    public long sendDataList(byte[] data, List records) throws RemoteException {
        return transactLong(14, _data -> _data.writeByteArray(data), _reply -> _reply.readStringList(records));
    }

    public long sendData(byte[] data) throws RemoteException {
        return transactLong(15, _data -> _data.writeByteArray(data), _reply -> { });
    }

    public long updateData(byte[] data) throws RemoteException {
        return transactLong(16, _data -> _data.writeByteArray(data), _reply -> { });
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
        return transactLong(18, _data -> _data.writeByte(type), _reply -> { });
    }

    public long sendRecordList(List records) throws RemoteException {
        return transactLong(19, _data -> _data.writeList(records), _reply -> { });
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
        return transactLong(21, _data -> { }, _reply -> _reply.readList(records, getClass().getClassLoader()));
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
        return transactLong(23, _data -> _data.writeByte(type), _reply -> { });
    }

    public long requestSessionInfo(byte type, byte subType, String key, String value) throws RemoteException {
        return transactLong(24, _data -> {
            _data.writeByte(type);
            _data.writeByte(subType);
            _data.writeString(key);
            _data.writeString(value);
        }, _reply -> { });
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
        return transactLong(27, _data -> {
            _data.writeByteArray(data);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> _reply.readIntArray(indexes));
    }

    public long removeDataPair(byte[] first, byte[] second) throws RemoteException {
        return transactLong(28, _data -> {
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
        }, _reply -> _reply.readByteArray(second));
    }

    public long resetPair(byte[] first, byte[] second) throws RemoteException {
        return transactLong(29, _data -> {
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
        }, _reply -> _reply.readByteArray(second));
    }

    public long updateDataList(byte[] data, List records) throws RemoteException {
        return transactLong(30, _data -> _data.writeByteArray(data), _reply -> _reply.readList(records, getClass().getClassLoader()));
    }

    public long deleteDataSingle(byte[] data, int[] indexes) throws RemoteException {
        return transactLong(31, _data -> {
            _data.writeByteArray(data);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> _reply.readIntArray(indexes));
    }

    public long activatePair(byte[] first, byte[] second) throws RemoteException {
        return transactLong(32, _data -> {
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
        }, _reply -> _reply.readByteArray(second));
    }

    public long lockPair(byte[] first, byte[] second) throws RemoteException {
        return transactLong(33, _data -> {
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
        }, _reply -> _reply.readByteArray(second));
    }

    public long deleteDataList(byte[] data, List records) throws RemoteException {
        return transactLong(34, _data -> _data.writeByteArray(data), _reply -> _reply.readList(records, getClass().getClassLoader()));
    }

    public long getCount() throws RemoteException {
        return transactLong(35, _data -> { }, _reply -> { });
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
        return transactLong(38, _data -> {
            _data.writeByteArray(data);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> _reply.readIntArray(indexes));
    }

    public long unlockPair(byte[] first, byte[] second) throws RemoteException {
        return transactLong(39, _data -> {
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
        }, _reply -> _reply.readByteArray(second));
    }

    public long verifyPair(byte[] first, byte[] second) throws RemoteException {
        return transactLong(40, _data -> {
            _data.writeByteArray(first);
            _data.writeByteArray(second);
        }, _reply -> { });
    }

    public long cancelPair(byte[] first, byte[] second) throws RemoteException {
        return transactLong(41, _data -> {
            _data.writeByteArray(first);
            _data.writeByteArray(second);
        }, _reply -> { });
    }

    public long sendDataTriple(byte[] first, byte[] second, byte[] third, int[] indexes) throws RemoteException {
        return transactLong(42, _data -> {
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            _data.writeInt(third == null ? -1 : third.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> {
            _reply.readByteArray(third);
            _reply.readIntArray(indexes);
        });
    }

    public long lockIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        return transactLong(43, _data -> {
            _data.writeByteArray(first);
            _data.writeInt(second == null ? -1 : second.length);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> {
            _reply.readByteArray(second);
            _reply.readIntArray(indexes);
        });
    }

    public long updateDataWithType(byte[] data, byte type) throws RemoteException {
        return transactLong(44, _data -> {
            _data.writeByteArray(data);
            _data.writeByte(type);
        }, _reply -> { });
    }

    public long unlockIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        return transactLong(45, _data -> {
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> _reply.readIntArray(indexes));
    }

    public long sendDataStrings(byte[] data, String[] values) throws RemoteException {
        return transactLong(46, _data -> {
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
        }, _reply -> _reply.readStringArray(values));
    }

    public long updateDataStrings(byte[] data, String[] values) throws RemoteException {
        return transactLong(47, _data -> {
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
        }, _reply -> _reply.readStringArray(values));
    }

    public long resetSingle(byte[] data, int[] indexes) throws RemoteException {
        return transactLong(48, _data -> {
            _data.writeByteArray(data);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> _reply.readIntArray(indexes));
    }

    public long sendDataNamed(byte[] data, String name, int[] indexes) throws RemoteException {
        return transactLong(49, _data -> {
            _data.writeByteArray(data);
            _data.writeString(name);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> _reply.readIntArray(indexes));
    }

    public long resumePair(byte[] first, byte[] second) throws RemoteException {
        return transactLong(50, _data -> {
            _data.writeByteArray(first);
            _data.writeByteArray(second);
        }, _reply -> _reply.readByteArray(first));
    }

    public long sendDataWithTypesAndPayload(byte[] data, byte type, byte subType, byte[] payload) throws RemoteException {
        return transactLong(51, _data -> {
            _data.writeByteArray(data);
            _data.writeByte(type);
            _data.writeByte(subType);
            _data.writeInt(payload == null ? -1 : payload.length);
        }, _reply -> {
            _reply.readByteArray(data);
            _reply.readByteArray(payload);
        });
    }

    public long sendDataWithTypes(byte[] data, byte type, byte subType) throws RemoteException {
        return transactLong(52, _data -> {
            _data.writeByteArray(data);
            _data.writeByte(type);
            _data.writeByte(subType);
        }, _reply -> _reply.readByteArray(data));
    }

    public long verifyIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException {
        return transactLong(53, _data -> {
            _data.writeByteArray(first);
            _data.writeByteArray(second);
            _data.writeInt(indexes == null ? -1 : indexes.length);
        }, _reply -> _reply.readIntArray(indexes));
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
        return transactLong(56, _data -> {
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
        }, _reply -> _reply.readStringArray(values));
    }

    public long removeDataStrings(byte[] data, String[] values) throws RemoteException {
        return transactLong(57, _data -> {
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
        }, _reply -> _reply.readStringArray(values));
    }

    public long resetStrings(byte[] data, String[] values) throws RemoteException {
        return transactLong(58, _data -> {
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
        }, _reply -> _reply.readStringArray(values));
    }

    public long activateStrings(byte[] data, String[] values) throws RemoteException {
        return transactLong(59, _data -> {
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
        }, _reply -> _reply.readStringArray(values));
    }

    public long lockStrings(byte[] data, String[] values) throws RemoteException {
        return transactLong(60, _data -> {
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
        }, _reply -> _reply.readStringArray(values));
    }

    public long unlockStrings(byte[] data, String[] values) throws RemoteException {
        return transactLong(61, _data -> {
            _data.writeByteArray(data);
            _data.writeInt(values == null ? -1 : values.length);
        }, _reply -> _reply.readStringArray(values));
    }
}

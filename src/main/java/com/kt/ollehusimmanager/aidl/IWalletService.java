/*
 * Declares a binder interface over wallet data. One call writes a WalletData, one returns a
 * WalletInfo, and the rest send, update, delete, remove, reset, activate, lock, unlock, verify,
 * cancel or resume data given as byte arrays, or query status, state, count, flags and lists. The
 * variants of one operation differ only in the shape of their arguments: a single array, a pair of
 * arrays, arrays with an int index array, a String array, or a record List. Most calls return a
 * long, the is- and checkSignature calls return a boolean, and the three list queries return
 * untyped Lists. Each method declares RemoteException, so every caller must handle a failed
 * cross-process call.
 */
package com.kt.ollehusimmanager.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import com.kt.ollehusimmanager.wallet.data.WalletData;
import com.kt.ollehusimmanager.wallet.data.WalletInfo;

import java.util.List;

public interface IWalletService extends IInterface {

    /**
     * Pairs the WalletData with a separate int array; what the returned long encodes is up to the
     * implementing service.
     */
    long writeWalletData(WalletData walletData, int[] data) throws RemoteException;
    /**
     * This is the only call that takes a string key and value, qualified by a type byte and a
     * subtype byte.
     */
    long requestSessionInfo(byte type, byte subType, String key, String value) throws RemoteException;

    WalletInfo getCardInfo() throws RemoteException;

    long sendData(byte[] data) throws RemoteException;
    long sendDataWithType(byte[] data, byte type) throws RemoteException;
    long sendDataWithTypes(byte[] data, byte type, byte subType) throws RemoteException;
    long sendDataWithTypesAndPayload(byte[] data, byte type, byte subType, byte[] payload) throws RemoteException;
    /**
     * Record lists are raw List types, so their element type is not checked at compile time; the
     * same holds for the other List parameters and for the three list queries.
     */
    long sendDataList(byte[] data, List records) throws RemoteException;
    long sendRecordList(List records) throws RemoteException;
    long sendDataPair(byte[] first, byte[] second) throws RemoteException;
    /**
     * Extends the pair-with-indexes shape of sendDataPairIndexed with a third byte array.
     */
    long sendDataTriple(byte[] first, byte[] second, byte[] third, int[] indexes) throws RemoteException;
    long sendDataPairIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException;
    long sendDataIndexed(byte[] data, int[] indexes) throws RemoteException;
    long sendDataStrings(byte[] data, String[] values) throws RemoteException;
    long sendDataNamed(byte[] data, String name, int[] indexes) throws RemoteException;
    long sendDataBlock(byte[] first, byte[] second, int length, byte[] payload, int[] indexes) throws RemoteException;
    /**
     * Widest send variant: it takes sendDataBlock's shape, replaces the int length with a name
     * string, and adds a trailing extra byte array.
     */
    long sendDataFullBlock(byte[] first, byte[] second, String name, byte[] payload, int[] indexes, byte[] extra) throws RemoteException;
    long updateData(byte[] data) throws RemoteException;
    long updateDataWithType(byte[] data, byte type) throws RemoteException;
    long updateDataList(byte[] data, List records) throws RemoteException;
    long updateRecordList(List records) throws RemoteException;
    long updateDataPair(byte[] first, byte[] second) throws RemoteException;
    long updateDataIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException;
    long updateDataIndexedSingle(byte[] data, int[] indexes) throws RemoteException;
    long updateDataStrings(byte[] data, String[] values) throws RemoteException;
    long deleteDataList(byte[] data, List records) throws RemoteException;
    long deleteDataPair(byte[] first, byte[] second) throws RemoteException;
    long deleteDataIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException;
    long deleteDataSingle(byte[] data, int[] indexes) throws RemoteException;
    long deleteDataStrings(byte[] data, String[] values) throws RemoteException;
    /**
     * The remove family mirrors delete's pair, indexed, single and string-array shapes, but has no
     * List form.
     */
    long removeDataPair(byte[] first, byte[] second) throws RemoteException;
    long removeDataIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException;
    long removeDataSingle(byte[] data, int[] indexes) throws RemoteException;
    long removeDataStrings(byte[] data, String[] values) throws RemoteException;
    long resetPair(byte[] first, byte[] second) throws RemoteException;
    long resetIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException;
    long resetSingle(byte[] data, int[] indexes) throws RemoteException;
    long resetStrings(byte[] data, String[] values) throws RemoteException;
    /**
     * Activate, lock and unlock each come in pair, indexed and string-array shapes, with no
     * single-array form, unlike reset.
     */
    long activatePair(byte[] first, byte[] second) throws RemoteException;
    long activateIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException;
    long activateStrings(byte[] data, String[] values) throws RemoteException;
    long lockPair(byte[] first, byte[] second) throws RemoteException;
    long lockIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException;
    long lockStrings(byte[] data, String[] values) throws RemoteException;
    long unlockPair(byte[] first, byte[] second) throws RemoteException;
    long unlockIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException;
    long unlockStrings(byte[] data, String[] values) throws RemoteException;
    long verifyPair(byte[] first, byte[] second) throws RemoteException;
    long verifyIndexed(byte[] first, byte[] second, int[] indexes) throws RemoteException;
    long cancelPair(byte[] first, byte[] second) throws RemoteException;
    long resumePair(byte[] first, byte[] second) throws RemoteException;
    /**
     * requestStatus and requestState take the same single type byte and both answer with a long.
     */
    long requestStatus(byte type) throws RemoteException;
    long requestState(byte type) throws RemoteException;
    long getCount() throws RemoteException;
    /**
     * isValid judges a supplied array, whereas isActive and isLocked take no arguments.
     */
    boolean isValid(byte[] data) throws RemoteException;
    boolean isActive() throws RemoteException;
    boolean isLocked() throws RemoteException;

    List listEntries() throws RemoteException;
    List listPending() throws RemoteException;
    List listHistory() throws RemoteException;

    boolean checkSignature(String name, byte[] data) throws RemoteException;
}

/*
 * Builds the TLV request that carries data, app ID, key handle and verification type for signing.
 * It also parses the response TLV into the sign and npki_sot byte arrays.
 */
package com.fendetra.fidota.data;

import com.fendetra.fidota.util.Utils;

public class SignAndCertSOT extends TaTLV {
    final short dataTag       = (short)0xCC01;
    final short appIdTag      = (short)0xCC02;
    final short keyHandleTag  = (short)0xCC03;
    final short verifyTypeTag = (short)0xCC04;
    final short signTag      = (short)0xCC11;
    final short npkiSotTag   = (short)0xCC12;

    public byte[] sign;
    public byte[] npki_sot;

    public final int SC_FINGERPRINT = 0x02;
    public final int SC_PASSCODE    = 0x04;
    public final int SC_VOICEPRINT  = 0x08;
    public final int SC_EYEPRINT    = 0x28;

    /**
     * Any flag other than the four constants gives null, which makes GenTLVSignAndCertSOT return
     * null.
     */
    private byte[] verifyTypeBytes(int verifyType) {
        if(verifyType == SC_FINGERPRINT)
            return "002".getBytes();
        if(verifyType == SC_PASSCODE)
            return "004".getBytes();
        if(verifyType == SC_VOICEPRINT)
            return "008".getBytes();
        if(verifyType == SC_EYEPRINT)
            return "040".getBytes();
        return null;
    }

    /**
     * Walks the response records like the other TLV decoders. Tags other than 0xCC11 and 0xCC12
     * are skipped by their length, zero-length records are skipped, and a field keeps its earlier
     * value when its tag is absent.
     */
    public void DecTLVSignAndCertSOT(byte[] decrypted) {
        int decpos = 0;
        int decLen = decrypted.length;
        while(decpos < decLen) {
            short tag = Utils.getShort(decrypted, decpos);
            decpos += 2;

            int len = Utils.getShort(decrypted, decpos) & 0xFFFF;
            decpos += 2;

            if(len == 0) {
                continue;
            }
            if(tag == signTag) {
                sign = new byte[len];
                System.arraycopy(decrypted, decpos, sign, 0, len);
            }
            else if(tag == npkiSotTag) {
                npki_sot = new byte[len];
                System.arraycopy(decrypted, decpos, npki_sot, 0, len);
            }

            decpos += len;
        }
    }

    public byte[] GenTLVSignAndCertSOT(byte[] data, byte[] appId, byte[] keyHandle, int verifyType) {
        // The key handle must be exactly 9 bytes long. A missing handle, any other length, or an
        // unknown verify type returns null before anything is built.
        if(keyHandle == null || keyHandle.length != 9)
            return null;

        byte[] vtype = verifyTypeBytes(verifyType);

        if(vtype == null)
            return  null;

        byte[][] pack = new byte[4][];
        pack[0] = genTLV(dataTag, data);
        pack[1] = genTLV(appIdTag, appId);
        pack[2] = genTLV(keyHandleTag, keyHandle);
        pack[3] = genTLV(verifyTypeTag, vtype);

        return mergeTLV(pack);
    }
}

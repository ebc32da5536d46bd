/*
 * Packs the parts of a raw key handle (access token, private key, user name, vidR and FIDO type)
 * into one tagged TLV byte array, and reads such an array back into fields. Decoding walks the
 * records in order and keeps the last value seen for each tag.
 */
package com.fendetra.fidota.data;

import com.fendetra.fidota.util.Utils;

public class RawKeyHandle extends TaTLV {
    private byte[] kaccessToken;
    private byte[] privateKey;
    private byte[] userName;
    private byte[] vidR;

    final short kaccessTokenTag = (short)0xCC01;
    final short privateKeyTag   = (short)0xCC02;
    final short userNameTag     = (short)0xCC03;
    final short vidRTag         = (short)0xCC04;
    final short fidoTypeTag     = (short)0xCC05;
    /**
     * -1 stays as the result of getFidoType when decoding finds no FIDO type record.
     */
    private short fidoType      = -1;

    public void DecTLVRawkeyHandle(byte[] decrypted) {
        int decpos = 0;
        int decLen = decrypted.length;
        while(decpos < decLen) {
            short tag = Utils.getShort(decrypted, decpos);
            decpos += 2;

            // Length is read as an unsigned 16-bit value. A record longer
            // than the remaining bytes makes arraycopy throw.
            int len = Utils.getShort(decrypted, decpos) & 0xFFFF;
            decpos += 2;

            // A zero-length record has no value, so after its header the loop moves straight to
            // the next tag.
            if(len == 0) {
                continue;
            }
            if(tag == kaccessTokenTag) {
                kaccessToken = new byte[len];
                System.arraycopy(decrypted, decpos, kaccessToken, 0, len);
            }
            else if(tag == privateKeyTag) {
                privateKey = new byte[len];
                System.arraycopy(decrypted, decpos, privateKey, 0, len);
            }
            else if(tag == userNameTag) {
                userName = new byte[len];
                System.arraycopy(decrypted, decpos, userName, 0, len);
            }
            else if(tag == vidRTag) {
                vidR = new byte[len];
                System.arraycopy(decrypted, decpos, vidR, 0, len);
            }
            else if(tag == fidoTypeTag) {
                // Reads a short from the record's first two bytes; the position still advances by
                // the stated length below.
                fidoType = Utils.getShort(decrypted, decpos);
            }

            // Records with an unknown tag also reach this line, so the parser skips them by their
            // length instead of stopping.
            decpos += len;
        }
    }

    /**
     * A null argument yields a null record that mergeTLV drops, so the handle holds only the parts
     * supplied; fidoType is always written.
     */
    public byte[] GenTLVRawkeyHandle(byte[] kacessToken, byte[] privateKey, byte[] userName, byte[] vidR, short fidoType) {
        byte[][] pack = new byte[5][];
        pack[0] = genTLV(kaccessTokenTag, kacessToken);
        pack[1] = genTLV(privateKeyTag,   privateKey);
        pack[2] = genTLV(userNameTag,    userName);
        pack[3] = genTLV(vidRTag,        vidR);
        pack[4] = genTLV(fidoTypeTag, Utils.getBytes(fidoType));

        return mergeTLV(pack);
    }

    public short getFidoType()       { return fidoType;       }
    public byte[] getKaccessToken()  { return kaccessToken;  }
    public byte[] getPrivateKey()    { return privateKey;    }
    public byte[] getUserName()      { return userName;      }
    public byte[] getVidR()          { return vidR;          }


}

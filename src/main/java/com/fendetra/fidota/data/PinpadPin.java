/*
 * Builds the TLV message for a PIN-pad request and turns ASCII digit bytes into numeric digits.
 */
package com.fendetra.fidota.data;

public class PinpadPin extends TaTLV {
    private final short headerTag = (short)0xCC01; //-13311
    final short pinTag            = (short)0xCC02; //-13310
    final short newPinTag         = (short)0xCC03; //-13309

    public final short TYPE_GEN    = 0x01;
    public final short TYPE_MODIFY = 0x02;
    public final short TYPE_VERIFY = 0x03;

    public byte[] GenTLVPinpadPin(short type, byte[] pin) {
        return GenTLVPinpadPin(type, pin, null);
    }

    /**
     * A TYPE_GEN request packs only the type record and the PIN. Modify and verify also append the
     * new PIN, but a null newPin makes genTLV return null, and mergeTLV leaves it out.
     */
    public byte[] GenTLVPinpadPin(short type, byte[] pin, byte[] newPin) {
        byte[][] pack;
        if(type == TYPE_GEN)
            pack = new byte[2][];
        else
            pack = new byte[3][];

        pack[0] = genTLV(type);
        pack[1] = genTLV(pinTag, pin);
        if(type != TYPE_GEN)
            pack[2] = genTLV(newPinTag, newPin);

        return mergeTLV(pack);
    }

    public byte[] pin2NumPin(byte[] pin) {
        if(pin == null)
            return null;

        // Converts in place, so the caller's array changes too: ASCII '7' (0x37) becomes 7.
        for(int i = 0, len = pin.length; i < len; i++)
        {
            pin[i] -= (byte)0x30;
        }

        return pin;
    }

}

/*
 * Builds signed registration and authentication assertions as nested little-endian TLV structures
 * using TLVData. Each public method delegates to a private builder, which fills an inner TLV
 * (AAID, header, app ID, serial number, counters, extensions). The builder then serializes that
 * TLV, signs those exact bytes through a NonTaClient, and wraps the inner TLV plus its signature
 * in an outer tag. setKFIDO changes shared state (mode, algorithm id, policy) that both builders
 * and both header helpers read, so it must be called before building to take effect. Failures are
 * printed and the builder returns null.
 */
package com.fendetra.fidota.tlv;

import android.content.Context;
import android.util.Base64;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.ccfido.FidoClient;
import com.fendetra.ccfido.NonTaClient;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.auth.FidoUtil;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.data.FidoKeyData;
import com.fendetra.fidota.data.RawKeyHandle;
import com.fendetra.fidota.operation.OutSignature;

public class FidoAssertion {
	private String className = getClass().toString();
	/**
	 * Two zero bytes that lead both header layouts.
	 */
	private final byte[] reserved = { 0x00, 0x00 };
	private final Context context;
	private int kfidoMode = 0;
	/**
	 * Default algorithm id 0x0001 and policy 0x0101 are written little-endian into the headers;
	 * setKFIDO replaces them with 0x0003 and 0x0103.
	 */
	private short algorithm_id = 0x0001;
	private short policy = 0x0101;

	public FidoAssertion(Context context) {
		this.context = context;

	}

	/**
	 *
	 * @param appId
	 *            appId
	 * @param serial_number
	 *            serial number
	 * @param original_challenge
	 *            transaction content; its SHA-256 hash is embedded when present
	 * @param aaid
	 *            Authenticator Attestation ID of ASM
	 * @param keyObj
	 *            Signing object
	 * @return signed authentication assertion
	 */
	public byte[] authAssertion(byte[] appId, byte[] serial_number, byte[] original_challenge, byte[] aaid, FidoClient keyObj, byte[] keyHandle, String keyId, OutSignature outSignature) {
		return buildAuthAssertion(appId, serial_number, original_challenge, aaid, keyObj, keyHandle, keyId, outSignature);
	}

	/*
		Code: 15874 - TAG_UAFV1_AUTH_ASSERTION
	*/
	private byte[] buildAuthAssertion(byte[] appId, byte[] serial_number, byte[] original_challenge, byte[] aaid, FidoClient keyObj, byte[] keyHandle, String keyId, OutSignature outSignature) {
		// Exceptions are printed and null is returned instead of an unsigned or partial TLV.
		byte[] signed_data = null;
		TLVData uafv1_signed_assertion = null;
		TLVData uafv1_auth_assertion = null;
		try {
			// TLVData raises MaxLengthException without declaring it; this lets the catch below compile
			if (false) {
				throw new MaxLengthException();
			}
			uafv1_signed_assertion = new TLVData(15874);
			uafv1_auth_assertion = new TLVData(15876);

			uafv1_auth_assertion.addTLV(11787, aaid);
			// The op byte is 2 when original_challenge is given and 1 otherwise. With the default
			// algorithm id and a challenge, the 5-byte header is 00 00 02 01 00.
			uafv1_auth_assertion.addTLV(11790,
				buildHeaderWithByte((original_challenge != null ? (byte) 2 : (byte) 1) ) );
			// Eight zero bytes are written as this field's value.
			uafv1_auth_assertion.addTLV(11791, new byte[8]);
			uafv1_auth_assertion.addTLV(11786, appId);
			// The SHA-256 digest of the challenge goes into tag 11792. With no challenge, the null
			// value still adds the tag with length 0 (just its 4 header bytes), because addBytes
			// ignores null.
			if (original_challenge != null)
				uafv1_auth_assertion.addTLV(11792, CertToolkitMgr.getInstance().cryptGenerateHASH(original_challenge, "SHA-256"));
			else
				uafv1_auth_assertion.addTLV(11792, null);
			uafv1_auth_assertion.addTLV(11785, serial_number);
			// A counter of 0, serialized as the 4 little-endian bytes 00 00 00 00.
			uafv1_auth_assertion.addTLV(11789,
				intToLeBytes(0) );

			FidoUtil fidoUtil = new FidoUtil(context);
			int biotype = fidoUtil.getUserVerification(keyId);

			// The user-verification value looked up for keyId is embedded as a 15889 extension.
			// Its 11796 child holds that int as 4 little-endian bytes via addTLV(int, int).
			TLVData bm = new TLVData(15889);
			bm.addTLV(11795, Tags.ID_BIO_TYPE);
			bm.addTLV(11796, biotype);
			uafv1_auth_assertion.addTLV(bm);

            // Both signing paths use the private key of this RawKeyHandle, derived from keyHandle.
            // A keyObj that is not a NonTaClient throws ClassCastException, which the generic
            // Exception handler below catches.
            RawKeyHandle rawKeyHandle = ((NonTaClient)keyObj).DecRawkeyHandle(keyHandle);

			if (kfidoMode == 1) {
				if (original_challenge != null) {
					// In KFIDO mode the raw challenge (not its hash) is also signed and attached
					// as its own extension before the assertion is signed, so the assertion
					// signature covers this extension too.
					byte[] sign_signing_data = (((NonTaClient)keyObj).NonTaSignPrivate(3, rawKeyHandle.getPrivateKey(), original_challenge, null));

					TLVData sds = new TLVData(15889);
					sds.addTLV(11795, Tags.ID_BIOHSM_SIGNED_DATA_RESP );
					sds.addTLV(11796, sign_signing_data );
					uafv1_auth_assertion.addTLV(sds);
				}

				// The signature covers the serialized inner TLV, including every extension added
				// so far. Adding fields after this point would make the embedded bytes differ from
				// what signed_data was computed over.
				signed_data = (((NonTaClient)keyObj).NonTaSignPrivate(2, rawKeyHandle.getPrivateKey(), uafv1_auth_assertion.getTLVData(), null));
			}
			else {
				signed_data = (((NonTaClient)keyObj).NonTaSign(1, rawKeyHandle.getPrivateKey(), uafv1_auth_assertion.getTLVData(), null));
			}

			// The inner TLV is copied into the outer one only now, because addTLV(TLVData)
			// serializes the child immediately. The result is the outer tag, then the inner
			// assertion, then tag 11782 holding the signature.
			uafv1_signed_assertion.addTLV(uafv1_auth_assertion);
			uafv1_signed_assertion.addTLV(11782, signed_data);
			// outSignature is optional; when given, it receives the same signature bytes embedded
			// above.
			if (outSignature != null)
				outSignature.setOutSignature(signed_data);

		} catch (MaxLengthException e) {
			e.printStackTrace();
			return null;
		} catch (USToolkitException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return uafv1_signed_assertion.getTLVData();
	}

	public byte[] regAssertion(byte[] appId, byte[] serial_number, byte[] public_key, byte[] aaid, FidoKeyData keyData, FidoClient keyObj, String keyId) {
		return buildRegAssertion(appId, serial_number, public_key, aaid, keyData, keyObj, keyId);
	}

	/*
		Code: 15873 - TAG_UAFV1_REG_ASSERTION
	*/
	private byte[] buildRegAssertion(byte[] appId, byte[] serial_number, byte[] public_key, byte[] aaid, FidoKeyData keyData, FidoClient keyObj, String keyId)
	{
		byte[] signed_data = null;
		TLVData signed_data_tlv = null;
		TLVData uafv1_reg_assertion = null;
		TLVData uafv1_signed_assertion = null;
		try {
			// TLVData raises MaxLengthException without declaring it; this lets the catch below compile
			if (false) {
				throw new MaxLengthException();
			}
			uafv1_signed_assertion = new TLVData(15873);
			uafv1_reg_assertion = new TLVData(15875);
			uafv1_reg_assertion.addTLV(11787, aaid);
			// The 7-byte header is 00 00 01, then the algorithm id, then the policy. By default it
			// is 00 00 01 01 00 01 01; after setKFIDO it is 00 00 01 03 00 03 01.
			uafv1_reg_assertion.addTLV(11790, buildHeader());
			uafv1_reg_assertion.addTLV(11786, appId);
			uafv1_reg_assertion.addTLV(11785, serial_number);
			// Two 4-byte little-endian zeros, giving 8 zero bytes in total.
			uafv1_reg_assertion.addTLV(11789, intPairToBytes(0, 0) );
			uafv1_reg_assertion.addTLV(11788, public_key);
			// The public key is stored as unpadded, unwrapped URL-safe Base64 before signing. It
			// therefore stays set even when a later step fails and null is returned.
			Constants.setPublicKey(Base64.encodeToString(public_key,Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP));

			FidoUtil fidoUtil = new FidoUtil(context);
			int biotype = fidoUtil.getUserVerification(keyId);

			// In KFIDO mode, a certificate extension (decoded from the hex string stored under
			// SIGN_CERT) comes before the bio-type extension. Otherwise only the bio-type
			// extension is added.
			if (kfidoMode == 1) {

				TLVData cert = new TLVData(15889);
				cert.addTLV(11795, Tags.ID_BIOHSM_CERTIFICATE );
				cert.addTLV(11796,
						CertToolkitMgr.getInstance().utilHexStringToBin(fidoUtil.getSharedPreferenceData("SIGN_CERT")));
				uafv1_reg_assertion.addTLV(cert);

				TLVData bm = new TLVData(15889);
				bm.addTLV(11795, Tags.ID_BIO_TYPE);
				bm.addTLV(11796, biotype);
				uafv1_reg_assertion.addTLV(bm);
			}
			else {
				TLVData bm = new TLVData(15889);
				bm.addTLV(11795, Tags.ID_BIO_TYPE);
				bm.addTLV(11796, biotype);
				uafv1_reg_assertion.addTLV(bm);
			}


			// KFIDO mode signs with keyData.rsaKey and selector 2, then attaches rsaCert. The
			// default mode uses eccKey, selector 1 and eccCert, so the key and certificate always
			// come from the same pair.
			if (kfidoMode == 1) {
				signed_data = (((NonTaClient)(keyObj)).NonTaSign(2, keyData.rsaKey, uafv1_reg_assertion.getTLVData(), null));
			}
			else {
				signed_data = (((NonTaClient)(keyObj)).NonTaSign(1, keyData.eccKey, uafv1_reg_assertion.getTLVData(), null));
			}


			if (kfidoMode == 1) {
				// The signature (11782) and certificate (11781) are grouped in a 15879 TLV, which
				// follows the registration assertion inside the outer tag.
				signed_data_tlv = new TLVData(15879);
				signed_data_tlv.addTLV(11782
						, signed_data);
				signed_data_tlv.addTLV(11781, keyData.rsaCert);
			} else {
				signed_data_tlv = new TLVData(15879);
				signed_data_tlv.addTLV(11782
						, signed_data);
				signed_data_tlv.addTLV(11781, keyData.eccCert);
			}
			uafv1_signed_assertion.addTLV(uafv1_reg_assertion);
			uafv1_signed_assertion.addTLV(signed_data_tlv);
		} catch (MaxLengthException e) {
			e.printStackTrace();
			return null;
		} catch (USToolkitException e) {
			e.printStackTrace();
			return null;
		}
		return uafv1_signed_assertion.getTLVData();
	}

	/**
	 * Layout is reserved (2 bytes), the byte 0x01, algorithm id (2 bytes, little-endian), then
	 * policy (2 bytes, little-endian), filling all 7 bytes.
	 */
	private byte[] buildHeader() {
		byte [] bHeader = new byte[7];
		byte[] aIdBytes = shortToLeBytes(algorithm_id);
		int destPos = 0;

		byte[] policyBytes = shortToLeBytes(policy);

		System.arraycopy(reserved, 0, bHeader, destPos, reserved.length);
		destPos += reserved.length;
		bHeader[destPos++] = 0x01;
		System.arraycopy(aIdBytes, 0, bHeader, destPos, aIdBytes.length);
		destPos += aIdBytes.length;
		System.arraycopy(policyBytes, 0, bHeader, destPos, policyBytes.length);
		return bHeader;
	}

	/**
	 * Same as buildHeader but without the policy, and with the third byte taken from op, for 5
	 * bytes in total.
	 */
	private byte[] buildHeaderWithByte(byte op) {
		byte [] bHeader = new byte[5];
		byte[] aIdBytes = shortToLeBytes(algorithm_id);
		int destPos = 0;

		System.arraycopy(reserved, 0, bHeader, destPos, reserved.length);
		destPos += reserved.length;
		bHeader[destPos] = op;
		destPos++;
		System.arraycopy(aIdBytes, 0, bHeader, destPos, aIdBytes.length);
		return bHeader;
	}

	/**
	 * Writes the low byte first, so 0x01020304 becomes 04 03 02 01. The cast to byte keeps only
	 * the low 8 bits, so the sign-extending shift does not matter.
	 */
	private byte[] intToLeBytes(int len) {
		byte[] bLen = new byte[4];

		bLen[3] = (byte) ((len & 0xFF000000) >> 24);
		bLen[2] = (byte) ((len & 0xFF0000) >> 16);
		bLen[1] = (byte) ((len & 0xFF00) >> 8);
		bLen[0] = (byte) ((len & 0xFF));

		return bLen;
	}

	private byte[] intPairToBytes(int uv, int ustatus) {
		byte[] bLen = new byte[8];

		System.arraycopy(intToLeBytes(uv), 0,bLen,0,4);
		System.arraycopy(intToLeBytes(ustatus), 0,bLen,4,4);

		return bLen;
	}

	/**
	 * Low byte first, so 0x0103 becomes 03 01.
	 */
	private byte[] shortToLeBytes(short len) {
		byte[] bLen = new byte[2];

		bLen[1] = (byte) ((len & 0xFF00) >> 8);
		bLen[0] = (byte) ((len & 0xFF));

		return bLen;
	}

	/**
	 * Must be called before regAssertion or authAssertion. No method in this class restores the
	 * defaults.
	 */
	public void setKFIDO() {
		this.kfidoMode = 1;
		this.algorithm_id = (0x0003);
		this.policy = 0x0103;
	}
}

package com.fendetra.fidota.tlv;

/**
 * Extension IDs written under TAG_EXTENSION_ID (11795) in the assertions' extension blocks.
 */
class Tags {
	static final byte[] ID_BIO_TYPE = "BIO_TYPE".getBytes();
	static final byte[] ID_BIOHSM_CERTIFICATE = "BIOHSM_CERTIFICATE".getBytes();
	static final byte[] ID_BIOHSM_SIGNED_DATA_RESP = "BIOHSM_SIGNED_DATA_RESP".getBytes();
}

package com.solnoren.starpush.fido.util;

import com.fendetra.fidota.common.Constants;

/**
 * The switch table of FidoFingerProcess's request handler: the case of each operation type by its
 * ordinal (1 registration, 2 transaction confirmation, 3 authentication, 0 none).
 */
class FidoFingerProcessOperationSwitchMap {
	static final int[] OPERATION_TYPE_CASES = new int[Constants.OperationType.values().length];

	static {
		OPERATION_TYPE_CASES[Constants.OperationType.REQ_REGISTRATION.ordinal()] = 1;
		OPERATION_TYPE_CASES[Constants.OperationType.REQ_TRANSACTION_CONFIRMATION.ordinal()] = 2;
		OPERATION_TYPE_CASES[Constants.OperationType.REQ_AUTHENTICATION.ordinal()] = 3;
	}
}

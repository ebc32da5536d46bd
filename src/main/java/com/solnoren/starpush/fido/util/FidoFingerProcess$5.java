package com.solnoren.starpush.fido.util;

import com.fendetra.fidota.common.Constants;

/**
 * The switch table of FidoFingerProcess's request handler: the case of each operation type by its
 * ordinal (1 registration, 2 transaction confirmation, 3 authentication, 0 none).
 */
class FidoFingerProcess$5 {
	static final int[] $SwitchMap$cni = new int[Constants.OperationType.values().length];

	static {
		$SwitchMap$cni[Constants.OperationType.REQ_REGISTRATION.ordinal()] = 1;
		$SwitchMap$cni[Constants.OperationType.REQ_TRANSACTION_CONFIRMATION.ordinal()] = 2;
		$SwitchMap$cni[Constants.OperationType.REQ_AUTHENTICATION.ordinal()] = 3;
	}
}

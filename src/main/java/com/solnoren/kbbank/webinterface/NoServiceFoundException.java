/*
 * Checked exception whose message is msg followed by a fixed StringDecoder suffix; a null msg
 * appears as "null".
 */
package com.solnoren.kbbank.webinterface;

import unnamed.StringDecoder;

public class NoServiceFoundException extends Exception {
	public NoServiceFoundException(String msg) {

		super(msg + StringDecoder.decryptBytesTwisted(-1205702627, 1770287479, new byte[]{}, 1856906362, -639709170));
	}
}

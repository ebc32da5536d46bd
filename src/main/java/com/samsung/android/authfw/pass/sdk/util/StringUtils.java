/*
 * Provides a null-or-empty test for strings and a shared empty-string constant.
 */
package com.samsung.android.authfw.pass.sdk.util;

public class StringUtils {

	public static final String EMPTY_STRING = "";

	public static boolean isEmpty(String str) {
		return null == str || str.isEmpty();
	}
}

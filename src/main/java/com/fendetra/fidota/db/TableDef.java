/*
 * Names every table and column of the schema as constants, one nested class per table, so SQL in
 * DBHelper is built from these strings instead of literals. Renaming a constant changes the column
 * name in new SQL, but not in an existing database file.
 */
package com.fendetra.fidota.db;

import android.provider.BaseColumns;

public final class TableDef implements BaseColumns {

	/**
	 * A private base whose _ID hides BaseColumns._ID with the same "_id" text, so each table class
	 * exposes _ID; only the auth table's SQL uses it as its key.
	 */
	private static class IdColumns implements BaseColumns {
		public static final String _ID = "_id";
	}

	/**
	 * Shares its simple name with the top-level FidoAuthInfo model class in this package, so code
	 * there must write TableDef.FidoAuthInfo to mean this one.
	 */
	public static final class FidoAuthInfo extends IdColumns {
		public static final String TABLE_NAME = "fido_auth_info";

		public static final String KEY_ID					= "key_id";							// TEXT NOT NULL
		public static final String USER_NAME				= "user_name";						// TEXT NOT NULL
		public static final String KEY_HANDLE				= "key_handle";						// TEXT NOT NULL
		public static final String AUTH_TYPE				= "auth_type";						// INTEGER NOT NULL
		public static final String COMPANY_CODE				= "company_code";					// TEXT NOT NULL
		public static final String CERT                     = "cert";                       	// TEXT
		/**
		 * The constant says PASSCODE, but the column text is pincode_info_seq, matching the
		 * fido_pincode_info table name.
		 */
		public static final String PASSCODE_INFO_SEQ		= "pincode_info_seq";				// INTEGER NULL
		public static final String FINGERPRINT_INFO_SEQ		= "fingerprint_info_seq";			// INTEGER NULL
		public static final String REG_DATE_TIME			= "reg_date_time";					// DATETIME NOT NULL
	}

	public static final class FidoFingerprintInfo extends IdColumns {
		public static final String TABLE_NAME = "fido_fingerprint_info";
		public static final String SEQ						= "seq";							// INTEGER PRIMARY KEY AUTOINCREMENT
		public static final String USER_NAME = "user_name";
		public static final String FINGERPRINT_INDEX = "fingerprint_index";
		public static final String FINGERPRINT_HASH_UUID = "fingerprint_hash_uuid";
		public static final String USER_PURE_AUTH_ERROR_COUNT = "user_pure_auth_error_count";
		public static final String USER_CERT_AUTH_ERROR_COUNT = "user_cert_auth_error_count";
		public static final String REG_DATE_TIME = "reg_date_time";
	}

	public static final class FidoPasscodeInfo extends IdColumns {
		public static final String TABLE_NAME = "fido_pincode_info";
		public static final String SEQ						= "seq";							// INTEGER PRIMARY KEY AUTOINCREMENT

		/**
		 * Values for pin_type; FidoPasscodeInfo starts with PASSCODE_TYPE_NORMAL_WORLD.
		 */
		public final static int    PASSCODE_TYPE_TUI = 0;
		public final static int    PASSCODE_TYPE_NORMAL_WORLD = 1;

		public static final String KEY = "key";
		public static final String PIN_TYPE = "pin_type";
		public static final String USER_NAME = "user_name";
		public static final String COMPANY_CODE = "company_code";
		public static final String USER_CERT_AUTH_ERROR_COUNT = "user_cert_auth_error_count";
		public static final String USER_PURE_AUTH_ERROR_COUNT = "user_pure_auth_error_count";
		public static final String REG_DATE_TIME = "reg_date_time";
	}

	/**
	 * The voice table has no index or hash columns, only the user name, two error counts and the
	 * registration time.
	 */
	public static final class FidoVoiceInfo extends IdColumns {
		public static final String TABLE_NAME = "fido_voice_info";
		public static final String SEQ						= "seq";							// INTEGER PRIMARY KEY AUTOINCREMENT
		public static final String USER_NAME = "user_name";
		public static final String USER_CERT_AUTH_ERROR_COUNT = "user_cert_auth_error_count";
		public static final String USER_PURE_AUTH_ERROR_COUNT = "user_pure_auth_error_count";
		public static final String REG_DATE_TIME = "reg_date_time";						// DATETIME NOT NULL
	}
}

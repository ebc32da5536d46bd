/*
 * Opens the app's SQLite database through SQLiteOpenHelper, builds its four tables, migrates older
 * schemas, and hands its record reads and writes to a DBQuery object. The constructor opens the
 * writable database, so SQLiteOpenHelper runs onCreate on a first open, or onUpgrade when the
 * stored version is below DbDef.VERSION, before any query method can be used. onCreate and
 * getAlterTableQuery both build their statements into the one shared tableQueries list. Apart from
 * the file checks and the schema builders, each public method passes its arguments straight to
 * mDBQuery and returns its result, so behaviour on missing rows or bad input is decided there.
 */
package com.fendetra.fidota.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fendetra.fidota.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

	private String className = getClass().toString();

	/**
	 * Set in the constructor from FileUtil.getBackupFolder(); backupDatabaseExist looks up file
	 * names inside it, and getBackUpDataBasePath returns it unchanged.
	 */
	private String backupFolder = "";
	/**
	 * Absolute path of the live database file, built in the constructor as
	 * /data/data/<package>/databases/fidota.db; only databaseExist reads it.
	 */
	private String databasePath = "";
	/**
	 * Shared by getCreateTableQuery and getAlterTableQuery: it is created on first use and cleared
	 * on each later call, so a list returned earlier changes under its holder when either method
	 * runs again.
	 */
	private ArrayList<String> tableQueries = null;

	private Context context = null;

	/**
	 * Assigned as the last step of the constructor; every delegate method below dereferences it.
	 */
	public DBQuery mDBQuery = null;

	public static String EMERGENCY_DB_FILE = "emergency_db_restore.db";
	public static enum DBBackupType {Basic, AppStart, PosMagam, Manual};

	/**
	 * Passing null as the cursor factory keeps SQLite's default cursors; DbDef.VERSION (20) is
	 * compared with the version stored in the file to choose between onCreate, onUpgrade or
	 * neither when the database is opened.
	 */
	public DBHelper(Context context) {
		super(context, DbDef.NAME, null, DbDef.VERSION);

		this.context = context;

		// Builds the usual app-private databases folder by hand instead of asking the Context,
		// e.g. package a.b gives /data/data/a.b/databases/fidota.db.
		databasePath = File.separator + "data" + File.separator + "data"
				+ File.separator + context.getPackageName() + File.separator
				+ "databases" + File.separator + DbDef.NAME;

		backupFolder = FileUtil.getBackupFolder();

		// getWritableDatabase opens or creates the file and runs onCreate or onUpgrade
		// synchronously, so the constructor can block on disk work, and a failure to open surfaces
		// from new DBHelper(...).
		mDBQuery = DBQuery.getInstance(getWritableDatabase());
	}

	/**
	 * True when a file of that name is present in the backup folder; it checks existence only, so
	 * a zero-length or partial file also counts.
	 */
	public boolean backupDatabaseExist(String fileName) {
		File file = new File(backupFolder, fileName);
		return file.exists();
	}

	public void closeDB() {
		mDBQuery.closeDB();
	}

	/**
	 * Checks only that a file exists at databasePath; it does not open or validate the database.
	 */
	public boolean databaseExist() {
		File file = new File(databasePath);
		return file.exists();
	}

	public boolean deleteFidoAuthInfo(String keyId) {
		return mDBQuery.deleteFidoAuthInfo(keyId);
	}

	public boolean deleteFidoAuthInfoAllData() {
		return mDBQuery.deleteFidoAuthInfoAllData();
	}

	public boolean deleteFidoAuthInfoByUserName(String userName) {
		return mDBQuery.deleteFidoAuthInfoByUserName(userName);
	}

	public boolean deleteFidoAuthInfoByUserName(String userName, String companyCode) {
		return mDBQuery.deleteFidoAuthInfoByUserName(userName, companyCode);
	}

	public boolean deleteFingerprintErrorCount(String userName) {
		return mDBQuery.deleteFingerprintErrorCount(userName);
	}

	public boolean deletePasscode(String userName) {
		return mDBQuery.deletePasscode(userName);
	}

	public boolean deletePasscodeErrorCount(String userName) {
		return mDBQuery.deletePasscodeErrorCount(userName);
	}

	public boolean deleteVoiceErrorCount(String userName) {
		return mDBQuery.deleteVoiceErrorCount(userName);
	}

	/**
	 * Runs a caller-built statement on the same connection; the boolean comes from DBQuery, so
	 * whether a failure returns false or throws is decided there.
	 */
	public boolean execSQL(String strQuery) {
		return mDBQuery.execSQL(strQuery);
	}

	/**
	 * Returns the same four CREATE TABLE IF NOT EXISTS statements as getCreateTableQuery. IF NOT
	 * EXISTS makes each one a no-op for a table that is already present, so running the list on a
	 * live database only adds missing tables and never changes existing columns.
	 */
	public ArrayList<String> getAlterTableQuery() {
		if(tableQueries == null)
			tableQueries = new ArrayList<>();
		else
			tableQueries.clear();

		// Auth records are keyed by _id. cert and the two *_info_seq columns are the only nullable
		// ones, so inserts must supply key_id, user_name, key_handle, auth_type, company_code and
		// reg_date_time, which have no defaults.
		tableQueries.add("CREATE TABLE IF NOT EXISTS " + TableDef.FidoAuthInfo.TABLE_NAME + "("
				+ TableDef.FidoAuthInfo._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"				// 1 no
				+ TableDef.FidoAuthInfo.KEY_ID + " TEXT NOT NULL,"									// 2 key_id
				+ TableDef.FidoAuthInfo.USER_NAME + " TEXT NOT NULL,"								// 3 user_name
				+ TableDef.FidoAuthInfo.KEY_HANDLE + " TEXT NOT NULL,"							// 4 key_handle
				+ TableDef.FidoAuthInfo.AUTH_TYPE + " INTEGER NOT NULL,"							// 5 auth_type
				+ TableDef.FidoAuthInfo.COMPANY_CODE + " TEXT NOT NULL,"							// 6 company_code
				+ TableDef.FidoAuthInfo.CERT + " TEXT NULL,"										// 7 cert
				+ TableDef.FidoAuthInfo.PASSCODE_INFO_SEQ + " INTEGER NULL,"						// 8 pincode_info_seq
				+ TableDef.FidoAuthInfo.FINGERPRINT_INFO_SEQ + " INTEGER NULL,"					// 9 fingerprint_info_seq
				+ TableDef.FidoAuthInfo.REG_DATE_TIME + " DATETIME NOT NULL"						// 10 reg_date_time
				+ ");");
		// Fingerprint rows are keyed by seq and require only user_name and reg_date_time; the
		// error counts are stored as TEXT, so they come back as strings.
		tableQueries.add("CREATE TABLE IF NOT EXISTS " + TableDef.FidoFingerprintInfo.TABLE_NAME + "( "
				+ TableDef.FidoFingerprintInfo.SEQ + " INTEGER PRIMARY KEY AUTOINCREMENT ,"		// 1 seq
				+ TableDef.FidoFingerprintInfo.USER_NAME + " TEXT NOT NULL ,"						// 2 user_name
				+ TableDef.FidoFingerprintInfo.FINGERPRINT_INDEX + " TEXT ,"						// 3 fingerprint_index
				+ TableDef.FidoFingerprintInfo.FINGERPRINT_HASH_UUID + " TEXT ,"					// 4 fingerprint_hash_uuid
				+ TableDef.FidoFingerprintInfo.USER_PURE_AUTH_ERROR_COUNT + " TEXT ,"				// 5 user_pure_auth_error_count
				+ TableDef.FidoFingerprintInfo.USER_CERT_AUTH_ERROR_COUNT  + " TEXT ,"			// 6 user_cert_auth_error_count
				+ TableDef.FidoFingerprintInfo.REG_DATE_TIME + " DATETIME NOT NULL"				// 7 reg_date_time
				+ " );");
		// Passcode table, named fido_pincode_info in TableDef; pin_type holds an integer such as
		// PASSCODE_TYPE_TUI (0) or PASSCODE_TYPE_NORMAL_WORLD (1).
		tableQueries.add("CREATE TABLE IF NOT EXISTS " + TableDef.FidoPasscodeInfo.TABLE_NAME + "("
				+ TableDef.FidoPasscodeInfo.SEQ + " INTEGER PRIMARY KEY AUTOINCREMENT ,"			// 1 seq
				+ TableDef.FidoPasscodeInfo.KEY + " TEXT NOT NULL ,"								// 2 key
				+ TableDef.FidoPasscodeInfo.USER_NAME + " TEXT NOT NULL ,"						// 3 user_name
				+ TableDef.FidoPasscodeInfo.PIN_TYPE + " INTEGER NOT NULL ,"					// 4 pin_type
				+ TableDef.FidoPasscodeInfo.COMPANY_CODE + " TEXT NOT NULL ,"					// 5 company_code
				+ TableDef.FidoPasscodeInfo.USER_PURE_AUTH_ERROR_COUNT  + " TEXT ,"			// 6 user_pure_auth_error_count
				+ TableDef.FidoPasscodeInfo.USER_CERT_AUTH_ERROR_COUNT + " TEXT ,"				// 7 user_cert_auth_error_count
				+ TableDef.FidoPasscodeInfo.REG_DATE_TIME + " DATETIME NOT NULL"				// 8 reg_date_time
				+ " );");
		// The voice table definition is also written out twice in onUpgrade; a column change here
		// has to be copied there, or upgraded and fresh databases will differ.
		tableQueries.add("CREATE TABLE IF NOT EXISTS " + TableDef.FidoVoiceInfo.TABLE_NAME + " ("
				+ TableDef.FidoVoiceInfo.SEQ + " INTEGER PRIMARY KEY AUTOINCREMENT ,"				// 1 seq
				+ TableDef.FidoVoiceInfo.USER_NAME + " TEXT NOT NULL ,"							// 2 user_name
				+ TableDef.FidoVoiceInfo.USER_PURE_AUTH_ERROR_COUNT  + " TEXT ,"				// 3 user_pure_auth_error_count
				+ TableDef.FidoVoiceInfo.USER_CERT_AUTH_ERROR_COUNT + " TEXT ,"					// 4 user_cert_auth_error_count
				+ TableDef.FidoVoiceInfo.REG_DATE_TIME + " DATETIME NOT NULL"					// 5 reg_date_time
				+ " );");

		return tableQueries;
	}

	/**
	 * Returns the folder path only; callers add a file name, such as one checked by
	 * backupDatabaseExist.
	 */
	public String getBackUpDataBasePath() {
		return backupFolder;
	}

	public int getCount(String tableName) {
		return mDBQuery.getCount(tableName);
	}

	/**
	 * Builds the schema that onCreate runs for a brand-new database; keep its text in step with
	 * getAlterTableQuery and with the statements in onUpgrade.
	 */
	public ArrayList<String> getCreateTableQuery() {
		if(tableQueries == null)
			tableQueries = new ArrayList<>();
		else
			tableQueries.clear();

		tableQueries.add("CREATE TABLE IF NOT EXISTS " + TableDef.FidoAuthInfo.TABLE_NAME + "("
				+ TableDef.FidoAuthInfo._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"                // 1 no
				+ TableDef.FidoAuthInfo.KEY_ID + " TEXT NOT NULL,"                                    // 2 key_id
				+ TableDef.FidoAuthInfo.USER_NAME + " TEXT NOT NULL,"                                // 3 user_name
				+ TableDef.FidoAuthInfo.KEY_HANDLE + " TEXT NOT NULL,"                            // 4 key_handle
				+ TableDef.FidoAuthInfo.AUTH_TYPE + " INTEGER NOT NULL,"                            // 5 auth_type
				+ TableDef.FidoAuthInfo.COMPANY_CODE + " TEXT NOT NULL,"                            // 6 company_code
				+ TableDef.FidoAuthInfo.CERT + " TEXT NULL,"                                        // 7 cert
				+ TableDef.FidoAuthInfo.PASSCODE_INFO_SEQ + " INTEGER NULL,"                        // 8 pincode_info_seq
				+ TableDef.FidoAuthInfo.FINGERPRINT_INFO_SEQ + " INTEGER NULL,"                    // 9 fingerprint_info_seq
				+ TableDef.FidoAuthInfo.REG_DATE_TIME + " DATETIME NOT NULL"                        // 10 reg_date_time
				+ ");");
		tableQueries.add("CREATE TABLE IF NOT EXISTS " + TableDef.FidoFingerprintInfo.TABLE_NAME + "( "
				+ TableDef.FidoFingerprintInfo.SEQ + " INTEGER PRIMARY KEY AUTOINCREMENT ,"        // 1 seq
				+ TableDef.FidoFingerprintInfo.USER_NAME + " TEXT NOT NULL ,"                        // 2 user_name
				+ TableDef.FidoFingerprintInfo.FINGERPRINT_INDEX + " TEXT ,"                        // 3 fingerprint_index
				+ TableDef.FidoFingerprintInfo.FINGERPRINT_HASH_UUID + " TEXT ,"                    // 4 fingerprint_hash_uuid
				+ TableDef.FidoFingerprintInfo.USER_PURE_AUTH_ERROR_COUNT + " TEXT ,"                // 5 user_pure_auth_error_count
				+ TableDef.FidoFingerprintInfo.USER_CERT_AUTH_ERROR_COUNT  + " TEXT ,"            // 6 user_cert_auth_error_count
				+ TableDef.FidoFingerprintInfo.REG_DATE_TIME + " DATETIME NOT NULL"                // 7 reg_date_time
				+ " );");
		tableQueries.add("CREATE TABLE IF NOT EXISTS " + TableDef.FidoPasscodeInfo.TABLE_NAME + "("
				+ TableDef.FidoPasscodeInfo.SEQ + " INTEGER PRIMARY KEY AUTOINCREMENT ,"            // 1 seq
				+ TableDef.FidoPasscodeInfo.KEY + " TEXT NOT NULL ,"                                // 2 key
				+ TableDef.FidoPasscodeInfo.USER_NAME + " TEXT NOT NULL ,"                        // 3 user_name
				+ TableDef.FidoPasscodeInfo.PIN_TYPE + " INTEGER NOT NULL ,"                    // 4 pin_type
				+ TableDef.FidoPasscodeInfo.COMPANY_CODE + " TEXT NOT NULL ,"                    // 5 company_code
				+ TableDef.FidoPasscodeInfo.USER_PURE_AUTH_ERROR_COUNT  + " TEXT ,"                // 6 user_pure_auth_error_count
				+ TableDef.FidoPasscodeInfo.USER_CERT_AUTH_ERROR_COUNT + " TEXT ,"                // 7 user_cert_auth_error_count
				+ TableDef.FidoPasscodeInfo.REG_DATE_TIME + " DATETIME NOT NULL"                // 8 reg_date_time
				+ " );");
		tableQueries.add("CREATE TABLE IF NOT EXISTS " + TableDef.FidoVoiceInfo.TABLE_NAME + " ("
				+ TableDef.FidoVoiceInfo.SEQ + " INTEGER PRIMARY KEY AUTOINCREMENT ,"                // 1 seq
				+ TableDef.FidoVoiceInfo.USER_NAME + " TEXT NOT NULL ,"                            // 2 user_name
				+ TableDef.FidoVoiceInfo.USER_PURE_AUTH_ERROR_COUNT  + " TEXT ,"                // 3 user_pure_auth_error_count
				+ TableDef.FidoVoiceInfo.USER_CERT_AUTH_ERROR_COUNT + " TEXT ,"                    // 4 user_cert_auth_error_count
				+ TableDef.FidoVoiceInfo.REG_DATE_TIME + " DATETIME NOT NULL"                    // 5 reg_date_time
				+ " );");

		return tableQueries;
	}

	public FidoAuthInfo getFidoAuthInfo(String keyId) {
		return mDBQuery.getFidoAuthInfo(keyId);
	}

	public FidoAuthInfo getFidoAuthInfoByUserName(String userName) {
		return mDBQuery.getFidoAuthInfoByUserName(userName);
	}

	public FidoAuthInfo getFidoAuthInfoByUserName(String userName, String companyCode) {
		return mDBQuery.getFidoAuthInfoByUserName(userName, companyCode);
	}

	public List<FidoAuthInfo> getFidoAuthInfoList() {
		return mDBQuery.getFidoAuthInfoList();
	}

	public String getFingerprintCertErrorCount() {
		return mDBQuery.getFingerprintCertErrorCount();
	}

	public String getFingerprintCertErrorCount(String userName) {
		return mDBQuery.getFingerprintCertErrorCount(userName);
	}

	public String getFingerprintPureErrorCount() {
		return mDBQuery.getFingerprintPureErrorCount();
	}

	public String getFingerprintPureErrorCount(String userName) {
		return mDBQuery.getFingerprintPureErrorCount(userName);
	}

	public FidoPasscodeInfo getPasscode() {
		return mDBQuery.getPasscode();
	}

	public FidoPasscodeInfo getPasscode(String key) {
		return mDBQuery.getPasscode(key);
	}

	public FidoPasscodeInfo getPasscode(String key, String userName) {
		return mDBQuery.getPasscode(key, userName);
	}

	public String getPasscodeCertErrorCount() {
		return mDBQuery.getPasscodeCertErrorCount();
	}

	public String getPasscodeCertErrorCount(String userName) {
		return mDBQuery.getPasscodeCertErrorCount(userName);
	}

	public String getPasscodePureErrorCount() {
		return mDBQuery.getPasscodePureErrorCount();
	}

	public String getPasscodePureErrorCount(String userName) {
		return mDBQuery.getPasscodePureErrorCount(userName);
	}

	public String getUserCertificate(String username, String companyCode) {
		return mDBQuery.getUserCertificate(username, companyCode);
	}

	/**
	 * Calls the same DBQuery.getUserCertificate as getUserCertificate, so both return the same
	 * single String for the same arguments.
	 */
	public String getUserCertificateList(String userName, String companyCode) {
		return mDBQuery.getUserCertificate(userName, companyCode);
	}

	public int getUserVerification(String userCertificate, String userName) {
		return mDBQuery.getUserVerification(userCertificate, userName);
	}

	public String getVoiceCertErrorCount() {
		return mDBQuery.getVoiceCertErrorCount();
	}

	public String getVoicePureErrorCount() {
		return mDBQuery.getVoicePureErrorCount();
	}

	public String getVoicePureErrorCount(String userName) {
		return mDBQuery.getVoicePureErrorCount(userName);
	}

	/**
	 * Each init method writes the given value through the same DBQuery update call as its matching
	 * update method; e.g. initPasscodeCertErrorCount(u, "0") and updatePasscodeCertErrorCount(u,
	 * "0") perform the same write.
	 */
	public boolean initFingerprintCertErrorCount(String userName, String value) {
		return mDBQuery.updateFingerprintCertErrorCount(userName, value);
	}

	public boolean initFingerprintPureErrorCount(String userName, String value) {
		return mDBQuery.updateFingerprintPureErrorCount(userName, value);
	}

	public boolean initPasscodeCertErrorCount(String userName, String value) {
		return mDBQuery.updatePasscodeCertErrorCount(userName, value);
	}

	public boolean initPasscodePureErrorCount(String userName, String value) {
		return mDBQuery.updatePasscodePureErrorCount(userName, value);
	}

	public boolean initVoiceCertErrorCount(String userName, String value) {
		return mDBQuery.updateVoiceCertErrorCount(userName, value);
	}

	public boolean initVoicePureErrorCount(String userName, String value) {
		return mDBQuery.updateVoicePureErrorCount(userName, value);
	}

	/**
	 * Passes the six values to DBQuery.insertUserInfo in the same order. reg_date_time is NOT NULL
	 * with no default, so DBQuery must supply it for the insert to succeed.
	 */
	public boolean insertFidoAuthInfo(String certIndex, String userName, String keyHandle,
	                                  String companyCode, String cert, int authType) {
		return mDBQuery.insertUserInfo(certIndex, userName, keyHandle, companyCode, cert, authType);
	}

	public boolean insertPasscode(String key, int pinType, String userName) {
		return mDBQuery.insertPasscode(key, pinType, userName);
	}

	public boolean isExistRowInTable(String tableName) {
		return mDBQuery.isExistRowInTable(tableName);
	}

	/**
	 * Runs only when the file has no schema yet. Each pass calls getCreateTableQuery again, which
	 * clears and refills the shared list, so get(idx) sees the same four statements in the order
	 * auth, fingerprint, passcode, voice.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

		// Create Table
		int nCreateTableQueryLength = getCreateTableQuery().size();
		for (int idx = 0; idx < nCreateTableQueryLength; idx++) {
			db.execSQL(getCreateTableQuery().get(idx));
		}
	}

	/**
	 * Migrates by exact old version. Version 1 adds the auth, fingerprint and passcode columns and
	 * creates the voice table; 15 or 16 only creates the voice table. Any other old version below
	 * 20, e.g. 17, runs no statements but still marks the transaction successful.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		try {
			db.beginTransaction();

			if (oldVersion == 1) {
				try {
					// Each ALTER sits in its own try, so a column that is already present (SQLite
					// rejects a duplicate ADD COLUMN) or a missing table skips only that step, and
					// the remaining steps still run.
					db.execSQL("ALTER TABLE " + TableDef.FidoAuthInfo.TABLE_NAME + " ADD COLUMN " + TableDef.FidoAuthInfo.CERT + " TEXT;");} catch (Exception e) {}
				try {
					db.execSQL("ALTER TABLE " + TableDef.FidoAuthInfo.TABLE_NAME + " ADD COLUMN " + TableDef.FidoAuthInfo.FINGERPRINT_INFO_SEQ + " INTEGER;");} catch (Exception e) {}
				try {
					db.execSQL("ALTER TABLE " + TableDef.FidoFingerprintInfo.TABLE_NAME + " ADD COLUMN " + TableDef.FidoFingerprintInfo.FINGERPRINT_INDEX + " TEXT;");} catch (Exception e) {}
				try {
					db.execSQL("ALTER TABLE " + TableDef.FidoFingerprintInfo.TABLE_NAME + " ADD COLUMN " + TableDef.FidoFingerprintInfo.FINGERPRINT_HASH_UUID + " TEXT;");} catch (Exception e) {}
				try {
					db.execSQL("ALTER TABLE " + TableDef.FidoFingerprintInfo.TABLE_NAME + " ADD COLUMN " + TableDef.FidoFingerprintInfo.USER_PURE_AUTH_ERROR_COUNT + " TEXT;");} catch (Exception e) {}
				try {
					db.execSQL("ALTER TABLE " + TableDef.FidoFingerprintInfo.TABLE_NAME + " ADD COLUMN " + TableDef.FidoFingerprintInfo.USER_CERT_AUTH_ERROR_COUNT + " TEXT;");} catch (Exception e) {}
				try {
					db.execSQL("ALTER TABLE " + TableDef.FidoPasscodeInfo.TABLE_NAME + " ADD COLUMN " + TableDef.FidoPasscodeInfo.USER_CERT_AUTH_ERROR_COUNT + " TEXT;");} catch (Exception e) {}
				try {
					db.execSQL("ALTER TABLE " + TableDef.FidoPasscodeInfo.TABLE_NAME + " ADD COLUMN " + TableDef.FidoPasscodeInfo.USER_PURE_AUTH_ERROR_COUNT + " TEXT;");} catch (Exception e) {}
				try {
					// Same voice schema as getCreateTableQuery; IF NOT EXISTS leaves an existing
					// voice table as it is.
					db.execSQL("CREATE TABLE IF NOT EXISTS " + TableDef.FidoVoiceInfo.TABLE_NAME + " ("
							+ TableDef.FidoVoiceInfo.SEQ + " INTEGER PRIMARY KEY AUTOINCREMENT ,"			// 1 seq
							+ TableDef.FidoVoiceInfo.USER_NAME + " TEXT NOT NULL ,"						// 2 user_name
							+ TableDef.FidoVoiceInfo.USER_PURE_AUTH_ERROR_COUNT  + " TEXT ,"			// 3 user_pure_auth_error_count
							+ TableDef.FidoVoiceInfo.USER_CERT_AUTH_ERROR_COUNT + " TEXT ,"			// 4 user_cert_auth_error_count
							+ TableDef.FidoVoiceInfo.REG_DATE_TIME + " DATETIME NOT NULL"				// 5 reg_date_time
							+ " );");} catch (Exception e) {}
			} else if (oldVersion == 15 || oldVersion == 16) {
				try {
					// For old version 15 or 16 only this statement runs; no column is added to the
					// other tables.
					db.execSQL("CREATE TABLE IF NOT EXISTS " + TableDef.FidoVoiceInfo.TABLE_NAME + " ("
							+ TableDef.FidoVoiceInfo.SEQ + " INTEGER PRIMARY KEY AUTOINCREMENT ,"			// 1 seq
							+ TableDef.FidoVoiceInfo.USER_NAME + " TEXT NOT NULL ,"						// 2 user_name
							+ TableDef.FidoVoiceInfo.USER_PURE_AUTH_ERROR_COUNT  + " TEXT ,"			// 3 user_pure_auth_error_count
							+ TableDef.FidoVoiceInfo.USER_CERT_AUTH_ERROR_COUNT + " TEXT ,"			// 4 user_cert_auth_error_count
							+ TableDef.FidoVoiceInfo.REG_DATE_TIME + " DATETIME NOT NULL"				// 5 reg_date_time
							+ " );");} catch (Exception e) {}
			}

			// Reached even when every statement above failed, because those failures were caught
			// one by one; the commit itself happens in endTransaction.
			db.setTransactionSuccessful();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} finally {
			// Running endTransaction in finally closes the transaction on every path; if an
			// IllegalStateException skipped setTransactionSuccessful, the changes are rolled back.
			db.endTransaction();
		}
	}

	/**
	 * The returned Cursor belongs to the caller, who should close it after reading.
	 */
	public Cursor rawQuery(String strQuery) {
		return mDBQuery.rawQuery(strQuery);
	}

	/**
	 * count is a String because the error-count columns are TEXT; e.g. "3" is stored as the text
	 * 3.
	 */
	public boolean updateFingerprintCertErrorCount(String userName, String count) {
		return mDBQuery.updateFingerprintCertErrorCount(userName, count);
	}

	public boolean updateFingerprintPureErrorCount(String userName, String count) {
		return mDBQuery.updateFingerprintPureErrorCount(userName, count);
	}

	/**
	 * The argument order is userName then key, the reverse of getPasscode(key, userName).
	 */
	public boolean updatePasscode(String userName, String key) {
		return mDBQuery.updatePasscode(userName, key);
	}

	public boolean updatePasscodeCertErrorCount(String userName, String count) {
		return mDBQuery.updatePasscodeCertErrorCount(userName, count);
	}

	public boolean updatePasscodePureErrorCount(String userName, String count) {
		return mDBQuery.updatePasscodePureErrorCount(userName, count);
	}

	public boolean updateVoiceCertErrorCount(String userName, String count) {
		return mDBQuery.updateVoiceCertErrorCount(userName, count);
	}

	public boolean updateVoicePureErrorCount(String userName, String count) {
		return mDBQuery.updateVoicePureErrorCount(userName, count);
	}
}

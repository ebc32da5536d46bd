/*
 * Stores and reads key registrations (fido_auth_info) and per-user error counters for passcode,
 * fingerprint and voice checks (fido_pincode_info, fido_fingerprint_info, fido_voice_info) in one
 * SQLite database. Each public method delegates to a private helper, which builds the SQL, binds
 * values as parameters where it uses placeholders, and runs the statement through rawQuery or
 * executeSql. The database handle is a static field, so every instance works through whichever
 * handle the most recent getInstance call supplied, and closeDB closes it for all of them. Read
 * helpers return null, 0 or an empty list when nothing matches or reading throws. Write helpers
 * return false only when SQLite throws.
 */
package com.fendetra.fidota.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fendetra.fidota.common.CCFido;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class DBQuery  {

    private ReentrantLock lock = new ReentrantLock();

    /**
     * Static, so one handle is shared by every DBQuery instance. Each constructor call overwrites
     * it with the handle passed to getInstance, and every query or write in the class goes through
     * whichever handle was assigned last.
     */
    private static SQLiteDatabase db;

    /**
     * Private, so instances come only from getInstance. It assigns the shared static handle rather
     * than a per-instance one.
     */
    private DBQuery(SQLiteDatabase sqd) {
        this.db = sqd;
    }

    /**
     * Looks up a registration for a user within one company code through queryAuthInfo, which
     * returns null when no row matches.
     */
    public FidoAuthInfo getFidoAuthInfoByUserName(String userName, String companyCode) {
        return queryAuthInfo(userName, companyCode);
    }

    /**
     * The single argument goes to queryAuthInfoByKeyId, so it is compared with the key_id column.
     * The result is the same as calling getFidoAuthInfo with that value.
     */
    public FidoAuthInfo getFidoAuthInfoByUserName(String userName) {
        return queryAuthInfoByKeyId(userName);
    }

    public FidoAuthInfo getFidoAuthInfo(String keyId) {
        return queryAuthInfoByKeyId(keyId);
    }

    /**
     * Returns every fido_auth_info row as a list. When the table is empty the list is empty, never
     * null.
     */
    public List<FidoAuthInfo> getFidoAuthInfoList() {
        return queryAuthInfoList();
    }

    /**
     * Like the other boolean writes, true means the DELETE ran without throwing. That includes the
     * case where no row had that key_id.
     */
    public boolean deleteFidoAuthInfo(String keyId) {
        return deleteAuthInfoByKeyId(keyId);
    }

    public boolean deleteFidoAuthInfoByUserName(String userName) {
        return deleteAuthInfoByUser(userName);
    }

    public boolean deleteFidoAuthInfoByUserName(String userName, String companyCode) {
        return deleteAuthInfoByUserCompany(userName, companyCode);
    }

    public boolean deleteFidoAuthInfoAllData() {
        return deleteAllAuthInfo();
    }

    /**
     * Null string arguments are stored as empty strings. authType also decides whether the new row
     * is linked to the highest-seq passcode or fingerprint row, as insertAuthInfoRow shows.
     */
    public boolean insertUserInfo(String userName, String keyId, String keyHandle, String companyCode, String cert, int authType) {
        return insertAuthInfoRow(userName, keyId, keyHandle, companyCode, cert, authType);
    }

    /**
     * Returns the auth_type of the newest matching registration. It returns 0 when none matches or
     * the read fails, so that case cannot be told apart from a stored 0.
     */
    public int getUserVerification(String userName, String companyCode) {
        return queryUserVerification(userName, companyCode);
    }

    public String getUserCertificate(String userName, String companyCode) {
        return queryUserCertificate(userName, companyCode);
    }

    /**
     * True when the named table holds at least one row.
     */
    public boolean isExistRowInTable(String tableName) {
        return hasRows(tableName);
    }

    /**
     * Returns the number of rows in the named table, or 0 when it is empty or the query fails.
     */
    public int getCount(String tableName) {
        return countRows(tableName);
    }

    /**
     * The company code is not a parameter here. queryPasscode reads it from
     * CCFido.getInstance().getCODE() at call time.
     */
    public FidoPasscodeInfo getPasscode(String userName, String key) {
        return queryPasscode(userName, key);
    }

    /**
     * Reads the first row of fido_pincode_info in SQLite's own order, with no user, company or key
     * filter.
     */
    public FidoPasscodeInfo getPasscode() {
        return queryLatestPasscode();
    }

    public FidoPasscodeInfo getPasscode(String key) {
        return queryPasscodeByKey(key);
    }

    /**
     * Changes the key on the user's passcode rows under the current CCFido company code and stamps
     * them with the current local time.
     */
    public boolean updatePasscode(String userName, String key) {
        return updatePasscodeKey(userName, key);
    }

    public boolean insertPasscode(String key, int pinType, String userName) {
        return insertPasscodeRow(key, pinType, userName);
    }

    public boolean deletePasscode(String userName) {
        return deletePasscodeByUser(userName);
    }

    public String getPasscodePureErrorCount(String userName) {
        return queryPasscodePureErrorCountByUser(userName);
    }

    public String getPasscodePureErrorCount() {
        return queryPasscodePureErrorCount();
    }

    /**
     * Writes the pure count through INSERT OR REPLACE, with seq set to the user's highest seq. The
     * one-argument overload below instead changes every row.
     */
    public boolean updatePasscodePureErrorCount(String userName, String errorCount) {
        return replacePasscodePureCount(userName, errorCount);
    }

    /**
     * Sets the pure error count on every row of fido_pincode_info, whichever user each row belongs
     * to.
     */
    public boolean updatePasscodePureErrorCount(String errorCount) {
        return updatePasscodePureCount(errorCount);
    }

    public boolean insertPasscodePureErrorCount(String userName, String errorCount) {
        return insertPasscodePureRow(userName, errorCount);
    }

    public String getPasscodeCertErrorCount(String userName) {
        return queryPasscodeCertErrorCountByUser(userName);
    }

    public String getPasscodeCertErrorCount() {
        return queryPasscodeCertErrorCount();
    }

    public boolean updatePasscodeCertErrorCount(String userName, String errorCount) {
        return replacePasscodeCertCount(userName, errorCount);
    }

    public boolean updatePasscodeCertErrorCount(String errorCount) {
        return updatePasscodeCertCount(errorCount);
    }

    public boolean insertPasscodeCertErrorCount(String userName, String errorCount) {
        return insertPasscodeCertRow(userName, errorCount);
    }

    public String getFingerprintPureErrorCount(String userName) {
        return queryFingerprintPureErrorCountByUser(userName);
    }

    public String getFingerprintPureErrorCount() {
        return queryFingerprintPureErrorCount();
    }

    /**
     * Goes through INSERT OR REPLACE on fido_fingerprint_info, with the same seq and
     * copied-cert-count behaviour as the passcode variant.
     */
    public boolean updateFingerprintPureErrorCount(String userName, String errorCount) {
        return replaceFingerprintRow(userName, errorCount);
    }

    public boolean insertFingerprintPureErrorCount(String userName, String errorCount) {
        return insertFingerprintPureRow(userName, errorCount);
    }

    /**
     * Deletes the user's whole fingerprint rows, so both the pure and the cert counts go together.
     */
    public boolean deleteFingerprintErrorCount(String userName) {
        return deleteFingerprintByUser(userName);
    }

    public String getFingerprintCertErrorCount(String userName) {
        return queryFingerprintCertErrorCountByUser(userName);
    }

    public String getFingerprintCertErrorCount() {
        return queryFingerprintCertErrorCount();
    }

    public boolean updateFingerprintCertErrorCount(String userName, String errorCount) {
        return replaceFingerprintCertRow(userName, errorCount);
    }

    public boolean insertFingerprintCertErrorCount(String userName, String errorCount) {
        return insertFingerprintCertRow(userName, errorCount);
    }

    public String getVoicePureErrorCount(String userName) {
        return queryVoicePureErrorCountByUser(userName);
    }

    public String getVoicePureErrorCount() {
        return queryVoicePureErrorCount();
    }

    public boolean updateVoicePureErrorCount(String userName, String errorCount) {
        return replaceVoiceRow(userName, errorCount);
    }

    public boolean insertVoicePureErrorCount(String userName, String errorCount) {
        return insertVoicePureRow(userName, errorCount);
    }

    /**
     * Deletes the user's whole voice rows, removing both counters at once.
     */
    public boolean deleteVoiceErrorCount(String userName) {
        return deleteVoiceByUser(userName);
    }

    public String getVoiceCertErrorCount(String userName) {
        return queryVoiceCertErrorCountByUser(userName);
    }

    public String getVoiceCertErrorCount() {
        return queryVoiceCertErrorCount();
    }

    public boolean updateVoiceCertErrorCount(String userName, String errorCount) {
        return replaceVoiceCertRow(userName, errorCount);
    }

    public boolean insertVoiceCertErrorCount(String userName, String errorCount) {
        return insertVoiceCertRow(userName, errorCount);
    }

    /**
     * Runs the same DELETE as deletePasscode, removing the user's passcode rows together with the
     * stored key and both counters.
     */
    public boolean deletePasscodeErrorCount(String userName) {
        return deletePasscodeRowsByUser(userName);
    }

    /**
     * Moves the cursor to its first row before returning it. The caller owns the cursor and must
     * close it. Helpers call moveToFirst again, and that call returns false on an empty result.
     */
    public Cursor rawQuery(String sql) {
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        return cursor;
    }

    // values are passed as bound parameters instead of being written into the SQL text
    private Cursor rawQuery(String sql, String[] selectionArgs) {
        Cursor cursor = db.rawQuery(sql, selectionArgs);
        // The result of this moveToFirst is ignored. Each caller checks for an empty result
        // itself.
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Runs SQL with no bound values and returns false instead of throwing when SQLite rejects the
     * statement.
     */
    public boolean execSQL(String sql) {
        return executeSql(sql);
    }

    /**
     * Creates a new object on every call and, through the constructor, replaces the shared static
     * handle. Instances created earlier also start using sqd.
     */
    public static DBQuery getInstance(SQLiteDatabase sqd) {
        return new DBQuery(sqd);
    }

    /**
     * Closes the shared static handle. Later calls through any instance run against the closed
     * database until getInstance supplies an open one.
     */
    public void closeDB() {
        if (db != null) {
            db.close();
        }
    }

    /**
     * Any exception, such as a syntax error or constraint violation, is printed and turned into
     * false. A statement that changes no rows still returns true.
     */
    private boolean executeSql(String sql) {
        boolean result = false;
        try {

            db.execSQL(sql);
            result = true;
        } catch (Exception e) {

            e.printStackTrace();
            result = false;
        }
        return result;
    }

    // values are passed as bound parameters instead of being written into the SQL text
    private boolean executeSql(String sql, Object[] bindArgs) {
        boolean result = false;
        try {
            // bindArgs are bound in order to the ? placeholders, so the array order must match the
            // placeholder order in sql. Any exception here also becomes false.
            db.execSQL(sql, bindArgs);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Finds the passcode row for a user, the current CCFido company code and a given key. It
     * returns null when none matches or the read throws.
     */
    private FidoPasscodeInfo queryPasscode(String userName, String key) {
        String sql = "SELECT * "
                + " FROM fido_pincode_info"
                + " WHERE user_name = ?"
                + " AND company_code = ?"
                + " AND key = ?";
        // Newest first, so when several rows match, moveToFirst lands on the most recently
        // registered one. reg_date_time holds SQLite's local 'YYYY-MM-DD HH:MM:SS' text, which
        // sorts in time order. Rows written in the same second tie.
        sql += (" ORDER BY reg_date_time DESC ");

        Cursor cursor = null;
        FidoPasscodeInfo info = null;
        try {
            // String.valueOf turns a null userName or key into the text "null". A null argument
            // therefore matches only rows holding that literal text rather than raising an error.
            cursor = rawQuery(sql, new String[]{String.valueOf(userName),
                    String.valueOf(CCFido.getInstance().getCODE()), String.valueOf(key)});
            if (cursor.moveToFirst()) {
                info = new FidoPasscodeInfo();
                info.setKey(cursor.getString(cursor.getColumnIndex("key")));
                info.setPinType(cursor.getInt(cursor.getColumnIndex("pin_type")));
                info.setPureAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count")));
                info.setCertAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count")));
                info.setRegDate(cursor.getString(cursor.getColumnIndex("reg_date_time")));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Fetches the whole table only to see whether moveToFirst succeeds. The rows themselves are
     * never read.
     */
    private boolean hasRows(String tableName) {

        String sql = "SELECT * "
                + " FROM " + tableName;

        Cursor cursor = rawQuery(sql);
        boolean bConn = false;

        // A null cursor is treated the same as an empty table, giving false.
        if(cursor != null) {

            if (cursor.moveToFirst()) {

                bConn = true;
            }
        }

        if(cursor != null) {

            cursor.close();
        }

        return bConn;
    }

    /**
     * There is no ORDER BY and no user or company filter, so this returns the first row of the
     * whole table in SQLite's scan order. It returns null when the table is empty or the read
     * throws.
     */
    private FidoPasscodeInfo queryLatestPasscode() {
        String sql = "SELECT * "
                + " FROM fido_pincode_info";
        Cursor cursor = null;
        FidoPasscodeInfo info = null;
        try {
            cursor = rawQuery(sql);

            if (cursor.moveToFirst()) {
                info = new FidoPasscodeInfo();
                info.setKey(cursor.getString(cursor.getColumnIndex("key")));
                info.setPinType(cursor.getInt(cursor.getColumnIndex("pin_type")));
                info.setPureAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count")));
                info.setCertAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count")));
                info.setRegDate(cursor.getString(cursor.getColumnIndex("reg_date_time")));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }


    /**
     * Matches on key alone across all users and companies, newest reg_date_time first, so the most
     * recently registered row with that key wins.
     */
    private FidoPasscodeInfo queryPasscodeByKey(String key) {
        String sql = "SELECT * "
                + " FROM fido_pincode_info"
                + " WHERE key = ?";
        sql += (" ORDER BY reg_date_time DESC");

        Cursor cursor = null;
        FidoPasscodeInfo info = null;
        try {
            cursor = rawQuery(sql, new String[]{String.valueOf(key)});
            if (cursor.moveToFirst()) {
                info = new FidoPasscodeInfo();
                info.setKey(cursor.getString(cursor.getColumnIndex("key")));
                info.setPinType(cursor.getInt(cursor.getColumnIndex("pin_type")));
                info.setPureAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count")));
                info.setCertAuthErrorCount(cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count")));
                info.setRegDate(cursor.getString(cursor.getColumnIndex("reg_date_time")));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Updates every row for the user under the current company code, not only the newest, and
     * gives each a fresh local timestamp.
     */
    private boolean updatePasscodeKey(String userName, String key) {
        String sql = "UPDATE fido_pincode_info SET "
                + "key = ?, "
                + "reg_date_time = DateTime('now', 'localtime') "
                + " WHERE "
                + "user_name = ?"
                + " AND "
                + "company_code = ?";

        // A null key is stored as an empty string, while a null userName becomes the text "null"
        // and so matches only rows holding that text.
        return executeSql(sql, new Object[]{(key == null ? "" : key), String.valueOf(userName),
                String.valueOf(CCFido.getInstance().getCODE())});
    }

    /**
     * pinType is an int and is written into the SQL text as a decimal literal. key, userName and
     * the CCFido company code are bound. The two error count columns are not listed, so they get
     * the column default or NULL.
     */
    private boolean insertPasscodeRow(String key, int pinType, String userName) {
        String sql = "INSERT INTO "
                + "fido_pincode_info ( "
                + "key, "
                + "user_name, "
                + "pin_type, "
                + "company_code, "
                + "reg_date_time ) VALUES ( "
                + "?, "
                + "?, "
                + pinType + ", "
                + "?,  "
                + "DateTime('now', 'localtime') )";

        // A null key or userName is stored as an empty string; the company code comes from CCFido
        // at call time.
        return executeSql(sql, new Object[]{(key == null ? "" : key), (userName == null ? "" : userName),
                String.valueOf(CCFido.getInstance().getCODE())});
    }

    /**
     * A null userName becomes the text "null". True is returned even when no row is deleted.
     */
    private boolean deletePasscodeByUser(String userName) {
        String sql = "DELETE FROM "
                + "fido_pincode_info"
                + " WHERE user_name = ?";

        return executeSql(sql, new Object[]{String.valueOf(userName)});
    }

    /**
     * There is no ORDER BY, so with several rows for the user the count comes from whichever
     * matching row SQLite returns first. Counts are stored and returned as text. null means no
     * row, a NULL column or a failed read.
     */
    private String queryPasscodePureErrorCountByUser(String userName) {
        String sql = "SELECT user_pure_auth_error_count"
                + " FROM fido_pincode_info"
                + " WHERE user_name = ?";
        Cursor cursor = null;
        String count = null;
        try {
            cursor = rawQuery(sql, new String[]{String.valueOf(userName)});
            if (cursor.moveToFirst()) {
                count = cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * INSERT OR REPLACE replaces an existing row only when the new values collide with a unique
     * constraint. seq is set to the highest seq among the user's rows, or NULL when the user has
     * none. The written row gets key '', pin_type 1 and company_code ''. Its cert count is copied
     * from the most recently registered row of the whole table, whichever user that row belongs
     * to.
     */
    private boolean replacePasscodePureCount(String userName, String errorCount) {
        String sql = "INSERT or REPLACE into "
                + "fido_pincode_info"
                + " ("
                + "seq,"
                + "key,"
                + "user_name,"
                + "user_pure_auth_error_count,"
                + "user_cert_auth_error_count,"
                + "pin_type,"
                + "company_code,"
                + "reg_date_time"
                +" ) "
                +"VALUES ("
                +"      (      "
                +"SELECT max(seq)"
                +"      FROM fido_pincode_info"
                +"      WHERE user_name=?"
                +"      ),"
                +"'',?,?,"
                +"      (        "
                +"SELECT user_cert_auth_error_count"
                +"        FROM fido_pincode_info"
                +"        ORDER BY reg_date_time DESC"
                +"        LIMIT 1        ) "
                +",1,'',datetime('now', 'localtime') "
                +")";
        // Bind order follows the placeholders: userName for the max(seq) subquery, userName again
        // for user_name, then errorCount. Example: user u1 with seqs 3 and 5 and count "2"
        // produces a row with seq 5, user_name u1 and pure count "2".
        return executeSql(sql, new Object[]{String.valueOf(userName), String.valueOf(userName),
                String.valueOf(errorCount)});
    }

    /**
     * There is no WHERE clause, so every row in fido_pincode_info receives the same pure count.
     */
    private boolean updatePasscodePureCount(String errorCount) {
        String sql = "UPDATE "
                + "fido_pincode_info SET "
                + "user_pure_auth_error_count = ?";
        return executeSql(sql, new Object[]{String.valueOf(errorCount)});
    }

    /**
     * Adds a new row with an empty key and company_code and pin_type 1. user_cert_auth_error_count
     * is not listed and gets the column default or NULL. Null arguments are stored as empty
     * strings.
     */
    private boolean insertPasscodePureRow(String userName, String errorCount) {
        String sql = "INSERT INTO "
                + "fido_pincode_info ( "
                + "key, "
                + "user_name, "
                + "user_pure_auth_error_count, "
                + "pin_type, "
                + "company_code, "
                + "reg_date_time ) VALUES ( "
                + "'',"
                + "?,"
                + "?,"
                + 1 + ",'', "
                + "DateTime('now', 'localtime') "
                + ") ";
        return executeSql(sql, new Object[]{(userName == null ? "" : userName),
                (errorCount == null ? "" : errorCount)});
    }

    /**
     * Reads the pure count from the newest row across all users. It returns null when the table is
     * empty or the read fails.
     */
    private String queryPasscodePureErrorCount() {
        String sql = "SELECT user_pure_auth_error_count"
                + " FROM fido_pincode_info"
                + " ORDER BY reg_date_time DESC";
        Cursor cursor = null;
        String count = null;
        try {
            cursor = rawQuery(sql);
            if (cursor.moveToFirst()) {
                count = cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Same shape as queryPasscodePureErrorCountByUser but for the cert count. With several rows
     * for the user, the first row SQLite returns decides.
     */
    private String queryPasscodeCertErrorCountByUser(String userName) {
        String sql = "SELECT user_cert_auth_error_count"
                + " FROM fido_pincode_info"
                + " WHERE user_name = ?";
        Cursor cursor = null;
        String count = null;
        try {
            cursor = rawQuery(sql, new String[]{String.valueOf(userName)});
            if (cursor.moveToFirst()) {
                count = cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Mirrors replacePasscodePureCount with the counts swapped. errorCount goes into
     * user_cert_auth_error_count, and the pure count is copied from the most recently registered
     * row of the whole table. key, pin_type and company_code are again set to '', 1 and ''.
     */
    private boolean replacePasscodeCertCount(String userName, String errorCount) {
        String sql = "INSERT or REPLACE into "
                + "fido_pincode_info"
                + " ("
                + "seq,"
                + "key,"
                + "user_name,"
                + "user_pure_auth_error_count,"
                + "user_cert_auth_error_count,"
                + "pin_type,"
                + "company_code,"
                + "reg_date_time"
                +" ) "
                +"VALUES ("
                +"      (      "
                +"SELECT max(seq)"
                +"      FROM fido_pincode_info"
                +"      WHERE user_name=?"
                +"      ),"
                +"'',?,"
                +"      (        "
                +"SELECT user_pure_auth_error_count"
                +"        FROM fido_pincode_info"
                +"        ORDER BY reg_date_time DESC"
                +"        LIMIT 1        ) "
                +",?,1,'',datetime('now', 'localtime') "
                +")";
        // Bound in placeholder order: userName for max(seq), userName for user_name, then
        // errorCount for the cert column that follows the pure-count subquery.
        return executeSql(sql, new Object[]{String.valueOf(userName), String.valueOf(userName),
                String.valueOf(errorCount)});
    }

    /**
     * There is no WHERE clause, so every passcode row gets this cert count.
     */
    private boolean updatePasscodeCertCount(String errorCount) {
        String sql = "UPDATE "
                + "fido_pincode_info SET "
                + "user_cert_auth_error_count = ?";
        return executeSql(sql, new Object[]{String.valueOf(errorCount)});
    }

    /**
     * Adds a row with an empty key and company_code and pin_type 1. The pure count column is not
     * listed. Null arguments become empty strings.
     */
    private boolean insertPasscodeCertRow(String userName, String errorCount) {
        String sql = "INSERT INTO "
                + "fido_pincode_info ( "
                + "key, "
                + "user_name, "
                + "user_cert_auth_error_count, "
                + "pin_type, "
                + "company_code, "
                + "reg_date_time ) "
                + " VALUES ( '',"
                + "?,"
                + "?,"
                + 1 + ",'', "
                + "DateTime('now', 'localtime') "
                + ") ";
        return executeSql(sql, new Object[]{(userName == null ? "" : userName),
                (errorCount == null ? "" : errorCount)});
    }

    /**
     * Reads the cert count of the newest row across all users, or null when the table is empty.
     */
    private String queryPasscodeCertErrorCount() {
        String sql = "SELECT user_cert_auth_error_count"
                + " FROM fido_pincode_info"
                + " ORDER BY reg_date_time DESC";
        Cursor cursor = null;
        String count = null;
        try {
            cursor = rawQuery(sql);
            if (cursor.moveToFirst()) {
                count = cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Reads the pure fingerprint count of the first row SQLite returns for the user. It returns
     * null when the user has no row or the read fails.
     */
    private String queryFingerprintPureErrorCountByUser(String userName) {
        String sql = "SELECT user_pure_auth_error_count"
                + " FROM fido_fingerprint_info"
                + " WHERE user_name = ?";
        Cursor cursor = null;
        String count = null;

        try {
            cursor = rawQuery(sql, new String[]{String.valueOf(userName)});
            if (cursor.moveToFirst()) {
                count = cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Same INSERT OR REPLACE pattern as replacePasscodePureCount, on fido_fingerprint_info. seq is
     * the user's highest seq (NULL if none) and the pure count is the new value. The cert count is
     * copied from the newest row of the whole table.
     */
    private boolean replaceFingerprintRow(String userName, String errorCount) {
        String sql = "INSERT or REPLACE into "
                + "fido_fingerprint_info"
                + " ("
                + "seq,"
                + "user_name,"
                + "user_pure_auth_error_count,"
                + "user_cert_auth_error_count,"
                + "reg_date_time"
                +" ) "
                +"VALUES ("
                +"      (      "
                +"SELECT max(seq)"
                +"      FROM fido_fingerprint_info"
                +"      WHERE user_name=?"
                +"      ),"
                +"?,?,"
                +"      (        "
                +"SELECT user_cert_auth_error_count"
                +"        FROM fido_fingerprint_info"
                +"        ORDER BY reg_date_time DESC"
                +"        LIMIT 1        ) "
                +",datetime('now', 'localtime') "
                +")";
        // Example: for user u1 with count "1", the values bind as u1 for the max(seq) subquery, u1
        // for user_name and "1" for user_pure_auth_error_count.
        return executeSql(sql, new Object[]{String.valueOf(userName), String.valueOf(userName),
                String.valueOf(errorCount)});
    }

    /**
     * Adds a fresh fingerprint row carrying only the pure count and a local timestamp. Null
     * arguments become empty strings.
     */
    private boolean insertFingerprintPureRow(String userName, String errorCount) {
        String sql = "INSERT INTO "
                + "fido_fingerprint_info ( "
                + "user_name, "
                + "user_pure_auth_error_count, "
                + "reg_date_time ) "
                + "VALUES ( "
                + "?,"
                + "?, "
                + "DateTime('now', 'localtime') ) ";
        return executeSql(sql, new Object[]{(userName == null ? "" : userName),
                (errorCount == null ? "" : errorCount)});
    }

    /**
     * Removes all of the user's fingerprint rows, both counts included. A null userName becomes
     * the text "null".
     */
    private boolean deleteFingerprintByUser(String userName) {
        String sql = "DELETE FROM "
                + "fido_fingerprint_info"
                + " WHERE user_name = ?";
        return executeSql(sql, new Object[]{String.valueOf(userName)});
    }

    /**
     * Reads the pure count of the newest fingerprint row across all users, or null for an empty
     * table.
     */
    private String queryFingerprintPureErrorCount() {
        String sql = "SELECT user_pure_auth_error_count"
                + " FROM fido_fingerprint_info"
                + " ORDER BY reg_date_time DESC";
        Cursor cursor = null;
        String count = null;

        try {
            cursor = rawQuery(sql);
            if (cursor.moveToFirst()) {
                count = cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Reads the cert count of the first fingerprint row SQLite returns for the user, or null when
     * there is none.
     */
    private String queryFingerprintCertErrorCountByUser(String userName) {
        String sql = "SELECT user_cert_auth_error_count"
                + " FROM fido_fingerprint_info"
                + " WHERE user_name = ?";
        Cursor cursor = null;
        String count = null;
        try {
            cursor = rawQuery(sql, new String[]{String.valueOf(userName)});

            if (cursor.moveToFirst()) {
                count = cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count"));
            }

            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Reads the cert count of the newest fingerprint row across all users.
     */
    private String queryFingerprintCertErrorCount() {
        String sql = "SELECT user_cert_auth_error_count"
                + " FROM fido_fingerprint_info"
                + " ORDER BY reg_date_time DESC";
        Cursor cursor = null;
        String count = null;

        try {
            cursor = rawQuery(sql);
            if (cursor.moveToFirst()) {
                count = cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * INSERT OR REPLACE with the counts swapped relative to replaceFingerprintRow. The pure count
     * is copied from the newest row of the table, and errorCount becomes the cert count.
     */
    private boolean replaceFingerprintCertRow(String userName, String errorCount) {
        String sql = "INSERT or REPLACE into "
                + "fido_fingerprint_info"
                + " ("
                + "seq,"
                + "user_name,"
                + "user_pure_auth_error_count,"
                + "user_cert_auth_error_count,"
                + "reg_date_time"
                +" ) "
                +"VALUES ("
                +"      (      "
                +"SELECT max(seq)"
                +"      FROM fido_fingerprint_info"
                +"      WHERE user_name=?"
                +"      ),"
                +"?,"
                +"      (        "
                +"SELECT user_pure_auth_error_count"
                +"        FROM fido_fingerprint_info"
                +"        ORDER BY reg_date_time DESC"
                +"        LIMIT 1        ) "
                +",?,datetime('now', 'localtime') "
                +")";
        // Bound in placeholder order: userName for max(seq), userName for user_name, then
        // errorCount after the pure-count subquery.
        return executeSql(sql, new Object[]{String.valueOf(userName), String.valueOf(userName),
                String.valueOf(errorCount)});
    }

    /**
     * Adds a fingerprint row carrying only the cert count; the pure count column is left out. Null
     * arguments become empty strings.
     */
    private boolean insertFingerprintCertRow(String userName, String errorCount) {
        String sql = "INSERT INTO "
                + "fido_fingerprint_info("
                + "user_name, "
                + "user_cert_auth_error_count, "
                + "reg_date_time"
                + ") VALUES ( "
                + "?,"
                + "?,"
                + " DateTime('now', 'localtime'));";
        return executeSql(sql, new Object[]{(userName == null ? "" : userName),
                (errorCount == null ? "" : errorCount)});
    }

    /**
     * Reads the pure voice count of the first row SQLite returns for the user, or null when none
     * exists or the read fails.
     */
    private String queryVoicePureErrorCountByUser(String userName) {
        String sql = "SELECT user_pure_auth_error_count"
                + " FROM fido_voice_info"
                + " WHERE user_name = ?";
        Cursor cursor = null;
        String count = null;
        try {
            cursor = rawQuery(sql, new String[]{String.valueOf(userName)});
            if (cursor.moveToFirst()) {
                count = cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Same INSERT OR REPLACE pattern on fido_voice_info. seq is the user's highest seq (NULL if
     * none) and errorCount is the pure count. The cert count is copied from the newest row of the
     * whole table.
     */
    private boolean replaceVoiceRow(String userName, String errorCount) {
        String sql = "INSERT or REPLACE into "
                + "fido_voice_info"
                + " ("
                + "seq,"
                + "user_name,"
                + "user_pure_auth_error_count,"
                + "user_cert_auth_error_count,"
                + "reg_date_time"
                +" ) "
                +"VALUES ("
                +"      (      "
                +"SELECT max(seq)"
                +"      FROM fido_voice_info"
                +"      WHERE user_name=?"
                +"      ),"
                +"?,?,"
                +"      (        "
                +"SELECT user_cert_auth_error_count"
                +"        FROM fido_voice_info"
                +"        ORDER BY reg_date_time DESC"
                +"        LIMIT 1        ) "
                +",datetime('now', 'localtime') "
                +")";
        // userName fills the subquery and user_name placeholders, and errorCount fills the pure
        // count placeholder.
        return executeSql(sql, new Object[]{String.valueOf(userName), String.valueOf(userName),
                String.valueOf(errorCount)});

    }

    /**
     * Adds a voice row carrying only the pure count; null arguments become empty strings.
     */
    private boolean insertVoicePureRow(String userName, String errorCount) {
        String sql = "INSERT INTO "
                + "fido_voice_info ( "
                + "user_name, "
                + "user_pure_auth_error_count, "
                + "reg_date_time ) "
                + "VALUES ( "
                + "?,"
                + "?, "
                +  "DateTime('now', 'localtime') ) ";

        return executeSql(sql, new Object[]{(userName == null ? "" : userName),
                (errorCount == null ? "" : errorCount)});
    }

    /**
     * Removes every voice row for the user, taking both counters with it.
     */
    private boolean deleteVoiceByUser(String userName) {
        String sql = "DELETE FROM "
                + "fido_voice_info"
                + " WHERE user_name = ?";
        return executeSql(sql, new Object[]{String.valueOf(userName)});
    }

    /**
     * Voice counterpart of replaceFingerprintCertRow. The pure count comes from the newest row of
     * the table, and errorCount is stored as the cert count.
     */
    private boolean replaceVoiceCertRow(String userName, String errorCount) {
        String sql = "INSERT or REPLACE into "
                + "fido_voice_info"
                + " ("
                + "seq,"
                + "user_name,"
                + "user_pure_auth_error_count,"
                + "user_cert_auth_error_count,"
                + "reg_date_time"
                +" ) "
                +"VALUES ("
                +"      (      "
                +"SELECT max(seq)"
                +"      FROM fido_voice_info"
                +"      WHERE user_name=?"
                +"      ),"
                +"?,"
                +"      (        "
                +"SELECT user_pure_auth_error_count"
                +"        FROM fido_voice_info"
                +"        ORDER BY reg_date_time DESC"
                +"        LIMIT 1        ) "
                +",?,datetime('now', 'localtime') "
                +")";
        // Bound in placeholder order: userName, userName, errorCount.
        return executeSql(sql, new Object[]{String.valueOf(userName), String.valueOf(userName),
                String.valueOf(errorCount)});

    }

    /**
     * Adds a voice row with only the cert count set; the pure count column is left out.
     */
    private boolean insertVoiceCertRow(String userName, String errorCount) {
        String sql = "INSERT INTO "
                + "fido_voice_info ( "
                + "user_name, "
                + "user_cert_auth_error_count, "
                + "reg_date_time ) "
                + " VALUES ( "
                + "?,"
                + "?, "
                + "DateTime('now', 'localtime') ) ";
        return executeSql(sql, new Object[]{(userName == null ? "" : userName),
                (errorCount == null ? "" : errorCount)});

    }

    /**
     * Reads the cert voice count of the first row SQLite returns for the user.
     */
    private String queryVoiceCertErrorCountByUser(String userName) {
        String sql = "SELECT user_cert_auth_error_count "
                + " FROM fido_voice_info"
                + " WHERE user_name = ?";
        Cursor cursor = null;
        String count = null;

        try {
            cursor = rawQuery(sql, new String[]{String.valueOf(userName)});

            if (cursor.moveToFirst()) {
                count = cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return count;
    }

    /**
     * Reads the pure voice count of the newest row across all users, or null for an empty table.
     */
    private String queryVoicePureErrorCount() {
        String sql = "SELECT user_pure_auth_error_count"
                + " FROM fido_voice_info"
                + " ORDER BY reg_date_time DESC";
        Cursor cursor = null;
        String count = null;

        try {
            cursor = rawQuery(sql);
            if (cursor.moveToFirst()) {
                count = cursor.getString(cursor.getColumnIndex("user_pure_auth_error_count"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Reads the cert voice count of the newest row across all users.
     */
    private String queryVoiceCertErrorCount() {
        String sql = "SELECT user_cert_auth_error_count "
                + " FROM fido_voice_info"
                + " ORDER BY reg_date_time DESC";
        Cursor cursor = null;
        String count = null;

        try {
            cursor = rawQuery(sql);
            if (cursor.moveToFirst()) {
                count = cursor.getString(cursor.getColumnIndex("user_cert_auth_error_count"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Same DELETE as deletePasscodeByUser, so both public entry points have the same effect.
     */
    private boolean deletePasscodeRowsByUser(String userName) {
        String sql = "DELETE FROM "
                + "fido_pincode_info"
                + " WHERE user_name = ?";
        return executeSql(sql, new Object[]{String.valueOf(userName)});
    }

    /**
     * count holds the auth_type of the newest matching registration, read from fido_auth_info.
     */
    private int queryUserVerification(String userName, String companyCode) {
        String sql = " SELECT auth_type"
                + " FROM fido_auth_info"
                + " WHERE user_name = ?"
                + " AND company_code = ?";
        sql += " ORDER BY reg_date_time DESC";

        Cursor cursor = null;
        int count = 0;

        try {
            cursor = rawQuery(sql, new String[]{String.valueOf(userName), String.valueOf(companyCode)});
            // An empty result returns 0 directly, the same value used when the read fails.
            if (cursor == null || cursor.getCount() == 0) {
                return 0;
            }
            if (cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("auth_type"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Selects every row only to read getCount. When moveToFirst fails on an empty table, count
     * stays 0.
     */
    private int countRows(String tableName) {
        String sql = "SELECT * FROM " + tableName + ";";

        Cursor cursor = null;
        int count = 0;

        try {
            cursor = rawQuery(sql);
            if (cursor.moveToFirst()) {
                count = cursor.getCount();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Reads key_id, user_name, key_handle and auth_type of the first matching row. There is no
     * ORDER BY, so with several registrations for one user and company the row is whichever SQLite
     * returns first. Company code and cert are not copied into the result.
     */
    private FidoAuthInfo queryAuthInfo(String userName, String companyCode) {
        String sql = "SELECT _id, key_id, "
                + "user_name, "
                + "key_handle, "
                + "auth_type "
                + " FROM fido_auth_info "
                + " WHERE user_name = ?"
                + " AND company_code = ?;";
        Cursor cursor = null;
        FidoAuthInfo info = null;

        try {
            cursor = rawQuery(sql, new String[]{String.valueOf(userName), String.valueOf(companyCode)});
            if (cursor.moveToFirst()) {
                info = new FidoAuthInfo();
                info.setKeyId(cursor.getString(cursor.getColumnIndex("key_id")));
                info.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                info.setKeyHandle(cursor.getString(cursor.getColumnIndex("key_handle")));
                info.setAuthType(cursor.getInt(cursor.getColumnIndex("auth_type")));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Looks up by key_id and fills the same four fields as queryAuthInfo. It returns null when no
     * row has that key_id.
     */
    private FidoAuthInfo queryAuthInfoByKeyId(String keyId) {
        String sql = "SELECT _id, key_id, "
                + "user_name, "
                + "key_handle, "
                + "auth_type "
                + " FROM fido_auth_info"
                + " WHERE key_id = ?;";

        Cursor cursor = null;
        FidoAuthInfo info = null;
        try {
            cursor = rawQuery(sql, new String[]{String.valueOf(keyId)});
            if (cursor.moveToFirst()) {
                info = new FidoAuthInfo();
                info.setKeyId(cursor.getString(cursor.getColumnIndex("key_id")));
                info.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                info.setKeyHandle(cursor.getString(cursor.getColumnIndex("key_handle")));
                info.setAuthType(cursor.getInt(cursor.getColumnIndex("auth_type")));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Returns the cert of the newest registration for the user and company. It returns null when
     * none matches or the read fails.
     */
    private String queryUserCertificate(String userName, String companyCode) {
        String sql = "SELECT cert"
                + " FROM fido_auth_info"
                + " WHERE user_name = ?"
                + " AND company_code = ?";
        sql += " ORDER BY reg_date_time DESC";

        Cursor cursor = null;
        String cert = null;
        try {
            cursor = rawQuery(sql, new String[]{String.valueOf(userName), String.valueOf(companyCode)});

            // With no matching row, null is returned before any column is read.
            if (cursor == null || cursor.getCount() == 0) {
                return null;
            }
            cursor.moveToFirst();
            cert = cursor.getString(cursor.getColumnIndex("cert"));
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cert;
    }

    /**
     * Builds one FidoAuthInfo per row, including company code, cert, both linked seq values and
     * the registration date. There is no ORDER BY, so the list follows SQLite's scan order.
     */
    private List<FidoAuthInfo> queryAuthInfoList() {
        String sql = "SELECT key_id, "
                + "user_name, "
                + "key_handle, "
                + "company_code, "
                + "cert, "
                + "auth_type, "
                + "pincode_info_seq, "
                + "fingerprint_info_seq, "
                + "reg_date_time"
                + " FROM fido_auth_info";

        Cursor cursor = null;
        List<FidoAuthInfo> infoList = new ArrayList<>();
        try {
            cursor = rawQuery(sql);
            // An empty table returns the empty list before any column is read.
            if (cursor == null || cursor.getCount() == 0) {
                return infoList;
            }
            cursor.moveToFirst();
            FidoAuthInfo info = null;
            // A do/while is used because moveToFirst has already placed the cursor on a row. The
            // loop ends when moveToNext returns false after the last row. If reading throws
            // midway, the rows already added are still returned.
            do {
                info = new FidoAuthInfo();
                info.setKeyId(cursor.getString(cursor.getColumnIndex("key_id")));
                info.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                info.setKeyHandle(cursor.getString(cursor.getColumnIndex("key_handle")));
                info.setCompanyCode(cursor.getString(cursor.getColumnIndex("company_code")));
                info.setCertificate(cursor.getString(cursor.getColumnIndex("cert")));
                info.setAuthType(cursor.getInt(cursor.getColumnIndex("auth_type")));
                info.setPasscodeInfoSeq(cursor.getString(cursor.getColumnIndex("pincode_info_seq")));
                info.setFingerprintInfoSeq(cursor.getString(cursor.getColumnIndex("fingerprint_info_seq")));
                info.setRegDate(cursor.getString(cursor.getColumnIndex("reg_date_time")));
                infoList.add(info);

            } while (cursor.moveToNext());
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infoList;
    }

    private boolean insertAuthInfoRow(String userName, String keyId, String keyHandle, String companyCode, String cert, int authType) {
        // Nulls become empty strings, so none of the five bound values is null.
        userName = (userName == null ? "" : userName);
        keyId = (keyId == null ? "" : keyId);
        keyHandle = (keyHandle == null ? "" : keyHandle);
        companyCode = (companyCode == null ? "" : companyCode);
        cert = (cert == null ? "" : cert);

        // authType is an int and is written into the SQL text as a decimal literal between the
        // bound key_handle and company_code values. The last three values are appended below
        // according to authType.
        String sql = "INSERT INTO "
                + "fido_auth_info"
                + "("
                + "key_id,"
                + "user_name, "
                + "key_handle,"
                + "auth_type,"
                + "company_code,"
                + "cert,"
                + "pincode_info_seq,"
                + "fingerprint_info_seq,"
                + "reg_date_time"
                + ") VALUES ( "
                + "?,"
                + "?,"
                + "?,"
                + authType + ","
                + "?,"
                + "?" + ",";

        // auth type 4 links the latest passcode row
        if (authType == 4) {
            sql += "(SELECT MAX(seq)"
                    + " FROM fido_pincode_info)" + ",";
        } else {
            sql += "''" + ",";
        }

        // auth type 2 links the latest fingerprint row
        if (authType == 2) {
            // MAX(seq) over an empty fido_fingerprint_info is NULL, so the link column then holds
            // NULL rather than ''.
            sql += "(SELECT MAX(seq)"
                    + " FROM fido_fingerprint_info)" + ",";
        } else {
            sql += "''" + ",";
        }
        // Closes the VALUES list. Example: authType 4 with passcode seqs 3 and 7 stores 7 in
        // pincode_info_seq and '' in fingerprint_info_seq. Any authType other than 2 or 4 stores
        // '' in both.
        sql += " DateTime('now', 'localtime'));";

        // The five bound values fill the five ? placeholders in order: key_id, user_name,
        // key_handle, company_code, cert.
        return executeSql(sql, new Object[]{keyId, userName, keyHandle, companyCode, cert});
    }

    /**
     * Removes every registration with that key_id. A null keyId becomes the text "null".
     */
    private boolean deleteAuthInfoByKeyId(String keyId) {
        String sql = "DELETE FROM "
                + "fido_auth_info"
                + " WHERE key_id = ?";
        return executeSql(sql, new Object[]{String.valueOf(keyId)});
    }

    /**
     * Removes the user's registrations across all company codes.
     */
    private boolean deleteAuthInfoByUser(String userName) {
        String sql = "DELETE FROM "
                + "fido_auth_info"
                + " WHERE user_name = ?";
        return executeSql(sql, new Object[]{String.valueOf(userName)});
    }

    /**
     * Removes the user's registrations only within the given company. A null companyCode becomes
     * the text "null" and matches only rows holding that text.
     */
    private boolean deleteAuthInfoByUserCompany(String userName, String companyCode) {
        String sql = "DELETE FROM "
                + "fido_auth_info"
                + " WHERE user_name = ? "
                + "AND company_code = ?";
        return executeSql(sql, new Object[]{String.valueOf(userName), String.valueOf(companyCode)});
    }

    /**
     * Empties fido_auth_info through the public execSQL, with no bound values. It returns true
     * even when the table was already empty.
     */
    private boolean deleteAllAuthInfo() {
        String sql = "DELETE FROM "
                + "fido_auth_info";
        return execSQL(sql);
    }
}

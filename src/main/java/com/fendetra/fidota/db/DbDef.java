/*
 * Names the database file and schema version that DBHelper opens, plus backup folder and file
 * names.
 */
package com.fendetra.fidota.db;

import android.provider.BaseColumns;

public final class DbDef implements BaseColumns {
	public static final String BACKUP_FOLDER = "fidota";
	public static final String BACKUP_NAME = "db_backup";
	public static final String NAME = "fidota.db";
	public static final int VERSION = 20;
}

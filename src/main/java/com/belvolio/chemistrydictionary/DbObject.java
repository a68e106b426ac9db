/*
 * Opens a writable database through DictionaryDatabase at construction and exposes that one
 * connection until closeDbConnection is called.
 */
package com.belvolio.chemistrydictionary;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbObject {

	/**
	 * Static, so each new instance replaces the helper that all instances share.
	 */
	private static DictionaryDatabase	dbHelper;
	private SQLiteDatabase				db;

	public DbObject(Context context) {

		dbHelper = new DictionaryDatabase(context);
		/* Open the database */
		db = dbHelper.getWritableDatabase();

	}

	public SQLiteDatabase getDbConnection() {
		return db;
	}

	public void closeDbConnection() {
		if (db != null) {
			db.close();
		}
	}

}

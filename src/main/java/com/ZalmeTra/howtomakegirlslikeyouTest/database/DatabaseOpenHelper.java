/*
 * Gives DatabaseAccess an SQLiteAssetHelper for the bundled tips database at version 1.
 */
package com.ZalmeTra.howtomakegirlslikeyouTest.database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

// Opens assets/databases/dating_tips.db, copied into the app's databases on first use.
class DatabaseOpenHelper extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "dating_tips.db";
    private static final int DATABASE_VERSION = 1;

    DatabaseOpenHelper(Context context) {
        // The null cursor factory leaves SQLite's default cursors in use.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}

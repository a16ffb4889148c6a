/*
 * Keeps one shared instance that wraps an SQLiteOpenHelper over the bundled tips database. Callers
 * get it with getInstance, then call open before getRowData or close, because both use the
 * database field that only open sets; before open they throw a NullPointerException. getRowData
 * runs a query with the id bound as a parameter and returns the first matching row.
 */
package com.ZalmeTra.howtomakegirlslikeyouTest.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseAccess {

    private static DatabaseAccess instance;
    private final SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(Context context) {
        // Keeps the application context rather than the one passed, so the shared instance does
        // not hold on to an activity.
        openHelper = new DatabaseOpenHelper(context.getApplicationContext());
    }

    public static DatabaseAccess getInstance(Context context) {
        // Only the first call builds the instance; later calls ignore their context argument.
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public void open() {
        database = openHelper.getWritableDatabase();
    }

    public void close() {
        database.close();
    }

    // The row of the tip with this id, its columns (id, title, body) as strings; all null when
    // no tip has this id.
    public String[] getRowData(String id) {
        Cursor cursor = database.rawQuery("SELECT * FROM tips WHERE id = ?",
                new String[]{String.valueOf(id)});
        String[] row = new String[cursor.getColumnCount()];
        if (cursor.moveToFirst()) {
            for (int i = 0; i < row.length; i++) {
                row[i] = cursor.getString(i);
            }
        }
        cursor.close();
        return row;
    }
}

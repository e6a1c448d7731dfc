/*
 * Keeps a one-table SQLite store that maps a device id to a uuid; onCreate builds the table the
 * first time the file is opened, and both lookups match on device id through a bound argument
 * rather than text pasted into the SQL.
 */
package com.ixveria.mxportal.asmaBroadband.data;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The devices signed in on this phone, each with its user's uuid.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String TABLE_USER = "user";
    public static final String COLUMN_DEVICE_ID = "device_id";
    public static final String COLUMN_UUID = "uuid";

    public DatabaseHelper(Context context) {
        super(context, "mxportal.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // device_id is the primary key, so a second row for the same device fails to insert
        // instead of adding another uuid.
        db.execSQL("CREATE TABLE " + TABLE_USER + " (" + COLUMN_DEVICE_ID + " TEXT PRIMARY KEY, "
                + COLUMN_UUID + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isUserExist(String deviceId) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_USER,
                COLUMN_DEVICE_ID + " = ?", new String[]{deviceId}) > 0;
    }

    public String getUserUuidByDeviceId(String deviceId) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_USER, new String[]{COLUMN_UUID},
                COLUMN_DEVICE_ID + " = ?", new String[]{deviceId}, null, null, null)) {
            // No matching row gives null; the cursor is closed when the try block ends, whichever
            // way the method returns.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}

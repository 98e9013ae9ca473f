/*
 * Stores images for the recent list in a separate SQLite file, one row per image with its category
 * name and address, returned in insertion order. The table is created on first open; on a version
 * change it is dropped and rebuilt, which empties it.
 */
package com.selveren.labiblia_nuevaapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selveren.labiblia_nuevaapp.model.ItemRecent;

import java.util.ArrayList;
import java.util.List;

/**
 * Offline copy of the latest images; an image already stored is not added again.
 */
public class DatabaseHandlerRecent extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "db_mw_recent";
    private static final String TABLE_NAME = "tbl_recent";
    private static final int DATABASE_VERSION = 1;
    private static final String KEY_ID = "id";
    private static final String KEY_IMAGE_CATNAME = "imagecatname";
    private static final String KEY_IMAGE_URL = "imageurl";

    public DatabaseHandlerRecent(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_IMAGE_CATNAME
                + " TEXT," + KEY_IMAGE_URL
                + " TEXT UNIQUE" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Create tables again
        onCreate(db);
    }

    public void AddtoFavoriteLatest(ItemRecent itemRecent) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_IMAGE_CATNAME, itemRecent.getCategoryName());
        values.put(KEY_IMAGE_URL, itemRecent.getImageurl());
        // Inserting Row
        db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        db.close(); // Closing database connection
    }

    public List<ItemRecent> getAllData() {
        List<ItemRecent> itemList = new ArrayList<>();
        // Ordering by the auto-filled id gives oldest first; the id column is not copied into
        // ItemRecent, only the category (column 1) and the address (column 2).
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " ORDER BY " + KEY_ID + " ASC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                itemList.add(new ItemRecent(cursor.getString(1), cursor.getString(2)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return itemList;
    }
}

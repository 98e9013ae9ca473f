/*
 * Keeps favourite wallpaper images in their own SQLite file, one row per category name and image
 * address, with the address serving as the lookup and delete key. Each add or remove opens the
 * writable database and closes it again. DatabaseManager, by contrast, holds one shared connection
 * open between init and closeDatabase. A schema version change drops the table and recreates it,
 * so stored favourites are lost.
 */
package com.selveren.labiblia_nuevaapp.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.selveren.labiblia_nuevaapp.model.Pojo

class DatabaseHandlerFavorite(context: Context?) : SQLiteOpenHelper(context, DATABASE_NAME, null,
    DATABASE_VERSION
){
    companion object {
        private const val DATABASE_NAME = "db_mw_favorite"
        private const val TABLE_NAME = "tbl_favorite"
        private const val DATABASE_VERSION = 1
        private const val KEY_ID = "id"
        private const val KEY_IMAGE_CATNAME = "imagecatname"
        private const val KEY_IMAGE_URL = "imageurl"
    }

    override fun onCreate(db: SQLiteDatabase) {
        // id is INTEGER PRIMARY KEY, so SQLite fills it in on insert; unlike the recent table,
        // imageurl has no UNIQUE constraint, so adding the same image twice stores two rows.
        val CREATE_CONTACTS_TABLE = (("CREATE TABLE " + TABLE_NAME) + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_IMAGE_CATNAME
                + " TEXT," + KEY_IMAGE_URL
                + " TEXT" + ")")
        db.execSQL(CREATE_CONTACTS_TABLE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        // Create tables again
        onCreate(db)
    }

    fun AddtoFavorite(pj: Pojo) {
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(KEY_IMAGE_CATNAME, pj.getCategoryName())
        values.put(KEY_IMAGE_URL, pj.getImageurl())
        // Inserting Row
        db.insert(TABLE_NAME, null, values)
        db.close() // Closing database connection
    }

    /**
     * Returns every row whose imageurl equals id, so an empty list means the image is not a
     * favourite; columns are read by position in CREATE order: id, category, address.
     */
    fun getFavRow(id: String): List<Pojo> {
        val contactList: MutableList<Pojo> = ArrayList()
        val selectQuery = "SELECT  * FROM $TABLE_NAME WHERE $KEY_IMAGE_URL=?"
        val db = this.writableDatabase
        val cursor = db!!.rawQuery(selectQuery, arrayOf(id))

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                val pj = Pojo()
                // The id is read as text and parsed, which works because SQLite returns the
                // integer column as its decimal string.
                pj.setId(cursor.getString(0).toInt())
                pj.setCategoryName(cursor.getString(1))
                pj.setImageurl(cursor.getString(2))
                // Adding row to list
                contactList.add(pj)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return contactList
    }

    /**
     * Deletes by address, not by id, so every row with that address is removed at once, duplicates
     * included.
     */
    fun RemoveFav(contact: Pojo) {
        val db = this.writableDatabase
        db.delete(
            TABLE_NAME,
            "$KEY_IMAGE_URL = ?",
            arrayOf(contact.getImageurl().toString())
        )
        db.close()
    }

    /**
     * A process-wide holder; isDatabaseClosed can only be changed inside the object, and it guards
     * against opening or closing the shared connection twice.
     */
    object DatabaseManager {
        var dbHelper: DatabaseHandlerFavorite? = null
        var isDatabaseClosed = true
            private set
        private var db: SQLiteDatabase? = null

        fun init(context: Context?) {
            dbHelper = DatabaseHandlerFavorite(context)
            // Each call builds a new helper, but only the first call after a close opens a
            // connection.
            if (isDatabaseClosed) {
                isDatabaseClosed = false
                db = dbHelper!!.writableDatabase
            }
        }

        fun closeDatabase() {
            if (!isDatabaseClosed) {
                if (db != null) {
                    isDatabaseClosed = true
                    db!!.close()
                    dbHelper!!.close()
                }
            }
        }
    }
}

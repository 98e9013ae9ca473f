/*
 * Stores Pojo entries in a single SQLite table, where each row has an integer id, a category name
 * and an image URL. Callers add a row with AddtoColor, list every row in id order with getAllData,
 * and find or delete rows by image URL. Raising the schema version drops the table and creates it
 * again. The DatabaseManager enum holds one shared helper and one open database between init and
 * closeDatabase.
 */
package com.selveren.labiblia_nuevaapp.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.selveren.labiblia_nuevaapp.model.Pojo

class DatabaseHandlerColor(context: Context?) : SQLiteOpenHelper(context, DATABASE_NAME, null,
    DATABASE_VERSION
){
    companion object {
        private const val DATABASE_NAME = "db_mw_color"
        private const val TABLE_NAME = "tbl_color"
        private const val DATABASE_VERSION = 1
        private const val KEY_ID = "id"
        private const val KEY_IMAGE_CATNAME = "imagecatname"
        private const val KEY_IMAGE_URL = "imageurl"
    }

    override fun onCreate(db: SQLiteDatabase) {
        // The column order id, category name, URL must match the indexes 0, 1 and 2 that
        // getAllData and getColorRow read from SELECT *.
        val CREATE_CONTACTS_TABLE = (("CREATE TABLE " + TABLE_NAME) + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_IMAGE_CATNAME
                + " TEXT," + KEY_IMAGE_URL
                + " TEXT" + ")")
        db.execSQL(CREATE_CONTACTS_TABLE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Every stored row is discarded on any version bump, because the table is dropped rather
        // than migrated.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        // Create tables again
        onCreate(db)
    }

    /**
     * The id is left out, so SQLite assigns the INTEGER PRIMARY KEY. No uniqueness is enforced on
     * the URL, so adding the same Pojo twice stores two rows.
     */
    fun AddtoColor(pj: Pojo) {
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(KEY_IMAGE_CATNAME, pj.getCategoryName())
        values.put(KEY_IMAGE_URL, pj.getImageurl())
        // Inserting Row
        db.insert(TABLE_NAME, null, values)
        db.close() // Closing database connection
    }

      fun getAllData():List<Any> {
        val pjList: MutableList<Any> = ArrayList()
        val selectQuery = "SELECT  * FROM $TABLE_NAME ORDER BY $KEY_ID ASC"
        val db = this.writableDatabase
        val cursor = db!!.rawQuery(selectQuery, null)
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                val pj = Pojo()
                // The integer id is read as text and then parsed back into an Int.
                pj.setId(cursor.getString(0).toInt())
                pj.setCategoryName(cursor.getString(1))
                pj.setImageurl(cursor.getString(2))
                // Adding row to list
                pjList.add(pj)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return pjList
    }

    /**
     * Despite its parameter name, this matches on the image URL column. It returns an empty list
     * when nothing matches, or several rows if that URL was added more than once.
     */
    fun getColorRow(id:String):List<Pojo> {
        val contactList: MutableList<Pojo> = ArrayList()
        val selectQuery = "SELECT  * FROM $TABLE_NAME WHERE $KEY_IMAGE_URL=?"
        val db = this.writableDatabase
        val cursor = db!!.rawQuery(selectQuery, arrayOf(id))

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                val pj = Pojo()
                pj.setId(cursor.getString(0).toInt())
                pj.setCategoryName(cursor.getString(1))
                pj.setImageurl(cursor.getString(2))
                // Adding row to list
                contactList.add(pj)
            } while (cursor.moveToNext())
        }
        cursor.close()

        // return contact list
        return contactList
    }

    /**
     * Removes every row whose URL equals the contact's URL, including duplicates.
     */
    fun RemoveColor(contact: Pojo) {
        val db = this.writableDatabase
        db.delete(
            TABLE_NAME,
            "$KEY_IMAGE_URL = ?",
            arrayOf(contact.getImageurl().toString())
        )
        db.close()
    }

    /**
     * Each call to init creates a new helper, but the database is opened only on the first call or
     * after closeDatabase.
     */
    enum class  DatabaseManager {
        INSTANCE;

        var dbHelper: DatabaseHandlerColor? = null
        var isDatabaseClosed = true
            private set
        private var db: SQLiteDatabase? = null
        fun init(context: Context?) {
            dbHelper = DatabaseHandlerColor(context)
            if (isDatabaseClosed) {
                isDatabaseClosed = false
                db = dbHelper!!.writableDatabase
            }
        }

        fun closeDatabase() {
            // The flag is reset before closing, so repeated calls close the database only once per
            // opening.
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

package com.selveren.labiblia_nuevaapp.dataset

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import java.io.FileOutputStream

class DBHelper(private val context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // Las tablas llegan con la base de datos copiada desde assets.
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    // Metodo para COPIAR la base de datos de assets sobre la de la app
    fun copydatabase(context: Context) {
        val dbFile = context.getDatabasePath(DATABASE_NAME)
        // Creates the databases folder first. On a fresh install it may not exist, and
        // FileOutputStream would fail.
        dbFile.parentFile!!.mkdirs()
        val input = context.assets.open(DATABASE_NAME)
        val output = FileOutputStream(dbFile)
        // Overwrites the whole file, so rows the app wrote into the previous copy are replaced.
        input.copyTo(output)
        output.flush()
        output.close()
        input.close()
    }

    // Metodo para ACTUALIZAR la base de datos con la version nueva de assets
    fun upgradeDB() {
        // Closes the helper's open connection before the file underneath it is replaced.
        this.close()
        copydatabase(context)
    }

    companion object {
        const val DATABASE_NAME = "biblia.db"
        const val DATABASE_VERSION = 1
    }
}

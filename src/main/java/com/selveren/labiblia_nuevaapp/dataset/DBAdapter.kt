/*
 * Wraps a bundled SQLite Bible database. Queries on verse, book, divider and audio tables are
 * turned into model lists, and per-verse color, favorite and note columns are updated. Nearly
 * every method calls open() first, which stores DBHelper's writable database in the shared db
 * field. Only getAllBooks closes it again; the other methods leave the handle open for later
 * calls. getCapitulo does not open anything itself, so open() must already have run. loadDB and
 * updateDB prepare the database file and record flags and a version number in UserPreferences.
 */
package com.selveren.labiblia_nuevaapp.dataset

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.selveren.labiblia_nuevaapp.App
import com.selveren.labiblia_nuevaapp.model.Audio
import com.selveren.labiblia_nuevaapp.model.Book
import com.selveren.labiblia_nuevaapp.model.DividerBook
import com.selveren.labiblia_nuevaapp.model.Verse
import com.selveren.labiblia_nuevaapp.utils.UserPreferences

class DBAdapter(private val context: Context) {
    /**
     * Owns the database file; copy, upgrade and connection handling are all delegated to it.
     */
    private val dbHelper: DBHelper = DBHelper(context)
    /**
     * Shared handle set by open() and cleared by close(); methods dereference it with !!, so it
     * must be non-null when they run.
     */
    private var db: SQLiteDatabase? = null

    /**
     * Copies the database through DBHelper, then marks the copy as done and stores
     * DBHelper.DATABASE_VERSION under the App.NUEVA_DB_CATOLICA preference key.
     */
    fun loadDB() {
        dbHelper.copydatabase(context)
        Log.e(TAG, "copyDB: ")
        UserPreferences.putBoolean(context, "copyDB", true)
        UserPreferences.putInt(context, App.NUEVA_DB_CATOLICA, DBHelper.DATABASE_VERSION)
    }
    //--------------------------------------------------------------------------------------------//
    fun getAllBooks(): ArrayList<Book> {
        this.open()
        val books = ArrayList<Book>()
        // Any exception during the query or iteration is swallowed, so the caller gets the books
        // read so far, possibly none.
        try {
            val cursor = db!!.query(
                DATABASE_TABLE_BOOK,
                null, null, null, null, null, null
            )
            while (cursor.moveToNext()) {
                books.add(Book.fromCursor(cursor))
            }
            cursor.close()
        } catch (ignored: Exception) {
        }
        // Unlike the other queries, this one closes the handle, leaving db null until the next
        // open().
        this.close()
        return books
    }

    /**
     * Returns a live cursor that the caller must close; it relies on a prior open() because db is
     * used directly.
     */
    fun getCapitulo(idBook: Int, idCap: Int): Cursor {
        return db!!.query(
            true, DATABASE_TABLE_VERSE, null, "id_b = " + idBook + " AND chap_ter = " + idCap,
            null, null, null, null, null
        )
    }

    // Metodo para PINTAR o DESPINTAR con un COLOR
    fun addColor(idBook: Int, chapter: Int, verse: Int, colorState: String?): Long {
        val cv = ContentValues()
        cv.put("color", colorState)
        this.open()
        // The update count is the result: 0 when no verse matches the book, chapter and verse
        // numbers, 1 for a single matching row.
        return db!!.update(
            DATABASE_TABLE_VERSE,
            cv,
            "id_b = " + idBook + " AND chap_ter = " + chapter + " AND id_verse = " + verse,
            null
        ).toLong()
    }

    // Metodo para MARCAR o DESMARCAR un FAVORITO
    fun addFav(idBook: Int, chapter: Int, verse: Int, favState: Boolean): Long {
        val cv = ContentValues()
        // The Boolean is stored as 1 or 0, which is the form getAllFav filters on.
        cv.put("favorite", favState)
        this.open()
        return db!!.update(
            DATABASE_TABLE_VERSE,
            cv,
            "id_b = " + idBook + " AND chap_ter = " + chapter + " AND id_verse = " + verse,
            null
        ).toLong()
    }

    // Metodo para AcTUALIZAR una NOTA
    fun addNote(idVerse: Int, note: String?): Long {
        // Targets the row by its _id primary key, unlike the overload below, which locates it by
        // book, chapter and verse numbers.
        val cv = ContentValues()
        cv.put("text_note", note)
        this.open()
        return db!!.update(DATABASE_TABLE_VERSE, cv, "_id = " + idVerse, null).toLong()
    }

    // Metodo para AGREGAR o ELIMINAR una NOTA
    fun addNote(idBook: Int, chapter: Int, verse: Int, note: String?): Long {
        val cv = ContentValues()
        cv.put("text_note", note)
        this.open()
        return db!!.update(
            DATABASE_TABLE_VERSE,
            cv,
            "id_b = " + idBook + " AND chap_ter = " + chapter + " AND id_verse = " + verse,
            null
        ).toLong()
    }

    // Metodo para ELIMINAR una NOTA
    fun deleteNote(idVerse: Int): Long {
        val cv = ContentValues()
        // An empty string rather than null is written, so getAllNotes' != '' filter excludes the
        // row. A null written by addNote is also excluded, because comparing NULL in SQL is never
        // true.
        cv.put("text_note", "")
        this.open()
        return db!!.update(DATABASE_TABLE_VERSE, cv, "_id = " + idVerse, null).toLong()
    }

    fun getAllColor(): ArrayList<Verse> {
        this.open()
        // The != '' filter skips both empty and NULL colors, so only painted verses come back.
        val cursor = db!!.query(
            DATABASE_TABLE_VERSE, null, Verse.Columns.color.name + " != ''", null, null, null, null
        )
        val verses = ArrayList<Verse>()
        while (cursor.moveToNext()) {
            verses.add(Verse.fromCursor(cursor))
        }
        cursor.close()
        return verses
    }

    fun getAllFav(): ArrayList<Verse> {
        this.open()
        val cursor = db!!.query(
            DATABASE_TABLE_VERSE, null, Verse.Columns.favorite.name + " = 1", null, null, null, null
        )
        val verses = ArrayList<Verse>()
        while (cursor.moveToNext()) {
            verses.add(Verse.fromCursor(cursor))
        }
        cursor.close()
        return verses
    }

    fun getAllNotes(): ArrayList<Verse> {
        this.open()
        val cursor = db!!.query(
            DATABASE_TABLE_VERSE, null, Verse.Columns.text_note.name + " != ''", null, null, null, null
        )
        val verses = ArrayList<Verse>()
        while (cursor.moveToNext()) {
            verses.add(Verse.fromCursor(cursor))
        }
        cursor.close()
        return verses
    }

    // Metodo para LISTAR todos los VERSOS de un CAPITULO en particular
    fun getAllVerses(idBook: Int, idChapter: Int): ArrayList<Verse> {
        this.open()
        val cursor = db!!.query(
            DATABASE_TABLE_VERSE,
            null,
            "id_b = " + idBook + " AND chap_ter = " + idChapter,
            null,
            null,
            null,
            null
        )
        val verses = ArrayList<Verse>()
        while (cursor.moveToNext()) {
            verses.add(Verse.fromCursor(cursor))
        }
        cursor.close()
        return verses
    }
    
    // Metodo para OBTENER un LIBRO por su id
    fun getBook(idBook: Long): Book? {
        this.open()
        val cursor = db!!.query(
            DATABASE_TABLE_BOOK,
            null,
            "_id = " + idBook,
            null,
            null,
            null,
            null
        )
        var book: Book? = null
        // Only the first matching row is used; with no match the result stays null.
        if (cursor != null && cursor.moveToFirst()) {
            book = Book.fromCursor(cursor)
        }
        cursor.close()
        return book
    }
    // Metodo para OBTENER el AUDIO de un CAPITULO en particular
    fun getAudio(idBook: Long, idChap: Int): Audio? {
        this.open()
        val cursor = db!!.query(
            DATABASE_TABLE_AUDIO,
            null,
            "id_book = " + idBook + " AND chapter = " + idChap,
            null,
            null,
            null,
            null
        )
        var audio: Audio? = null
        // Returns the first audio row for that book and chapter, or null when the chapter has
        // none.
        if (cursor != null && cursor.moveToFirst()) {
            audio = Audio.fromCursor(cursor)
        }
        cursor.close()
        return audio
    }
    // Metodo para LISTAR todos los DIVISORES usados entre los LIBROS
    fun getAllDivider(): ArrayList<DividerBook> {
        this.open()
        val cursor =
            db!!.query(DATABASE_TABLE_DIVIDER, null, null, null, null, null, null)
        val dividers = ArrayList<DividerBook>()
        while (cursor.moveToNext()) {
            val divider = DividerBook.fromCursor(cursor)
            dividers.add(divider)
        }
        cursor.close()
        return dividers
    }

    // Metodo para REALIZAR UNA BUSQUEDA de texto
    fun getSearch(text: String, swFilter: Boolean): ArrayList<Verse> {
        this.open()
        val cursor = db!!.query(
            DATABASE_TABLE_VERSE,
            null,
            Verse.Columns.t_verse.name + " like ? ",
            arrayOf("% " + text + " %"),
            null,
            null,
            null
        )
        val verses = ArrayList<Verse>()
        while (cursor.moveToNext()) {
            val verse = Verse.fromCursor(cursor)
            // With the filter on, the verse is kept only if some space-separated word has exactly
            // the text's length and contains it, which means the word equals the text. For
            // example, "luz" keeps a verse containing the word "luz" but rejects one where it
            // appears only as "luz,", which has length 4. Matching in SQL with LIKE is usually
            // case-insensitive for ASCII, but this check is case-sensitive.
            if (swFilter) {
                val words = verse.text!!.split(" ")
                for (word: String in words) {
                    if (word.length == text.length && word.contains(text)) {
                        verses.add(verse)
                        break
                    }
                }
            } else {
                verses.add(verse)
            }
        }
        cursor.close()
        return verses
    }
    //--------------------------------------------------------------------------------------------//
    fun open(): DBAdapter {
        // Each call fetches the writable database again and replaces the previous handle.
        db = dbHelper.writableDatabase
        return this
    }

    fun close() {
        // db is reset to null only when it was open; the helper is closed in every case.
        if (db != null) {
            if (db!!.isOpen) {
                db!!.close()
                db = null
            }
        }
        dbHelper.close()
    }

    /**
     * Upgrades through DBHelper, then stores App.NUEVA_DB_VERSION under the same preference key
     * that loadDB fills.
     */
    fun updateDB() {
        dbHelper.upgradeDB()
        UserPreferences.putInt(context, App.NUEVA_DB_CATOLICA, App.NUEVA_DB_VERSION)
    }

    //--------------------------------------------------------------------------------------------//
    companion object {
        /**
         * Table names used by every query and update in this class.
         */
        private const val TAG = "DBAdapter"
        // TABL -------------------------------------------
        const val DATABASE_TABLE_VERSE = "verse_nuevo"
        const val DATABASE_TABLE_BOOK = "book_nuevo"
        const val DATABASE_TABLE_DIVIDER = "divider_nuevo"
        const val DATABASE_TABLE_AUDIO = "audio_nuevo"
    }
}

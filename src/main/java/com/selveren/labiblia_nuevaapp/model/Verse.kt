/*
 * Holds one verse row read from a database cursor, plus UI state fields that the cursor never
 * fills. fromCursor builds an instance by reading each column at the index given by the ordinal of
 * the matching Columns entry.
 */
package com.selveren.labiblia_nuevaapp.model

import android.database.Cursor

class Verse {
    var isSelect: Boolean = false
    var _id: Int = 0
    var idBook: Int = 0
    var chapter: Int = 0
    var verse: Int = 0
    var text: String? = null
    var titulo: String? = null
    var isFav: Boolean = false
    var textNote: String? = null
    var textColor: String? = null
    var selPos = -1

    /**
     * Declaration order matters: fromCursor uses each entry's ordinal as the column index, so the
     * query must list its columns in exactly this order, for example t_verse is read from index 4.
     */
    enum class Columns {
        _id,
        id_b,
        chap_ter,
        id_verse,
        t_verse,
        titulo,
        favorite,
        text_note,
        color
    }

    companion object {
        fun fromCursor(cursor: Cursor): Verse {
            val verse = Verse()

            val colId = Columns._id.ordinal
            val colIdBook = Columns.id_b.ordinal
            val colChapter = Columns.chap_ter.ordinal
            val colVerse = Columns.id_verse.ordinal
            val colText = Columns.t_verse.ordinal
            val colTitulo = Columns.titulo.ordinal
            val colFav = Columns.favorite.ordinal
            val colNote = Columns.text_note.ordinal
            val colColor = Columns.color.ordinal

            verse._id = cursor.getInt(colId)
            verse.idBook = cursor.getInt(colIdBook)
            verse.chapter = cursor.getInt(colChapter)
            verse.verse = cursor.getInt(colVerse)
            verse.text = cursor.getString(colText)
            verse.titulo = cursor.getString(colTitulo)
            // Only a stored value of 1 counts as a favourite; any other integer gives false.
            verse.isFav = cursor.getInt(colFav) == 1
            verse.textNote = cursor.getString(colNote)
            verse.textColor = cursor.getString(colColor)
            return verse
        }
    }
}

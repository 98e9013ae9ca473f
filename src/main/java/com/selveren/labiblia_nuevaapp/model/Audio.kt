/*
 * Holds one audio row and builds it from a database cursor.
 */
package com.selveren.labiblia_nuevaapp.model

import android.database.Cursor

class Audio {
    var _id = 0
    var idBook = 0
    var chapter = 0
    var path: String? = null

    /**
     * Order matters: each constant's ordinal is the column index read, so queries must return _id,
     * id_book, chapter, path in this order.
     */
    enum class Columns {
        _id, id_book, chapter, path
    }

    companion object {
        fun fromCursor(cursor: Cursor): Audio {
            val audio = Audio()
            audio._id = cursor.getInt(Columns._id.ordinal)
            audio.idBook = cursor.getInt(Columns.id_book.ordinal)
            audio.chapter = cursor.getInt(Columns.chapter.ordinal)
            audio.path = cursor.getString(Columns.path.ordinal)
            return audio
        }
    }
}

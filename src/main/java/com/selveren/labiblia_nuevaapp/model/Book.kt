/*
 * Maps one row of a book cursor to a mutable Book. fromCursor reads each column at the position of
 * its Columns constant, so the query must select the columns in that order.
 */
package com.selveren.labiblia_nuevaapp.model

import android.database.Cursor

class Book {
    var idBook = 0
    var nameBook: String? = null
    var numChapter = 0
    var idDivider = 0

    enum class Columns {
        _id, name_book, num_chapter, id_divider
    }

    companion object {
        /**
         * The cursor must already be on a row. For example, name_book has ordinal 1, so the name
         * comes from getString(1).
         */
        fun fromCursor(cursor: Cursor): Book {
            val book = Book()
            book.idBook = cursor.getInt(Columns._id.ordinal)
            book.nameBook = cursor.getString(Columns.name_book.ordinal)
            book.numChapter = cursor.getInt(Columns.num_chapter.ordinal)
            book.idDivider = cursor.getInt(Columns.id_divider.ordinal)
            return book
        }
    }
}

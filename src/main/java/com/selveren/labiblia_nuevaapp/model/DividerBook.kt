/*
 * Holds one book divider's name and color.
 */
package com.selveren.labiblia_nuevaapp.model

import android.database.Cursor

class DividerBook {
    var _id = 0
    var name: String? = null
    var color: String? = null

    enum class Columns {
        _id, dname, color
    }

    companion object {
        /**
         * Reads by Columns ordinal (_id 0, dname 1, color 2), so the cursor must return the
         * columns in that order.
         */
        fun fromCursor(cursor: Cursor): DividerBook {
            val book = DividerBook()
            book._id = cursor.getInt(Columns._id.ordinal)
            book.name = cursor.getString(Columns.dname.ordinal)
            book.color = cursor.getString(Columns.color.ordinal)
            return book
        }
    }
}

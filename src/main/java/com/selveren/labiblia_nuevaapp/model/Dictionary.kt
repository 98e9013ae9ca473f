/*
 * Holds one dictionary entry and fills it from a cursor row, reading columns by position through
 * the Columns ordinals.
 */
package com.selveren.labiblia_nuevaapp.model

import android.database.Cursor

class Dictionary {
    var _id = 0
    var name: String? = null
    var description: String? = null
    var name_lower: String? = null
    var first_letter: String? = null

    /**
     * Constant order fixes column indexes: nombre at 1 feeds name, informacion at 2 feeds
     * description, and acentos and letras feed name_lower and first_letter.
     */
    enum class Columns {
        _id, nombre, informacion, acentos, letras
    }

    companion object {
        fun fromCursor(cursor: Cursor): Dictionary {
            val bible = Dictionary()
            bible._id = cursor.getInt(Columns._id.ordinal)
            bible.name = cursor.getString(Columns.nombre.ordinal)
            bible.description = cursor.getString(Columns.informacion.ordinal)
            bible.name_lower = cursor.getString(Columns.acentos.ordinal)
            bible.first_letter = cursor.getString(Columns.letras.ordinal)
            return bible
        }
    }
}

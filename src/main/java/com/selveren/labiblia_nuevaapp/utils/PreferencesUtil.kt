/*
 * Reads and writes boolean flags in the private "user_preferences" SharedPreferences file.
 */
package com.selveren.labiblia_nuevaapp.utils

import android.content.Context
import android.content.SharedPreferences

class PreferencesUtil(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)

    // Devuelve true mientras la clave no se haya guardado.
    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, true)
    }

    fun setBoolean(key: String, value: Boolean) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putBoolean(key, value).apply()
    }
}

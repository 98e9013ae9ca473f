/*
 * Typed put and get helpers over the default shared preferences. Each put opens a fresh editor
 * through the editor extension, writes one value and commits synchronously, so the value is stored
 * before the call returns. Getters read through the preferences extension and fall back to null, 0
 * or false for missing keys.
 */
package com.selveren.labiblia_nuevaapp.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object UserPreferences {

    private val Context.editor: SharedPreferences.Editor
        get(){
            return   PreferenceManager.getDefaultSharedPreferences(this).edit()
        }
    private val Context.preferences: SharedPreferences
    get() {
        return  PreferenceManager.getDefaultSharedPreferences(this)
    }
    //PUT
    fun putString(context: Context, key: String?, value: String?) {
        val editor = context.editor
        editor.putString(key, value)
        editor.commit()
    }

    fun putInt(context: Context, tag: String?, value: Int) {
        val editor = context.editor
        editor.putInt(tag, value)
        editor.commit()
    }

    fun putBoolean(context: Context, key: String?, value: Boolean) {
        val editor = context.editor
        editor.putBoolean(key, value)
        editor.commit()
    }

    /**
     * Writes the value under key alone, exactly as the three-argument overload does.
     */
    fun putBoolean(context: Context, category: String?, key: String?, value: Boolean) {
        val editor = context.editor
        editor.putBoolean(key, value)
        editor.commit()
    }


    //GET
    fun getString(context: Context, key: String?): String? {
        return context.preferences.getString(key, null)
    }

    fun getInt(context: Context, key: String?): Int {
        return context.preferences.getInt(key, 0)
    }

    fun getBoolean(context: Context, key: String?): Boolean {
        return context.preferences.getBoolean(key, false)
    }

        /**
         * Removes every key in the default preferences file, including the display flags read by
         * SharedPreference, not only the keys written here.
         */
        fun clear(context: Context) {
            val editor = context.editor
            editor.clear()
            editor.commit()
        }
}

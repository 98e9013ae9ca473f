/*
 * Reads display flags from the default shared preferences, each under its own key, with a default
 * that applies while the key is unset.
 */
package com.selveren.labiblia_nuevaapp.utils

import android.content.Context
import android.preference.PreferenceManager

object SharedPreference {

    fun displayQuotes(context: Context?) : Boolean {
        val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPreference.getBoolean("display_quotes", true)
    }

    fun displayDirection(context: Context?) : Boolean {
        val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPreference.getBoolean("display_direction", true)
    }

    fun displayBible(context: Context?) : Boolean {
        val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPreference.getBoolean("display_bible", true)
    }

    /**
     * Unlike the other three flags, numbers default to off until the key is stored.
     */
    fun displayNumbers(context: Context?) : Boolean {
        val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPreference.getBoolean("display_numbers", false)
    }
}

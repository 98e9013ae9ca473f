/*
 * App-wide helpers: starting an activity by class, building the main menu list, and process-wide
 * mutable state in fromSlider, sliderPos and BOOK_NAME that any caller can read or overwrite.
 */
package com.selveren.labiblia_nuevaapp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.model.Menu

object Utils {
    fun callActivity(context: Context, activityClass: Class<out Activity>) {
        val intent = Intent(context, activityClass)
        context.startActivity(intent)
    }

    /**
     * These values live only in memory and return to false, 0 and empty when the process restarts.
     */
    var fromSlider = false
    var sliderPos: Int = 0
    var BOOK_NAME = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Builds a new list on each call, with ids 1 to 7 in display order and titles taken from the
     * context's string resources.
     */
    fun menuList(context: Context): List<Menu> {
        val menuList = ArrayList<Menu>()
        menuList.add(Menu(context.getString(R.string.titulo_lectura_evangelio), 1))
        menuList.add(Menu(context.getString(R.string.titulo_devocionales), 2))
        menuList.add(Menu(context.getString(R.string.titulo_oracion_diaria), 3))
        menuList.add(Menu(context.getString(R.string.titulo_imagenes_catolicas), 4))
        menuList.add(Menu(context.getString(R.string.titulo_actualidad_catolica), 5))
        menuList.add(Menu(context.getString(R.string.titulo_ultima_lectura), 6))
        menuList.add(Menu(context.getString(R.string.titulo_libros), 7))
        return menuList
    }

}

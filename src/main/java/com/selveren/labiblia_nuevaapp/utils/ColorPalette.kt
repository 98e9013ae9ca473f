package com.selveren.labiblia_nuevaapp.utils

import android.content.Context

import com.selveren.labiblia_nuevaapp.R

/**
 * Each array holds one "#RRGGBB" entry per divider, indexed by the divider id.
 */
object ColorPalette {
    /**
     * Indexing past the array's end throws, so every divider id must stay below the array's
     * length.
     */
    fun getColors(context: Context): Array<String> {
        return context.resources.getStringArray(R.array.palette_colors)
    }

    fun getColors400(context: Context): Array<String> {
        return context.resources.getStringArray(R.array.palette_colors_400)
    }

    fun getColorsDark(context: Context): Array<String> {
        return context.resources.getStringArray(R.array.palette_colors_dark)
    }
}

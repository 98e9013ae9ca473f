/*
 * Pads each RecyclerView item equally on all four sides, using a dimension resource converted to
 * pixels once.
 */
package com.selveren.labiblia_nuevaapp.utils

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(context: Context, @DimenRes itemOffsetId: Int) : RecyclerView.ItemDecoration() {
    private val itemOffset: Int = context.resources.getDimensionPixelSize(itemOffsetId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Both neighbours add their own offset, so an offset of 8 px leaves 16 px between items
        // but only 8 px at the list's edges.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset)
    }
}

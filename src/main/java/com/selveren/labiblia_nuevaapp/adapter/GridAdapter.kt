/*
 * Gives a BaseAdapter with number cells, each inflated from botones_seleccionar_versos and
 * labelled with its one-based position. Recycled views keep their ViewHolder in the view tag, so
 * only new views call findViewById.
 */
package com.selveren.labiblia_nuevaapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.selveren.labiblia_nuevaapp.R

class GridAdapter(var context: Context, var number: Int) : BaseAdapter() {

    override fun getCount(): Int {
        return number
    }

    /**
     * The item is just its position; no separate data backs the cells.
     */
    override fun getItem(i: Int): Any {
        return i
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        val viewHolder: ViewHolder
        var convertView = convertView

        if (convertView == null) {
            viewHolder = ViewHolder()
            convertView = LayoutInflater.from(context).inflate(R.layout.botones_seleccionar_versos, null)
            viewHolder.number = convertView.findViewById<TextView>(R.id.text)

            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }

        // Positions start at 0, so cell 0 shows "1" and the last cell shows number.
        val numero = position + 1

        viewHolder.number!!.text = "" + numero

        return convertView
    }

    inner class ViewHolder {
        var number: TextView? = null
    }
}

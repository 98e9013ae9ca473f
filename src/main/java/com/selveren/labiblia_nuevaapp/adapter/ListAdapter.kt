/*
 * Shows books in a BaseAdapter list, one row each with a round badge holding an abbreviation, the
 * name and the chapter count. The badge colour comes from the book's idDivider used as an index
 * into the 400 palette. A theme value of 1 switches to light text on a translucent black
 * background. Tapping a row puts the book's id, chapter count, name and divider both into the
 * ActivityLibros intent and into the "lastread" preferences, under the keys in the companion
 * object. FavRecyclerViewAdapter uses the same keys.
 */
package com.selveren.labiblia_nuevaapp.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.activities.ActivityLibros
import com.selveren.labiblia_nuevaapp.model.Book
import com.selveren.labiblia_nuevaapp.model.DividerBook
import com.selveren.labiblia_nuevaapp.utils.ColorPalette

import java.util.Locale

class ListAdapter(private val context: Context, list: ArrayList<Book>, private val dividerBooks: ArrayList<DividerBook>, sen: Int) : BaseAdapter() {


    private val booksList: ArrayList<Book> = list
    /**
     * Only the value 1 turns on the dark styling; any other value keeps the default look.
     */
    private val theme: Int = sen

    override fun getCount(): Int {
        return booksList.size
    }

    override fun getItem(i: Int): Any {
        return booksList[i]
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }


    /**
     * A new view stores its ViewHolder in its tag, and a recycled view reads it back, so every
     * field below is set again on each call.
     */
    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        val book = booksList[position]
        val viewHolder: ViewHolder
        var convertView = convertView

        if (convertView == null) {
            viewHolder = ViewHolder()
            convertView = LayoutInflater.from(context).inflate(R.layout.item_book, null)
            viewHolder.icidBook = convertView.findViewById<TextView>(R.id.icid_book)
            viewHolder.nameBook = convertView.findViewById<TextView>(R.id.book_name)
            viewHolder.bookInfo = convertView.findViewById<TextView>(R.id.book_info)
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }

        if (viewHolder.nameBook != null) {
            viewHolder.nameBook!!.text = book.nameBook
        }

        // The badge background must be a GradientDrawable for this cast to succeed, and idDivider
        // must be a valid index into colors400.
        val colors400 = ColorPalette.getColors400(context)
        (viewHolder.icidBook!!.background as GradientDrawable).setColor(Color.parseColor(colors400[book.idDivider]))

        val icid: String
        // A two-word name gives its first word plus the first letter of the second, so "1 Reyes"
        // becomes "1R". Any other word count uses the first two characters, so "Génesis" becomes
        // "GÉ"; such names must have at least two characters.
        val separado = book.nameBook!!.split(" ").toTypedArray()

        if (separado.size == 2) {
            icid = separado[0] + separado[1]?.substring(0, 1)
            viewHolder.icidBook!!.text = icid.uppercase(Locale.getDefault())
        } else if (viewHolder.icidBook != null) {
            icid = book.nameBook!!.substring(0, 2)
            viewHolder.icidBook!!.text = icid.uppercase(Locale.getDefault())
        }

        // Under theme 1 the row gets black at 60% alpha. Otherwise the badge background is set to
        // the background_ic_book resource.
        if (theme == 1) {
            convertView?.setBackgroundColor(getColorWithAlpha(Color.BLACK, 0.6f))
            viewHolder.bookInfo!!.setTextColor(Color.parseColor("#f0f0f0"))
            viewHolder.nameBook!!.setTextColor(Color.parseColor("#f0f0f0"))
            viewHolder.icidBook!!.setTextColor(Color.parseColor("#f0f0f0"))
        } else {
            viewHolder.icidBook!!.setBackgroundResource(R.drawable.background_ic_book)
        }

        if (viewHolder.bookInfo != null) {
            // For example, a book with 50 chapters shows "50 capitulo(s)".
            viewHolder.bookInfo!!.text = book.numChapter.toString() + " capitulo(s)"
        }


        // Each value is written both as an intent extra and as a preference under the same key.
        // The intent also carries the chapter count again as "num" and carries "click" set to 1.
        convertView?.setOnClickListener {
            val sp_version = context.getSharedPreferences("lastread", Context.MODE_PRIVATE)
            val editor = sp_version.edit()
            val intent = Intent(context, ActivityLibros::class.java)

            intent.putExtra(ID_BOOK, book.idBook)
            editor.putInt(ID_BOOK, book.idBook)

            intent.putExtra(NUM_CAPS, book.numChapter)
            editor.putInt(NUM_CAPS, book.numChapter)

            intent.putExtra(NAME_BOOK, book.nameBook)
            editor.putString(NAME_BOOK, book.nameBook)

            intent.putExtra(ID_DIVIDER, book.idDivider)
            editor.putInt(ID_DIVIDER, book.idDivider)

            Log.d(TAG, "onClick: getNumChapter: " + book.numChapter)

            intent.putExtra("num", book.numChapter)
            intent.putExtra("click", 1)
            editor.apply()
            context.startActivity(intent)
        }

        return convertView!!
    }

    /**
     * Keeps the red, green and blue parts and scales only the alpha, rounded. Color.BLACK has
     * alpha 255, so a ratio of 0.6 gives 153.
     */
    private fun getColorWithAlpha(color: Int, ratio: Float): Int {
        val alpha = Math.round(Color.alpha(color) * ratio)
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return Color.argb(alpha, r, g, b)
    }


    companion object {
        private const val TAG = "StickyListAdapter"

        /**
         * These strings name both intent extras and preference entries in two adapters, so
         * changing one changes what ActivityLibros receives from both.
         */
        const val ID_BOOK = "idBook"
        const val NUM_CAPS = "numCaps"
        const val NAME_BOOK = "nameBook"
        const val ID_DIVIDER = "idDivider"
        const val CHAPTER_BOOK = "chapterBook"
        const val VERSE_BOOK = "verseBook"
    }

    /**
     * Caches the badge, name and info TextViews of one row.
     */
    inner class ViewHolder {
        var icidBook: TextView? = null
        var nameBook: TextView? = null
        var bookInfo: TextView? = null
    }
}

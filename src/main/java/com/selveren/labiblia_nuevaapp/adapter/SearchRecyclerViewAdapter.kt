/*
 * Shows search results as rows of verses, each with a coloured book reference and the verse text
 * with the search term in bold. Every bind looks up the verse's book through a short-lived
 * DBAdapter, and a tap on the reference starts ActivityLibros at that book, chapter and verse.
 * setVerses swaps the backing list but does not itself call any notify method.
 */
package com.selveren.labiblia_nuevaapp.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.activities.ActivityLibros
import com.selveren.labiblia_nuevaapp.activities.MainActivity
import com.selveren.labiblia_nuevaapp.dataset.DBAdapter
import com.selveren.labiblia_nuevaapp.model.Book
import com.selveren.labiblia_nuevaapp.model.Verse
import com.selveren.labiblia_nuevaapp.utils.ColorPalette

class SearchRecyclerViewAdapter (
    private val context: Context,
    items: MutableList<Verse>,
    private val filter: String
): RecyclerView.Adapter<SearchRecyclerViewAdapter.ViewHolder>() {

    companion object {
        private const val TAG = "SearchRecyclerViewAdapter"
    }

    private var mValues: List<Verse> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.frag_fav, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = mValues[position]

        // A new DBAdapter is opened and closed on each bind, so scrolling queries the database
        // once for every row that is bound.
        val database = DBAdapter(context)
        val book: Book? = database.getBook(mValues[position].idBook.toLong())
        database.close()

        val listColors = ColorPalette.getColorsDark(context)
        // book!! throws if getBook finds no row, and idDivider indexes the dark palette, so
        // idDivider 2 takes the third colour string.
        holder.mIdView.setTextColor(Color.parseColor(listColors[book!!.idDivider]))
        // With nameBook "Génesis", chapter 1 and verse 3, this reads "Génesis 1:3".
        holder.mIdView.text = book.nameBook + " " + holder.mItem!!.chapter + ":" + holder.mItem!!.verse

        // Highlight the search term in the shown text; the verse keeps its own text, so a row bound
        // again marks the term once
        holder.mContentView.text = Html.fromHtml(mValues[position].text?.replace(filter, "<strong>" + filter + "</strong>"))

        // Only the reference view takes taps. Chapter and verse are read from holder.mItem when
        // the tap happens, so they match the verse the holder holds at that moment.
        holder.mIdView.setOnClickListener {

            val intent = Intent(context, ActivityLibros::class.java).apply {
                putExtra(
                    MainActivity.ID_BOOK,
                    book.idBook
                )
                putExtra(
                    MainActivity.NUM_CAPS,
                    book.numChapter
                )
                putExtra(
                    MainActivity.NAME_BOOK,
                    book.nameBook
                )
                putExtra(
                    MainActivity.ID_DIVIDER,
                    book.idDivider
                )
                putExtra(
                    MainActivity.CHAPTER_BOOK,
                    holder.mItem?.chapter
                )
                putExtra(
                    MainActivity.VERSE_BOOK,
                    holder.mItem?.verse
                )
            }
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    /**
     * Replaces the list by reference and makes no copy.
     */
    fun setVerses(verses: List<Verse>){
        mValues = verses
    }

    /**
     * Holds the reference and text views from frag_fav; mItem is set on every bind and read by the
     * click listener.
     */
    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val mIdView: TextView = mView.findViewById<TextView>(R.id.id)
        var mContentView: TextView = mView.findViewById<TextView>(R.id.content2)
        var mItem: Verse? = null

        override fun toString(): String {
            return super.toString() + " '" + mContentView.text + "'"
        }
    }
}

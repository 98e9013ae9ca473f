/*
 * Shows a list of saved verses in a RecyclerView, one row each with a label for the book, chapter
 * and verse and the verse text beneath it. For each row, the book is looked up from the verse's
 * idBook through DBAdapter. The book's idDivider picks the label colour, and the book's fields
 * fill the extras of the ActivityLibros intent. Tapping the label stores the reading position in
 * the "lastread" preferences and opens that passage. setVerses only swaps the list reference, so a
 * caller must tell the RecyclerView to refresh afterwards.
 */
package com.selveren.labiblia_nuevaapp.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.activities.ActivityLibros
import com.selveren.labiblia_nuevaapp.dataset.DBAdapter
import com.selveren.labiblia_nuevaapp.model.Book
import com.selveren.labiblia_nuevaapp.model.Verse
import com.selveren.labiblia_nuevaapp.utils.ColorPalette

/**
 * [RecyclerView.Adapter] that displays a list of favourite [Verse] items.
 */
class FavRecyclerViewAdapter(
    private var context: Context, private var mValues: List<Verse>
) : RecyclerView.Adapter<FavRecyclerViewAdapter.ViewHolder>() {

    companion object {
        private const val TAG = "FavRecyclerViewAdapter"
    }

    /**
     * Starts with an empty list, so getItemCount is zero until setVerses supplies verses.
     */
    constructor(context: Context) : this(context, ArrayList())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.frag_fav, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val verse = mValues[position]

        holder.mItem = mValues[position]

        // A DBAdapter is opened on each bind only to fetch this verse's book, then closed at once;
        // the Book it returns supplies the name, chapter count and divider used below.
        val adapter = DBAdapter(context)
        val book: Book? = adapter.getBook(mValues[position].idBook.toLong())
        adapter.close()

        val colorsDark = ColorPalette.getColorsDark(context)
        // The book's idDivider is used as an index into the dark palette, so it must lie within
        // that list's range; the !! also lets the click listener use book as non-null.
        holder.mIdView.setTextColor(Color.parseColor(colorsDark[book!!.idDivider]))

        // For example, book "Juan", chapter 3 and verse 16 give the label "Juan 3:16".
        holder.mIdView.text = book.nameBook + " " + holder.mItem!!.chapter + ":" + holder.mItem!!.verse

        holder.mContentView.text = mValues[position].text
        holder.mContentView.setTextColor(Color.parseColor("#3a3a3a"))

        val s = verse.text.toString()

        // A non-empty textColor marks a highlighted verse, and the whole text gets that background
        // colour from 0 to its length; the value must be a string that Color.parseColor accepts.
        // Null or "" leaves the plain text that was set just above.
        if (verse.textColor != null && !verse.textColor!!.equals("", ignoreCase = false)) {
            val string = SpannableString(s)
            string.setSpan(
                BackgroundColorSpan(
                    Color.parseColor(verse.textColor)),
                0,
                s.length,
                0
            )

            holder.mContentView.text = string
        }

        // The listener reads holder.mItem when the tap happens, so it always uses the verse bound
        // last to this recycled holder.
        holder.mIdView.setOnClickListener {
            val sp_version = context.getSharedPreferences("lastread", Context.MODE_PRIVATE)
            val editor = sp_version.edit()
            val intent = Intent(context, ActivityLibros::class.java)
            intent.putExtra(ListAdapter.ID_BOOK, book.idBook)
            intent.putExtra(ListAdapter.NUM_CAPS, book.numChapter)
            intent.putExtra(ListAdapter.NAME_BOOK, book.nameBook)
            intent.putExtra(ListAdapter.ID_DIVIDER, book.idDivider)
            intent.putExtra(ListAdapter.CHAPTER_BOOK, holder.mItem!!.chapter)
            intent.putExtra(ListAdapter.VERSE_BOOK, holder.mItem!!.verse)
            intent.putExtra("num", book.numChapter)



            // Saved positions are zero-based, so chapter 3, verse 16 stores position 2 and posi
            // 15; a value of 0 or less skips the write and keeps whatever value was saved before.
            if (holder.mItem!!.chapter > 0) {
                editor.putInt("position", holder.mItem!!.chapter - 1)
            }

            if (holder.mItem!!.verse > 0) {
                editor.putInt("posi", holder.mItem!!.verse - 1)
            }
            editor.putInt("num", book.numChapter)

            // apply updates the in-memory preferences at once and writes them to disk in the
            // background, before the activity starts.
            editor.apply()


            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    fun setVerses(verses: List<Verse>){
        mValues = verses
    }

    /**
     * Holds the two TextViews once per inflated row; mItem is the verse bound last and is read by
     * the click listener.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val mIdView: TextView = mView.findViewById(R.id.id)
        val mContentView: TextView = mView.findViewById(R.id.content2)
        var mItem: Verse? = null

        override fun toString(): String {
            return super.toString() + " '" + mContentView.text + "'"
        }
    }
}

/*
 * Shows each verse that has a note, headed by its book reference in the book's divider colour,
 * with an inline editor. Saving or deleting a note writes through a short-lived DBAdapter, reloads
 * every note into mValues and redraws the whole list, so a deleted note's row disappears. Tapping
 * the reference opens ActivityLibros at that chapter and verse.
 */
package com.selveren.labiblia_nuevaapp.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.activities.ActivityLibros
import com.selveren.labiblia_nuevaapp.dataset.DBAdapter
import com.selveren.labiblia_nuevaapp.databinding.ItemNoteBinding
import com.selveren.labiblia_nuevaapp.model.Book
import com.selveren.labiblia_nuevaapp.model.Verse
import com.selveren.labiblia_nuevaapp.utils.ColorPalette

/**
 * [RecyclerView.Adapter] de los versiculos con nota; cada fila permite editar o borrar su nota.
 */
class NoteRecyclerViewAdapter(
    private var context: Context, private var mValues: List<Verse>
) : RecyclerView.Adapter<NoteRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val verse = mValues[position]
        val binding = holder.binding

        // One database lookup per bound row, to get the book name, chapter count and divider
        // index, which the verse does not carry itself.
        val adapter = DBAdapter(context)
        val book: Book? = adapter.getBook(verse.idBook.toLong())
        adapter.close()

        val colorsDark = ColorPalette.getColorsDark(context)
        // idDivider selects the entry from the dark palette, so it must be a valid index into that
        // list; the colour string is parsed again on each bind.
        binding.id.setTextColor(Color.parseColor(colorsDark[book!!.idDivider]))
        binding.id.text = book.nameBook + " " + verse.chapter + ":" + verse.verse
        binding.content2.text =
            verse.text + "\n\n" + context.getString(R.string.nota_etiqueta, verse.textNote)

        // Rows are reused, so each bind hides the editor and resets its text; otherwise an editor
        // left open would reappear on another verse's row.
        binding.layoutEditNote.visibility = View.GONE
        binding.edittextNote.setText(verse.textNote)

        binding.actionEditNote.setOnClickListener {
            binding.layoutEditNote.visibility = View.VISIBLE
        }

        binding.saveNote.setOnClickListener {
            val db = DBAdapter(context)
            db.addNote(verse._id, binding.edittextNote.text.toString())
            // The whole note list is read again rather than patching mValues, so the rows show
            // what the database holds after the write.
            mValues = db.getAllNotes()
            db.close()
            notifyDataSetChanged()
        }

        binding.deleteNote.setOnClickListener {
            val db = DBAdapter(context)
            db.deleteNote(verse._id)
            mValues = db.getAllNotes()
            db.close()
            notifyDataSetChanged()
        }

        // Abre el libro en el versiculo, como SearchRecyclerViewAdapter.
        binding.id.setOnClickListener {
            // Sends the same book extras that ActivityUltima sends, plus chapter and verse, so the
            // reader opens at this verse.
            val intent = Intent(context, ActivityLibros::class.java)
            intent.putExtra(ListAdapter.ID_BOOK, book.idBook)
            intent.putExtra(ListAdapter.NUM_CAPS, book.numChapter)
            intent.putExtra(ListAdapter.NAME_BOOK, book.nameBook)
            intent.putExtra(ListAdapter.ID_DIVIDER, book.idDivider)
            intent.putExtra(ListAdapter.CHAPTER_BOOK, verse.chapter)
            intent.putExtra(ListAdapter.VERSE_BOOK, verse.verse)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    /**
     * Replaces the data only; the caller must call notifyDataSetChanged for the rows to change.
     */
    fun setVerses(verses: List<Verse>) {
        mValues = verses
    }

    inner class ViewHolder(val binding: ItemNoteBinding) : RecyclerView.ViewHolder(binding.root)
}

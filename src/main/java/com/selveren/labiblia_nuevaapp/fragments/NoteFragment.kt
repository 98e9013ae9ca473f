package com.selveren.labiblia_nuevaapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.adapter.NoteRecyclerViewAdapter
import com.selveren.labiblia_nuevaapp.dataset.DBAdapter

/**
 * A fragment representing a list of Items.
 */
class NoteFragment : Fragment() {
    /**
     * Stays null when the notes list was empty at view creation, so onResume refreshes nothing
     * until the view is rebuilt.
     */
    private var noteRecyclerViewAdapter: NoteRecyclerViewAdapter? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.frag_note_list, container, false)
        // Set the adapter
        val context = view.context

            val dbAdapter = DBAdapter(context)
            val recyclerView = view.findViewById<RecyclerView>(R.id.list)
            recyclerView.layoutManager = LinearLayoutManager(context)
                // allNotes is read twice here, so the emptiness check and the adapter's data come
                // from separate queries.
                if (!dbAdapter.getAllNotes().isEmpty()) {
                    view.findViewById<TextView>(R.id.notePlaceHolder).visibility = View.GONE
                    val allNotes = dbAdapter.getAllNotes()
                    noteRecyclerViewAdapter = NoteRecyclerViewAdapter(requireContext(), allNotes)
                    recyclerView.adapter = noteRecyclerViewAdapter
                } else {
                    view.findViewById<TextView>(R.id.notePlaceHolder).visibility = View.VISIBLE
                }
            // The DBAdapter is opened per call and closed once the notes are handed over, so no
            // database handle outlives this method.
            dbAdapter.close()


        return view
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()

            val dbAdapter = DBAdapter(context)
            // Reloads notes on every resume so edits made elsewhere appear; safe-call skips this
            // when no adapter was created.
            noteRecyclerViewAdapter?.setVerses(dbAdapter.getAllNotes())
            noteRecyclerViewAdapter?.notifyDataSetChanged()
            dbAdapter.close()

    }
}

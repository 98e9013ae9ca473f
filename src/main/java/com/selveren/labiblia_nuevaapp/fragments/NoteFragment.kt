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
     * Made with the view even when there are no notes yet, so onResume can show notes added
     * elsewhere.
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
                val allNotes = dbAdapter.getAllNotes()
                noteRecyclerViewAdapter = NoteRecyclerViewAdapter(requireContext(), allNotes)
                recyclerView.adapter = noteRecyclerViewAdapter
                if (!allNotes.isEmpty()) {
                    view.findViewById<TextView>(R.id.notePlaceHolder).visibility = View.GONE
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
            // Reloads notes on every resume so edits made elsewhere appear, and shows the
            // placeholder only while there are none.
            noteRecyclerViewAdapter?.setVerses(dbAdapter.getAllNotes())
            noteRecyclerViewAdapter?.notifyDataSetChanged()
            view?.findViewById<TextView>(R.id.notePlaceHolder)?.visibility =
                if (noteRecyclerViewAdapter?.itemCount == 0) View.VISIBLE else View.GONE
            dbAdapter.close()

    }
}

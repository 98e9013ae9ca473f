/*
 * Builds a screen that lists books. onCreateView loads every book from DBAdapter and splits them
 * at position 39. It gives one part, along with the dividers and the saved theme, to a ListAdapter
 * on the layout's ListView. The index field picks the part: 0 gives the first 39 books and any
 * other value gives the rest. The database is opened and closed within onCreateView.
 */
package com.selveren.labiblia_nuevaapp.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.activities.MainActivity
import com.selveren.labiblia_nuevaapp.adapter.ListAdapter
import com.selveren.labiblia_nuevaapp.dataset.DBAdapter
import com.selveren.labiblia_nuevaapp.model.Book

import java.util.ArrayList

class BNewFragment() : Fragment() {
    /**
     * Read only in onCreateView, so it must be set through the secondary constructor before the
     * view is created.
     */
    var index = 0

    constructor(i:Int) : this() {
        index = i
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.frag_testamento_viejo, container, false)
        val mListView = view.findViewById<ListView>(R.id.list)
        val db = DBAdapter(requireContext())
        val books = db.getAllBooks()
        val oldTestBooks = ArrayList<Book>()
        val newTestBooks = ArrayList<Book>()
        // Throws NullPointerException if getAllBooks returns null.
        val total = books!!.size
        // The first 39 books form the Old Testament
        for (i in 0 until total) {
            if (i < 39) {
                oldTestBooks.add(books[i])
            } else {
                newTestBooks.add(books[i])
            }
        }
        // With 66 books, index 0 shows positions 0..38 (39 books) and index 1 shows positions
        // 39..65 (27 books).
        val list = if (index==0) oldTestBooks else newTestBooks
        val sharedPreferences = requireContext().getSharedPreferences("app", Context.MODE_PRIVATE)
        // The theme defaults to 0 when no value has been saved under the key.
        val theme = sharedPreferences.getInt("theme", 0)
        val listAdapter =
            ListAdapter(
                MainActivity.instance,
                list,
                db.getAllDivider(),
                theme
            )

        // getAllDivider has already run while the adapter arguments were built, so both queries
        // finish before the database is closed.
        db.close()
        mListView.setAdapter(listAdapter)
        return view
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Leaves index at 0 and attaches an empty Bundle, so the returned fragment always shows
         * the first list.
         */
        fun newInstance(): BNewFragment {
            val fragment: BNewFragment = BNewFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}

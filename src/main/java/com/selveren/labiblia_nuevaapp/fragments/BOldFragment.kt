/*
 * Builds a screen that lists books from the same DBAdapter data, but skips the first 39 books and
 * splits the rest at position 66. onCreateView loads every book, keeps positions 39..65 in one
 * list and positions 66 onward in the other. It then gives the list chosen by index, along with
 * the dividers and the saved theme, to a ListAdapter on the layout's ListView. The database
 * connection is open only while onCreateView runs.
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

class BOldFragment() : Fragment() {
    /**
     * 0 selects the list of positions 39..65, and any other value selects the list past 65. It is
     * private, so only the secondary constructor sets it.
     */
    private var index = 0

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
        val view = inflater.inflate(R.layout.frag_testamento_nuevo, container, false)
        val mListView = view.findViewById<ListView>(R.id.list)
        val db = DBAdapter(requireContext())
        val books = db.getAllBooks()
        val oldTestBooks = ArrayList<Book>()
        val newTestBooks = ArrayList<Book>()
        // Throws NullPointerException if getAllBooks returns null. With 39 books or fewer the loop
        // never runs and both lists stay empty.
        val total = books!!.size
        // Books 39 to 65 go to the first list, anything after to the second
        for (i in 39 until total) {
            if (i < 66) {
                oldTestBooks.add(books[i])
            } else {
                newTestBooks.add(books[i])
            }
        }


        // With 66 books, index 0 gets 27 books and index 1 gets none. With 70 books, index 1 gets
        // positions 66..69.
        val list = if (index==0) oldTestBooks else newTestBooks
        val sharedPreferences = requireContext().getSharedPreferences("app", Context.MODE_PRIVATE)
        val theme = sharedPreferences.getInt("theme", 0)
        val listAdapter =
            ListAdapter(
                MainActivity.instance,
                list,
                db.getAllDivider(),
                theme
            )
        // The database is closed only after getAllDivider has run as an adapter argument.
        db.close()
        mListView.setAdapter(listAdapter)
        return view
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * index stays 0, so the returned fragment lists positions 39..65.
         */
        fun newInstance(): BOldFragment {
            val fragment = BOldFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}

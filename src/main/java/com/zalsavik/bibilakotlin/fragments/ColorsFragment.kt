/*
 * Shows the saved colour entries from the local database in a list, with a placeholder text
 * whenever the list is empty. onCreateView opens a DBAdapter, hands getAllColor() to the adapter,
 * sets the placeholder visibility and closes the database. onResume repeats the query with a fresh
 * DBAdapter, swaps the data into the existing adapter and updates the placeholder, so changes made
 * on other screens appear here.
 */
package com.zalsavik.bibilakotlin.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cincoapp.labiblia.R
import com.selveren.labiblia_nuevaapp.adapter.FavRecyclerViewAdapter
import com.selveren.labiblia_nuevaapp.dataset.DBAdapter

class ColorsFragment : Fragment() {

    /**
     * Made with the view even when the list is empty, so the refresh in onResume shows entries
     * added elsewhere.
     */
    private var favRecyclerViewAdapter: FavRecyclerViewAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.frag_color_list, container, false)

        // Set the adapter
        val context = view.getContext()
        val dbAdapter = DBAdapter(context)
        val recyclerView: RecyclerView = view.findViewById(R.id.list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The query result is passed to the adapter before the database is closed further down.
        favRecyclerViewAdapter = FavRecyclerViewAdapter(requireContext(), dbAdapter.getAllColor())
        recyclerView.adapter = favRecyclerViewAdapter
        // The placeholder is hidden when there is at least one entry; zero entries show it.
        if (favRecyclerViewAdapter!!.itemCount > 0) {
            view.findViewById<TextView>(R.id.colorPlaceHolder).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.colorPlaceHolder).visibility = View.VISIBLE
        }
        dbAdapter.close()
        return view
    }

    companion object {
        private const val TAG = "ColorsFragment"

        fun newInstance(columnCount: Int) =
            ColorsFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onResume() {
        super.onResume()
        Log.e("ColorsFragment", "onResume: para hacer refresh")
        val dbAdapter = DBAdapter(requireContext())
        // The log statement runs getAllColor a second time, so each resume queries the table
        // twice.
        Log.e("ColorsFragment", "onResume: dbAdapter.getAllColor() "+dbAdapter.getAllColor() )
        // Reloads the entries on every return to this screen so changes made elsewhere appear
        // without recreating the view, with the placeholder only while there are none.
        favRecyclerViewAdapter?.setVerses(dbAdapter.getAllColor())
        favRecyclerViewAdapter?.notifyDataSetChanged()
        view?.findViewById<TextView>(R.id.colorPlaceHolder)?.visibility =
            if (favRecyclerViewAdapter?.itemCount == 0) View.VISIBLE else View.GONE
        // Each resume opens its own DBAdapter and closes it here after the data has been swapped
        // in.
        dbAdapter.close()
    }
}

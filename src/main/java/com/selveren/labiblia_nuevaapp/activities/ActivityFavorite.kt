/*
 * Lists favourite verses. The list view and its adapter are built once in onCreate. Each time the
 * screen is shown, onResume reads the favourites from the database, swaps them into the adapter,
 * and shows a placeholder text when there are none.
 */
package com.selveren.labiblia_nuevaapp.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.adapter.FavRecyclerViewAdapter
import com.selveren.labiblia_nuevaapp.dataset.DBAdapter

/**
 * Versiculos favoritos; la lista se recarga al volver a la pantalla.
 */
class ActivityFavorite : AppCompatActivity() {

    private var favRecyclerViewAdapter: FavRecyclerViewAdapter? = null
    private var favPlaceHolder: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite)
        title = getString(R.string.titulo_favoritos)

        favPlaceHolder = findViewById(R.id.favPlaceHolder)
        val recyclerView = findViewById<RecyclerView>(R.id.list)
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        favRecyclerViewAdapter = FavRecyclerViewAdapter(this)
        recyclerView.adapter = favRecyclerViewAdapter
    }

    override fun onResume() {
        super.onResume()
        // A fresh DBAdapter is used for each reload and closed right after the query, so no
        // adapter is held while the screen sits idle.
        val dbAdapter = DBAdapter(this)
        val favoritos = dbAdapter.getAllFav()
        dbAdapter.close()
        favRecyclerViewAdapter!!.setVerses(favoritos)
        favRecyclerViewAdapter!!.notifyDataSetChanged()
        // The placeholder and the list exclude each other: zero favourites shows the text, and any
        // other count hides it.
        favPlaceHolder!!.visibility = if (favoritos.isEmpty()) View.VISIBLE else View.GONE
    }
}

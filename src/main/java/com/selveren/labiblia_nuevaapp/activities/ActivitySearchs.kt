/*
 * Runs verse searches. Pressing the button reads the trimmed text and the whole-word switch,
 * queries the database once, and replaces the list's adapter with one built from the results and
 * the search text.
 */
package com.selveren.labiblia_nuevaapp.activities

import android.os.Bundle
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.adapter.SearchRecyclerViewAdapter
import com.selveren.labiblia_nuevaapp.dataset.DBAdapter

/**
 * Busqueda de texto en los versiculos, con la opcion de palabra completa.
 */
class ActivitySearchs : AppCompatActivity() {

    private var buscarTexto: EditText? = null
    private var palabraCompleta: SwitchCompat? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_searchs)
        title = getString(R.string.titulo_buscar)

        buscarTexto = findViewById(R.id.buscar_texto)
        palabraCompleta = findViewById(R.id.palabra_completa)
        recyclerView = findViewById(R.id.list)
        recyclerView!!.layoutManager = LinearLayoutManager(this)

        findViewById<Button>(R.id.buscar_boton)!!.setOnClickListener {
            buscar()
        }
    }

    private fun buscar() {
        // Trimmed, so "  amor " and "amor" search alike; blank input is not stopped here and is
        // passed to getSearch unchanged.
        val texto = buscarTexto!!.text.toString().trim()
        val dbAdapter = DBAdapter(this)
        val versos = dbAdapter.getSearch(texto, palabraCompleta!!.isChecked)
        dbAdapter.close()
        // Each search gets a new adapter holding the results and the search text, replacing
        // whatever the previous search showed.
        recyclerView!!.adapter = SearchRecyclerViewAdapter(this, versos, texto)
    }
}

package com.selveren.labiblia_nuevaapp.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.selveren.labiblia_nuevaapp.adapter.ListAdapter

/**
 * Reabre el ultimo libro leido, guardado en "lastread" por ListAdapter y ActivityLibros; sin
 * lectura previa abre la lista de libros.
 */
class ActivityUltima : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lastread = getSharedPreferences("lastread", MODE_PRIVATE)

        if (lastread.contains(ListAdapter.ID_BOOK)) {
            val intent = Intent(this, ActivityLibros::class.java)
            // Only ID_BOOK is checked. The other keys fall back to 0 or an empty name if they were
            // never written.
            intent.putExtra(ListAdapter.ID_BOOK, lastread.getInt(ListAdapter.ID_BOOK, 0))
            intent.putExtra(ListAdapter.NUM_CAPS, lastread.getInt(ListAdapter.NUM_CAPS, 0))
            intent.putExtra(ListAdapter.NAME_BOOK, lastread.getString(ListAdapter.NAME_BOOK, ""))
            intent.putExtra(ListAdapter.ID_DIVIDER, lastread.getInt(ListAdapter.ID_DIVIDER, 0))
            // Con "num" y sin "click", ActivityLibros restaura el capitulo y versiculo guardados.
            intent.putExtra("num", lastread.getInt(ListAdapter.NUM_CAPS, 0))
            startActivity(intent)
        } else {
            startActivity(Intent(this, ActivityMenuLibro::class.java))
        }
        // Reached in both branches, so this screen never stays in the back stack.
        finish()
    }
}

/*
 * Only sets its layout and the notes title; it reads nothing from the intent and keeps no state.
 */
package com.selveren.labiblia_nuevaapp.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.selveren.labiblia_nuevaapp.R

/**
 * Notas de los versiculos; el layout aloja NoteFragment.
 */
class ActivityNotes : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notes)
        title = getString(R.string.titulo_notas)
    }
}

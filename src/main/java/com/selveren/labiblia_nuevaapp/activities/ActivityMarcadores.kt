/*
 * Only inflates its layout and sets the screen title from the highlights string; it reads nothing
 * from the intent and keeps no state.
 */
package com.selveren.labiblia_nuevaapp.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.selveren.labiblia_nuevaapp.R

/**
 * Versiculos resaltados; el layout aloja ColorsFragment.
 */
class ActivityMarcadores : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_marcadores)
        title = getString(R.string.titulo_marcadores)
    }
}

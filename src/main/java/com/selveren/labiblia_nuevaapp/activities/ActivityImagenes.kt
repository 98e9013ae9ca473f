package com.selveren.labiblia_nuevaapp.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selveren.labiblia_nuevaapp.R

/**
 * No logic of its own; all image behaviour lives in the hosted fragment.
 */
class ActivityImagenes : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity_imagenes holds FragmentRecent, whose options menu shows in the action bar
        setContentView(R.layout.activity_imagenes)
    }
}

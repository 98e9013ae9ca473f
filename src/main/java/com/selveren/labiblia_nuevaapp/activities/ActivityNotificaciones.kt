/*
 * A screen with no layout: onCreate only launches the system notification permission request, and
 * the registered callback decides what happens next.
 */
package com.selveren.labiblia_nuevaapp.activities

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

class ActivityNotificaciones : AppCompatActivity() {

    // Con o sin permiso, se abre la pantalla principal y se cierra esta
    private val pedirPermiso = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pedirPermiso.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}

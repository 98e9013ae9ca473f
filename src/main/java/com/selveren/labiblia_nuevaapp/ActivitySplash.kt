/*
 * Shows a splash screen with a randomly chosen message, waits on the main thread, optionally shows
 * an app-open ad, then sends the user onward. After the delay (and after the ad closes, when one
 * is shown), both branches create the preferences helper, start the ads SDK and call bienvenidos.
 * bienvenidos may open the notifications screen once on newer Android versions; otherwise
 * iniciaraplicacion registers a OneSignal handler that routes notification taps by a type key.
 * When no type has been recorded, it opens the main screen.
 */
package com.selveren.labiblia_nuevaapp

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.selveren.labiblia_nuevaapp.activities.ActivityDevotional
import com.selveren.labiblia_nuevaapp.activities.ActivityImagenes
import com.selveren.labiblia_nuevaapp.activities.ActivityNotificaciones
import com.selveren.labiblia_nuevaapp.activities.ActivityOraciones
import com.selveren.labiblia_nuevaapp.activities.ActivityVersiculosDiarios
import com.selveren.labiblia_nuevaapp.utils.PreferencesUtil
import com.google.android.gms.ads.MobileAds
import com.nativoespanol.soloespanol.accesowp.activity.MainActivity
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import com.branorix.listatrivia.iniciarespanol.activity.SplashActivity

import kotlin.random.Random

import org.json.JSONException

class ActivitySplash : AppCompatActivity() {
    companion object {
        private const val WAIT_TIME = 4000
    }

    /**
     * Notification type read from the opened notification's extra data; it stays null until the
     * OneSignal handler has run.
     */
    private var tipo: String? = null
    private var preferencesUtil: PreferencesUtil? = null
    /**
     * Bound to the main looper, so the delayed block runs on the UI thread and can start
     * activities; onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * String resource ids for the splash messages, one of which is chosen at random for each
     * launch.
     */
    private val textos = listOf(
        R.string.cinco_inicio_splash_texto_1,
        R.string.cinco_inicio_splash_texto_2,
        R.string.cinco_inicio_splash_texto_3,
        R.string.cinco_inicio_splash_texto_4,
        R.string.cinco_inicio_splash_texto_5,
        R.string.cinco_inicio_splash_texto_6,
        R.string.cinco_inicio_splash_texto_7,
        R.string.cinco_inicio_splash_texto_8,
        R.string.cinco_inicio_splash_texto_9,
        R.string.cinco_inicio_splash_texto_10
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The helper returns a resource id, so getString turns it into the displayed text.
        val randomText = obtenerTextoAleatorio()
        this.findViewById<TextView>(R.id.logo).text = this.getString(randomText)

        // The splash stays for 10000 ms (10 s) before continuing, whether or not an ad is shown,
        // unless the user backs out of it first.
        handler.postDelayed({
            // When an ad is available, the continuation is passed as the callback, so navigation
            // waits until the ad flow finishes.
            if (App.isAdAvailable()) {
                App.showAdIfAvailable(this) {
                    Log.d("BuevaBibliaEspanol",localClassName)
                    preferencesUtil = PreferencesUtil(this)
                    MobileAds.initialize(this) {
                    }
                    bienvenidos()
                }
            } else {
                Log.d("BuevaBibliaEspanol#2",localClassName)
                preferencesUtil = PreferencesUtil(this)
                MobileAds.initialize(this) {
                }
                bienvenidos()
            }
        }, 10000L)
    }

    /**
     * With ten entries, nextInt(10) yields an index from 0 to 9, each equally likely, and the
     * matching resource id is returned.
     */
    private fun obtenerTextoAleatorio(): Int {
        val indiceAleatorio = Random.nextInt(textos.size) // Generar un índice aleatorio
        return textos[indiceAleatorio] // Devolver el texto aleatorio
    }

    override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping pending callbacks stops the delayed navigation block from running after the
        // activity has been destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    private fun bienvenidos() {
        // On API 33 and above with the "catolicaa" flag set, the flag is cleared first, so the
        // notifications screen appears only once. On older versions, && short-circuits and the
        // preference is not read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && preferencesUtil?.getBoolean("catolicaa")!!) {
            preferencesUtil?.setBoolean("catolicaa", false)
            val intent = Intent(this, ActivityNotificaciones::class.java)
            startActivity(intent)
            finish()
        } else {
            iniciaraplicacion()
        }
    }

    private fun iniciaraplicacion() {
        // Maps the "5cinco" value to a screen: imagenes, versiculos, oraciones, devocionales,
        // articulos or trivias each open their own activity, and any other value opens the app's
        // main activity.
        OneSignal.setNotificationOpenedHandler { result: OSNotificationOpenedResult ->
            val notification = result.notification
            val intent: Intent
            try {
                tipo = notification.additionalData.getString("5cinco")
                if ("imagenes" == tipo) {
                    intent = Intent(this@ActivitySplash, ActivityImagenes::class.java)
                    startActivity(intent)
                    finish()
                } else if ("versiculos" == tipo) {
                    intent = Intent(this@ActivitySplash, ActivityVersiculosDiarios::class.java)
                    startActivity(intent)
                    finish()
                } else if ("oraciones" == tipo) {
                    intent = Intent(this@ActivitySplash, ActivityOraciones::class.java)
                    startActivity(intent)
                    finish()
                } else if ("devocionales" == tipo) {
                    intent = Intent(this@ActivitySplash, ActivityDevotional::class.java)
                    startActivity(intent)
                    finish()
                } else if ("articulos" == tipo) {
                    intent = Intent(this@ActivitySplash, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                } else if ("trivias" == tipo) {
                    intent = Intent(this@ActivitySplash, SplashActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    intent = Intent(
                        this@ActivitySplash,
                        com.selveren.labiblia_nuevaapp.activities.MainActivity::class.java
                    )
                    startActivity(intent)
                    finish()
                }
            } catch (e: JSONException) {
                // A missing or unreadable "5cinco" key surfaces as a RuntimeException instead of a
                // fallback route.
                throw RuntimeException(e)
            }
        }
        // tipo is set only inside the handler, so if the handler has not run by this point, the
        // main screen opens directly.
        if (tipo == null) {
            val intent = Intent(
                this,
                com.selveren.labiblia_nuevaapp.activities.MainActivity::class.java
            )
            startActivity(intent)
            finish()
        }
    }
}

/*
 * Prepares the process on start: it copies the bundled Bible database while the "copyDB" flag is
 * false, runs updateDB when the stored database number is below NUEVA_DB_VERSION, and then
 * requests one app-open ad. The loaded ad sits in a companion field shared by the whole process,
 * so any activity can call showAdIfAvailable. Showing the ad, or failing to show it, empties that
 * field, and nothing in this class loads a new one. IniciarOneSignalApp is a separate entry point
 * that callers invoke with their push app id.
 */
package com.selveren.labiblia_nuevaapp

import android.app.Activity
import android.app.Application

import com.selveren.labiblia_nuevaapp.dataset.DBAdapter
import com.selveren.labiblia_nuevaapp.utils.UserPreferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.onesignal.OneSignal

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        val dbAdapter = DBAdapter(this)
        // La primera vez se copia la base de datos incluida en la app.
        if (!UserPreferences.getBoolean(this, "copyDB")) {
            dbAdapter.loadDB()
        }
        // Si la version guardada es anterior, se actualiza con la nueva.
        if (UserPreferences.getInt(this, NUEVA_DB_CATOLICA) < NUEVA_DB_VERSION) {
            dbAdapter.updateDB()
        }
        // The ad is requested at process start so one may already be held when the first activity
        // asks for it; the callback only swaps the shared field.
        loadAd()
    }

    /**
     * Initialises the OneSignal SDK with this Application as context and then binds it to the
     * given app id; nothing in this class calls it.
     */
    fun IniciarOneSignalApp(appId: String) {
        OneSignal.initWithContext(this)
        OneSignal.setAppId(appId)
    }

    private fun loadAd() {
        AppOpenAd.load(this, AD_UNIT_ID, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load leaves the field null, so showAdIfAvailable falls straight
                    // through to onComplete.
                    appOpenAd = null
                }
            })
    }

    companion object {
        const val NUEVA_DB_CATOLICA = "nueva_db_catolica"
        const val NUEVA_DB_VERSION = 1
        private const val AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921"
        /**
         * Kept in the companion so it outlives any single activity; null means no ad is ready to
         * show.
         */
        private var appOpenAd: AppOpenAd? = null

        fun isAdAvailable(): Boolean {
            return appOpenAd != null
        }

        // onComplete corre cuando el anuncio se cierra o no se puede mostrar, o enseguida si no hay anuncio.
        fun showAdIfAvailable(activity: Activity, onComplete: () -> Unit) {
            if (!isAdAvailable()) {
                onComplete()
                return
            }
            // Both outcomes drop the ad before calling onComplete, so an ad is shown at most once
            // and the next call runs onComplete immediately.
            appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    onComplete()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    onComplete()
                }
            }
            appOpenAd!!.show(activity)
        }
    }
}

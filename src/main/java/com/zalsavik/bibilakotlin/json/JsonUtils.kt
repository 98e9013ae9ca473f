/*
 * Companion helpers that need no instance: one fetches a URL's response body as text, and the
 * other asks the connectivity service whether an active network is connected.
 */
package com.zalsavik.bibilakotlin.json

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager

import java.net.HttpURLConnection
import java.net.URL

class JsonUtils(context: Context) {

    companion object {
        // Devuelve el cuerpo de la respuesta a un GET, o null si falla.
        fun getJSONString(url: String?): String? {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                // readText loads the whole body into memory. For a status of 400 or above,
                // inputStream throws, so the caller gets null instead of the error page.
                val json = connection.inputStream.bufferedReader().use { it.readText() }
                connection.disconnect()
                return json
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        fun isNetworkAvailable(activity: Activity): Boolean {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // No active network and a network that is not yet connected both count as unavailable.
            return networkInfo != null && networkInfo.isConnected
        }
    }
}

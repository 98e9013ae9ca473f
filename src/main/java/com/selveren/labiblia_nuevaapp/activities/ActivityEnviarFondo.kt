/*
 * Shows one wallpaper image from an array passed in the intent and, on a button press, downloads
 * that same image and sets it as the device wallpaper. The image name at position becomes a server
 * address with spaces written as %20. Picasso uses that address for the preview, and
 * EnviarFondoTask uses it for the download. The task blocks the screen with a non-cancelable
 * progress dialog, reads the image and writes the wallpaper off the main thread, then reports
 * success or a network error with a toast.
 */
package com.selveren.labiblia_nuevaapp.activities

import android.app.ProgressDialog
import android.app.WallpaperManager
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.selveren.labiblia_nuevaapp.R
import com.squareup.picasso.Picasso

import java.io.IOException
import java.net.URL

class ActivityEnviarFondo : AppCompatActivity() {
    /**
     * Names of all the images in the list; only the entry at position is used here.
     */
    var str_image: Array<String>? = null
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enviar_fondo)

        // The three extras come from ActivityImagenesEspanol: the image names, their categories
        // and the index of the image to show.
        str_image = intent.getStringArrayExtra("WALLPAPER_IMAGE_URL")
        position = intent.getIntExtra("POSITION_ID", 0)
        // The category array is indexed with the same position, so it needs at least position+1
        // entries; if the extra is absent, the !! throws here.
        title = intent.getStringArrayExtra("WALLPAPER_IMAGE_CATEGORY")!![position]

        val imagen = findViewById<ImageView>(R.id.imagen_fondo)
        Picasso.get().load("https://media.example/upload/" + str_image!![position].replace(" ", "%20"))
            .placeholder(R.drawable.ic_thumbnail).into(imagen)

        findViewById<Button>(R.id.boton_fondo).setOnClickListener {
            // A new task is made for each press, since an AsyncTask instance can run only once;
            // the address is built the same way as for the preview.
            EnviarFondoTask(this).execute("https://media.example/upload/" + str_image!![position].replace(" ", "%20"))
        }
    }

    /**
     * Inner, so it can reach the activity's resources and applicationContext.
     */
    inner class EnviarFondoTask(private val context: Context) : AsyncTask<String, String, Boolean>() {

        private var pDialog: ProgressDialog? = null

        override fun onPreExecute() {
            super.onPreExecute()
            pDialog = ProgressDialog(context)
            pDialog!!.setMessage(resources.getString(R.string.please_wait))
            pDialog!!.isIndeterminate = false
            // Not cancelable, so the user cannot dismiss it while the wallpaper is being written;
            // onPostExecute closes it.
            pDialog!!.setCancelable(false)
            pDialog!!.show()
        }

        override fun doInBackground(vararg args: String): Boolean {
            // Only IOException is caught, which covers both the network read and setStream; use
            // closes the stream whether setStream returns or throws.
            try {
                // The image is read from the server straight into the device wallpaper.
                URL(args[0]).openStream().use { WallpaperManager.getInstance(applicationContext).setStream(it) }
                return true
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return false
        }

        override fun onPostExecute(ok: Boolean) {
            // Runs on the main thread after doInBackground: true shows the success toast and false
            // shows the network error toast.
            pDialog!!.dismiss()
            if (ok) {
                Toast.makeText(applicationContext, resources.getString(R.string.home_fondo_establecido), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(applicationContext, resources.getString(R.string.network_error), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

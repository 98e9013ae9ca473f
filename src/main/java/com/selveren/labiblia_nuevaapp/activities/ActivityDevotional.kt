package com.selveren.labiblia_nuevaapp.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.selveren.labiblia_nuevaapp.R

open class ActivityDevotional : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var progressLayout: RelativeLayout
    private lateinit var noInternetLayout: RelativeLayout
    private val handler = Handler()
    open val titulo = R.string.titulo_devocionales
    open val direccion = "https://devotional.example/category/devocional-cristiano"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lectura_evangelio)

        // Configura la toolbar personalizada
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.title = getString(titulo)
        toolbar.setTitleTextColor(Color.WHITE)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(com.cincoapp.labiblia.R.drawable.ic_arrow_back_24) // Ícono personalizado de flecha de regreso

// Establecer el color de la barra de estado
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        progressLayout = findViewById(R.id.progressLayout)
        progressLayout.visibility = View.VISIBLE
        noInternetLayout = findViewById(R.id.noInternetLayout)
        noInternetLayout.visibility = View.GONE

        // Configura el botón "Reintentar"
        findViewById<Button>(R.id.retryButton).setOnClickListener {
            // Retry starts a fresh copy of this activity and finishes the current one, so onCreate
            // runs again and repeats the connectivity check and the page load.
            val intent = Intent(this, javaClass)
            startActivity(intent)
            finish() // Finaliza la actividad actual para reiniciar su contenido
        }


        findViewById<ImageView>(R.id.masdevocionales).setOnClickListener{
        val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        // Skipping the cache means each visit fetches the current list from the network, which is
        // why a connection is required before loading.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Configurar WebViewClient
        webView.webViewClient = WebViewClient()

        // Configurar clic largo en WebView y extraer texto
        webView.isLongClickable = true
        webView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                val hitTestResult = webView.hitTestResult
                // The hit-test extra is the link URL under the finger. Only share links with the
                // whatsapp prefix are handled; returning false leaves any other long press to the
                // WebView's default behaviour.
                if (hitTestResult?.extra != null && hitTestResult.extra!!.startsWith("whatsapp://send?text=")) {
                    val text = Uri.decode(hitTestResult.extra!!.substringAfter("whatsapp://send?text="))
                    shareText(text)
                    return true
                }
                return false
            }
        })

        loadWebView()
    }

    private fun loadWebView() {
        // With no active network the page is never requested and the timeout is never scheduled,
        // so the retry layout is the only screen shown.
        if (!isConnected()) {
            progressLayout.visibility = View.GONE
            noInternetLayout.visibility = View.VISIBLE
            return
        }

        // This client replaces the plain WebViewClient set in onCreate, so the progress and error
        // hooks apply only once a connection has been found.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressLayout.visibility = View.GONE // Oculta el progreso
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only the page itself failing covers it; a failed image or script leaves it shown.
                if (request?.isForMainFrame != true) return
                progressLayout.visibility = View.GONE // Oculta el progreso en caso de error
                noInternetLayout.visibility = View.VISIBLE // Muestra el diseño de error
            }

            // Returning true keeps the WebView from trying to open the whatsapp scheme itself and
            // sends the text to the system share chooser instead. Every other URL returns false
            // and loads inside the WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("whatsapp://send?text=")) {
                    // The query text is decoded, so "%20" becomes a space before sharing, as on
                    // the long-click path.
                    val text = Uri.decode(url.substringAfter("whatsapp://send?text="))
                    shareText(text)
                    return true
                }

                return false
            }
        }

        webView.loadUrl(direccion)

        // Si tras 20 segundos sigue cargando, muestra el diseño de error
        handler.postDelayed({
            if (progressLayout.visibility == View.VISIBLE) {
                progressLayout.visibility = View.GONE
                noInternetLayout.visibility = View.VISIBLE
                webView.stopLoading() // Detenemos la carga de WebView si aún está en ejecución
            }
        }, 20000) // 20 segundos de retardo
    }

    private fun isConnected(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    override fun onSupportNavigateUp(): Boolean {
        // Resetea la actividad a la actividad principal y la limpia
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with the new task started here makes MainActivity the only activity
        // left in the task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish() // Finaliza la actividad actual
        return true
    }

    override fun onBackPressed() {
        // Back first walks the WebView history. The exit dialog appears only once there is no
        // earlier page to return to.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            AlertDialog.Builder(this)
                .setTitle("Hola \uD83D\uDC4B") // Título del mensaje emergente
                .setMessage("¿Que deseas hacer?") // Mensaje emergente
                .setPositiveButton("Salir \uD83D\uDFE2") { _, _ ->
                    // Cierra la actividad y sale de la aplicación
                    finishAffinity()
                }
                .setNegativeButton("Seguir \uD83D\uDD34") { dialog, _ ->
                    // Cierra el cuadro de diálogo sin hacer nada
                    dialog.dismiss()
                }
                .setNeutralButton("Menu Principal \uD83D\uDD35") { _, _ ->
                    // Regresa a la actividad principal y limpia la pila de actividades
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The 20-second check is dropped with the screen, so it never touches a finished one.
        handler.removeCallbacksAndMessages(null)
    }

    private fun shareText(text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, "Compartir texto"))
    }
}

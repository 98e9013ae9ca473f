package com.selveren.labiblia_nuevaapp.activities

import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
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
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.selveren.labiblia_nuevaapp.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActivityPodcast : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var progressLayout: RelativeLayout
    private lateinit var noInternetLayout: RelativeLayout
    private var onComplete: BroadcastReceiver? = null
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lectura_evangelio)

        // Configuración de la barra
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.titulo_podcast_audio)
        toolbar.setTitleTextColor(Color.WHITE)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(com.cincoapp.labiblia.R.drawable.ic_arrow_back_24)

        // Configuración de la barra de estado
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        // Inicialización de la barra de carga
        progressLayout = findViewById(R.id.progressLayout)
        progressLayout.visibility = View.VISIBLE

        noInternetLayout = findViewById(R.id.noInternetLayout)
        noInternetLayout.visibility = View.GONE

        // Setup retry button
        val retryButton = findViewById<Button>(R.id.retryButton)
        // Retry restarts the whole activity instead of calling loadWebView again, so the state and
        // WebView history are rebuilt from scratch.
        retryButton.setOnClickListener {
            // Reload the activity
            startActivity(Intent(this, ActivityPodcast::class.java))
            finish()
        }

        // Icono de otros devocionales
        findViewById<ImageView>(R.id.masdevocionales).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }

        // Configuración de WebView
        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes every load and retry fetch the page from the network.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.webViewClient = WebViewClient()

        // Configuración del long press para compartir
        webView.isLongClickable = true
        webView.setOnLongClickListener {
            val hitTestResult = webView.hitTestResult
            val extra = hitTestResult?.extra
            // The long-press path decodes the text with Uri.decode, as the click path in
            // shouldOverrideUrlLoading does.
            if (extra != null && extra.startsWith("whatsapp://send?text=")) {
                val textToShare = Uri.decode(extra.substringAfter("whatsapp://send?text="))
                shareText(textToShare)
                true
            } else {
                false
            }
        }

        // Cargar contenido inicial
        loadWebView()
    }

    private fun loadWebView() {
        val connectivityAvailable = isConnected()

        // With no connection the retry layout shows, and the page is never requested.
        if (!connectivityAvailable) {
            // Hide progress layout if there's no internet connection
            progressLayout.visibility = View.GONE
            noInternetLayout.visibility = View.VISIBLE
            return
        }

        // Configuración de manejo de URLs dentro del WebView
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Quitamos la barra de carga cuando la página termina de cargar
                progressLayout.visibility = View.GONE // Ocultar barra de carga
            }
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Ocultar el progreso y mostrar la vista sin internet si falla la página
                if (request?.isForMainFrame != true) return
                progressLayout.visibility = View.GONE
                noInternetLayout.visibility = View.VISIBLE
            }


            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return when {
                    url.startsWith("whatsapp://send?text=") -> {
                        val textToShare = Uri.decode(url.substringAfter("whatsapp://send?text="))
                        shareText(textToShare)
                        true
                    }
                    // Any link containing "#share" is treated as an audio file to download and
                    // share, and the WebView does not navigate to it.
                    url.contains("#share") -> {
                        DescargarAudio(url) // Llamada a la función de descarga
                        true
                    }
                    else -> false
                }
            }
        }

        // Cargar contenido desde una URL
        webView.loadUrl("https://podcast-site.example/")

        // Establecer un temporizador de 20 segundos para ocultar la barra de carga si la página no se ha cargado
        handler.postDelayed({
            if (progressLayout.visibility == View.VISIBLE) {
                progressLayout.visibility = View.GONE
                noInternetLayout.visibility = View.GONE
                // Stop loading if the timeout occurs
                webView.stopLoading()
            }
        }, 20000) // 20 segundos de espera antes de ocultar el progressLayout y detener la carga
    }

    // Función para verificar si hay conexión a Internet
    private fun isConnected(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }


    // Manejar la navegación al pulsar la flecha de la barra
    override fun onSupportNavigateUp(): Boolean {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with the new intent empties the task, so MainActivity becomes its
        // only activity.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
        return true
    }

    // Manejar la acción del botón retroceso del dispositivo
    override fun onBackPressed() {
        // Back first walks the WebView history; the exit dialog only appears once the first page
        // is reached.
        if (webView.canGoBack()) {
            // Si el WebView puede retroceder, hacemos eso
            webView.goBack()
        } else {
            // Si no puede retroceder, mostramos el AlertDialog para salir
            AlertDialog.Builder(this)
                .setTitle("Hola \uD83D\uDC4B") // icono de mano saludando
                .setMessage("¿Que deseas hacer?")
                .setPositiveButton("Salir \uD83D\uDFE2") { _, _ ->
                    // Cierra todas las actividades
                    finishAffinity()
                }
                .setNegativeButton("Seguir \uD83D\uDD34") { dialog, _ ->
                    // Cierra el diálogo y sigue en la actividad actual
                    dialog.dismiss()
                }
                .setNeutralButton("Menu Principal \uD83D\uDD35") { _, _ ->
                    // Regresa al Activity principal
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
                .show()
        }
    }

    private fun shareText(text: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startActivity(Intent.createChooser(sendIntent, "Compartir texto"))
    }

    private fun DescargarAudio(fileUrl: String) {
        val currentDate = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The extension is everything after the last dot of the whole URL, so for
        // ".../ep1.mp3#share" it is "mp3#share"; stripping "#share" afterwards yields
        // "comp_audio_20240101_120000.mp3". If the URL has no dot, the name ends in a bare dot.
        val fileName = ("comp_audio_" + currentDate + "." + getFileExtension(fileUrl)).replace("#share", "")
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)

        val progressDialog = ProgressDialog(this).apply {
            setMessage("⏳ Trabajando en compartir el audio...")
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setCanceledOnTouchOutside(false)
            show()
        }

        val downloadRequest = DownloadManager.Request(Uri.parse(fileUrl)).apply {
            setDestinationUri(Uri.fromFile(file))
        }

        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as? DownloadManager
        downloadManager?.let {
            val downloadId = it.enqueue(downloadRequest)

            // The receiver answers only this request's completion broadcast, checks that the
            // target file exists, and then unregisters itself. Each call to DescargarAudio first
            // unregisters the previous receiver, so only the latest one stays registered.
            onComplete?.let { unregisterReceiver(it) }
            onComplete = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) return
                    unregisterReceiver(this)
                    onComplete = null
                    // The progress dialog is dismissed on both branches; if no completion
                    // broadcast ever arrives it stays up, since it cannot be cancelled by touching
                    // outside.
                    if (file.exists()) {
                        val filePath = file.absolutePath
                        val uri = FileProvider.getUriForFile(
                            this@ActivityPodcast,
                            applicationContext.packageName + ".provider",
                            File(Uri.parse("file://$filePath").path)
                        )

                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            setDataAndType(uri, "audio/*")
                            putExtra(Intent.EXTRA_STREAM, uri)
                            putExtra(Intent.EXTRA_SUBJECT, "")
                            putExtra(Intent.EXTRA_TEXT, ": https://play.google.com/store/apps/details?id=$packageName")

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the
                                // FileProvider content URI. The authority must match the provider
                                // declared as packageName + ".provider".
                                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        }

                        startActivity(Intent.createChooser(shareIntent, "Compartir audio"))
                        progressDialog.dismiss()
                    } else {
                        Toast.makeText(this@ActivityPodcast, "Error al descargar el archivo", Toast.LENGTH_SHORT).show()
                        progressDialog.dismiss()
                    }
                }
            }

            registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    private fun getFileExtension(fileUrl: String?): String {
        // A null URL or one without a dot yields an empty extension.
        return if (fileUrl != null && fileUrl.lastIndexOf(".") != -1) {
            fileUrl.substring(fileUrl.lastIndexOf(".") + 1)
        } else {
            ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // Desregistrar el receptor de descargas si fue registrado
        onComplete?.let {
            unregisterReceiver(it)
            onComplete = null
        }
    }
}

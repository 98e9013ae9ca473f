/*
 * Checks the WebView sections. Each section opens its page under its toolbar title while the
 * progress layout shows. WhatsApp links, whether loaded or long-pressed, are shared as decoded
 * text through a chooser. A retry layout shows after a stall, a main-frame error or an offline
 * start. A podcast link ending in #share is downloaded through DownloadManager and shared once its
 * own completion broadcast arrives. The masdevocionales button opens only the home screen. open()
 * builds a fresh activity on each call, web() finds its WebView, and sharedText() unwraps the
 * chooser that Pantalla.started() returns.
 */
package com.selveren.labiblia_nuevaapp

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.selveren.labiblia_nuevaapp.Pantalla.setOnline
import com.selveren.labiblia_nuevaapp.Pantalla.started
import com.selveren.labiblia_nuevaapp.activities.ActivityDevotional
import com.selveren.labiblia_nuevaapp.activities.ActivityOraciones
import com.selveren.labiblia_nuevaapp.activities.ActivityPodcast
import com.selveren.labiblia_nuevaapp.activities.ActivityVersiculosDiarios
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WebTest {
    private val app = RuntimeEnvironment.getApplication()
    private val clock = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() = Host.start()

    /**
     * Each call creates an independent instance, so two opens of the same class give two separate
     * activities (used in the retry test).
     */
    private fun <T : Activity> open(section: Class<T>): T = Robolectric.buildActivity(section).setup().get()

    private fun Activity.web() = findViewById<WebView>(R.id.webview)

    /**
     * The share must be a chooser wrapping an ACTION_SEND intent. The !! fails the test if
     * EXTRA_TEXT is missing.
     */
    private fun Activity.sharedText(): String {
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun eachWebSectionLoadsItsPageUnderItsTitle() {
        // Each triple holds the section's class, its expected toolbar title and the URL it must
        // load first.
        val sections = listOf(
            Triple(ActivityDevotional::class.java, R.string.titulo_devocionales,
                "https://devotional.example/category/devocional-cristiano"),
            Triple(ActivityVersiculosDiarios::class.java, R.string.titulo_lectura_evangelio,
                "https://versiculos.example/category/versiculo-del-dia"),
            Triple(ActivityOraciones::class.java, R.string.titulo_oracion_diaria,
                "https://oraciones.example/category/oracion-diaria"),
            Triple(com.nativoespanol.soloespanol.accesowp.activity.MainActivity::class.java,
                R.string.titulo_actualidad_catolica, "https://articulos.example/category/actualidad-catolica"),
            Triple(ActivityPodcast::class.java, R.string.titulo_podcast_audio, "https://podcast-site.example/")
        )
        for ((section, title, page) in sections) {
            val screen = open(section)
            assertEquals(app.getString(title), screen.findViewById<Toolbar>(R.id.toolbar).title)
            assertEquals(page, shadowOf(screen.web()).lastLoadedUrl)
            // No onPageFinished has been called yet, so the progress layout is still expected to
            // be visible.
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.progressLayout).visibility)
        }
    }

    @Test
    fun shareLinksShareTheirDecodedText() {
        for (section in listOf(ActivityOraciones::class.java, ActivityPodcast::class.java)) {
            val screen = open(section)
            val web = screen.web()
            val client = shadowOf(web).webViewClient
            // true means the client handles the whatsapp link itself: it shares the
            // percent-decoded text "Dios es amor" instead of loading the link.
            assertTrue(client.shouldOverrideUrlLoading(web, "whatsapp://send?text=Dios%20es%20amor"))
            assertEquals("Dios es amor", screen.sharedText())
            // An ordinary https link returns false, leaving the WebView to load it.
            assertFalse(client.shouldOverrideUrlLoading(web, "https://oraciones.example/otra"))

            // The long-press listener reads the WebView's hit test result. An anchor whose target
            // is a whatsapp link is shared just as a loaded one is, and the listener returns true.
            shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE,
                "whatsapp://send?text=Padre%20nuestro"))
            assertTrue(shadowOf(web).onLongClickListener.onLongClick(web))
            assertEquals("Padre nuestro", screen.sharedText())
        }
    }

    /**
     * This is a minimal request for onReceivedError. Only isForMainFrame varies between calls.
     */
    private fun request(page: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse("https://versiculos.example/imagen.png")
        override fun isForMainFrame() = page
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Every error passed below is a connection failure.
     */
    private val error = object : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_CONNECT
        override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
    }

    @Test
    fun retryShowsWhenThePageCannotLoadAndRestartsTheSectionShowing() {
        // The stalled activity never receives onPageFinished, while the loaded one does.
        val stalled = open(ActivityVersiculosDiarios::class.java)
        val loaded = open(ActivityVersiculosDiarios::class.java)
        shadowOf(loaded.web()).webViewClient.onPageFinished(loaded.web(), shadowOf(loaded.web()).lastLoadedUrl)
        // After 20 s, only the stalled activity shows the no-internet layout, and the loaded one
        // has also hidden its progress layout.
        clock.idleFor(Duration.ofSeconds(20))
        assertEquals(View.VISIBLE, stalled.findViewById<View>(R.id.noInternetLayout).visibility)
        assertEquals(View.GONE, loaded.findViewById<View>(R.id.noInternetLayout).visibility)
        assertEquals(View.GONE, loaded.findViewById<View>(R.id.progressLayout).visibility)

        // A failed image or script leaves the page shown; the page itself failing shows retry.
        val client = shadowOf(loaded.web()).webViewClient
        // An error on a subresource request leaves the page shown.
        client.onReceivedError(loaded.web(), request(false), error)
        assertEquals(View.GONE, loaded.findViewById<View>(R.id.noInternetLayout).visibility)
        // The same error on the main-frame request shows the retry layout.
        client.onReceivedError(loaded.web(), request(true), error)
        assertEquals(View.VISIBLE, loaded.findViewById<View>(R.id.noInternetLayout).visibility)

        // Sections opened while offline load no URL at all and show the retry layout at once.
        setOnline(false)
        for (section in listOf(ActivityOraciones::class.java, ActivityPodcast::class.java)) {
            val screen = open(section)
            assertNull(shadowOf(screen.web()).lastLoadedUrl)
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.noInternetLayout).visibility)
            // Retry starts the same section class again and finishes the current activity.
            screen.findViewById<View>(R.id.retryButton).performClick()
            assertEquals(section.name, screen.started().component!!.className)
            assertTrue(screen.isFinishing)
        }
    }

    /** What the system's download service does when download [id] ends. */
    private fun downloadComplete(id: Long) {
        // The completion intent carries the download id.
        val done = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
        // The intent is passed straight to every receiver registered for it, so each receiver runs
        // before this method returns.
        shadowOf(app).getReceiversForIntent(done).forEach { it.onReceive(app, done) }
    }

    @Test
    fun podcastSharesADownloadedAudioUnderItsDatedName() {
        val podcast = open(ActivityPodcast::class.java)
        val web = podcast.web()
        // The file name is built from the time of the request, to the second. Taking a timestamp
        // before and after the request allows for a second boundary crossed in between.
        val before = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://podcast-site.example/audio/episodio-7.mp3#share"))
        val after = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Exactly one request is made, and its URI keeps the #share fragment. It saves into the
        // app's external Downloads directory.
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(Uri.parse("https://podcast-site.example/audio/episodio-7.mp3#share"), request.uri)
        val file = File(request.destination.path!!)
        assertEquals(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file.parentFile)
        assertTrue(file.name, setOf("comp_audio_$before.mp3", "comp_audio_$after.mp3").contains(file.name))

        // No file has been written at request 0's destination, so its completion shows the error
        // toast.
        downloadComplete(0)
        assertEquals("Error al descargar el archivo", ShadowToast.getTextOfLatestToast())

        // A second episode's share: another download ending is not its own, and its own opens
        // one share sheet.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://podcast-site.example/audio/episodio-8.mp3#share"))
        // Three bytes are written at request 1's destination, so its completion has a file to
        // share.
        File(shadowOf(downloads.getRequest(1)).destination.path!!).writeBytes(byteArrayOf(1, 2, 3))
        // A completion for id 99 matches no pending share, so nothing is started.
        downloadComplete(99)
        assertNull(shadowOf(podcast).nextStartedActivity)
        downloadComplete(1)
        val chooser = podcast.started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("audio/*", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("${app.packageName}.provider", uri.authority)
        assertEquals(listOf<Byte>(1, 2, 3), app.contentResolver.openInputStream(uri)!!.readBytes().toList())
        // A second completion for the same id starts nothing, so each download is shared only
        // once.
        downloadComplete(1)
        assertNull(shadowOf(podcast).nextStartedActivity)
    }

    @Test
    fun moreDevotionalsOpensTheHomeScreenOnly() {
        for (section in listOf(ActivityDevotional::class.java, ActivityPodcast::class.java)) {
            val screen = open(section)
            // The masdevocionales button must start the home MainActivity. No further start may
            // follow, which the null check confirms after started() has taken the first one.
            screen.findViewById<View>(R.id.masdevocionales).performClick()
            assertEquals(com.selveren.labiblia_nuevaapp.activities.MainActivity::class.java.name, screen.started().component!!.className)
            assertNull(shadowOf(screen).nextStartedActivity)
        }
    }
}

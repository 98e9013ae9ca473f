/*
 * Robolectric tests of the chapter audio player in ActivityLibros. They cover downloading a
 * chapter's mp3 into the app's external music folder, then playing, pausing, seeking, skipping,
 * sharing and closing it. They also cover a chapter without audio, no network, a download cut off
 * midway and a screen destroyed right after the tap. Before each test, setUp opens Génesis 1 and
 * registers a two-minute media description for the expected file so the shadow player can be
 * prepared. The create listener records each MediaPlayer the screen builds, and state() reads the
 * shadow state of the most recent one.
 */
package com.selveren.labiblia_nuevaapp

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.selveren.labiblia_nuevaapp.activities.ActivityLibros
import com.selveren.labiblia_nuevaapp.dataset.DBHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AudioTest {
    /**
     * Reference copy: the downloaded chapter file and the shared stream must match its bytes
     * exactly.
     */
    private val served = File("stubs/server/www/media.example/audio/1_1.mp3")
    /**
     * Most recent MediaPlayer the activity created, set by the create listener and null until one
     * exists.
     */
    private var player: MediaPlayer? = null
    private lateinit var libros: ActivityLibros
    private lateinit var mp3: File

    @Before
    fun setUp() {
        Host.start()
        // Registered before the activity opens, so even the first player the screen builds is
        // captured.
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        // Book 1 with 50 chapters and divider 0, opened at chapter 1, verse 1.
        libros = Lectura.libros(Lectura.aVersiculo(1, 50, "Génesis", 0, 1, 1))
        // Expected location of chapter 1's audio; the second test checks 2.mp3 in the same folder
        // for chapter 2.
        mp3 = File(libros.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "La Biblia/1/1.mp3")
        // Without media info for this path, the shadow player cannot be prepared. 120_000 ms gives
        // the 2:00 total and makes the 121_000 ms idle below reach the end; 0 means no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.absolutePath), ShadowMediaPlayer.MediaInfo(120_000, 0))
    }

    private fun view(id: Int): View = libros.findViewById(id)
    private fun state() = shadowOf(player).state

    @Test
    fun chapterAudioDownloadsPlaysPausesSeeksClosesAndShares() {
        // The tap starts the download, and the player panel becoming visible marks its end.
        view(R.id.fab_audio).performClick()
        Host.waitFor { view(R.id.audioPlayer).visibility == View.VISIBLE }
        assertArrayEquals(served.readBytes(), mp3.readBytes())
        // Playback starts on its own after the download, and the chapter's button row hides while
        // the player shows.
        assertEquals(State.STARTED, state())
        assertEquals(View.GONE, view(R.id.relAudioChapter).visibility)

        view(R.id.play_pause_song).performClick()
        assertEquals(State.PAUSED, state())
        view(R.id.play_pause_song).performClick()
        assertEquals(State.STARTED, state())

        val seekBar = view(R.id.seekBarProgress) as SeekBar
        seekBar.progress = 50
        // The test fires onStopTrackingTouch itself, as a finished drag would, to apply the new
        // progress.
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        Lectura.idle(150)
        // After a short idle, progress 50 is expected to read as 1:00 of the 2:00 track, which is
        // half of it.
        assertEquals("1:00", (view(R.id.time_elasped) as TextView).text)
        assertEquals("2:00", (view(R.id.time_total) as TextView).text)
        assertEquals(50, seekBar.progress)
        // next_song moves forward within the same track: the elapsed label goes from 1:00 to 1:06.
        view(R.id.next_song).performClick()
        Lectura.idle(150)
        assertEquals("1:06", (view(R.id.time_elasped) as TextView).text)

        assertEquals(View.VISIBLE, view(R.id.fab_shareAudio).visibility)
        view(R.id.fab_shareAudio).performClick()
        // The started activity is a chooser, and the send intent sits in its EXTRA_INTENT.
        val share = shadowOf(libros).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Génesis : 1 https://play.google.com/store/apps/details?id=com.selveren.labiblia_nuevaapp",
            share.getStringExtra(Intent.EXTRA_TEXT))
        // The stream is a content Uri under the app's provider authority, and reading it yields
        // the downloaded bytes.
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.selveren.labiblia_nuevaapp.provider", uri.authority)
        assertArrayEquals(served.readBytes(), libros.contentResolver.openInputStream(uri)!!.readBytes())

        view(R.id.fab_closeAudio).performClick()
        // Closing returns the player to IDLE and swaps the panel back for the chapter's button
        // row.
        assertEquals(State.IDLE, state())
        assertEquals(View.GONE, view(R.id.audioPlayer).visibility)
        assertEquals(View.VISIBLE, view(R.id.relAudioChapter).visibility)
    }

    @Test
    fun aChapterWithoutAudioOrOfflineWithoutTheFileKeepsTheButtonAndAStoredFilePlaysToTheEnd() {
        val pager = view(R.id.viewpager) as ViewPager
        // Pager page 1 is chapter 2, which the test expects to have no audio: the dialog closes,
        // the button row stays and no 2.mp3 appears.
        pager.currentItem = 1
        view(R.id.fab_audio).performClick()
        Host.waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(View.VISIBLE, view(R.id.relAudioChapter).visibility)
        assertFalse(File(mp3.parentFile, "2.mp3").exists())

        pager.currentItem = 0
        val cm = libros.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Every network is replaced by a disconnected one, so the screen finds itself offline.
        for (info in cm.allNetworkInfo) shadowOf(cm).setNetworkInfo(info.type, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, info.type, 0, false, NetworkInfo.State.DISCONNECTED))
        view(R.id.fab_audio).performClick()
        Lectura.idle()
        // When offline with no stored file, the screen shows only this toast and creates no file.
        assertEquals("Primero necesitamos descargar \uD83D\uDCE5 el audio \uD83D\uDD0A, para escuchar luego sin internet.",
            ShadowToast.getTextOfLatestToast())
        assertFalse(mp3.exists())
        assertEquals(View.VISIBLE, view(R.id.relAudioChapter).visibility)

        // With the file placed where a download would leave it, the button plays it at once, still
        // offline.
        mp3.parentFile!!.mkdirs()
        served.copyTo(mp3)
        view(R.id.fab_audio).performClick()
        assertEquals(State.STARTED, state())
        assertEquals(View.VISIBLE, view(R.id.audioPlayer).visibility)
        // Idling past the 120 s duration reaches completion, which hides the player and restores
        // the button row.
        Lectura.idle(121_000)
        assertEquals(View.GONE, view(R.id.audioPlayer).visibility)
        assertEquals(View.VISIBLE, view(R.id.relAudioChapter).visibility)
    }

    @Test
    fun aDownloadCutOffMidwayLeavesNoPartialFileAndTheButtonBack() {
        // A server that sends the first 1 KB of the chapter and then drops the connection.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // Serves one connection. It reads the request, then sends a chunked header and one
        // 1024-byte chunk (chunk sizes are hex, so 400). It closes without the final zero-size
        // chunk, so the body ends early.
        thread {
            server.accept().use {
                it.getInputStream().read(ByteArray(8192))
                it.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n400\r\n".toByteArray() + ByteArray(1024) + "\r\n".toByteArray())
            }
        }
        // Points chapter 1 of book 1 in audio_nuevo at this local server.
        DBHelper(libros).writableDatabase.execSQL("UPDATE audio_nuevo SET path = ? WHERE id_book = 1 AND chapter = 1",
            arrayOf("http://${server.inetAddress.hostAddress}:${server.localPort}/1_1.mp3"))
        view(R.id.fab_audio).performClick()
        // Once the download dialog closes, the cut-off download must have left no file, the player
        // hidden and the button row shown.
        Host.waitFor { !ShadowDialog.getLatestDialog().isShowing }
        server.close()
        assertFalse(mp3.exists())
        assertEquals(View.VISIBLE, view(R.id.relAudioChapter).visibility)
        assertEquals(View.GONE, view(R.id.audioPlayer).visibility)
    }

    @Test
    fun leavingTheChapterWhileItsAudioDownloadsKeepsTheFileForLater() {
        val tasks = Host.tasks()
        // A separate ActivityLibros, so it can be paused, stopped and destroyed right after its
        // audio button is tapped.
        val chapter = Robolectric.buildActivity(ActivityLibros::class.java, Lectura.aVersiculo(1, 50, "Génesis", 0, 1, 1)).setup()
        Lectura.idle()
        chapter.get().findViewById<View>(R.id.fab_audio).performClick()
        chapter.pause().stop().destroy()
        // The tasks function is called only after destroy, yet the complete file must still be
        // written.
        tasks()
        assertArrayEquals(served.readBytes(), mp3.readBytes())
    }
}

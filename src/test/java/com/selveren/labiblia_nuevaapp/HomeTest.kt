/*
 * Pantalla holds helpers shared by the home, images and web tests: the colours of the stub
 * server's images, a switch for the network state the app sees, a reader for the colour an
 * ImageView shows, and a way to take the next intent an activity started. HomeTest runs Host.start
 * before each test and then builds MainActivity under Robolectric in native graphics mode, so
 * getPixel reads real decoded pixels. It checks the menu rows, the bottom buttons, the
 * confirmation on back, the image slider and the slider's offline fallback. Host.waitFor runs the
 * main looper until the slider shows the expected colour.
 */
package com.selveren.labiblia_nuevaapp

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.branorix.listatrivia.iniciarespanol.activity.SplashActivity
import com.selveren.labiblia_nuevaapp.Pantalla.AMANECER
import com.selveren.labiblia_nuevaapp.Pantalla.CIELO
import com.selveren.labiblia_nuevaapp.Pantalla.PRADERA
import com.selveren.labiblia_nuevaapp.Pantalla.setOnline
import com.selveren.labiblia_nuevaapp.Pantalla.shownColour
import com.selveren.labiblia_nuevaapp.Pantalla.started
import com.selveren.labiblia_nuevaapp.activities.ActivityDevotional
import com.selveren.labiblia_nuevaapp.activities.ActivityFavorite
import com.selveren.labiblia_nuevaapp.activities.ActivityImagenes
import com.selveren.labiblia_nuevaapp.activities.ActivityImagenesEspanol
import com.selveren.labiblia_nuevaapp.activities.ActivityMarcadores
import com.selveren.labiblia_nuevaapp.activities.ActivityMenuLibro
import com.selveren.labiblia_nuevaapp.activities.ActivityNotes
import com.selveren.labiblia_nuevaapp.activities.ActivityOraciones
import com.selveren.labiblia_nuevaapp.activities.ActivitySearchs
import com.selveren.labiblia_nuevaapp.activities.ActivityUltima
import com.selveren.labiblia_nuevaapp.activities.ActivityVersiculosDiarios
import com.selveren.labiblia_nuevaapp.activities.MainActivity
import com.selveren.labiblia_nuevaapp.adapter.HomeMenuAdapter
import com.selveren.labiblia_nuevaapp.retrofit.BibiliaApi
import com.selveren.labiblia_nuevaapp.retrofit.RetrofitInstance
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** What the home, images and web tests share. */
internal object Pantalla {
    // Colours of the stubs/ server's images (media.example/upload/*.png).
    const val AMANECER = 0xFFF0963C.toInt()
    const val CIELO = 0xFF4682C8.toInt()
    const val PRADERA = 0xFF50A05A.toInt()
    const val ROSA = 0xFFD25A78.toInt()
    const val LAVANDA = 0xFF8C6EBE.toInt()

    /** Turns the device's network on or off as the app's connectivity checks see it. */
    fun setOnline(online: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Offline is modelled as having no active network at all, not as a network that is down.
        // Online is a connected Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(if (online) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
    }

    /** The colour an ImageView shows once Picasso has put a downloaded image in it, else null. */
    fun shownColour(view: ImageView): Int? = (view.drawable as? BitmapDrawable)?.bitmap?.getPixel(1, 1)


    /**
     * Takes the next started intent off the shadow's queue, so each call consumes one launch and
     * the next call sees only a later one.
     */
    fun Activity.started(): Intent = shadowOf(this).nextStartedActivity
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Host.start()

    /**
     * Takes the activity through create, start and resume, so its binding and views exist when a
     * test starts.
     */
    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun homeOpensEachScreenAndAsksBeforeLeaving() {
        val home = home()
        val rows = home.binding.homeRecyclerView
        // The slider's first image, AMANECER, has to show before the rows are checked.
        Host.waitFor { shownColour(home.binding.sliderImage) == AMANECER }
        // Each pair is a menu row's title and the activity a tap on it must start, in row order 0
        // to 6.
        val screens = listOf(
            R.string.titulo_lectura_evangelio to ActivityVersiculosDiarios::class.java,
            R.string.titulo_devocionales to ActivityDevotional::class.java,
            R.string.titulo_oracion_diaria to ActivityOraciones::class.java,
            R.string.titulo_imagenes_catolicas to ActivityImagenes::class.java,
            R.string.titulo_actualidad_catolica to com.nativoespanol.soloespanol.accesowp.activity.MainActivity::class.java,
            R.string.titulo_ultima_lectura to ActivityUltima::class.java,
            R.string.titulo_libros to ActivityMenuLibro::class.java
        )
        // The page lays out all seven rows and scrolls them: the last shows only at the page's end.
        val page = home.binding.mainScroll
        // Row 6 has no visible part at first. Scrolling to the content's full height brings it
        // into view, and scrolling back to 0 restores the starting position for the taps.
        assertFalse(rows.getChildAt(6).getLocalVisibleRect(Rect()))
        page.scrollTo(0, page.getChildAt(0).height)
        assertTrue(rows.getChildAt(6).getLocalVisibleRect(Rect()))
        page.scrollTo(0, 0)
        screens.forEachIndexed { i, (title, screen) ->
            val row = rows.getChildAt(i)
            assertEquals(app.getString(title), row.findViewById<TextView>(R.id.menuLabel).text.toString())
            row.performClick()
            // Because started() consumes the intent, this check only sees the launch from this
            // row's tap.
            assertEquals(screen.name, home.started().component!!.className)
        }
        // Rows bound after all their holders are made, as a scrolling list recycles them, keep their own.
        val adapter = rows.adapter as HomeMenuAdapter
        // All seven holders are created first and bound only afterwards. If binding depended on
        // creation order, a holder would show the wrong title or start the wrong screen.
        val holders = screens.map { adapter.onCreateViewHolder(rows, 0) }
        holders.forEachIndexed { i, holder -> adapter.onBindViewHolder(holder, i) }
        holders.forEachIndexed { i, holder ->
            assertEquals(app.getString(screens[i].first), holder.itemView.findViewById<TextView>(R.id.menuLabel).text.toString())
            holder.itemView.performClick()
            assertEquals(screens[i].second.name, home.started().component!!.className)
        }
        // The five bottom buttons and the trivia button, each paired with the activity its click
        // must start.
        val buttons = listOf(
            home.binding.bm1 to ActivityMenuLibro::class.java, home.binding.bm2 to ActivityFavorite::class.java,
            home.binding.bm3 to ActivityNotes::class.java, home.binding.bm4 to ActivityMarcadores::class.java,
            home.binding.bm5 to ActivitySearchs::class.java, home.binding.triviacatolica to SplashActivity::class.java
        )
        for ((button, screen) in buttons) {
            button.performClick()
            assertEquals(screen.name, home.started().component!!.className)
        }

        // Back does not finish the activity at once. It shows an AlertDialog, and the activity is
        // not finishing while the dialog is up.
        home.onBackPressed()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(ask.isShowing)
        assertFalse(home.isFinishing)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs 100 ms of the main looper so work posted by the positive click has run before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(home.isFinishing)
    }

    @Test
    fun triviaButtonOpensTheTriviaSplash() {
        val home = home()
        home.binding.triviacatolica.performClick()
        // The trivia splash is built from the exact intent the home started, so its component and
        // extras are the ones the app sends.
        val trivia = Robolectric.buildActivity(SplashActivity::class.java, home.started()).setup().get()
        assertEquals(app.getString(R.string.home_titulo_trivia), trivia.findViewById<TextView>(R.id.app_name).text)
        assertTrue(trivia.findViewById<ImageView>(R.id.logo_trivia).isShown)
        // The test ends only once the slider shows an image of any colour.
        Host.waitFor { shownColour(home.binding.sliderImage) != null }
    }

    @Test
    fun sliderShowsTheLatestImagesStepsWithNoticesAndOpensTheViewer() {
        val home = home()
        Host.waitFor { shownColour(home.binding.sliderImage) == AMANECER }
        // Left on the first image only gives the "Primera" toast. Each right tap steps on to CIELO
        // and then PRADERA, and right on the third image gives the "Última" toast.
        home.binding.sliderLeft.performClick()
        assertEquals("Primera Imagén", ShadowToast.getTextOfLatestToast())
        home.binding.slideRight.performClick()
        Host.waitFor { shownColour(home.binding.sliderImage) == CIELO }
        home.binding.slideRight.performClick()
        Host.waitFor { shownColour(home.binding.sliderImage) == PRADERA }
        home.binding.slideRight.performClick()
        assertEquals("Última Imagén", ShadowToast.getTextOfLatestToast())
        // The page keeps where the user scrolled it when the slider lays out again.
        val page = home.binding.mainScroll
        // The scroll goes to the end, and end > 0 proves the page can scroll at all.
        page.scrollTo(0, page.getChildAt(0).height)
        val end = page.scrollY
        home.binding.sliderImage.requestLayout()
        // After the slider is laid out again, two seconds of looper time pass and computeScroll
        // applies any smooth scroll still running. The final scrollY must still equal end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A smooth scroll that pass started would be over a second later, as a frame draws it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.computeScroll()
        assertTrue(end > 0)
        assertEquals(end, page.scrollY)
        home.binding.sliderImage.performClick()
        val viewer = home.started()
        assertEquals(ActivityImagenesEspanol::class.java.name, viewer.component!!.className)
        // Position 2 is the third image, PRADERA, which is where the slider was left.
        assertEquals(2, viewer.getIntExtra("POSITION_ID", -1))
        // The viewer receives every slider image name and category, not only the one that was
        // tapped.
        assertArrayEquals(arrayOf("amanecer.png", "cielo.png", "pradera.png"), viewer.getStringArrayExtra("IMAGE_ARRAY"))
        assertArrayEquals(arrayOf("Esperanza", "Fe", "Paz"), viewer.getStringArrayExtra("IMAGE_CATNAME"))
    }

    @Test
    fun aReplyWithoutImagesLeavesTheSliderWaitingForTheNext() {
        setOnline(false)
        val home = home()
        // The private inner class MyTask is created through reflection with the activity as its
        // outer instance, so its onPostExecute can be fed replies directly while the device is
        // offline.
        val task = MainActivity::class.java.declaredClasses.single { it.simpleName == "MyTask" }
            .getDeclaredConstructor(MainActivity::class.java).apply { isAccessible = true }.newInstance(home)
        val reply = task.javaClass.getDeclaredMethod("onPostExecute", String::class.java).apply { isAccessible = true }
        // An empty MaterialWallpaper list and then non-JSON text must both pass without a crash
        // and leave the slider with no list.
        reply.invoke(task, "{\"MaterialWallpaper\":[]}")
        reply.invoke(task, "no es JSON")
        setOnline(true)
        home.binding.sliderImage.performClick()
        // With no list, a tap only shows please_wait. Once the device is back online, the slider
        // still loads its first image, AMANECER.
        assertEquals(app.getString(R.string.please_wait), ShadowToast.getTextOfLatestToast())
        Host.waitFor { shownColour(home.binding.sliderImage) == AMANECER }
    }

    @Test
    fun offlineSliderUsesTheListAnEarlierOnlineStartSaved() {
        setOnline(false)
        home()
        // A first start while offline has nothing stored, so it shows network_first_load.
        assertEquals(app.getString(R.string.network_first_load), ShadowToast.getTextOfLatestToast())

        setOnline(true)
        val online = home()
        Host.waitFor { shownColour(online.binding.sliderImage) == AMANECER }

        setOnline(false)
        // The list from the online start is still available offline. The viewer opens at position
        // 0 with the same three names and categories.
        val offline = home()
        offline.binding.sliderImage.performClick()
        val viewer = offline.started()
        assertEquals(ActivityImagenesEspanol::class.java.name, viewer.component!!.className)
        assertEquals(0, viewer.getIntExtra("POSITION_ID", -1))
        assertArrayEquals(arrayOf("amanecer.png", "cielo.png", "pradera.png"), viewer.getStringArrayExtra("IMAGE_ARRAY"))
        assertArrayEquals(arrayOf("Esperanza", "Fe", "Paz"), viewer.getStringArrayExtra("IMAGE_CATNAME"))
    }

    @Test
    fun sliderApiClientReturnsTheServersLatestImages() {
        // Calls the Retrofit API directly, blocking on the suspend call. The stub server's reply
        // must carry the same three images and categories the slider shows.
        val reply = runBlocking { RetrofitInstance.getInstance().create(BibiliaApi::class.java).getHomePageImages() }
        val images = reply.body()!!.MaterialWallpaper!!
        assertEquals(listOf("amanecer.png", "cielo.png", "pradera.png"), images.map { it.image })
        assertEquals(listOf("Esperanza", "Fe", "Paz"), images.map { it.category_name })
    }
}

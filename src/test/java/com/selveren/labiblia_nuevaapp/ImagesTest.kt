/*
 * Exercises the images section and its full-screen viewer against the stub server: the
 * latest-images list, pull to refresh, the offline fallback, favourites toggled in the viewer,
 * saved and shared files, failed downloads, leaving before the load ends, and setting a wallpaper.
 * ShadowFondo stands in for WallpaperManager, so a wallpaper set from a stream becomes a bitmap
 * the test can read. Each test starts with Utils.fromSlider cleared and then runs Host.start.
 * openSecond waits for the rows' colours, taps the second row with real touch events and returns
 * the viewer intent. viewer builds the viewer with the three images the home slider passes.
 */
package com.selveren.labiblia_nuevaapp

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.selveren.labiblia_nuevaapp.Pantalla.AMANECER
import com.selveren.labiblia_nuevaapp.Pantalla.CIELO
import com.selveren.labiblia_nuevaapp.Pantalla.LAVANDA
import com.selveren.labiblia_nuevaapp.Pantalla.ROSA
import com.selveren.labiblia_nuevaapp.Pantalla.setOnline
import com.selveren.labiblia_nuevaapp.Pantalla.shownColour
import com.selveren.labiblia_nuevaapp.Pantalla.started
import com.selveren.labiblia_nuevaapp.activities.ActivityEnviarFondo
import com.selveren.labiblia_nuevaapp.activities.ActivityImagenes
import com.selveren.labiblia_nuevaapp.activities.ActivityImagenesEspanol
import com.selveren.labiblia_nuevaapp.database.DatabaseHandlerFavorite
import com.selveren.labiblia_nuevaapp.model.Pojo
import com.selveren.labiblia_nuevaapp.utils.Utils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.InputStream
import java.time.Duration

/** WallpaperManager as a device has it: Robolectric's own shadow of it can't load on SDK 35. */
@Implements(WallpaperManager::class)
class ShadowFondo {
    companion object {
        /**
         * Holds the last bitmap given to setStream. It lives on the companion, so it outlasts any
         * one WallpaperManager and is not reset between tests.
         */
        var last: Bitmap? = null
    }

    /**
     * Decodes the stream into last instead of changing the wallpaper, and returns 1. The hint,
     * allowBackup and which arguments are ignored.
     */
    @Implementation
    protected fun setStream(data: InputStream, hint: Rect?, allowBackup: Boolean, which: Int): Int {
        last = BitmapFactory.decodeStream(data)
        return 1
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val clock = shadowOf(Looper.getMainLooper())
    /**
     * The images and categories the section must pass on, in row order. Their colours are ROSA,
     * LAVANDA, AMANECER and CIELO, as listed in openSecond.
     */
    private val latest = arrayOf("rosa.png", "lavanda.png", "amanecer.png", "cielo.png")
    private val latestCategories = arrayOf("Amor", "Oración", "Esperanza", "Fe")

    @Before
    fun setUp() {
        // Utils.fromSlider is static, so its value would carry over between tests in one process.
        // Each test starts with it false.
        Utils.fromSlider = false
        Host.start()
    }

    private fun images() = Robolectric.buildActivity(ActivityImagenes::class.java).setup().get()

    private fun ActivityImagenes.list() = findViewById<RecyclerView>(R.id.recycler_view)

    /** Waits for the section's rows to show the latest images and taps the second one. */
    private fun openSecond(section: ActivityImagenes): Intent {
        val colours = listOf(ROSA, LAVANDA, AMANECER, CIELO)
        val list = section.list()
        // The wait ends only when the adapter holds four items, more than one row is laid out, and
        // every laid-out row shows its expected colour in order.
        Host.waitFor {
            list.adapter?.itemCount == colours.size && list.childCount > 1 &&
                (0 until list.childCount).all { shownColour(list.getChildAt(it).findViewById(R.id.item)) == colours[it] }
        }
        val row = list.getChildAt(1)
        // Taps the centre of row 1 with a DOWN and then an UP event 50 ms later. The events go
        // through the RecyclerView's touch dispatch, so the list's own touch handling decides
        // whether this is a click.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs 400 ms of main looper so the click posted by the tap has run before the started
        // intent is read.
        clock.idleFor(Duration.ofMillis(400))
        val viewer = section.started()
        assertEquals(ActivityImagenesEspanol::class.java.name, viewer.component!!.className)
        assertEquals(1, viewer.getIntExtra("POSITION_ID", -1))
        return viewer
    }

    @Test
    fun imagesSectionShowsTheLatestImagesAndOpensTheTappedOne() {
        val viewer = openSecond(images())
        assertArrayEquals(latest, viewer.getStringArrayExtra("IMAGE_ARRAY"))
        assertArrayEquals(latestCategories, viewer.getStringArrayExtra("IMAGE_CATNAME"))
    }

    @Test
    fun refreshReloadsTheLatestImagesOrSaysItIsOffline() {
        val section = images()
        // openSecond first makes sure the initial load has finished.
        openSecond(section)
        // A pull calls the listener when the spinner's animation ends, which Robolectric doesn't run.
        val swipe = section.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // mListener is read by reflection and called directly in place of the pull.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Three seconds of looper time let the reload run before openSecond checks the rows again.
        clock.idleFor(Duration.ofSeconds(3))
        val viewer = openSecond(section)
        assertArrayEquals(latest, viewer.getStringArrayExtra("IMAGE_ARRAY"))
        assertArrayEquals(latestCategories, viewer.getStringArrayExtra("IMAGE_CATNAME"))

        // When offline, the same refresh instead shows the refresh_alert toast.
        setOnline(false)
        (refresh.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        clock.idleFor(Duration.ofSeconds(3))
        assertEquals(app.getString(R.string.refresh_alert), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun offlineSectionShowsTheImagesAnEarlierOnlineStartSaved() {
        setOnline(false)
        val none = images()
        assertEquals(app.getString(R.string.network_first_load), ShadowToast.getTextOfLatestToast())
        // The first offline start shows network_first_load and an empty list.
        assertEquals(0, none.list().adapter!!.itemCount)

        setOnline(true)
        openSecond(images())

        setOnline(false)
        // Offline again, the section still lists the images the online start loaded, with the same
        // colours, names and categories.
        val viewer = openSecond(images())
        assertArrayEquals(latest, viewer.getStringArrayExtra("IMAGE_ARRAY"))
        assertArrayEquals(latestCategories, viewer.getStringArrayExtra("IMAGE_CATNAME"))
    }

    /** The viewer as the home slider opens it. */
    private fun viewer(position: Int): ActivityImagenesEspanol {
        val intent = Intent(app, ActivityImagenesEspanol::class.java).putExtra("POSITION_ID", position)
            .putExtra("IMAGE_ARRAY", arrayOf("amanecer.png", "cielo.png", "pradera.png"))
            .putExtra("IMAGE_CATNAME", arrayOf("Esperanza", "Fe", "Paz"))
        val viewer = Robolectric.buildActivity(ActivityImagenesEspanol::class.java, intent).setup().get()
        // Runs 100 ms of main looper after setup so work posted during setup has run before the
        // test reads the views.
        clock.idleFor(Duration.ofMillis(100))
        return viewer
    }

    @Test
    fun favouriteTogglesAndTheStarFollowsTheShownImage() {
        val favourites = DatabaseHandlerFavorite(app)
        // pradera.png is already a favourite when the viewer opens at position 2, so the star
        // starts filled.
        favourites.AddtoFavorite(Pojo("Paz", "pradera.png"))
        val viewer = viewer(2)
        val menu = viewer.findViewById<Toolbar>(R.id.toolbar).menu
        // Reads which drawable resource the favourite item's current icon was made from.
        fun star() = shadowOf(menu.findItem(R.id.menu_fav).icon).createdFromResId
        assertEquals(R.drawable.ic_star_white, star())

        // Paging to cielo.png, which is not a favourite, switches the star to an outline. The
        // first tap adds it with category Fe, and the second tap removes it while pradera.png
        // stays.
        viewer.findViewById<ViewPager>(R.id.image_slider).currentItem = 1
        assertEquals(R.drawable.ic_star_outline, star())
        menu.performIdentifierAction(R.id.menu_fav, 0)
        assertEquals(R.drawable.ic_star_white, star())
        assertEquals("Fe", favourites.getFavRow("cielo.png").single().getCategoryName())
        menu.performIdentifierAction(R.id.menu_fav, 0)
        assertEquals(R.drawable.ic_star_outline, star())
        assertEquals(0, favourites.getFavRow("cielo.png").size)
        assertEquals(1, favourites.getFavRow("pradera.png").size)
    }

    @Test
    fun saveAndShareWriteTheImageUnderTheirOwnNames() {
        val viewer = viewer(1)
        viewer.findViewById<View>(R.id.fab_save).performClick()
        Host.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.saved_successfully) }
        // The saved file sits in the app's external Pictures folder, in a subfolder named by
        // saved_folder_name, under the name Image__ followed by the image name.
        val folder = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), app.getString(R.string.saved_folder_name))
        val saved = File(folder, "Image__cielo.png")
        // The file's first four bytes, read as a big-endian int, must equal this constant, and its
        // decoded pixel must be exactly CIELO.
        assertEquals(0x89504E47.toInt(), saved.readBytes().let { java.nio.ByteBuffer.wrap(it).int })
        assertEquals(CIELO, saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.getPixel(1, 1))

        viewer.findViewById<View>(R.id.fab_share).performClick()
        // peekNextStartedActivity leaves the chooser on the queue, so started() can still take it
        // after the wait.
        Host.waitFor { shadowOf(viewer).peekNextStartedActivity() != null }
        val chooser = viewer.started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream URI uses the app's FileProvider authority, which is the package name plus
        // .provider. The file's name is Compartir__ followed by the image name.
        assertEquals("${app.packageName}.provider", uri.authority)
        assertEquals("Compartir__cielo.png", uri.lastPathSegment)
        val shared = BitmapFactory.decodeStream(app.contentResolver.openInputStream(uri))
        val pixel = shared.getPixel(1, 1)
        // Each colour channel, at shifts 0, 8 and 16, may differ from CIELO by at most 8, which
        // allows for a shared copy that is not pixel-exact. The pixel in hex is the failure
        // message.
        assertTrue(Integer.toHexString(pixel), (0..16 step 8).all { ((pixel shr it) and 255) - ((CIELO shr it) and 255) in -8..8 })
        // The saved file still begins with the same four bytes, so sharing did not overwrite it.
        assertEquals(0x89504E47.toInt(), saved.readBytes().let { java.nio.ByteBuffer.wrap(it).int })
    }

    @Test
    fun saveAndShareOfAnImageTheServerLacksSayItCouldNotBeDownloaded() {
        // Neither perdida.png nor perdida.jpg is served. Saving on either page, one per extension,
        // must toast download_error.
        val intent = Intent(app, ActivityImagenesEspanol::class.java).putExtra("POSITION_ID", 0)
            .putExtra("IMAGE_ARRAY", arrayOf("perdida.png", "perdida.jpg")).putExtra("IMAGE_CATNAME", arrayOf("Paz", "Fe"))
        val viewer = Robolectric.buildActivity(ActivityImagenesEspanol::class.java, intent).setup().get()
        for (page in 0..1) {
            viewer.findViewById<ViewPager>(R.id.image_slider).currentItem = page
            // Clearing the toasts first makes the wait end on this click's toast rather than an
            // earlier one.
            ShadowToast.reset()
            viewer.findViewById<View>(R.id.fab_save).performClick()
            Host.waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(app.getString(R.string.download_error), ShadowToast.getTextOfLatestToast())
        }
        ShadowToast.reset()
        viewer.findViewById<View>(R.id.fab_share).performClick()
        Host.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.download_error), ShadowToast.getTextOfLatestToast())
        // A failed share starts no activity.
        assertNull(shadowOf(viewer).nextStartedActivity)
    }

    @Test
    fun leavingTheImagesSectionBeforeItsImagesArriveIsSafe() {
        // AsyncTasks run on a pool owned by the test. Destroying the activity before they finish,
        // and then running their onPostExecute, must not throw.
        val tasks = Host.tasks()
        Robolectric.buildActivity(ActivityImagenes::class.java).setup().pause().stop().destroy()
        tasks()
    }

    @Test
    @Config(shadows = [ShadowFondo::class])
    fun wallpaperOpensTheSenderWhichSetsTheShownImage() {
        val viewer = viewer(1)
        viewer.findViewById<View>(R.id.fab_set_as_wallpaper).performClick()
        // The sender is built from the viewer's intent. Its title is the category Fe, its preview
        // shows CIELO, and its button hands the bitmap to setStream, where ShadowFondo.last
        // captures it.
        val sender = Robolectric.buildActivity(ActivityEnviarFondo::class.java, viewer.started()).setup().get()
        assertEquals("Fe", sender.title)
        Host.waitFor { shownColour(sender.findViewById<ImageView>(R.id.imagen_fondo)) == CIELO }
        sender.findViewById<Button>(R.id.boton_fondo).performClick()
        Host.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.home_fondo_establecido) }
        assertEquals(CIELO, ShadowFondo.last!!.getPixel(1, 1))
    }
}

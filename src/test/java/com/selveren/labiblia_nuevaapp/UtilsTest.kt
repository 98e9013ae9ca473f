package com.selveren.labiblia_nuevaapp

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import com.selveren.labiblia_nuevaapp.database.DatabaseHandlerColor
import com.selveren.labiblia_nuevaapp.database.DatabaseHandlerRecent
import com.selveren.labiblia_nuevaapp.model.ItemRecent
import com.selveren.labiblia_nuevaapp.model.Pojo
import com.selveren.labiblia_nuevaapp.utils.IconizedMenu
import com.selveren.labiblia_nuevaapp.utils.SongUtilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Helpers the screens build on: the icon popup menu, the colour and recent-image tables, the audio timer. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    /**
     * A getter, so each use fetches the running application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun iconizedMenuShowsTintedIconsPassesClicksAndDismisses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val anchor = View(activity)
        activity.setContentView(anchor)
        var clicked: MenuItem? = null
        var dismissed = 0
        // A new menu for each check: a menu shown a second time keeps its first popup as a (weakly
        // held) presenter, which reports the close too until garbage collection.
        fun shown(): Pair<IconizedMenu, PopupWindow> {
            val menu = IconizedMenu(activity, anchor)
            // The colour passed to inflate tints every item's icon.
            menu.inflate(R.menu.menu_images, Color.RED)
            menu.setOnMenuItemClickListener(object : IconizedMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean { clicked = item; return true }
            })
            menu.setOnDismissListener(object : IconizedMenu.OnDismissListener {
                override fun onDismiss(menu: IconizedMenu) { dismissed++ }
            })
            menu.show()
            val popup = shadowOf(context).latestPopupWindow
            assertTrue(popup.isShowing)
            return Pair(menu, popup)
        }

        // The popup's row shows the item's icon, tinted; a tapped row reaches the listener and closes the popup.
        val (tinted, tapped) = shown()
        val list = tapped.contentView as ListView
        val icon = tinted.getMenu().getItem(0).icon!!
        // SRC_ATOP paints red over the icon's opaque pixels and keeps its transparency.
        assertEquals(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP), icon.colorFilter)
        // The row shows the very drawable that was tinted, not a copy of it.
        assertSame(icon, list.adapter.getView(0, null, list).findViewById<ImageView>(androidx.appcompat.R.id.icon).drawable)
        // Position 2 is the save item. A null view is enough for the click to reach the listener.
        list.performItemClick(null, 2, list.adapter.getItemId(2))
        assertEquals(R.id.menu_save, clicked!!.itemId)
        assertFalse(tapped.isShowing)
        assertEquals(1, dismissed)

        // dismiss() closes the popup and tells the dismiss listener.
        val (menu, popup) = shown()
        menu.dismiss()
        assertFalse(popup.isShowing)
        // The count keeps adding up across both menus: one close each.
        assertEquals(2, dismissed)
    }

    @Test
    fun colorTableAddsFindsByUrlAndRemoves() {
        val db = DatabaseHandlerColor(context)
        // A name and URL add a row. A Pojo with only the URL is enough to remove it.
        db.AddtoColor(Pojo("amarillo", "https://images.example/a.png"))
        db.AddtoColor(Pojo("azul", "https://images.example/b.png"))
        val row = db.getColorRow("https://images.example/b.png")
        assertEquals(listOf("azul"), row.map { it.getCategoryName() })
        db.RemoveColor(Pojo("https://images.example/b.png"))
        assertTrue(db.getColorRow("https://images.example/b.png").isEmpty())
        // getAllData returns untyped items, hence the cast.
        assertEquals(listOf("https://images.example/a.png"), db.getAllData().map { (it as Pojo).getImageurl() })
    }

    @Test
    fun recentCacheKeepsEachImageOnceAndReturnsAll() {
        val db = DatabaseHandlerRecent(context)
        db.AddtoFavoriteLatest(ItemRecent("Paz", "amanecer.png"))
        db.AddtoFavoriteLatest(ItemRecent("Fe", "cielo.png"))
        // Adding the same pair again keeps a single entry, in the order it was first added.
        db.AddtoFavoriteLatest(ItemRecent("Paz", "amanecer.png"))
        assertEquals(listOf("Paz amanecer.png", "Fe cielo.png"), db.allData.map { it.categoryName + " " + it.imageurl })
    }

    @Test
    fun songTimerAsTheAudioPlayerUsesIt() {
        val song = SongUtilities()
        // The player's elapsed and total labels.
        assertEquals("0:05", song.milliSecondsToTimer(5_000L))
        assertEquals("1:12", song.milliSecondsToTimer(72_000L))
        // 3,725,000 ms is 1 h 2 min 5 s. Only the seconds are padded to two digits.
        assertEquals("1:2:05", song.milliSecondsToTimer(3_725_000L)) // hours first, minutes unpadded
        // The seek bar (max 100) follows the position; a drag to a progress seeks to that share of the track.
        assertEquals(49, song.getProgressPercentage(62_000L, 125_500L))
        // 50 % of 125,500 ms is 62,750 ms. The result drops to whole seconds, giving 62,000.
        assertEquals(62_000, song.progressToTimer(50, 125_500))
    }
}

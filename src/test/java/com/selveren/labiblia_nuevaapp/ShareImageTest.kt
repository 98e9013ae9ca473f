/*
 * Exercises the verse-image screen opened for Juan 3:16, with native Robolectric graphics so
 * bitmaps hold real pixels. setUp builds the activity through open(), and the rotation test reuses
 * open() with a saved Bundle to recreate it. tap() clicks a verse row by adapter position,
 * selected() turns the activity's booleans array into 1-based verse numbers, and shown() reads a
 * private TextView by reflection. The tests cover the six-verse limit, the background choice, the
 * JPEG written for sharing and read back through a content URI, and the text shown for the
 * selection and its display preferences.
 */
package com.selveren.labiblia_nuevaapp

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.normenia.biblia1960.activities.ActivityShareVerseImage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareImageTest {
    /**
     * This is the expected text of verse 16. Two selected verses are joined by one space, and the
     * whole text is wrapped in double quotes while display_quotes is on.
     */
    private val v16 = "Porque de tal manera amó Dios al mundo, que ha dado á su Hijo unigénito, para que todo " +
        "aquel que en él cree, no se pierda, mas tenga vida eterna."
    private val v17 = "Porque no envió Dios á su Hijo al mundo, para que condene al mundo, mas para que el mundo sea salvo por él."
    /**
     * Each open() replaces the controller. Because act is a getter, every helper sees the current
     * activity, including the one recreated after rotation.
     */
    private lateinit var controller: ActivityController<ActivityShareVerseImage>
    private val act get() = controller.get()

    @Before
    fun setUp() {
        Host.start()
        // As the verse dialog's image action sends it for Juan 3:16.
        val intent = Intent(Lectura.app, ActivityShareVerseImage::class.java)
            .putExtra("verseBook", 43).putExtra("verseChapter", 3).putExtra("verseNumber", 16)
        open(intent, null)
    }

    private fun open(intent: Intent, saved: Bundle?) {
        controller = Robolectric.buildActivity(ActivityShareVerseImage::class.java, intent)
        // setup(saved) hands the saved Bundle to the new activity, so the selection can be
        // restored.
        if (saved == null) controller.setup() else controller.setup(saved)
        Lectura.idle()
    }

    /** Taps verse [n]'s row (the list's first row is the chapter header). */
    private fun tap(n: Int) {
        val scroll = act.findViewById<ListView>(R.id.scroll)
        // getView builds a fresh row for position n and clicks it. Position 0 is the header, so
        // position n is verse n.
        scroll.adapter.getView(n, null, scroll).performClick()
    }

    /**
     * Index i of booleans stands for verse i + 1. For example, true at indices 15 and 16 gives
     * [16, 17].
     */
    private fun selected() = act.booleans.indices.filter { act.booleans[it] }.map { it + 1 }

    /**
     * The field is looked up by name, so renaming it in the activity makes getDeclaredField throw
     * NoSuchFieldException.
     */
    private fun shown(field: String): TextView =
        ActivityShareVerseImage::class.java.getDeclaredField(field).apply { isAccessible = true }.get(act) as TextView

    @Test
    fun verseImageSelectsUpToSixVersesPicksABackgroundAndShares() {
        val scroll = act.findViewById<ListView>(R.id.scroll)
        assertEquals("Juan 3", Lectura.text(scroll.adapter.getView(0, null, scroll), R.id.tv_title))
        assertEquals(listOf(16), selected())
        // Verse 16 plus verses 17 to 21 makes six selected verses, the most allowed.
        for (n in 17..21) tap(n)
        assertEquals((16..21).toList(), selected())
        // A seventh verse is refused: the ShareWarning toast appears and the selection stays
        // unchanged.
        tap(22)
        assertEquals(act.getString(R.string.ShareWarning), ShadowToast.getTextOfLatestToast())
        assertEquals((16..21).toList(), selected())
        // Tapping a selected verse again deselects it.
        tap(21)
        assertEquals((16..20).toList(), selected())

        val header = act.findViewById<ImageView>(R.id.imageHeader)
        val before = (header.drawable as BitmapDrawable).bitmap
        // The share7 background replaces the header drawable with a new bitmap, 960 pixels wide,
        // whose corner pixel has that background's colour.
        act.findViewById<View>(R.id.share7).performClick()
        val image = (header.drawable as BitmapDrawable).bitmap
        assertNotSame(before, image)
        assertEquals(960, image.width)
        assertEquals(Color.parseColor("#8DBF4D"), image.getPixel(2, 2))

        act.findViewById<View>(R.id.fab).performClick()
        // The fab starts a chooser, and the send intent is carried in its EXTRA_INTENT.
        val share = shadowOf(act).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        // The picture is written as images/share_image.jpg under filesDir, at 960 by 720.
        val file = File(act.filesDir, "images/share_image.jpg")
        val picture = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(listOf(960, 720), listOf(picture.width, picture.height))
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.selveren.labiblia_nuevaapp.provider", uri.authority)
        // The URI's content must equal the file's bytes, so the shared stream is that same file.
        assertArrayEquals(file.readBytes(), act.contentResolver.openInputStream(uri)!!.readBytes())

        // Another background gives another picture.
        act.findViewById<View>(R.id.share20).performClick()
        act.findViewById<View>(R.id.fab).performClick()
        val other = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertNotEquals(picture.getPixel(2, 2), other.getPixel(2, 2))
    }

    @Test
    fun shareImageShowsTheQuotedVersesAndTheirReferenceKeptAcrossRotation() {
        assertEquals("\"$v16\"", shown("textViewVerses").text.toString())
        assertEquals("Juan 3:16", shown("textViewVerseNumber").text.toString())
        tap(17)
        val saved = Bundle()
        // Saving the state and destroying the activity, then opening a new one with the same
        // intent and Bundle, plays out a rotation.
        controller.saveInstanceState(saved).pause().stop().destroy()
        open(act.intent, saved)
        assertEquals(listOf(16, 17), selected())
        assertEquals("\"$v16 $v17\"", shown("textViewVerses").text.toString())
        // Several verses are shown in the reference as comma-joined numbers after the chapter.
        assertEquals("Juan 3:16,17", shown("textViewVerseNumber").text.toString())

        // commit() writes synchronously, and the new settings take effect on the next tap. Here
        // that tap deselects 17, leaving unquoted text and a hidden reference.
        PreferenceManager.getDefaultSharedPreferences(act).edit()
            .putBoolean("display_quotes", false).putBoolean("display_direction", false).commit()
        tap(17)
        assertEquals(v16, shown("textViewVerses").text.toString())
        assertEquals(View.GONE, shown("textViewVerseNumber").visibility)

        // Once no verse is left, the ShareEmpty text shows and the fab is hidden, so nothing can
        // be shared.
        tap(16)
        assertEquals(act.getString(R.string.ShareEmpty), shown("textViewVerses").text.toString())
        assertEquals(View.GONE, act.findViewById<View>(R.id.fab).visibility)
    }
}

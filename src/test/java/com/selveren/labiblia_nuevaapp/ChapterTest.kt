/*
 * Robolectric tests of a chapter page in ActivityLibros opened at Juan 3:16. They check the verse
 * text and colours, and the verse dialog's favourite, highlight and note actions together with
 * their DBAdapter rows. They also check copying and sharing the verse, opening the verse image
 * screen and the text size dialog. Each test opens the chapter afresh with juan3. menu taps verse
 * 16 and returns the newest dialog's view, so each action starts from its own dialog. verso16
 * rebuilds the row from the adapter, so it reflects every change made so far.
 */
package com.selveren.labiblia_nuevaapp

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.normenia.biblia1960.activities.ActivityShareVerseImage
import com.selveren.labiblia_nuevaapp.activities.ActivityLibros
import com.selveren.labiblia_nuevaapp.utils.ColorPalette
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChapterTest {
    /**
     * Expected text of verse 16, accents and spelling exactly as the screen shows them.
     */
    private val juan316 = "Porque de tal manera amó Dios al mundo, que ha dado á su Hijo unigénito, para que todo " +
        "aquel que en él cree, no se pierda, mas tenga vida eterna."

    @Before
    fun setUp() = Host.start()

    /**
     * Divider 5 selects the palette entry used for verse numbers below.
     */
    private fun juan3() = Lectura.libros(Lectura.aVersiculo(43, 21, "Juan", 5, 3, 16))

    /** Taps verse 16 of the chapter and returns the verse dialog's view. */
    private fun menu(libros: ActivityLibros): View {
        // Position 15 and id 15 are verse 16, since list positions start at zero.
        Lectura.capitulo(libros, 3).performItemClick(null, 15, 15)
        // The decor view lets findViewById reach the views inside the dialog's layout.
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun verso16(libros: ActivityLibros) = Lectura.row(Lectura.capitulo(libros, 3), 15)

    /**
     * Depth-first search returning the first view of the type; used to find the note dialog's
     * EditText by type instead of by id.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun chapterShowsItsVersesAndTheDialogMarksThem() {
        val libros = juan3()
        val list = Lectura.capitulo(libros, 3)
        assertEquals(36, list.adapter.count)
        Lectura.muestra(libros, 3, 16)
        assertEquals(juan316, Lectura.text(verso16(libros), R.id.verse_text))
        // The verse number is coloured with the dark palette entry at index idDivider, here 5.
        assertEquals(Color.parseColor(ColorPalette.getColorsDark(libros)[5]), verso16(libros).findViewById<TextView>(R.id.verse_number).currentTextColor)
        assertEquals(View.GONE, verso16(libros).findViewById<View>(R.id.verse_fav).visibility)

        // illFav toggles: the first tap stores verse 16 as a favourite and shows its icon, and the
        // second tap removes both.
        menu(libros).findViewById<View>(R.id.illFav).performClick()
        assertEquals(listOf(16), Lectura.db { getAllFav() }.map { it.verse })
        assertEquals(View.VISIBLE, verso16(libros).findViewById<View>(R.id.verse_fav).visibility)
        menu(libros).findViewById<View>(R.id.illFav).performClick()
        assertTrue(Lectura.db { getAllFav() }.isEmpty())
        assertEquals(View.GONE, verso16(libros).findViewById<View>(R.id.verse_fav).visibility)

        // llclr2 toggles a highlight: one tap stores "#AED581" and paints the verse's background
        // with it, and a second tap deletes the row.
        menu(libros).findViewById<View>(R.id.llclr2).performClick()
        assertEquals(listOf("#AED581"), Lectura.db { getAllColor() }.map { it.textColor })
        val fondo = verso16(libros).findViewById<View>(R.id.verse_text).background as ColorDrawable
        assertEquals(Color.parseColor("#AED581"), fondo.color)
        menu(libros).findViewById<View>(R.id.llclr2).performClick()
        assertTrue(Lectura.db { getAllColor() }.isEmpty())

        menu(libros).findViewById<View>(R.id.illNote).performClick()
        val nota = ShadowDialog.getLatestDialog() as AlertDialog
        find(nota.window!!.decorView, EditText::class.java)!!.setText("Nacer de nuevo")
        // The positive button saves the typed note, after which the verse shows its note icon.
        nota.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Lectura.idle()
        assertEquals(listOf("Nacer de nuevo"), Lectura.db { getAllNotes() }.map { it.textNote })
        assertEquals(View.VISIBLE, verso16(libros).findViewById<View>(R.id.verse_note).visibility)
    }

    @Test
    fun verseDialogCopiesSharesAndOpensTheImage() {
        val libros = juan3()
        // Copying and sharing both use the verse text, a newline, then book, chapter and verse.
        val texto = juan316 + "\nJuan 3:16"
        menu(libros).findViewById<View>(R.id.illCopy).performClick()
        val clipboard = libros.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(texto, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Copying also dismisses the verse dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        menu(libros).findViewById<View>(R.id.illShare).performClick()
        val chooser = shadowOf(libros).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(texto, share.getStringExtra(Intent.EXTRA_TEXT))

        menu(libros).findViewById<View>(R.id.illGallery).performClick()
        val imagen = shadowOf(libros).nextStartedActivity
        assertEquals(ActivityShareVerseImage::class.java.name, imagen.component!!.className)
        // The image screen receives book 43, chapter 3 and verse 16 as separate extras.
        assertEquals(listOf(43, 3, 16), listOf("verseBook", "verseChapter", "verseNumber").map { imagen.getIntExtra(it, 0) })
    }

    @Test
    fun textSizeDialogStoresTheSizeAndAppliesItToTheVerses() {
        val libros = juan3()
        // TextView reports textSize in pixels, so expected sizes are converted from sp with the
        // display metrics.
        fun sp(size: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, libros.resources.displayMetrics)
        // Verses start at 19 sp.
        assertEquals(sp(19f), verso16(libros).findViewById<TextView>(R.id.verse_text).textSize, 0.01f)

        libros.findViewById<View>(R.id.size).performClick()
        val seekBar = ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.seekbar)
        // The dialog's bar starts at the current size, 19.
        assertEquals(19, seekBar.progress)
        seekBar.progress = 30
        // Stopping the drag stores "size" in the "app" preferences. It keeps the pager on chapter
        // 3 and applies 30 sp to both the verse text and its number.
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        Lectura.idle()
        assertEquals(30, libros.getSharedPreferences("app", 0).getInt("size", 0))
        assertEquals(2, libros.findViewById<ViewPager>(R.id.viewpager).currentItem)
        assertEquals(sp(30f), verso16(libros).findViewById<TextView>(R.id.verse_text).textSize, 0.01f)
        assertEquals(sp(30f), verso16(libros).findViewById<TextView>(R.id.verse_number).textSize, 0.01f)
    }
}

/*
 * Checks the favourites, notes and highlights screens. Each screen shows its placeholder while
 * empty and lists a mark added through Lectura.db once the screen is paused and resumed. Each also
 * responds to taps on its row. open builds the activity and then calls Lectura.idle, and lista
 * calls Lectura.idle again before every lookup, so each check reads the list after that call. fila
 * takes the laid-out row at a position.
 */
package com.selveren.labiblia_nuevaapp

import android.graphics.Color
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selveren.labiblia_nuevaapp.activities.ActivityFavorite
import com.selveren.labiblia_nuevaapp.activities.ActivityLibros
import com.selveren.labiblia_nuevaapp.activities.ActivityMarcadores
import com.selveren.labiblia_nuevaapp.activities.ActivityNotes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    @Before
    fun setUp() = Host.start()

    private fun <T : AppCompatActivity> open(type: Class<T>) = Robolectric.buildActivity(type).setup().also { Lectura.idle() }

    private fun lista(act: AppCompatActivity): RecyclerView {
        Lectura.idle()
        return act.findViewById(R.id.list)
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and !! then
     * fails the test.
     */
    private fun fila(act: AppCompatActivity, pos: Int): View = lista(act).findViewHolderForAdapterPosition(pos)!!.itemView


    @Test
    fun favouritesListTheMarkedVersesAndOpenOneAtItsVerse() {
        val screen = open(ActivityFavorite::class.java)
        val favs = screen.get()
        assertEquals(View.VISIBLE, favs.findViewById<View>(R.id.favPlaceHolder).visibility)
        assertEquals(0, lista(favs).adapter!!.itemCount)

        Lectura.db { addFav(43, 3, 16, true) }
        // Pausing and resuming makes the screen show the favourite that was added behind its back:
        // the placeholder is gone, and one row reads Juan 3:16 with the verse text.
        screen.pause().resume()
        assertEquals(View.GONE, favs.findViewById<View>(R.id.favPlaceHolder).visibility)
        assertEquals(1, lista(favs).adapter!!.itemCount)
        val row = fila(favs, 0)
        assertEquals("Juan 3:16", Lectura.text(row, R.id.id))
        assertTrue(Lectura.text(row, R.id.content2).startsWith("Porque de tal manera amó Dios"))

        // Tapping the reference opens ActivityLibros with its pager at item 2. Lectura.muestra is
        // then called with chapter 3 and verse 16.
        row.findViewById<View>(R.id.id).performClick()
        val libros = Lectura.libros(shadowOf(favs).nextStartedActivity)
        assertEquals(ActivityLibros::class.java, libros.javaClass)
        assertEquals(2, libros.findViewById<ViewPager>(R.id.viewpager).currentItem)
        Lectura.muestra(libros, 3, 16)
    }

    @Test
    fun notesAreEditedSavedAndDeleted() {
        val screen = open(ActivityNotes::class.java)
        val notes = screen.get()
        assertEquals(View.VISIBLE, notes.findViewById<View>(R.id.notePlaceHolder).visibility)

        // A note added elsewhere shows on return to the screen.
        Lectura.db { addNote(43, 3, 16, "Nacer de nuevo") }
        screen.pause().resume()
        assertEquals(View.GONE, notes.findViewById<View>(R.id.notePlaceHolder).visibility)
        var row = fila(notes, 0)
        assertEquals("Juan 3:16", Lectura.text(row, R.id.id))
        assertTrue(Lectura.text(row, R.id.content2).endsWith("\n\nNota: Nacer de nuevo"))
        assertEquals(View.GONE, row.findViewById<View>(R.id.layout_edit_note).visibility)

        // The editor stays hidden until edit is tapped and opens filled with the current note.
        // Save writes the new text to the database.
        row.findViewById<View>(R.id.action_edit_note).performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.layout_edit_note).visibility)
        val edit = row.findViewById<EditText>(R.id.edittext_note)
        assertEquals("Nacer de nuevo", edit.text.toString())
        edit.setText("El viento sopla")
        row.findViewById<View>(R.id.save_note).performClick()
        assertEquals(listOf("El viento sopla"), Lectura.db { getAllNotes() }.map { it.textNote })
        // The row is looked up again because saving may rebind or replace the holder's view.
        row = fila(notes, 0)
        assertTrue(Lectura.text(row, R.id.content2).endsWith("\n\nNota: El viento sopla"))

        row.findViewById<View>(R.id.id).performClick()
        val intent = shadowOf(notes).nextStartedActivity
        // The intent carries book, chapter and verse under these three keys. A missing key reads
        // as 0, so it fails the comparison.
        assertEquals(listOf(43, 3, 16), listOf("idBook", "chapterBook", "verseBook").map { intent.getIntExtra(it, 0) })

        // Deleting empties both the database and the adapter.
        row.findViewById<View>(R.id.delete_note).performClick()
        assertTrue(Lectura.db { getAllNotes() }.isEmpty())
        assertEquals(0, lista(notes).adapter!!.itemCount)
    }

    @Test
    fun highlightsListTheColouredVerses() {
        val screen = open(ActivityMarcadores::class.java)
        val marcadores = screen.get()
        assertEquals(View.VISIBLE, marcadores.findViewById<View>(R.id.colorPlaceHolder).visibility)

        // A verse coloured elsewhere shows on return to the screen.
        Lectura.db { addColor(40, 5, 3, "#AED581") }
        screen.pause().resume()
        assertEquals(View.GONE, marcadores.findViewById<View>(R.id.colorPlaceHolder).visibility)
        val row = fila(marcadores, 0)
        assertEquals("Mateo 5:3", Lectura.text(row, R.id.id))
        // The verse text carries exactly one BackgroundColorSpan with the stored colour, running
        // to the end of the text.
        val text = row.findViewById<TextView>(R.id.content2).text as Spanned
        val span = text.getSpans(0, text.length, BackgroundColorSpan::class.java).single()
        assertEquals(Color.parseColor("#AED581"), span.backgroundColor)
        assertEquals(text.length, text.getSpanEnd(span))

        // An empty colour clears the highlight. After resume the list is empty and the placeholder
        // shows again.
        Lectura.db { addColor(40, 5, 3, "") }
        screen.pause().resume()
        assertEquals(0, lista(marcadores).adapter!!.itemCount)
        assertEquals(View.VISIBLE, marcadores.findViewById<View>(R.id.colorPlaceHolder).visibility)
    }
}

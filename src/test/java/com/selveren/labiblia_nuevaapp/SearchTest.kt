/*
 * Drives the search screen under Robolectric. It types a query, clicks the search button and reads
 * each result row by creating and binding view holders straight from the list's adapter. The first
 * test checks the row references, the bold matches and the whole-word switch, and that tapping a
 * reference opens the book screen. The second test calls the database search directly through
 * Lectura.db and compares the references it returns. Host.start() runs before each test through
 * the @Before method.
 */
package com.selveren.labiblia_nuevaapp

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selveren.labiblia_nuevaapp.activities.ActivitySearchs
import com.selveren.labiblia_nuevaapp.adapter.SearchRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * These are the references expected for "luz", in result order. The same list is expected with
     * the whole-word switch both off and on.
     */
    private val luz = listOf("Génesis 1:4", "Génesis 1:5", "Génesis 1:18", "Mateo 5:14", "Mateo 5:16", "Juan 3:19", "Juan 3:20")

    @Before
    fun setUp() = Host.start()

    /** Each result row as the list binds it. */
    private fun rows(list: RecyclerView): List<SearchRecyclerViewAdapter.ViewHolder> {
        // The cast fails with a ClassCastException if the list holds any other adapter.
        val adapter = list.adapter as SearchRecyclerViewAdapter
        // Each position gets a fresh holder of view type 0, bound in place. For example, an
        // itemCount of 7 yields holders for positions 0 to 6.
        return (0 until adapter.itemCount).map { adapter.createViewHolder(list, 0).also { h -> adapter.bindViewHolder(h, it) } }
    }

    @Test
    fun searchFindsVersesWithAndWithoutWholeWordsAndOpensOne() {
        val search = Robolectric.buildActivity(ActivitySearchs::class.java).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.list)
        // Even with the trailing space, the search must return exactly the seven references in
        // luz.
        search.findViewById<EditText>(R.id.buscar_texto).setText("luz ")
        search.findViewById<View>(R.id.buscar_boton).performClick()
        val found = rows(list)
        assertEquals(luz, found.map { it.mIdView.text.toString() })
        val texto = found[0].mContentView.text as Spanned
        assertEquals("Y vió Dios que la luz era buena: y apartó Dios la luz de las tinieblas.", texto.toString())
        // The content text is a Spanned, and every StyleSpan on it is collected. Génesis 1:4 holds
        // "luz" twice, so two spans are expected, each covering one occurrence.
        val bold = texto.getSpans(0, texto.length, StyleSpan::class.java)
        assertEquals(listOf("luz", "luz"), bold.map { texto.substring(texto.getSpanStart(it), texto.getSpanEnd(it)) })
        assertEquals(Typeface.BOLD, bold[0].style)

        // Flipping the switch alone is not enough: the button must be clicked again before the
        // list shows the whole-word results.
        search.findViewById<SwitchCompat>(R.id.palabra_completa).isChecked = true
        search.findViewById<View>(R.id.buscar_boton).performClick()
        assertEquals(luz, rows(list).map { it.mIdView.text.toString() })
        search.findViewById<EditText>(R.id.buscar_texto).setText("la luz")
        search.findViewById<View>(R.id.buscar_boton).performClick()
        // With whole words on, "la luz" gives an empty list, not just fewer rows.
        assertEquals(0, list.adapter!!.itemCount)

        // The same "la luz" query with the switch off must include Mateo 5:14.
        search.findViewById<SwitchCompat>(R.id.palabra_completa).isChecked = false
        search.findViewById<View>(R.id.buscar_boton).performClick()
        // single() throws if Mateo 5:14 appears zero times or more than once.
        val mateo = rows(list).single { it.mIdView.text == "Mateo 5:14" }
        mateo.mIdView.performClick()
        // The click on the reference starts an activity. Its intent is taken from the shadow's
        // started queue and handed to Lectura.libros.
        val libros = Lectura.libros(shadowOf(search).nextStartedActivity)
        assertEquals(4, libros.findViewById<ViewPager>(R.id.viewpager).currentItem)
        Lectura.muestra(libros, 5, 14)
    }

    @Test
    fun searchFilterMatchesTheTextBetweenSpacesAndTheSwitchKeepsWholeWordsOnce() {
        // Each row is formatted as "idBook chapter:verse", so book ids appear as numbers, as in "1
        // 1:5".
        fun refs(text: String, whole: Boolean) = Lectura.db { getSearch(text, whole) }.map { "${it.idBook} ${it.chapter}:${it.verse}" }
        val dios = refs("Dios", false)
        // "Dios" with whole words off gives 22 rows. The same 22 come back for lowercase "dios"
        // with whole words off and for "Dios" with whole words on.
        assertEquals(22, dios.size)
        assertEquals(dios, refs("dios", false))
        assertEquals(dios, refs("Dios", true))
        // With whole words on, lowercase "dios" finds nothing, so case matters on that path.
        assertEquals(emptyList<String>(), refs("dios", true))
        // "llamó" as a whole word returns three verses of book 1, chapter 1, in verse order.
        assertEquals(listOf("1 1:5", "1 1:8", "1 1:10"), refs("llamó", true))
    }
}

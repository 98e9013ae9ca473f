/*
 * Robolectric tests of book navigation, plus Lectura, the helper object the screen tests share.
 * Lectura builds activities through Robolectric, idles the main looper so posted work runs, reads
 * rows from list adapters and opens a DBAdapter around a block. The tests follow the intents from
 * MainActivity to ActivityMenuLibro to ActivityLibros and check the extras each intent carries.
 * They also check what ActivityLibros and ActivityUltima write to and read from the "lastread"
 * preferences. There, "position" and "posi" hold the chapter and verse counted from zero.
 */
package com.selveren.labiblia_nuevaapp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selveren.labiblia_nuevaapp.activities.ActivityLibros
import com.selveren.labiblia_nuevaapp.activities.ActivityMenuLibro
import com.selveren.labiblia_nuevaapp.activities.ActivityUltima
import com.selveren.labiblia_nuevaapp.activities.MainActivity
import com.selveren.labiblia_nuevaapp.dataset.DBAdapter
import com.selveren.labiblia_nuevaapp.fragments.BNewFragment
import com.selveren.labiblia_nuevaapp.fragments.BOldFragment
import com.selveren.labiblia_nuevaapp.fragments.CapFragment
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
import java.time.Duration

/** What the Bible screens' tests share: opening screens as the app does and reading them. */
internal object Lectura {
    /**
     * Each access returns the application of the running test.
     */
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is MODE_PRIVATE.
     */
    val lastread get() = app.getSharedPreferences("lastread", 0)

    /**
     * Advances the paused main looper's clock by ms and runs whatever becomes due; 300 ms by
     * default.
     */
    fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * setup() drives the activity through create, start, postCreate and resume and makes it
     * visible.
     */
    fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Also idles, so fragments and posted work settle before the test reads the screen.
     */
    fun libros(intent: Intent): ActivityLibros =
        Robolectric.buildActivity(ActivityLibros::class.java, intent).setup().get().also { idle() }

    /** ActivityLibros' extras as a search result or a note sends them: straight to a verse. */
    fun aVersiculo(idBook: Int, caps: Int, name: String, divider: Int, chapter: Int, verse: Int) =
        Intent(app, ActivityLibros::class.java).putExtra("idBook", idBook).putExtra("numCaps", caps)
            .putExtra("nameBook", name).putExtra("idDivider", divider)
            .putExtra("chapterBook", chapter).putExtra("verseBook", verse)

    /** The verse list of the shown CapFragment of [chapter]. */
    fun capitulo(act: FragmentActivity, chapter: Int): ListView =
        act.supportFragmentManager.fragments.filterIsInstance<CapFragment>()
            .last { it.requireArguments().getInt("chapter") == chapter && it.view != null }
            .requireView() as ListView

    /** Fails unless the chapter's pager page shows [verse] (the list can't scroll a last verse to the top). */
    fun muestra(act: FragmentActivity, chapter: Int, verse: Int) {
        val list = capitulo(act, chapter)
        // The visible positions are zero-based, so verse 16 needs position 15 within that range.
        assertTrue("verse $verse shown", verse - 1 in list.firstVisiblePosition..list.lastVisiblePosition)
    }

    /**
     * getView with a null convertView inflates a fresh row, so rows off screen can be read too.
     */
    fun row(list: ListView, pos: Int): View = list.adapter.getView(pos, null, list)

    fun text(v: View, id: Int): String = v.findViewById<TextView>(id).text.toString()


    /**
     * Opens a new DBAdapter per call, runs block with it as receiver, returns the result and
     * closes the adapter even if block throws.
     */
    fun <T> db(block: DBAdapter.() -> T): T {
        val db = DBAdapter(app)
        try { return db.block() } finally { db.close() }
    }
}

@RunWith(RobolectricTestRunner::class)
class BooksTest {
    @Before
    fun setUp() = Host.start()

    @Test
    fun bookListOpensTheChosenChapterAndVerseAndRemembersIt() {
        // bm1 on the home screen starts the book menu; the test builds ActivityMenuLibro from that
        // captured intent.
        val main = Lectura.home()
        main.findViewById<View>(R.id.bm1).performClick()
        val menu = Robolectric.buildActivity(ActivityMenuLibro::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        Lectura.idle()
        val tabs = menu.findViewById<TabLayout>(R.id.sliding_tabs)
        assertEquals(listOf("Antiguo Testamento", "Nuevo Testamento"), (0..1).map { tabs.getTabAt(it)!!.text })
        val fragments = menu.supportFragmentManager.fragments
        // The 39-book list starting with Génesis comes from BNewFragment, and the 27-book list
        // ending with Apocalipsis comes from BOldFragment.
        val oldList = fragments.filterIsInstance<BNewFragment>().single().requireView() as ListView
        val newList = fragments.filterIsInstance<BOldFragment>().single().requireView() as ListView
        assertEquals(39, oldList.adapter.count)
        assertEquals(27, newList.adapter.count)
        assertEquals("Génesis", Lectura.text(Lectura.row(oldList, 0), R.id.book_name))
        assertEquals("Apocalipsis", Lectura.text(Lectura.row(newList, 26), R.id.book_name))

        val juan = Lectura.row(newList, 3)
        assertEquals("21 capitulo(s)", Lectura.text(juan, R.id.book_info))
        juan.performClick()
        // Robolectric records started intents for the whole application, so main's shadow also
        // returns the one fired from the menu's row.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ActivityLibros::class.java.name, intent.component!!.className)
        assertEquals(43, intent.getIntExtra("idBook", 0))
        assertEquals(21, intent.getIntExtra("numCaps", 0))
        assertEquals("Juan", intent.getStringExtra("nameBook"))

        val libros = Lectura.libros(intent)
        val grid = libros.findViewById<GridView>(R.id.grid)
        val pager = libros.findViewById<ViewPager>(R.id.viewpager)
        // Opened from the list, the screen first shows the chapter grid, one cell for each of
        // Juan's 21 chapters.
        assertEquals(View.VISIBLE, grid.visibility)
        assertEquals(21, grid.adapter.count)
        // Arguments are the view, position and id. Cell 2 is chapter 3, after which the grid holds
        // its 36 verses; cell 15 then opens verse 16 in the pager.
        grid.performItemClick(null, 2, 2)
        assertEquals(36, grid.adapter.count)
        grid.performItemClick(null, 15, 15)
        Lectura.idle()
        assertEquals(View.GONE, grid.visibility)
        assertEquals(View.VISIBLE, pager.visibility)
        // Pager items are zero-based, so item 2 is chapter 3.
        assertEquals(2, pager.currentItem)
        Lectura.muestra(libros, 3, 16)
        assertEquals("Juan", libros.findViewById<TextView>(R.id.topLabel).text)
        val saved = Lectura.lastread.all
        // position 2 and posi 15 are chapter 3 and verse 16 counted from zero, and idDivider 5
        // belongs to Juan.
        assertEquals(listOf(43, 21, "Juan", 5, 2, 15, 21),
            listOf("idBook", "numCaps", "nameBook", "idDivider", "position", "posi", "num").map { saved[it] })
    }

    /** What ListAdapter and ActivityLibros' grids leave in "lastread" after Juan 3:16 was chosen. */
    private fun leido() = Lectura.lastread.edit().putInt("idBook", 43).putInt("numCaps", 21).putString("nameBook", "Juan")
        .putInt("idDivider", 5).putInt("position", 2).putInt("posi", 15).putInt("num", 21).commit()

    @Test
    fun lastReadingReopensTheLastChapterAndVerseOrTheBookList() {
        // With no saved reading, ActivityUltima falls back to the book menu and finishes itself.
        val first = Robolectric.buildActivity(ActivityUltima::class.java).create().get()
        assertEquals(ActivityMenuLibro::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        leido()
        // With the saved reading, it starts ActivityLibros directly at Juan 3:16, with the grid
        // hidden.
        val ultima = Robolectric.buildActivity(ActivityUltima::class.java).create().get()
        val libros = Lectura.libros(shadowOf(ultima).nextStartedActivity)
        assertTrue(ultima.isFinishing)
        assertEquals("Juan", libros.findViewById<TextView>(R.id.topLabel).text)
        assertEquals(View.GONE, libros.findViewById<View>(R.id.grid).visibility)
        assertEquals(2, libros.findViewById<ViewPager>(R.id.viewpager).currentItem)
        Lectura.muestra(libros, 3, 16)
    }

    @Test
    fun booksSavePositionOnSwipeAndAFreshBookChoiceSkipsTheRestore() {
        leido()
        val restored = Lectura.libros(shadowOf(Robolectric.buildActivity(ActivityUltima::class.java).create().get()).nextStartedActivity)
        // Moving to page 4 (chapter 5) saves the new position but leaves posi at 15.
        restored.findViewById<ViewPager>(R.id.viewpager).currentItem = 4
        Lectura.idle()
        assertEquals(4, Lectura.lastread.getInt("position", -1))
        assertEquals(15, Lectura.lastread.getInt("posi", -1))

        // Copies the restored intent and adds click=1, which marks a fresh choice from the book
        // list. The screen then shows the grid and leaves the pager without an adapter, so no
        // saved page is restored.
        val fromList = Intent(restored.intent).putExtra("click", 1)
        val libros = Lectura.libros(fromList)
        assertEquals(View.VISIBLE, libros.findViewById<View>(R.id.grid).visibility)
        assertNull(libros.findViewById<ViewPager>(R.id.viewpager).adapter)
    }

    @Test
    fun bookBadgeIsTheInitialsOfTwoWordNamesElseTheFirstTwoLetters() {
        Lectura.home()
        val menu = Robolectric.buildActivity(ActivityMenuLibro::class.java).setup().get()
        Lectura.idle()
        val old = menu.supportFragmentManager.fragments.filterIsInstance<BNewFragment>().single().requireView() as ListView
        // Row 10 has a two-word name, so its badge is the initials, 1R. Rows 0 and 21 show their
        // first two letters, upper-cased as GÉ and CA.
        assertEquals(listOf("GÉ", "1R", "CA"), listOf(0, 10, 21).map { Lectura.text(Lectura.row(old, it), R.id.icid_book) })
    }
}

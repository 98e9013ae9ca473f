/*
 * Checks that favourites, highlight colours and notes can be set, cleared and listed through the
 * block passed to Lectura.db, and that deleting a note leaves the favourites as they were.
 */
package com.selveren.labiblia_nuevaapp

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {
    /**
     * Turns verses into "book chapter:verse" strings, keeping their order, so whole lists can be
     * compared as plain text.
     */
    private fun refs(verses: List<com.selveren.labiblia_nuevaapp.model.Verse>) = verses.map { "${it.idBook} ${it.chapter}:${it.verse}" }

    @Test
    fun favouritesColoursAndNotesAreSetClearedAndListed() {
        Lectura.db {
            // The test expects addFav to return 1 for this verse and 0 for 1 2:1.
            assertEquals(1L, addFav(43, 3, 16, true))
            addFav(1, 1, 1, true)
            // Setting the same verse to false afterwards drops it, so only 43 3:16 is listed.
            addFav(1, 1, 1, false)
            assertEquals(0L, addFav(1, 2, 1, true))
            assertEquals(listOf("43 3:16"), refs(getAllFav()))
            assertEquals(true, getAllFav()[0].isFav)

            addColor(40, 5, 3, "#FFF176")
            addColor(40, 5, 4, "#AED581")
            // An empty colour string clears the highlight on 40 5:4, so only 40 5:3 is listed.
            addColor(40, 5, 4, "")
            assertEquals(listOf("40 5:3"), refs(getAllColor()))
            assertEquals("#FFF176", getAllColor()[0].textColor)

            addNote(19, 23, 1, "Salmo del pastor")
            val id = getAllNotes().single()._id
            addNote(id, "Mi pastor")
            assertEquals(listOf("Mi pastor"), getAllNotes().map { it.textNote })
            assertEquals(listOf("19 23:1"), refs(getAllNotes()))
            // The note also shows in the chapter's verse list, as a non-empty textNote on verse 1
            // only.
            assertEquals(listOf(1), getAllVerses(19, 23).filter { it.textNote != "" }.map { it.verse })
            deleteNote(id)
            assertEquals(emptyList<String>(), refs(getAllNotes()))
            assertEquals(listOf("43 3:16"), refs(getAllFav()))
        }
    }
}

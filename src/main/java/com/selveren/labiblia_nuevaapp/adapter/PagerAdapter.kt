/*
 * Pages through a book's chapters with one CapFragment per chapter, giving every page the same
 * book id, verse, color, page and index. Each fragment that is built is also appended to
 * fragmentList, which getFragments returns.
 */
package com.selveren.labiblia_nuevaapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selveren.labiblia_nuevaapp.fragments.CapFragment

class PagerAdapter(
    fm: FragmentManager,
    private val idBook: Int,
    private val numCap: Int,
    private val verse: Int,
    private val color: Int,
    private val page: Int,
    private val index: Int
): FragmentStatePagerAdapter(fm) {

    var fragmentList = ArrayList<CapFragment>()

    override fun getCount(): Int {
        return numCap
    }

    override fun getItem(position: Int): Fragment {
        // Positions start at zero and chapters start at 1, so position 2 opens chapter 3.
        val fragment: CapFragment = CapFragment.newInstance(idBook, position+1, verse, color, page, index)
        fragmentList.add(fragment)
        return fragment
    }

    fun getFragments(): ArrayList<CapFragment>{
        return fragmentList
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return "Capítulo " + (position+1).toString()
    }
}

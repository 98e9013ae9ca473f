/*
 * Supplies a two-page pager that builds a fresh fragment whenever FragmentStatePagerAdapter asks
 * for a page, and gives each tab a Spanish title.
 */
package com.selveren.labiblia_nuevaapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selveren.labiblia_nuevaapp.fragments.BNewFragment
import com.selveren.labiblia_nuevaapp.fragments.BOldFragment

class MainPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        // Page 0 shows BNewFragment under the title "Antiguo Testamento" and page 1 shows
        // BOldFragment; any other position throws through null!!.
        return when (position) {
            0 -> BNewFragment()
            1 -> BOldFragment()
            else -> null!!
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Antiguo Testamento"
            1 -> "Nuevo Testamento"
            else -> null
        }
    }
}

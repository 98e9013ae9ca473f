/*
 * Builds the book list screen: a ViewPager fed by MainPagerAdapter through the support fragment
 * manager, with the tab strip bound to the pager so each tab follows one page.
 */
package com.selveren.labiblia_nuevaapp.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.adapter.MainPagerAdapter

/**
 * Lista de libros: Antiguo y Nuevo Testamento en dos pestañas.
 */
class ActivityMenuLibro : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_libro)
        title = getString(R.string.titulo_libros)

        val viewPager = findViewById<ViewPager>(R.id.viewpager)
        val tabLayout = findViewById<TabLayout>(R.id.sliding_tabs)
        viewPager!!.adapter = MainPagerAdapter(supportFragmentManager)
        // Must run after the pager has its adapter, since setupWithViewPager creates the tabs from
        // the adapter's pages and titles.
        tabLayout!!.setupWithViewPager(viewPager)
    }
}

/*
 * Fills a RecyclerView with the home menu entries through view binding, showing each Menu's title
 * in its row. A tap on a row sends its Menu id through a fixed table that opens the matching
 * activity with Utils.callActivity. The list is held as given and read by position on every bind.
 */
package com.selveren.labiblia_nuevaapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.selveren.labiblia_nuevaapp.activities.ActivityDevotional
import com.selveren.labiblia_nuevaapp.activities.ActivityImagenes
import com.selveren.labiblia_nuevaapp.activities.ActivityMenuLibro
import com.selveren.labiblia_nuevaapp.activities.ActivityOraciones
import com.selveren.labiblia_nuevaapp.activities.ActivityUltima
import com.selveren.labiblia_nuevaapp.activities.ActivityVersiculosDiarios
import com.selveren.labiblia_nuevaapp.databinding.MenuItemRowBinding
import com.selveren.labiblia_nuevaapp.model.Menu
import com.selveren.labiblia_nuevaapp.utils.Utils
import com.nativoespanol.soloespanol.accesowp.activity.MainActivity

class HomeMenuAdapter (private val context: Context, private val list: List<Menu>) : RecyclerView.Adapter<HomeMenuAdapter.HMViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HMViewHolder {
        return HMViewHolder(MenuItemRowBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: HMViewHolder, position: Int) {
        val menu = list[position]

        holder.binding.menuLabel.text = menu.title
        holder.binding.menu.setOnClickListener {
            // Ids 1 through 7 each open one screen, and any other id ignores the tap; adding a
            // menu entry means adding its id here too.
            when(menu.id) {
                1 -> { Utils.callActivity(context, ActivityVersiculosDiarios::class.java)}
                2 -> {Utils.callActivity(context, ActivityDevotional::class.java)}
                3 -> { Utils.callActivity(context, ActivityOraciones::class.java)}
                4 -> { Utils.callActivity(context, ActivityImagenes::class.java)}
                5 -> { Utils.callActivity(context, MainActivity::class.java)}
                6 -> { Utils.callActivity(context, ActivityUltima::class.java)}
                7 -> { Utils.callActivity(context, ActivityMenuLibro::class.java)}
                else -> {
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun title(title: String?){
        Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the generated binding so each bind reaches menuLabel and menu without findViewById.
     */
    inner class HMViewHolder(val binding: MenuItemRowBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows a given list of recent images as cropped thumbnails; each row only loads its picture from
 * the stored file name on the media server and has no click handling.
 */
package com.selveren.labiblia_nuevaapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selveren.labiblia_nuevaapp.R
import com.selveren.labiblia_nuevaapp.databinding.TemRectangleImagenesBinding
import com.selveren.labiblia_nuevaapp.model.ItemRecent
import com.squareup.picasso.Picasso

class AdapterRecent(private val context: Context, private val items: List<ItemRecent>) : RecyclerView.Adapter<AdapterRecent.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(TemRectangleImagenesBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * Picasso shows the placeholder until the download ends, then resizes the image to image_width
     * by image_height and crops the centre, so every thumbnail fills the same box.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Spaces in the stored file name are encoded as %20, as in MainActivity's slider.
        Picasso.get().load("https://media.example/upload/" + items[position].imageurl?.replace(" ", "%20")).placeholder(R.drawable.ic_thumbnail)
            .resizeDimen(R.dimen.image_width, R.dimen.image_height).centerCrop().into(holder.binding.item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(val binding: TemRectangleImagenesBinding) : RecyclerView.ViewHolder(binding.root)
}

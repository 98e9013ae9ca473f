/*
 * Immutable wallpaper record whose fields, counts included, are all nullable strings.
 */
package com.selveren.labiblia_nuevaapp.model

data class MaterialWallpaper(
    val cat_id: String?,
    val category_image: String?,
    val category_name: String?,
    val cid: String?,
    val download_count: String?,
    val id: String?,
    val image: String?,
    val view_count: String?
)

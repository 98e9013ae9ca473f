/*
 * Wraps a nullable list of MaterialWallpaper records.
 */
package com.selveren.labiblia_nuevaapp.model

data class SliderImages(
    val MaterialWallpaper: List<MaterialWallpaper>?)

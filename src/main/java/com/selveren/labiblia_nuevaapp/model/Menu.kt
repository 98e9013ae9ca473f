/*
 * Pairs a menu entry's title with its integer id.
 */
package com.selveren.labiblia_nuevaapp.model

data class Menu(val title:String, val id:Int)

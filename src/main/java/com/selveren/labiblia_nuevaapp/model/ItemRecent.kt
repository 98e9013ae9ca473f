/*
 * Holds a nullable category name and image URL; the empty constructor leaves both null.
 */
package com.selveren.labiblia_nuevaapp.model

class ItemRecent {
    var categoryName: String? = null
    var imageurl: String? = null

    constructor(categoryName: String?, imageurl: String?) {
        this.categoryName = categoryName
        this.imageurl = imageurl
    }

    constructor()
}

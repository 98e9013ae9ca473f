/*
 * Holds a wallpaper category's name, image URL and id as nullable strings, read and written
 * through explicit getters and setters.
 */
package com.selveren.labiblia_nuevaapp.model

class ItemWallpaperByCategory {
    private var itemCategoryName: String? = null
    private var itemImageurl: String? = null
    private var itemCatId: String? = null
    fun getItemCategoryName(): String? {
        return itemCategoryName
    }

    fun setItemCategoryName(itemCategoryName: String?) {
        this.itemCategoryName = itemCategoryName
    }

    fun getItemImageurl(): String? {
        return itemImageurl
    }

    fun setItemImageurl(itemImageurl: String?) {
        this.itemImageurl = itemImageurl
    }

    fun getItemCatId(): String? {
        return itemCatId
    }

    fun setItemCatId(itemCatId: String?) {
        this.itemCatId = itemCatId
    }

    /**
     * Sets all three fields at once; the no-argument constructor below leaves every field null
     * until the setters are called.
     */
    constructor(itemcategoryname: String?, itemimageurl: String?, itemcatid: String?) {
        itemCategoryName = itemcategoryname
        itemImageurl = itemimageurl
        itemCatId = itemcatid
    }

    constructor()
}

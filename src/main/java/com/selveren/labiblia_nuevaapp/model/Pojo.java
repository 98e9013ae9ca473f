/*
 * Java bean holding an id, a category name and an image URL. The constructors set the name and
 * URL, or the URL alone, and leave the other fields null. id stays 0 unless setId is called.
 */
package com.selveren.labiblia_nuevaapp.model;

public class Pojo {
    private int id;
    private String categoryName;
    private String imageurl;

    public Pojo() {
    }

    public Pojo(String categoryName, String imageurl) {
        this.categoryName = categoryName;
        this.imageurl = imageurl;
    }

    public Pojo(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}

/*
 * Plain bean with one getter and setter per field and no validation, and every field starts null.
 * img holds only a url string, not image data, so loading the cover is left to whoever reads it.
 */
package com.brivevik.support.library.dtos;

/**
 * A book as the library server knows it by ISBN: title, author, cover image url and a short summary.
 */
public class Book {
    private String title;
    private String author;
    private String img;
    private String gist;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGist() {
        return gist;
    }

    public void setGist(String gist) {
        this.gist = gist;
    }
}

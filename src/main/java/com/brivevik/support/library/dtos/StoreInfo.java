/*
 * Mutable holder for a store record: an id, a stored ISBN, a count and the related Book, each with
 * a plain getter and setter.
 */
package com.brivevik.support.library.dtos;

public class StoreInfo {
    private String id;
    private String storeIsbn;
    private int storeCount;
    private Book book;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreIsbn() {
        return storeIsbn;
    }

    public void setStoreIsbn(String storeIsbn) {
        this.storeIsbn = storeIsbn;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }

    public Book getBook() {
        return book;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    @Override
    public String toString() {
        // Leaves book out of the text, so printing a StoreInfo shows only its own three fields.
        return "StoreInfo{" +
                "id='" + id + '\'' +
                ", storeIsbn='" + storeIsbn + '\'' +
                ", storeCount=" + storeCount +
                '}';
    }
}

/*
 * Plain bean that links a reader, known by readerName and readerID, to a Book and a
 * TransactionStatus. The setter stores the Book reference it is given, so later changes to that
 * Book show through the record. Every field starts null and nothing is checked.
 */
package com.brivevik.support.library.dtos;

/**
 * One loan or return: the reader, the book and whether it was lent (LOAN) or brought back
 * (BACK_TO).
 */
public class TransactionRecord {
    private String readerName;
    private String readerID;
    private Book book;
    private TransactionStatus status;

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public String getReaderID() {
        return readerID;
    }

    public void setReaderID(String readerID) {
        this.readerID = readerID;
    }

    public Book getBook() {
        return book;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public TransactionStatus getStatus() {
        return status;
    }

    public void setStatus(TransactionStatus status) {
        this.status = status;
    }
}

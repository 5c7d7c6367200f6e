/*
 * Holds a shared list and pushes it to registered listeners only when makeChange is called;
 * setContent by itself notifies no one.
 */
package com.zendevo.function.search;

import java.util.List;

public interface IMediator<T> {
    void setContent(List<T> content);

    void register(OnchangeListener<List<T>> onchangeListener);

    void release(OnchangeListener<List<T>> onchangeListener);

    void makeChange();

    List<T> getContent();

    interface OnchangeListener<T> {
        void onChange(T input);
    }
}

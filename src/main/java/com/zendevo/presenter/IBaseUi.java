/*
 * Lets a UI show the user a message, either by code or as text.
 */
package com.zendevo.presenter;

public interface IBaseUi {
    void tipUser(int code);
    void tipUser(String message);
}

/*
 * Callbacks a screen implements to bind actions and show empty or error states.
 */
package com.zendevo.presenter.uipresenter;

public interface BaseUiPresenter {
    void bindViewAction();
    void emptyPage();
    void errPage(Exception e,String msg);
}

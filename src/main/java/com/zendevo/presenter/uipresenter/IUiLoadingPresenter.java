/*
 * Callbacks a screen implements to show or hide its loading page.
 */
package com.zendevo.presenter.uipresenter;

public interface IUiLoadingPresenter  {


    void hideLoadingPage();

    void showLoadingPage();

}

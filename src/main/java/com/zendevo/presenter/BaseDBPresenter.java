/*
 * Contract for presenters that read the local database, given the AI-permission flag.
 */
package com.zendevo.presenter;

public interface BaseDBPresenter {

    void checkLocalDatabase(Boolean hasAi);
}

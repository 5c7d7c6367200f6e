/*
 * Callback a screen implements to ask the user for a permission.
 */
package com.zendevo.presenter.uipresenter;

public interface INeedPermissionUi {

    void showNeedPermissionDialog();

}

/*
 * Contract letting a caller tell an option popup to resync its shown selection.
 */
package com.zendevo.function.search.popupwindow;

public interface IOptionsPopup {

    void refreshOptionStatus();

}

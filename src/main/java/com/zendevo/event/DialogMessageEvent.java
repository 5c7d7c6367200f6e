/*
 * Event that pairs a DialogRoom with a boolean sort flag; both are set only in the constructor and
 * read back through getters.
 */
package com.zendevo.event;

import com.zendevo.orm.entity.DialogRoom;

public class DialogMessageEvent {
    private DialogRoom dialog;
    private boolean sort;

    public DialogMessageEvent(DialogRoom dialog, boolean sort) {
        this.dialog = dialog;
        this.sort = sort;
    }

    public DialogRoom getDialog() {
        return dialog;
    }

    public boolean isSort() {
        return sort;
    }
}

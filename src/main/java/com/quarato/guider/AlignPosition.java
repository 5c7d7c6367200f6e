/*
 * Source-only annotation whose constants reuse RelativeLayout rule ids, so an alignment value can
 * go straight into addRule.
 */
package com.quarato.guider;

import android.widget.RelativeLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlignPosition {
    int LEFT = RelativeLayout.ALIGN_PARENT_LEFT;
    int CENTER = RelativeLayout.CENTER_HORIZONTAL;
    int RIGHT = RelativeLayout.ALIGN_PARENT_RIGHT;
}

/*
 * Stand-in for XRefreshView (com.huxq17.xrefreshview:xrefreshview, package com.andview.refreshview),
 * which is not served to this build. Only the members the app uses.
 */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView used as the content of an XRefreshView; the container pulls it down only once it
 * is scrolled to its top.
 */
public class XScrollView extends ScrollView {
    public XScrollView(Context context) {
        super(context);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

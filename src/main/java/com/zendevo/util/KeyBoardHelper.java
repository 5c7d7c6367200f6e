/*
 * Detects the soft keyboard appearing or hiding by watching the activity's content view, and
 * reports each change to the page in a WebView by calling its JavaScript function keyBoardStatus.
 * Construct it with the activity, then call init once the content view is set. On every global
 * layout pass it compares the visible display height with the last height seen.
 */
package com.zendevo.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class KeyBoardHelper {

    private final Activity activity;
    private WebView webView;
    private View mChildOfContent;
    private int usableHeightPrevious;


    public KeyBoardHelper(final Activity activity) {
        this.activity = activity;
    }

    public void init(WebView webView){
        this.webView = webView;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the layout set by setContentView; calling
        // init before that gives null, and registering the listener then fails.
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Acts only when the visible height has changed. usableHeightPrevious starts at 0, so the
        // first layout pass always reports a state.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // The keyboard counts as open when more than a quarter of the root height is hidden:
            // with a root of 2000 and a visible height of 1200, 800 is greater than 500, so 'true'
            // is sent.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                if (webView != null) {
                    webView.loadUrl("javascript:keyBoardStatus('true')");
                }
            } else {
                // keyboard probably just became hidden
                if (webView != null) {
                    webView.loadUrl("javascript:keyBoardStatus('false')");
                }

            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }

    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the window area left visible by system bars and the keyboard.
        return (r.bottom - r.top);
    }

}

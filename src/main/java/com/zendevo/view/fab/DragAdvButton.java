/*
 * A compound view that inflates its own layout into itself and exposes click hooks for the two
 * children it looks up. All three constructors chain down to the three-argument one, so inflation
 * happens once per instance. setOnIconClick and setOnCloseClick only forward listeners to those
 * children.
 */
package com.zendevo.view.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendevo.R;

public class DragAdvButton extends RelativeLayout {
    TextView icon;
    ImageView close;

    public DragAdvButton(Context context) {
        this(context, null);
    }

    public DragAdvButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragAdvButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this makes the inflated views children of this layout, so the lookups below
        // search them.
        inflate(context, R.layout.view_join_vip, this);
        icon = findViewById(R.id.icon);
        close = findViewById(R.id.close);
    }

    public void setOnIconClick(OnClickListener listener){
        icon.setOnClickListener(listener);
    }

    public void setOnCloseClick(OnClickListener listener){
        close.setOnClickListener(listener);
    }
}

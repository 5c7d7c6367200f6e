/*
 * Hosts the registration flow. On first creation it places RegFragStep1 in the fragment container
 * and uses the layout's toolbar as the action bar with its title hidden. It also keeps the
 * container view for a layout listener that shifts it upward.
 */
package com.zendevo.function.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.ActionBar;

import com.zendevo.R;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.databinding.ActivityRegBinding;

public class RegActivity extends AbsBaseActivity {
    private View rootLayout;
    /**
     * Pixels by which the container is moved up.
     */
    private int extraOffset = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegBinding binding = ActivityRegBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only on a fresh start; after recreation the FragmentManager restores the existing
        // fragment, and replacing it again would restart the flow at step 1.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.activity_fragment, new RegFragStep1()).commit();
        }
        setSupportActionBar(binding.titleView);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        rootLayout = findViewById(R.id.activity_fragment);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void addKeyboardVisibilityListener() {
        final View rootView = rootLayout;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int previousHeight = 0;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(r);
                rootLayout.getRootView().getHeight();

                // 整体上移固定偏移量
                rootLayout.setTranslationY(-extraOffset);
            }
        });
    }

    /**
     * Starts the activity with a plain intent; no extras are passed.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, RegActivity.class));
    }
}

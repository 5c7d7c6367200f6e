/*
 * Boots SplashActivity under Robolectric, follows up to five activity starts by building the
 * activity of each started intent, and then reports where it landed. The dialog on show, if there
 * is one, or else the activity's window is scanned for visible text and drawn into a PNG file.
 */
package com.zendevo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendevo.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: the Application, then the launcher activity, following the screens it opens;
 * prints the activity it lands on with its visible text and saves target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    /**
     * The native graphics mode lets root.draw render real pixels into the bitmap.
     */
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most five hops, so a cycle of screens cannot run forever.
        for (int hop = 0; hop < 5; hop++) {
            // Four seconds of looper time let splash delays and posted starts fire.
            ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
            // Only starts made through the current activity are seen here.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            // The next activity is built from the intent's explicit component, and the intent
            // itself is passed so that its extras arrive.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            activity = c.setup().get();
        }
        // Two more seconds let a dialog opened on arrival appear.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog on show is reported in place of the activity underneath it.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Activity: " + activity.getClass().getName() + (root != activity.getWindow().getDecorView() ? " (dialog shown)" : ""));
        System.out.println("Text: " + String.join(" | ", texts));
        // Width and height are kept at least 1, because createBitmap refuses a zero size, as for a
        // root that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen: " + out.getAbsolutePath());
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is skipped together with all its children; the rest is walked
        // depth first.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}

/*
 * Inflates every generated ViewBinding class in three packages and checks that each public view
 * field received a view. The classes are found by listing the compiled class directories, loaded
 * by name and inflated by reflection through their static inflate method. Every problem is
 * collected, so one run reports all of them.
 */
package com.zendevo;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every ViewBinding's layout inflates under the app theme with each view the binding needs. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesWithItsViews() throws Exception {
        // a fragment host, for the layouts that hold a FragmentContainerView
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        // Set before setup, so the activity is created with the app theme and its attributes
        // resolve during inflation.
        host.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = host.setup().get().getLayoutInflater();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.zendevo.databinding", "com.brivevik.support.databinding", "com.gardemex.tmodule.databinding"}) {
            // Each package is read as a directory on the test class path, so the binding classes
            // must be there as separate files.
            File dir = new File(LayoutsTest.class.getClassLoader().getResource(pkg.replace('.', '/')).toURI());
            for (String file : dir.list()) {
                // Skips nested classes and every class that is not a binding.
                if (!file.endsWith("Binding.class") || file.contains("$")) continue;
                Class<?> type = Class.forName(pkg + "." + file.replace(".class", ""));
                count++;
                try {
                    ViewBinding binding = inflate(type, inflater);
                    for (Field field : type.getFields()) {
                        // A null public field means the layout lacked a view with the id that the
                        // binding expects.
                        if (field.get(binding) == null) failures.add(type.getSimpleName() + "." + field.getName() + " is null");
                    }
                } catch (Exception e) {
                    // Reflection and inflation wrap their errors, so the innermost cause is the
                    // one worth reporting.
                    Throwable cause = e;
                    while (cause.getCause() != null) cause = cause.getCause();
                    failures.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        // Guards against a scan that finds no classes and would pass with no failures.
        assertTrue("bindings found: " + count, count > 190);
        assertEquals(new ArrayList<String>(), failures);
    }

    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        try {
            // attachToRoot is false, so the parent only supplies layout params.
            Method m = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            return (ViewBinding) m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException merge) {
            Method m = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
            return (ViewBinding) m.invoke(null, inflater, parent);
        }
    }
}

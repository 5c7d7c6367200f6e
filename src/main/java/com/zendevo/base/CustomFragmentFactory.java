/*
 * Creates PurchaseDetailFragment2 directly with its no-argument constructor for that class name,
 * and leaves every other class name to the default FragmentFactory.
 */
package com.zendevo.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.zendevo.function.bizdetail.PurchaseDetailFragment2;

public class CustomFragmentFactory extends FragmentFactory {
    @Override public Fragment instantiate(ClassLoader classLoader, String className) {
        if (className.equals(PurchaseDetailFragment2.class.getName())) {
            return new PurchaseDetailFragment2();
        }
        else {
            return super.instantiate(classLoader, className);
        }
    }
}

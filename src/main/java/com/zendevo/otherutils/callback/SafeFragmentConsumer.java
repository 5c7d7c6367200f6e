/*
 * Consumer tied weakly to a Fragment: values reach onAccept only while the fragment is added and
 * its activity is not finishing.
 */
package com.zendevo.otherutils.callback;

import androidx.fragment.app.Fragment;

public abstract class SafeFragmentConsumer<T> extends SafeConsumer<Fragment, T> {

    public SafeFragmentConsumer(Fragment handle) {
        super(handle);
    }

    @Override
    protected boolean didAccept(Fragment fragment) {
        // Means added and not finishing; getActivity is called only once isAdded is true.
        return super.didAccept(fragment)
                && !(!fragment.isAdded() || fragment.getActivity().isFinishing());
    }
}

/*
 * Shows the default loading page while the real page is prepared. It only inflates the loading
 * layout and returns its root, and it keeps no binding and no state.
 */
package com.zendevo.function.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zendevo.databinding.FragmentBaseLoadingPageBinding;

/**
 * 默认加载页，见 AbsBaseActivity.defaultLoadingPage
 */
public class LoadingFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here because the fragment manager adds the returned view to the container
        // itself. Attaching here as well would add it twice.
        return FragmentBaseLoadingPageBinding.inflate(inflater, container, false).getRoot();
    }
}

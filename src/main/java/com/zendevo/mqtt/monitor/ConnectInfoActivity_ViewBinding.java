/*
 * Binds ConnectInfoActivity's views for ButterKnife. The constructor finds each view by id in the
 * source view, stores it in the activity's fields and hooks the two remote toggles to changeRemote
 * through debounced click listeners. unbind reverses this once: it nulls the activity fields and
 * detaches the listeners it kept references to.
 */
package com.zendevo.mqtt.monitor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendevo.R;

public class ConnectInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as spent.
     */
    private ConnectInfoActivity target;

    /**
     * Kept only so unbind can remove the click listener from the remote_test view.
     */
    private View view_select;

    private View view_select2;

    public ConnectInfoActivity_ViewBinding(ConnectInfoActivity target) {
        // The window's decor view is used as the search root, so ids are looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ConnectInfoActivity_ViewBinding(final ConnectInfoActivity target, View source) {
        this.target = target;

        target.currConnectInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_curr_connect_info, "field 'currConnectInfoLayout'", LinearLayout.class);
        target.rvConnectHistory = Utils.findRequiredViewAsType(source, R.id.connect_history, "field 'rvConnectHistory'", RecyclerView.class);
        // findRequiredView fails when the id is absent. The description string names the field and
        // method so that failure points at what is missing.
        View view = Utils.findRequiredView(source, R.id.remote_test, "field 'tvRemoteTest' and method 'changeRemote'");
        target.tvRemoteTest = Utils.castView(view, R.id.remote_test, "field 'tvRemoteTest'", TextView.class);
        view_select = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both remote views call the same changeRemote. The clicked view is passed cast to
                // TextView, so the handler receives either remote_test or remote_dev as its
                // argument.
                target.changeRemote(Utils.castParam(p0, "doClick", 0, "changeRemote", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.remote_dev, "field 'tvRemoteDev' and method 'changeRemote'");
        target.tvRemoteDev = Utils.castView(view, R.id.remote_dev, "field 'tvRemoteDev'", TextView.class);
        view_select2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeRemote(Utils.castParam(p0, "doClick", 0, "changeRemote", 0, TextView.class));
            }
        });
    }

    @Override
    public void unbind() {
        ConnectInfoActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currConnectInfoLayout = null;
        target.rvConnectHistory = null;
        target.tvRemoteTest = null;
        target.tvRemoteDev = null;

        // The listeners are removed so that the views no longer hold anonymous classes that
        // reference the activity.
        view_select.setOnClickListener(null);
        view_select = null;
        view_select2.setOnClickListener(null);
        view_select2 = null;
    }
}

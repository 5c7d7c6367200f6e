/*
 * Binds SubscribeFragment's topic, QoS, subscribe button and history list for ButterKnife. The
 * subscribe button's clicks are routed to the fragment's onClick, and unbind clears every field
 * and the listener exactly once.
 */
package com.zendevo.mqtt.monitor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendevo.R;

public class SubscribeFragment_ViewBinding implements Unbinder {
    private SubscribeFragment target;

    private View view_select;

    /**
     * There is no one-argument constructor, so the caller must pass the fragment's inflated root
     * as source.
     */
    public SubscribeFragment_ViewBinding(final SubscribeFragment target, View source) {
        this.target = target;

        target.etTopic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'etTopic'", EditText.class);
        target.etQOSLevel = Utils.findRequiredViewAsType(source, R.id.qos_level, "field 'etQOSLevel'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.subscribe_status, "field 'subscribe' and method 'onClick'");
        target.subscribe = Utils.castView(view, R.id.subscribe_status, "field 'subscribe'", Button.class);
        view_select = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view is a Button but is handed to onClick cast to TextView. This cast holds
                // because Button extends TextView.
                target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, TextView.class));
            }
        });
        target.rvTopicHistory = Utils.findRequiredViewAsType(source, R.id.topic_history, "field 'rvTopicHistory'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubscribeFragment target = this.target;
        // Calling unbind after the bindings are cleared throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTopic = null;
        target.etQOSLevel = null;
        target.subscribe = null;
        target.rvTopicHistory = null;

        view_select.setOnClickListener(null);
        view_select = null;
    }
}

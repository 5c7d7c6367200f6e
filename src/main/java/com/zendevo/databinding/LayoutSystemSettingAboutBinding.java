/*
 * Binds the layout_system_setting_about layout to typed fields. inflate builds the tree and passes
 * its root to bind. bind looks up eight children by id in field order and takes rlParent from the
 * root itself. It then either returns a binding with all nine view fields set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class LayoutSystemSettingAboutBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot and also stored as rlParent.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivSettingBack;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final ListView lvInfo;

    @NonNull
    public final RelativeLayout rlParent;

    /**
     * A Toolbar found by the id title_root, not the root view; its type must match the layout or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Toolbar titleRoot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersion;

    private LayoutSystemSettingAboutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivLogo, @NonNull ImageView ivSettingBack,
            @NonNull LinearLayout llName, @NonNull ListView lvInfo,
            @NonNull RelativeLayout rlParent, @NonNull Toolbar titleRoot,
            @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.ivSettingBack = ivSettingBack;
        this.llName = llName;
        this.lvInfo = lvInfo;
        this.rlParent = rlParent;
        this.titleRoot = titleRoot;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSystemSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSystemSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only lends layout params; addView then attaches it, and a
        // null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.layout_system_setting_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSystemSettingAboutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order and stop at the first null. For example, if ll_name and
        // tv_title are both absent, the break after ll_name wins and id still holds ll_name.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_setting_back;
            ImageView ivSettingBack = ViewBindings.findChildViewById(rootView, id);
            if (ivSettingBack == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.lv_info;
            ListView lvInfo = ViewBindings.findChildViewById(rootView, id);
            if (lvInfo == null) {
                break missingId;
            }

            // rlParent is the root itself; this cast runs only after the first four lookups
            // succeed, so a wrong root type shows up as ClassCastException only then.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.title_root;
            Toolbar titleRoot = ViewBindings.findChildViewById(rootView, id);
            if (titleRoot == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The root is cast again for the private root field; it is the same object as
            // rlParent.
            return new LayoutSystemSettingAboutBinding((RelativeLayout) rootView, ivLogo,
                    ivSettingBack, llName, lvInfo, rlParent, titleRoot, tvName, tvTitle, tvVersion);
        }
        // The id left from the failed step is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

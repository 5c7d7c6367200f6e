/*
 * Describes one main-screen tab: its fragment class, its label and icon resources, a flag from the
 * constants below, and an event id. The view, badge and bundle fields are left null by the
 * constructor until assigned.
 */
package com.zendevo.view.model;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class MainTabsModel {

    /**
     * Flag values that identify each tab; a tab's flag is fixed at construction.
     */
    public static final int BID_LINK_FRAGMENT = 1;
    public static final int CONVERSION_FRAGMENT = 2;
    //应用
    public static final int APP_FRAGMENT = 3;
    public static final int PROFILE_SETTING = 4;

    public Class<? extends Fragment> fragmentClass;
    public int drawableResource;
    public int descResource;
    public View imgView;
    public  Bundle fragmentBundle;

    public TextView hasNumRed;
    public ImageView noNumRed;
    public String eventId;

    public final int flag;

    public MainTabsModel(Class<? extends Fragment> fragmentClass, int descResource,
                         int drawableResource, int flag,String eventId) {
        this.fragmentClass = fragmentClass;
        this.descResource = descResource;
        this.drawableResource = drawableResource;
        this.flag = flag;
        this.eventId = eventId;
    }
}

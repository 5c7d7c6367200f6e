/*
 * Binds the activity_appinfo_setting layout to eight typed child views: a toolbar, a RecyclerView,
 * two images, three texts and a nested RelativeLayout. inflate creates the tree unattached,
 * optionally adds it to a parent, and passes the root to bind. bind looks the views up in
 * declaration order and throws NullPointerException naming the first missing one, so when several
 * are absent the earliest in that order is reported; for example, if back and saving are both
 * missing, the message names back.
 */
package com.zendevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.R;

public final class ActivityAppinfoSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appInfoSettingToolBar;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView noticeDesc;

  @NonNull
  public final ImageView noticeImg;

  /**
   * Looked up by id like the other children, unlike rootView, which is the layout's root even
   * though it has the same type.
   */
  @NonNull
  public final RelativeLayout noticePage;

  @NonNull
  public final TextView saving;

  @NonNull
  public final TextView tvTitle;

  private ActivityAppinfoSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar appInfoSettingToolBar, @NonNull RecyclerView appList,
      @NonNull ImageView back, @NonNull TextView noticeDesc, @NonNull ImageView noticeImg,
      @NonNull RelativeLayout noticePage, @NonNull TextView saving, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appInfoSettingToolBar = appInfoSettingToolBar;
    this.appList = appList;
    this.back = back;
    this.noticeDesc = noticeDesc;
    this.noticeImg = noticeImg;
    this.noticePage = noticePage;
    this.saving = saving;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppinfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given parent layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppinfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, which bind needs; the
    // optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_appinfo_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppinfoSettingBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception after the block can name it.
    int id;
    // Each failed lookup breaks out of this labelled block; only when all eight are found does the
    // method return from inside it.
    missingId: {
      id = R.id.app_info_setting_tool_bar;
      Toolbar appInfoSettingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (appInfoSettingToolBar == null) {
        break missingId;
      }

      id = R.id.app_list;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.notice_desc;
      TextView noticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (noticeDesc == null) {
        break missingId;
      }

      id = R.id.notice_img;
      ImageView noticeImg = ViewBindings.findChildViewById(rootView, id);
      if (noticeImg == null) {
        break missingId;
      }

      id = R.id.notice_page;
      RelativeLayout noticePage = ViewBindings.findChildViewById(rootView, id);
      if (noticePage == null) {
        break missingId;
      }

      id = R.id.saving;
      TextView saving = ViewBindings.findChildViewById(rootView, id);
      if (saving == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a different root type fails with
      // ClassCastException.
      return new ActivityAppinfoSettingBinding((RelativeLayout) rootView, appInfoSettingToolBar,
          appList, back, noticeDesc, noticeImg, noticePage, saving, tvTitle);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds store_info_view, a ConstraintLayout holding an image and four text views, all required. It
 * has the same children as the book info binding plus a count text view. inflate creates the tree
 * and passes its root to bind. bind checks each id in a fixed order and builds the object only
 * when all five are present.
 */
package com.brivevik.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevik.support.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All five child fields are final and non-null once bind returns.
 */
public final class StoreInfoViewBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final AppCompatTextView author;

  @NotNull
  public final AppCompatTextView bookName;

  @NotNull
  public final AppCompatImageView bookPic;

  @NotNull
  public final AppCompatTextView count;

  @NotNull
  public final AppCompatTextView gist;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private StoreInfoViewBinding(@NotNull ConstraintLayout rootView, @NotNull AppCompatTextView author,
      @NotNull AppCompatTextView bookName, @NotNull AppCompatImageView bookPic,
      @NotNull AppCompatTextView count, @NotNull AppCompatTextView gist) {
    this.rootView = rootView;
    this.author = author;
    this.bookName = bookName;
    this.bookPic = bookPic;
    this.count = count;
    this.gist = gist;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static StoreInfoViewBinding inflate(@NotNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static StoreInfoViewBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true flag with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.store_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static StoreInfoViewBinding bind(@NotNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.bookName;
      AppCompatTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.bookPic;
      AppCompatImageView bookPic = ViewBindings.findChildViewById(rootView, id);
      if (bookPic == null) {
        break missingId;
      }

      // count is checked between bookPic and gist, so a layout missing both count and gist reports
      // count.
      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.gist;
      AppCompatTextView gist = ViewBindings.findChildViewById(rootView, id);
      if (gist == null) {
        break missingId;
      }

      // The cast requires the top element to be a ConstraintLayout; any other type throws
      // ClassCastException after every lookup has passed.
      return new StoreInfoViewBinding((ConstraintLayout) rootView, author, bookName, bookPic, count,
          gist);
    }
    // Builds a message of the form package:id/count for the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

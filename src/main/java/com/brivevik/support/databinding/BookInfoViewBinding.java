/*
 * Binds book_info_view, a ConstraintLayout holding one image and three text views, all required.
 * inflate creates the tree and hands its root to bind. bind looks up the four children in a fixed
 * order and builds the object only if all are found; otherwise it throws naming the first missing
 * id. The fields are final and are set once.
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
 * Each public field is final and non-null, so holders can read these views without null checks for
 * as long as they keep this object.
 */
public final class BookInfoViewBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final AppCompatTextView author;

  @NotNull
  public final AppCompatTextView bookName;

  @NotNull
  public final AppCompatImageView bookPic;

  @NotNull
  public final AppCompatTextView gist;

  /**
   * Reached only from bind, after all four lookups have returned views.
   */
  private BookInfoViewBinding(@NotNull ConstraintLayout rootView, @NotNull AppCompatTextView author,
      @NotNull AppCompatTextView bookName, @NotNull AppCompatImageView bookPic,
      @NotNull AppCompatTextView gist) {
    this.rootView = rootView;
    this.author = author;
    this.bookName = bookName;
    this.bookPic = bookPic;
    this.gist = gist;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static BookInfoViewBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not fitted to any container and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static BookInfoViewBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params; attaching waits for the
    // flag check, and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.book_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static BookInfoViewBinding bind(@NotNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checked in order author, bookName, bookPic, gist; the first null ends the block, so later
      // ids are never looked up.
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

      id = R.id.gist;
      AppCompatTextView gist = ViewBindings.findChildViewById(rootView, id);
      if (gist == null) {
        break missingId;
      }

      // The cast requires the top element to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new BookInfoViewBinding((ConstraintLayout) rootView, author, bookName, bookPic, gist);
    }
    // If both bookPic and gist are missing, the message names only bookPic, in the form
    // package:id/bookPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

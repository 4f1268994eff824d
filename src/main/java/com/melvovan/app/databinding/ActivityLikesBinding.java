/*
 * Wraps the inflated activity_likes layout in one object that holds typed references to its six
 * named child views and to the root. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an already inflated tree to bind directly. bind looks up every
 * required child once and refuses to build the object if any child is absent. After that, the
 * public fields can be read without further lookups or null checks.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityLikesBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; bind gets it by casting the view it was given,
   * so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView likesRecycler;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressAndWarningLayout;

  @NonNull
  public final ImageButton returnToBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout warning;

  private ActivityLikesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView likesRecycler, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressAndWarningLayout, @NonNull ImageButton returnToBack,
      @NonNull TextView title, @NonNull LinearLayout warning) {
    this.rootView = rootView;
    this.likesRecycler = likesRecycler;
    this.progress = progress;
    this.progressAndWarningLayout = progressAndWarningLayout;
    this.returnToBack = returnToBack;
    this.title = title;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout parameters for the root.
    // Attaching stays false, so this returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_likes, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order and stop at the first absent view. If both progress and title are
    // missing, the exception names only progress.
    missingId: {
      id = R.id.likesRecycler;
      RecyclerView likesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (likesRecycler == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressAndWarningLayout;
      RelativeLayout progressAndWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressAndWarningLayout == null) {
        break missingId;
      }

      id = R.id.returnToBack;
      ImageButton returnToBack = ViewBindings.findChildViewById(rootView, id);
      if (returnToBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning;
      LinearLayout warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityLikesBinding((ConstraintLayout) rootView, likesRecycler, progress,
          progressAndWarningLayout, returnToBack, title, warning);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the room layout's cancel text, icon, title, progress bar, swipe-refresh container, user
 * list, bottom title and buy text into final fields. inflate builds the view tree, and bind fills
 * the binding only if every id resolves, throwing a NullPointerException that names the first
 * missing one. getRoot hands back the root LinearLayout.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * usersRecycler and swipeRefresh are found independently by id from the root, so bind does not
   * depend on the list sitting inside the refresh container.
   */
  @NonNull
  public final RecyclerView usersRecycler;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView buy;

  /**
   * Private; only bind calls it, after all eight lookups have succeeded, so every field holds a
   * view.
   */
  private ActivityRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView usersRecycler,
      @NonNull TextView bottomTitle, @NonNull TextView buy) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.icon = icon;
    this.title = title;
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
    this.usersRecycler = usersRecycler;
    this.bottomTitle = bottomTitle;
    this.buy = buy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params matching the parent while
    // returning the layout's own root.
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      // The lookup result is cast on assignment, so a non-TextView under this id throws
      // ClassCastException rather than the missing-view error.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.usersRecycler;
      RecyclerView usersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (usersRecycler == null) {
        break missingId;
      }

      id = R.id.bottomTitle;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // The LinearLayout cast checks the top view's type only after every child has been found.
      return new ActivityRoomBinding((LinearLayout) rootView, cancel, icon, title, progress,
          swipeRefresh, usersRecycler, bottomTitle, buy);
    }
    // If only buy is missing, all earlier lookups succeed, the break happens at the last check,
    // and the message names buy's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

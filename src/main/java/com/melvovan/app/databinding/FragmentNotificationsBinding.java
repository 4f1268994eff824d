/*
 * Binds the fragment_notifications layout: a root ScrollView, with two TextViews and a FrameLayout
 * kept as typed fields. Both inflate methods end in bind, which resolves the three ids in order
 * and throws on the first one missing. Once built, the fields are never null.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView other;

  @NonNull
  public final FrameLayout fragments;

  /**
   * Only bind calls this, with views it has already found.
   */
  private FragmentNotificationsBinding(@NonNull ScrollView rootView, @NonNull TextView likes,
      @NonNull TextView other, @NonNull FrameLayout fragments) {
    this.rootView = rootView;
    this.likes = likes;
    this.other = other;
    this.fragments = fragments;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.likes;
      TextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.fragments;
      FrameLayout fragments = ViewBindings.findChildViewById(rootView, id);
      if (fragments == null) {
        break missingId;
      }

      // Requires a ScrollView root; another root type makes the cast throw ClassCastException.
      return new FragmentNotificationsBinding((ScrollView) rootView, likes, other, fragments);
    }
    // Example: if fragments is the only absent view, id is R.id.fragments at the break and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

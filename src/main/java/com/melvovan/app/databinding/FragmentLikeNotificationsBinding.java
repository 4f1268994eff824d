/*
 * Binds the fragment_like_notifications layout, whose root is a ScrollView, to typed fields for
 * six child views: a ShimmerFrameLayout, a LinearLayout, two TextViews, an AppCompatButton and a
 * RecyclerView. The inflate overloads build the tree and end in bind. bind checks the six ids in a
 * fixed order and throws on the first one it cannot find, so callers only ever see fully filled
 * fields.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.app.R;

public final class FragmentLikeNotificationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final TextView warning;

  @NonNull
  public final AppCompatButton getPremium;

  @NonNull
  public final TextView likeWarning;

  @NonNull
  public final RecyclerView usersRecycler;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private FragmentLikeNotificationsBinding(@NonNull ScrollView rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LinearLayout warningLayout,
      @NonNull TextView warning, @NonNull AppCompatButton getPremium, @NonNull TextView likeWarning,
      @NonNull RecyclerView usersRecycler) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.warningLayout = warningLayout;
    this.warning = warning;
    this.getPremium = getPremium;
    this.likeWarning = likeWarning;
    this.usersRecycler = usersRecycler;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does. That call throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_like_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.warningLayout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.getPremium;
      AppCompatButton getPremium = ViewBindings.findChildViewById(rootView, id);
      if (getPremium == null) {
        break missingId;
      }

      id = R.id.likeWarning;
      TextView likeWarning = ViewBindings.findChildViewById(rootView, id);
      if (likeWarning == null) {
        break missingId;
      }

      id = R.id.usersRecycler;
      RecyclerView usersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (usersRecycler == null) {
        break missingId;
      }

      // Casting to ScrollView requires the layout's root to be one; any other root type throws
      // ClassCastException.
      return new FragmentLikeNotificationsBinding((ScrollView) rootView, shimmerLayout,
          warningLayout, warning, getPremium, likeWarning, usersRecycler);
    }
    // Example: with shimmerLayout, warningLayout and warning found but getPremium absent, id still
    // holds R.id.getPremium. That resource name ends the message, and the last two ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

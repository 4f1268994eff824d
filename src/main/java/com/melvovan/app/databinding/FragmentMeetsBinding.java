/*
 * Binds the fragment_meets layout to a root LinearLayout and eleven typed child views, including a
 * CardContainer, a ShimmerFrameLayout, an AppCompatButton and several TextViews. Both inflate
 * overloads create the tree and call bind. bind looks the eleven ids up one after another and
 * throws at the first that is missing, naming it. Only when all are found is the binding built,
 * and callers then reach the views through the public final fields.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asynctaskcoffee.cardstack.CardContainer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.app.R;

public final class FragmentMeetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView filter;

  @NonNull
  public final LinearLayout endLikeWarning;

  @NonNull
  public final AppCompatButton getPremium;

  @NonNull
  public final CardContainer cardContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView endProfileWarning;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView like;

  private FragmentMeetsBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView refresh, @NonNull TextView filter, @NonNull LinearLayout endLikeWarning,
      @NonNull AppCompatButton getPremium, @NonNull CardContainer cardContainer,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView endProfileWarning,
      @NonNull TextView cancel, @NonNull TextView chat, @NonNull TextView like) {
    this.rootView = rootView;
    this.title = title;
    this.refresh = refresh;
    this.filter = filter;
    this.endLikeWarning = endLikeWarning;
    this.getPremium = getPremium;
    this.cardContainer = cardContainer;
    this.shimmerLayout = shimmerLayout;
    this.endProfileWarning = endProfileWarning;
    this.cancel = cancel;
    this.chat = chat;
    this.like = like;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the layout is inflated without a parent and
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so here the parent only
    // supplies layout params. Attaching is done explicitly below, and that fails with
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.fragment_meets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and that order decides
      // which id is reported when several are missing.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.endLikeWarning;
      LinearLayout endLikeWarning = ViewBindings.findChildViewById(rootView, id);
      if (endLikeWarning == null) {
        break missingId;
      }

      id = R.id.getPremium;
      AppCompatButton getPremium = ViewBindings.findChildViewById(rootView, id);
      if (getPremium == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardContainer cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.endProfileWarning;
      TextView endProfileWarning = ViewBindings.findChildViewById(rootView, id);
      if (endProfileWarning == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMeetsBinding((LinearLayout) rootView, title, refresh, filter,
          endLikeWarning, getPremium, cardContainer, shimmerLayout, endProfileWarning, cancel, chat,
          like);
    }
    // Example: if both cardContainer and like are absent, the break happens at cardContainer. id
    // holds R.id.cardContainer, the message names only that id, and shimmerLayout through like are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

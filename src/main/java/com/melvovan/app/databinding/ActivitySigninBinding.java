/*
 * Gives typed access to the views of the activity_signin layout, so callers need no per-view
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind resolves
 * the five required children in a fixed order. It either returns a binding wrapping them or
 * throws, naming the first view it could not find. The references are final, so a binding always
 * points at the tree it was built from.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivitySigninBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton returnBack;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final LinearLayout google;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final RelativeLayout loadingCard;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * was found.
   */
  private ActivitySigninBinding(@NonNull FrameLayout rootView, @NonNull ImageButton returnBack,
      @NonNull LinearLayout facebook, @NonNull LinearLayout google, @NonNull LinearLayout phone,
      @NonNull RelativeLayout loadingCard) {
    this.rootView = rootView;
    this.returnBack = returnBack;
    this.facebook = facebook;
    this.google = google;
    this.phone = phone;
    this.loadingCard = loadingCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // whether to attach is decided separately below.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.returnBack;
      ImageButton returnBack = ViewBindings.findChildViewById(rootView, id);
      if (returnBack == null) {
        break missingId;
      }

      id = R.id.facebook;
      LinearLayout facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.google;
      LinearLayout google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.phone;
      LinearLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.loadingCard;
      RelativeLayout loadingCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingCard == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySigninBinding((FrameLayout) rootView, returnBack, facebook, google, phone,
          loadingCard);
    }
    // Reached only through a break, so id holds the first view in lookup order that was missing;
    // any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

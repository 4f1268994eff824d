/*
 * Binds the views of the activity_signup layout to typed fields. inflate creates the tree from the
 * layout and passes its root to bind. bind looks up five views in field order, facebook through
 * loadingCard, and constructs the binding only if all of them are present. Callers reach the
 * top-level FrameLayout through getRoot.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final LinearLayout google;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final RelativeLayout loadingCard;

  /**
   * Each field is assigned exactly once here, and bind only calls this after every lookup has
   * returned non-null.
   */
  private ActivitySignupBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout facebook,
      @NonNull LinearLayout google, @NonNull LinearLayout phone, @NonNull TextView subTitle,
      @NonNull RelativeLayout loadingCard) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.google = google;
    this.phone = phone;
    this.subTitle = subTitle;
    this.loadingCard = loadingCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters from the root element's layout
    // attributes, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps one path for both cases, while
    // parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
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

      id = R.id.subTitle;
      // A null result is the only thing that leads to the error path. A view with this id that is
      // not a TextView throws ClassCastException on this assignment instead.
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.loadingCard;
      RelativeLayout loadingCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingCard == null) {
        break missingId;
      }

      return new ActivitySignupBinding((FrameLayout) rootView, facebook, google, phone, subTitle,
          loadingCard);
    }
    // Turns the numeric id into its resource name for the message. For example, if facebook is
    // found but google is absent, the message names google, and subTitle and loadingCard are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

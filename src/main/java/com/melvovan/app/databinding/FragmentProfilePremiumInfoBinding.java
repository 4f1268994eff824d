/*
 * Gives typed access to the fragment_profile_premium_info layout: a ScrollView root with two
 * required AppCompatButtons, btn and btn1. The inflate overloads inflate the layout and hand the
 * root to bind. bind finds btn and then btn1, and builds the object only when both exist.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class FragmentProfilePremiumInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Shares the R.id.btn id with the coin-info binding; each lookup searches only its own root.
   */
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final AppCompatButton btn1;

  /**
   * btn and btn1 have the same type, so swapping them here or in bind compiles but gives each
   * field the other button.
   */
  private FragmentProfilePremiumInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btn, @NonNull AppCompatButton btn1) {
    this.rootView = rootView;
    this.btn = btn;
    this.btn1 = btn1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePremiumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePremiumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent shapes the layout params; attaching happens only via addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_premium_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePremiumInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // btn is checked first, so if both buttons are absent the message names btn.
      id = R.id.btn;
      AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      // The layout's root must be a ScrollView or this cast throws ClassCastException.
      return new FragmentProfilePremiumInfoBinding((ScrollView) rootView, btn, btn1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

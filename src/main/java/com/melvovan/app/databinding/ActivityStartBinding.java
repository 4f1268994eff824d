/*
 * Binds the activity_start layout: a ViewPager, three plain View items, and sign-up and sign-in
 * AppCompatButtons under a FrameLayout root. A binding is made through inflate, which creates the
 * tree and calls bind, or by calling bind directly on an existing tree. bind resolves the six
 * views in declaration order and builds the binding only when every lookup succeeds.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melvovan.app.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed only as View, so any view class with this id passes the lookup; callers that need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View item1;

  @NonNull
  public final View item2;

  @NonNull
  public final View item3;

  @NonNull
  public final AppCompatButton signUpBtn;

  @NonNull
  public final AppCompatButton signInBtn;

  /**
   * Called only from bind after all six lookups have succeeded, so none of the fields is ever
   * null.
   */
  private ActivityStartBinding(@NonNull FrameLayout rootView, @NonNull ViewPager viewPager,
      @NonNull View item1, @NonNull View item2, @NonNull View item3,
      @NonNull AppCompatButton signUpBtn, @NonNull AppCompatButton signInBtn) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.signUpBtn = signUpBtn;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order. If item2 and signInBtn are both absent, the break happens at
      // item2 and signInBtn is never searched.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      AppCompatButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      AppCompatButton signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      return new ActivityStartBinding((FrameLayout) rootView, viewPager, item1, item2, item3,
          signUpBtn, signInBtn);
    }
    // Converts the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the activity_start_info layout under a FrameLayout root: a ViewPager, a
 * caption TextView, three item TextViews and a continue button. inflate builds the tree and passes
 * it to bind. bind finds each view in that order and either returns the binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melvovan.app.R;

public final class ActivityStartInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView caption;

  /**
   * Typed as TextView here, whereas ActivityStartBinding holds item1 as a plain View. In this
   * layout the view must therefore be a TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Private; only bind calls it, with all six children already confirmed non-null.
   */
  private ActivityStartInfoBinding(@NonNull FrameLayout rootView, @NonNull ViewPager viewPager,
      @NonNull TextView caption, @NonNull TextView item1, @NonNull TextView item2,
      @NonNull TextView item3, @NonNull AppCompatButton continueButton) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.caption = caption;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent for layout parameters. If attachToParent
    // is true while parent is null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_start_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityStartInfoBinding((FrameLayout) rootView, viewPager, caption, item1, item2,
          item3, continueButton);
    }
    // id still holds the value set just before the failing lookup, so only the first missing view
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_login10 layout, a ConstraintLayout root holding a button, an image, a logo
 * group and two text views. inflate produces the tree and hands it to bind, which resolves all
 * five children before the private constructor runs. A binding that is returned therefore never
 * has a null field.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityLogin10Binding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  private ActivityLogin10Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull ImageView img,
      @NonNull LinearLayout logo, @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.img = img;
    this.logo = logo;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin10Binding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: with no parent, the root receives no container layout parameters and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root itself; the optional
    // attach happens just below.
    View root = inflater.inflate(R.layout.activity_login10, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin10Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id still holding the view
    // that was not found. For a tree lacking img and title1, the message names img.
    missingId: {
      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityLogin10Binding((ConstraintLayout) rootView, continueButton, img, logo,
          title, title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that catch by type must expect
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

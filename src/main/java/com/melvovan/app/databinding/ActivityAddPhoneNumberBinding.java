/*
 * Gives typed, final references to the activity_add_phone_number layout. That layout holds a
 * phoneNumber EditText, ten numbered EditTexts, each followed by a View of matching index, plus a
 * back button, a continue button and a RelativeLayout named loading. An inflate overload builds
 * the tree and passes its root to bind. bind checks twenty-five ids in a fixed order and
 * constructs the binding only when every one resolves. The first missing id stops the search and
 * is named in a NullPointerException. The root has to be a FrameLayout, because bind casts it only
 * after all children are found.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityAddPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton returnBack;

  /**
   * Typed as plain View, like view1 to view10, so the lookup accepts any widget class under this
   * id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final EditText phoneNumber;

  /**
   * number1 to number10 are ten separate EditText fields; each is interleaved with viewN in both
   * declaration and lookup order, so number3 is checked right before view3.
   */
  @NonNull
  public final EditText number1;

  /**
   * viewN fields are generic Views; bind requires each one to exist but places no constraint on
   * its widget type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final EditText number2;

  @NonNull
  public final View view2;

  @NonNull
  public final EditText number3;

  @NonNull
  public final View view3;

  @NonNull
  public final EditText number4;

  @NonNull
  public final View view4;

  @NonNull
  public final EditText number5;

  @NonNull
  public final View view5;

  @NonNull
  public final EditText number6;

  @NonNull
  public final View view6;

  @NonNull
  public final EditText number7;

  @NonNull
  public final View view7;

  @NonNull
  public final EditText number8;

  @NonNull
  public final View view8;

  @NonNull
  public final EditText number9;

  @NonNull
  public final View view9;

  @NonNull
  public final EditText number10;

  @NonNull
  public final View view10;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Bound as a RelativeLayout and required like every other field, so the layout must always
   * contain it, even though the name suggests it is only shown at times.
   */
  @NonNull
  public final RelativeLayout loading;

  /**
   * Takes all twenty-five children plus the root; argument order must match the field order used
   * when bind calls this constructor.
   */
  private ActivityAddPhoneNumberBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton returnBack, @NonNull View view, @NonNull EditText phoneNumber,
      @NonNull EditText number1, @NonNull View view1, @NonNull EditText number2,
      @NonNull View view2, @NonNull EditText number3, @NonNull View view3,
      @NonNull EditText number4, @NonNull View view4, @NonNull EditText number5,
      @NonNull View view5, @NonNull EditText number6, @NonNull View view6,
      @NonNull EditText number7, @NonNull View view7, @NonNull EditText number8,
      @NonNull View view8, @NonNull EditText number9, @NonNull View view9,
      @NonNull EditText number10, @NonNull View view10, @NonNull AppCompatButton continueButton,
      @NonNull RelativeLayout loading) {
    this.rootView = rootView;
    this.returnBack = returnBack;
    this.view = view;
    this.phoneNumber = phoneNumber;
    this.number1 = number1;
    this.view1 = view1;
    this.number2 = number2;
    this.view2 = view2;
    this.number3 = number3;
    this.view3 = view3;
    this.number4 = number4;
    this.view4 = view4;
    this.number5 = number5;
    this.view5 = view5;
    this.number6 = number6;
    this.view6 = view6;
    this.number7 = number7;
    this.view7 = view7;
    this.number8 = number8;
    this.view8 = view8;
    this.number9 = number9;
    this.view9 = view9;
    this.number10 = number10;
    this.view10 = view10;
    this.continueButton = continueButton;
    this.loading = loading;
  }

  /**
   * Returns the root handed to bind, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root's layout_ attributes go
   * unresolved.
   */
  @NonNull
  public static ActivityAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own top view; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_add_phone_number, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPhoneNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Order of checks: returnBack 1, view 2, phoneNumber 3, then numberN and viewN alternating
    // from 4 to 23, continueButton 24, loading 25. For example, if view5 and loading are both
    // missing, view5 is reported, because it is check 13.
    missingId: {
      id = R.id.returnBack;
      ImageButton returnBack = ViewBindings.findChildViewById(rootView, id);
      if (returnBack == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.number1;
      EditText number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.number2;
      EditText number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.number3;
      EditText number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.number4;
      EditText number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.number5;
      EditText number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.number6;
      EditText number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.number7;
      EditText number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.number8;
      EditText number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.number9;
      EditText number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.number10;
      EditText number10 = ViewBindings.findChildViewById(rootView, id);
      if (number10 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // All twenty-five lookups have succeeded at this point; the FrameLayout cast is the only
      // step here that can still throw.
      return new ActivityAddPhoneNumberBinding((FrameLayout) rootView, returnBack, view,
          phoneNumber, number1, view1, number2, view2, number3, view3, number4, view4, number5,
          view5, number6, view6, number7, view7, number8, view8, number9, view9, number10, view10,
          continueButton, loading);
    }
    // Converts the int id into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the views of the activity_add_phone_code layout: a back button, a
 * generic view, a title, six single-field EditTexts, a resend text and a continue button. inflate
 * produces the tree and bind resolves the eleven required ids in a fixed order. bind returns a
 * binding only when each lookup succeeds. If a lookup fails, the search stops and a
 * NullPointerException names that id. The root must be a FrameLayout, because bind casts it.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityAddPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton returnBack;

  /**
   * Typed as plain View, so whatever widget the layout places under this id will satisfy the
   * lookup without a type mismatch.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView title;

  /**
   * First of six EditText fields, code1 to code6, each under its own id; bind requires all six to
   * be present.
   */
  @NonNull
  public final EditText code1;

  @NonNull
  public final EditText code2;

  @NonNull
  public final EditText code3;

  @NonNull
  public final EditText code4;

  @NonNull
  public final EditText code5;

  @NonNull
  public final EditText code6;

  /**
   * A TextView, not a button; any tap handling has to be attached by whoever uses the binding.
   */
  @NonNull
  public final TextView sendAgain;

  @NonNull
  public final AppCompatButton continueButton;

  private ActivityAddPhoneCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton returnBack, @NonNull View view, @NonNull TextView title,
      @NonNull EditText code1, @NonNull EditText code2, @NonNull EditText code3,
      @NonNull EditText code4, @NonNull EditText code5, @NonNull EditText code6,
      @NonNull TextView sendAgain, @NonNull AppCompatButton continueButton) {
    this.rootView = rootView;
    this.returnBack = returnBack;
    this.view = view;
    this.title = title;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.sendAgain = sendAgain;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout_ attributes are not resolved against any
   * parent.
   */
  @NonNull
  public static ActivityAddPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own top view and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_add_phone_code, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPhoneCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups follow field order: returnBack, view, title, then code1 to code6, sendAgain and
    // continueButton; if code4 (check 7) and sendAgain (check 10) are both missing, the error
    // names code4.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.code1;
      EditText code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      EditText code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      EditText code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      EditText code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code5;
      EditText code5 = ViewBindings.findChildViewById(rootView, id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code6;
      EditText code6 = ViewBindings.findChildViewById(rootView, id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.sendAgain;
      TextView sendAgain = ViewBindings.findChildViewById(rootView, id);
      if (sendAgain == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned views, so none of the final fields can
      // be null.
      return new ActivityAddPhoneCodeBinding((FrameLayout) rootView, returnBack, view, title, code1,
          code2, code3, code4, code5, code6, sendAgain, continueButton);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_premium_complete layout's okey button and title2 text view to public fields.
 * The caller inflates through inflate or binds an existing tree. bind checks okey first, then
 * title2, and throws a NullPointerException with the resource name of whichever is absent first.
 * The root must be a RelativeLayout for the final cast.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class DialogPremiumCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton okey;

  @NonNull
  public final TextView title2;

  private DialogPremiumCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton okey, @NonNull TextView title2) {
    this.rootView = rootView;
    this.okey = okey;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_premium_complete, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumCompleteBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.okey;
      AppCompatButton okey = ViewBindings.findChildViewById(rootView, id);
      if (okey == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Both lookups passed, so the binding never holds a null field.
      return new DialogPremiumCompleteBinding((RelativeLayout) rootView, okey, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout mismatch, not a null argument; the message carries the full resource
    // name found by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

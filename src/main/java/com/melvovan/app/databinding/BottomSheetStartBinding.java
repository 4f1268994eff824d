/*
 * Wraps bottom_sheet_start, whose root is a CardView, and exposes the letsStart button and the
 * welcome text view. The inflate overloads create the view tree and delegate to bind, which
 * requires both children to exist and throws naming the first absent one.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class BottomSheetStartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton letsStart;

  @NonNull
  public final TextView welcome;

  private BottomSheetStartBinding(@NonNull CardView rootView, @NonNull AppCompatButton letsStart,
      @NonNull TextView welcome) {
    this.rootView = rootView;
    this.letsStart = letsStart;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the CardView root itself. parent, when given,
    // only shapes the root's layout parameters, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // letsStart is checked before welcome, so when both are missing the exception names letsStart.
    missingId: {
      id = R.id.letsStart;
      AppCompatButton letsStart = ViewBindings.findChildViewById(rootView, id);
      if (letsStart == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // rootView must itself be a CardView, or this cast throws ClassCastException after both
      // lookups have passed.
      return new BottomSheetStartBinding((CardView) rootView, letsStart, welcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

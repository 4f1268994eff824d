/*
 * Binds the bottom_sheet_info layout, exposing an AppCompatButton and a TextView under a
 * LinearLayout root. inflate builds the views and bind checks createAccount and then title,
 * returning a binding or throwing with the name of the first one that is missing.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class BottomSheetInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton createAccount;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, which passes createAccount and title after confirming both are
   * non-null.
   */
  private BottomSheetInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton createAccount, @NonNull TextView title) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, a given parent only shapes layout parameters; addView below
    // attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // createAccount is checked first, so if neither view exists the exception names createAccount.
    missingId: {
      id = R.id.createAccount;
      AppCompatButton createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast makes a non-LinearLayout root fail with
      // ClassCastException.
      return new BottomSheetInfoBinding((LinearLayout) rootView, createAccount, title);
    }
    // getResourceName gives the full resource name, such as com.melvovan.app:id/title, which then
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

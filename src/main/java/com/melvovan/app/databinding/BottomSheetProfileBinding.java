/*
 * Binds the three LinearLayout children of bottom_sheet_profile, named blocked, friends and likes,
 * to final fields under a LinearLayout root. Both inflate overloads route through bind, which
 * looks each child up by id in declaration order and either returns a complete binding or throws.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class BottomSheetProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blocked;

  @NonNull
  public final LinearLayout friends;

  @NonNull
  public final LinearLayout likes;

  private BottomSheetProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blocked,
      @NonNull LinearLayout friends, @NonNull LinearLayout likes) {
    this.rootView = rootView;
    this.blocked = blocked;
    this.friends = friends;
    this.likes = likes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is blocked, friends, likes; if blocked is present but friends is not, the break
    // leaves id at R.id.friends, and that name appears in the exception.
    missingId: {
      id = R.id.blocked;
      LinearLayout blocked = ViewBindings.findChildViewById(rootView, id);
      if (blocked == null) {
        break missingId;
      }

      id = R.id.friends;
      LinearLayout friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.likes;
      LinearLayout likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here even though all three children were found.
      return new BottomSheetProfileBinding((LinearLayout) rootView, blocked, friends, likes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

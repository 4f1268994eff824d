/*
 * Binds the activity_personal_data layout to three typed fields under a ConstraintLayout root:
 * button, returnToBack and title. The inflate overloads build the tree and hand it to bind. bind
 * finds each child by id and throws if any is absent, so a returned binding always holds all
 * three.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageButton returnToBack;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private ActivityPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ImageButton returnToBack,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.returnToBack = returnToBack;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always receives the layout's own root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.button;
      // findChildViewById is generic, so this assignment casts to AppCompatButton. A view with
      // this id but of another type throws ClassCastException here instead of the missing-view
      // error.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.returnToBack;
      ImageButton returnToBack = ViewBindings.findChildViewById(rootView, id);
      if (returnToBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPersonalDataBinding((ConstraintLayout) rootView, button, returnToBack,
          title);
    }
    // Reports the first absent view in lookup order (button, returnToBack, title). For example,
    // when only the title is gone the message is "Missing required view with ID:
    // com.melvovan.app:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

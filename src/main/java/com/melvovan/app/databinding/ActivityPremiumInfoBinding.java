/*
 * Binds the activity_premium_info layout: a TextView btn and an ImageView returnToBack under a
 * ConstraintLayout root. inflate creates the tree detached, optionally adds it to a parent, and
 * passes it to bind. bind resolves both ids and throws, naming the first one it cannot find.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityPremiumInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, not a Button, so bind casts the view found under this id to TextView.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView returnToBack;

  private ActivityPremiumInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull ImageView returnToBack) {
    this.rootView = rootView;
    this.btn = btn;
    this.returnToBack = returnToBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.returnToBack;
      ImageView returnToBack = ViewBindings.findChildViewById(rootView, id);
      if (returnToBack == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; getRoot returns this same
      // object.
      return new ActivityPremiumInfoBinding((ConstraintLayout) rootView, btn, returnToBack);
    }
    // If btn is missing, the error names btn even when returnToBack is missing too, since btn is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

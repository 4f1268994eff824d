/*
 * Binds the activity_no_connect layout, a LinearLayout root with one button and one text view.
 * Callers use inflate, which ends in bind, or call bind on an existing tree. bind checks both
 * children before it builds the binding.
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

public final class ActivityNoConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the countinue id that bind looks up, so the field and the layout id share that
   * spelling.
   */
  @NonNull
  public final AppCompatButton countinue;

  @NonNull
  public final TextView title;

  private ActivityNoConnectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton countinue, @NonNull TextView title) {
    this.rootView = rootView;
    this.countinue = countinue;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless, unattached inflation of the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; the parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_no_connect, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoConnectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // If both views are absent, countinue is reported, since it is checked first.
    missingId: {
      id = R.id.countinue;
      AppCompatButton countinue = ViewBindings.findChildViewById(rootView, id);
      if (countinue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityNoConnectBinding((LinearLayout) rootView, countinue, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

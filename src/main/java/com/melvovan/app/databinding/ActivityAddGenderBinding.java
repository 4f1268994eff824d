/*
 * Binds the activity_add_gender layout to a set of final, typed view references. inflate creates
 * the view tree; bind then looks up five required children by id in a fixed order and builds the
 * binding only if every one is found. The first missing child stops the search and raises a
 * NullPointerException that carries that child's resource name. The layout's root must be a
 * FrameLayout, because bind casts it to that type.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityAddGenderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton returnBack;

  @NonNull
  public final TextView title;

  /**
   * Both maleSelect and femaleSelect are bound as LinearLayout, so if the layout declares a
   * different element type under these ids, bind fails when it assigns the result.
   */
  @NonNull
  public final LinearLayout maleSelect;

  @NonNull
  public final LinearLayout femaleSelect;

  @NonNull
  public final AppCompatButton continueButton;

  private ActivityAddGenderBinding(@NonNull FrameLayout rootView, @NonNull ImageButton returnBack,
      @NonNull TextView title, @NonNull LinearLayout maleSelect, @NonNull LinearLayout femaleSelect,
      @NonNull AppCompatButton continueButton) {
    this.rootView = rootView;
    this.returnBack = returnBack;
    this.title = title;
    this.maleSelect = maleSelect;
    this.femaleSelect = femaleSelect;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; any
    // attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_add_gender, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Checks run in field order, so if maleSelect and continueButton are both missing, the error
    // names maleSelect, which is checked third, ahead of continueButton at fifth.
    missingId: {
      id = R.id.returnBack;
      ImageButton returnBack = ViewBindings.findChildViewById(rootView, id);
      if (returnBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.maleSelect;
      LinearLayout maleSelect = ViewBindings.findChildViewById(rootView, id);
      if (maleSelect == null) {
        break missingId;
      }

      id = R.id.femaleSelect;
      LinearLayout femaleSelect = ViewBindings.findChildViewById(rootView, id);
      if (femaleSelect == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to FrameLayout here, after
      // the children are known to exist.
      return new ActivityAddGenderBinding((FrameLayout) rootView, returnBack, title, maleSelect,
          femaleSelect, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_home_users layout: a FrameLayout root over an inner LinearLayout, an image, two
 * texts for name-and-age and location, a checkOnline view and a warning text. Callers either
 * inflate, which ends in bind, or call bind on a view they already hold. bind finds all six
 * children or throws. The fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ItemHomeUsersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameAndAge;

  @NonNull
  public final TextView location;

  /**
   * Typed as plain View, so any widget with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View checkOnline;

  @NonNull
  public final TextView warning;

  /**
   * Private, so the six children can only arrive here from bind's checked lookups.
   */
  private ItemHomeUsersBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView image, @NonNull TextView nameAndAge, @NonNull TextView location,
      @NonNull View checkOnline, @NonNull TextView warning) {
    this.rootView = rootView;
    this.layout = layout;
    this.image = image;
    this.nameAndAge = nameAndAge;
    this.location = location;
    this.checkOnline = checkOnline;
    this.warning = warning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build params that match parent's type, while the
    // tree stays detached until the addView below. That call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeUsersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Six lookups in field order; a layout missing both location and warning fails on location,
    // because the block is left at the first gap.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nameAndAge;
      TextView nameAndAge = ViewBindings.findChildViewById(rootView, id);
      if (nameAndAge == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.checkOnline;
      // findChildViewById is generic, so the View type accepted here matches whatever class the
      // layout declares.
      View checkOnline = ViewBindings.findChildViewById(rootView, id);
      if (checkOnline == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The root must really be a FrameLayout; another root type throws ClassCastException even
      // when every child was found.
      return new ItemHomeUsersBinding((FrameLayout) rootView, layout, image, nameAndAge, location,
          checkOnline, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

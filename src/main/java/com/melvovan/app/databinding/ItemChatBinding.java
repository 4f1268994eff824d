/*
 * Gives typed access to the item_chat layout: a LinearLayout root with an avatar ImageView, name,
 * message and time TextViews, and a checkSee view. Both inflate overloads end in bind. bind
 * resolves the five views in declaration order and builds the object only when all are found,
 * leaving every public field non-null; otherwise it throws with the first absent id.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  /**
   * Typed as plain View, so the lookup accepts any widget with this id. Only View methods such as
   * visibility or background are available without a cast.
   */
  @NonNull
  public final View checkSee;

  /**
   * name, message and time share the TextView type, so an argument swap here compiles but puts
   * text in the wrong place; keep the order matching bind.
   */
  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView message, @NonNull TextView time,
      @NonNull View checkSee) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.message = message;
    this.time = time;
    this.checkSee = checkSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching happens through addView below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first failure. If message and checkSee are both absent, the message
      // names message and checkSee is never looked up.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.checkSee;
      // Unlike the other lookups, this one puts no type requirement on the found view, because the
      // variable is a plain View.
      View checkSee = ViewBindings.findChildViewById(rootView, id);
      if (checkSee == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is changed from a LinearLayout.
      return new ItemChatBinding((LinearLayout) rootView, image, name, message, time, checkSee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

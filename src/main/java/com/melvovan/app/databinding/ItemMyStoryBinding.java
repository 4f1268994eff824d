/*
 * Gives typed access to the five identified children of the item_my_story layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass it to bind. bind looks up card,
 * image, likeNumber, likeNumberLayout and name in that order and throws on the first one missing.
 * Otherwise it builds a binding whose final fields hold those views and whose getRoot returns the
 * root it was given.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ItemMyStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView likeNumber;

  @NonNull
  public final LinearLayout likeNumberLayout;

  @NonNull
  public final TextView name;

  /**
   * Private, so bind is its only caller, and each child has passed a null check before this runs.
   */
  private ItemMyStoryBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView image, @NonNull TextView likeNumber,
      @NonNull LinearLayout likeNumberLayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.likeNumber = likeNumber;
    this.likeNumberLayout = likeNumberLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because inflating with true would return parent instead of
    // the item root that bind needs.
    View root = inflater.inflate(R.layout.item_my_story, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyStoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    // Every field, card included, is a descendant found by id; the root only appears in the
    // LinearLayout cast at construction.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.likeNumber;
      TextView likeNumber = ViewBindings.findChildViewById(rootView, id);
      if (likeNumber == null) {
        break missingId;
      }

      id = R.id.likeNumberLayout;
      LinearLayout likeNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and then fails with
      // ClassCastException at this cast.
      return new ItemMyStoryBinding((LinearLayout) rootView, card, image, likeNumber,
          likeNumberLayout, name);
    }
    // Only reached via break; if likeNumber is the first view absent, the message ends with the
    // resource name of R.id.likeNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

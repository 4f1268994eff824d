/*
 * Binds the item_popular_user layout: a LinearLayout root with two images, image and gift, and
 * four texts for name, location, hashtag and goChat. The inflate path ends in bind. bind resolves
 * all six ids or throws. Holding the views as final fields ties each binding to exactly one
 * inflated tree.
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

public final class ItemPopularUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView hashtag;

  /**
   * goChat is a TextView, so any tap handling set on it works on that text view.
   */
  @NonNull
  public final TextView goChat;

  @NonNull
  public final ImageView gift;

  /**
   * Private; the six views reach it only after bind has checked each one.
   */
  private ItemPopularUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView location, @NonNull TextView hashtag,
      @NonNull TextView goChat, @NonNull ImageView gift) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.location = location;
    this.hashtag = hashtag;
    this.goChat = goChat;
    this.gift = gift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_popular_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Six lookups in field order; a missing gift is found only after the other five succeed, and
    // the exception names just that first gap.
    missingId: {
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

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.hashtag;
      TextView hashtag = ViewBindings.findChildViewById(rootView, id);
      if (hashtag == null) {
        break missingId;
      }

      id = R.id.goChat;
      TextView goChat = ViewBindings.findChildViewById(rootView, id);
      if (goChat == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemPopularUserBinding((LinearLayout) rootView, image, name, location, hashtag,
          goChat, gift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

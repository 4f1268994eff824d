/*
 * Gives typed access to the views of the item_meets_card layout so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id, stops at the first one absent and reports it by resource name,
 * and otherwise hands all of them to the private constructor. The root CardView also fills the
 * card field, so the two refer to one object. Every field is final and set once, and getRoot
 * returns the view the binding was made from.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

/**
 * No public constructor exists, so instances come only from bind; any instance a caller holds has
 * every field non-null.
 */
public final class ItemMeetsCardBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns it, and card holds the same reference.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final RelativeLayout boostBtn;

  @NonNull
  public final RelativeLayout cancelBtn;

  /**
   * bind does not look this up by id: it fills it with rootView itself cast to CardView, so card
   * and getRoot() are the same object.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView cardWarning;

  @NonNull
  public final RelativeLayout chatBtn;

  /**
   * Typed as CardView, so whatever view carries this id at runtime must be a CardView, or bind
   * throws ClassCastException at its assignment.
   */
  @NonNull
  public final CardView goToProfileButton;

  @NonNull
  public final TextView hashtag;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout likeBtn;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RelativeLayout returnBtn;

  @NonNull
  public final ImageView verified;

  /**
   * Stores references only and checks nothing; bind has already null-checked every child before
   * calling it.
   */
  private ItemMeetsCardBinding(@NonNull CardView rootView, @NonNull TextView ageTextView,
      @NonNull RelativeLayout boostBtn, @NonNull RelativeLayout cancelBtn,
      @NonNull CardView card, @NonNull TextView cardWarning, @NonNull RelativeLayout chatBtn,
      @NonNull CardView goToProfileButton, @NonNull TextView hashtag, @NonNull ImageView image,
      @NonNull RelativeLayout likeBtn, @NonNull TextView locationTextView,
      @NonNull LinearLayout nameLayout, @NonNull TextView nameTextView,
      @NonNull RelativeLayout returnBtn, @NonNull ImageView verified) {
    this.rootView = rootView;
    this.ageTextView = ageTextView;
    this.boostBtn = boostBtn;
    this.cancelBtn = cancelBtn;
    this.card = card;
    this.cardWarning = cardWarning;
    this.chatBtn = chatBtn;
    this.goToProfileButton = goToProfileButton;
    this.hashtag = hashtag;
    this.image = image;
    this.likeBtn = likeBtn;
    this.locationTextView = locationTextView;
    this.nameLayout = nameLayout;
    this.nameTextView = nameTextView;
    this.returnBtn = returnBtn;
    this.verified = verified;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams that fit it. The third argument stays
    // false because inflating with true returns the parent, not the item root, and bind would then
    // search the wrong view; attachment happens by hand below.
    View root = inflater.inflate(R.layout.item_meets_card, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id in the order below, such as
   * "com.melvovan.app:id/verified". A view of another type under one of these ids throws a
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static ItemMeetsCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    // Lookups run in field order, so when several views are absent only the earliest is reported;
    // with boostBtn and likeBtn both missing, the message names boostBtn and likeBtn is never
    // checked.
    missingId: {
      id = R.id.ageTextView;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.boostBtn;
      RelativeLayout boostBtn = ViewBindings.findChildViewById(rootView, id);
      if (boostBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      RelativeLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root is cast here, not looked up. A root that is not a CardView throws
      // ClassCastException at this line, but only after the three lookups above succeed, so a
      // wrong root that also lacks ageTextView yields the NullPointerException instead.
      CardView card = (CardView) rootView;

      id = R.id.cardWarning;
      TextView cardWarning = ViewBindings.findChildViewById(rootView, id);
      if (cardWarning == null) {
        break missingId;
      }

      id = R.id.chatBtn;
      RelativeLayout chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.goToProfileButton;
      CardView goToProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (goToProfileButton == null) {
        break missingId;
      }

      id = R.id.hashtag;
      TextView hashtag = ViewBindings.findChildViewById(rootView, id);
      if (hashtag == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      RelativeLayout likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      RelativeLayout returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.verified;
      ImageView verified = ViewBindings.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and the card argument beside it is the same
      // object.
      return new ItemMeetsCardBinding((CardView) rootView, ageTextView, boostBtn, cancelBtn, card,
          cardWarning, chatBtn, goToProfileButton, hashtag, image, likeBtn, locationTextView,
          nameLayout, nameTextView, returnBtn, verified);
    }
    // Reached only through a break. id still holds the failing lookup's id because each assignment
    // comes before its null check, and getResourceName gives the package:type/entry form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

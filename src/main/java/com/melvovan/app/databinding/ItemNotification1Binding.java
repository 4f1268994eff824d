/*
 * Binds the item_notification_1 layout, a RelativeLayout root with eight children found by id, two
 * of them AppCompatButton views named accept and delete. Callers either inflate the layout or pass
 * an existing view to bind. bind resolves every child by id in a fixed order and either throws on
 * the first one absent or hands them all to the private constructor. The result exposes each child
 * as a final public field and returns the root from getRoot.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

/**
 * Final and built only through bind, so any instance a caller holds has all eight child fields
 * non-null.
 */
public final class ItemNotification1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton; whatever view carries this id at runtime must be one, or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final LinearLayout acceptAndDelete;

  @NonNull
  public final TextView caption;

  @NonNull
  public final AppCompatButton delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sendMessage;

  /**
   * Stores references only; it runs after bind's null checks and performs none itself.
   */
  private ItemNotification1Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton accept, @NonNull LinearLayout acceptAndDelete,
      @NonNull TextView caption, @NonNull AppCompatButton delete, @NonNull ImageView image,
      @NonNull CardView imageCard, @NonNull TextView name, @NonNull TextView sendMessage) {
    this.rootView = rootView;
    this.accept = accept;
    this.acceptAndDelete = acceptAndDelete;
    this.caption = caption;
    this.delete = delete;
    this.image = image;
    this.imageCard = imageCard;
    this.name = name;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotification1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotification1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to the inflater, since inflate with true returns the parent and
    // bind would then search the wrong view; the root is added by hand below instead.
    View root = inflater.inflate(R.layout.item_notification_1, parent, false);
    // Requires a non-null parent when true; otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eight child views are required. The first one missing, in the order below, aborts with a
   * NullPointerException naming its id, such as "com.melvovan.app:id/sendMessage". A view of another
   * type under one of these ids throws a ClassCastException at its assignment.
   */
  @NonNull
  public static ItemNotification1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    // Example: if caption and name are both absent, accept and acceptAndDelete are found, the
    // caption lookup fails third, and the message names caption; name is never checked.
    missingId: {
      id = R.id.accept;
      AppCompatButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.acceptAndDelete;
      LinearLayout acceptAndDelete = ViewBindings.findChildViewById(rootView, id);
      if (acceptAndDelete == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      TextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout is only detected after
      // all eight lookups succeed.
      return new ItemNotification1Binding((RelativeLayout) rootView, accept, acceptAndDelete,
          caption, delete, image, imageCard, name, sendMessage);
    }
    // id still holds the value set just before the failing lookup, because every assignment comes
    // before its break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item_chat_sender layout: its root LinearLayout plus five child views found by
 * id, exposed as fields so callers never search for them again. Both inflate overloads end in
 * bind, the one place where lookups happen. bind either returns a binding with every field filled
 * or throws, so a binding never holds a null view.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.app.R;

public final class ItemChatSenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView storyCard;

  @NonNull
  public final ShapeableImageView messageImage;

  @NonNull
  public final CardView story;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemChatSenderBinding(@NonNull LinearLayout rootView, @NonNull CardView storyCard,
      @NonNull ShapeableImageView messageImage, @NonNull CardView story, @NonNull TextView message,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.storyCard = storyCard;
    this.messageImage = messageImage;
    this.story = story;
    this.message = message;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params built by
    // parent; the view is added by hand below only when asked. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The ids are checked in field order, so only the first missing one is reported. For example,
    // a layout lacking both message and time fails on message, with the full resource name of
    // R.id.message in the text.
    missingId: {
      id = R.id.storyCard;
      CardView storyCard = ViewBindings.findChildViewById(rootView, id);
      if (storyCard == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ShapeableImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.story;
      CardView story = ViewBindings.findChildViewById(rootView, id);
      if (story == null) {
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

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemChatSenderBinding((LinearLayout) rootView, storyCard, messageImage, story,
          message, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

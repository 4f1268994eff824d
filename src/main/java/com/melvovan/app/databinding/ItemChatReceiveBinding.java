/*
 * Gives typed access to the item_chat_receive layout: a LinearLayout root with seven required
 * views. They are an avatar ImageView, a storyCard CardView, an imageLayout RelativeLayout, a
 * ShapeableImageView for message images, a premiumIcon ImageView, and message and time TextViews.
 * The inflate overloads inflate the layout and hand its root to bind. bind finds the seven views
 * in declaration order and constructs the object only when all exist, so each public field is
 * non-null. The first absent id stops the lookups and is named in the exception.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.app.R;

public final class ItemChatReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The avatar-style image, a plain ImageView distinct from messageImage below; the two ids must
   * stay separate in the layout.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView storyCard;

  /**
   * A RelativeLayout looked up on its own id; the binding does not require messageImage to sit
   * inside it.
   */
  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * A Material ShapeableImageView, an ImageView subclass whose outline can be reshaped through a
   * ShapeAppearanceModel, so ordinary ImageView code still works on it.
   */
  @NonNull
  public final ShapeableImageView messageImage;

  /**
   * A third image-type field; image, messageImage and premiumIcon all accept ImageView calls, so
   * mixing them up is not caught by the compiler.
   */
  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  /**
   * Arguments follow bind's lookup order. Three image-typed and two TextView neighbours make
   * silent swaps possible, so keep this order and the call in bind in step.
   */
  private ItemChatReceiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull CardView storyCard, @NonNull RelativeLayout imageLayout,
      @NonNull ShapeableImageView messageImage, @NonNull ImageView premiumIcon,
      @NonNull TextView message, @NonNull TextView time) {
    this.rootView = rootView;
    this.image = image;
    this.storyCard = storyCard;
    this.imageLayout = imageLayout;
    this.messageImage = messageImage;
    this.premiumIcon = premiumIcon;
    this.message = message;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's XML layout params; use the three-argument overload when a
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The first absent id in this order wins. If storyCard and time are both absent, image is
      // found, storyCard fails, and the message names storyCard.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.storyCard;
      CardView storyCard = ViewBindings.findChildViewById(rootView, id);
      if (storyCard == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ShapeableImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all seven
      // lookups succeeded.
      return new ItemChatReceiveBinding((LinearLayout) rootView, image, storyCard, imageLayout,
          messageImage, premiumIcon, message, time);
    }
    // Turns the numeric id held at the break into its package:type/entry name for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

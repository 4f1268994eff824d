/*
 * Holds typed references to the child views of the layout_shimmer layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.layout_shimmer and hands its root to bind. bind finds each required child by id under
 * that root, then passes all of them, plus the root cast to ConstraintLayout, to the private
 * constructor. bind throws a NullPointerException naming the first id it cannot find, so a
 * returned binding always has every field set.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.app.R;

public final class LayoutShimmerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot so the ViewBinding
   * contract returns it as the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor from a lookup in bind,
   * so it points at the same view object for the life of this binding.
   */
  @NonNull
  public final TextView about;

  @NonNull
  public final LinearLayout addFriendLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageButton facebook;

  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final TextView friendText;

  @NonNull
  public final AppCompatButton getPremium;

  /**
   * The six ShapeableImageView fields image1 to image6 and the six TextView fields point1 to
   * point6 are separate lookups, and bind requires each one, so dropping any of these ids from the
   * layout makes bind throw.
   */
  @NonNull
  public final ShapeableImageView image1;

  @NonNull
  public final ShapeableImageView image2;

  @NonNull
  public final ShapeableImageView image3;

  @NonNull
  public final ShapeableImageView image4;

  @NonNull
  public final ShapeableImageView image5;

  @NonNull
  public final ShapeableImageView image6;

  @NonNull
  public final GridLayout imageGridLayout;

  @NonNull
  public final TextView imagesVerifyWarning;

  @NonNull
  public final ImageButton instagram;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView point1;

  @NonNull
  public final TextView point2;

  @NonNull
  public final TextView point3;

  @NonNull
  public final TextView point4;

  @NonNull
  public final TextView point5;

  @NonNull
  public final TextView point6;

  @NonNull
  public final ImageButton sendMessage;

  @NonNull
  public final RelativeLayout sendMessageLayout;

  @NonNull
  public final CardView topNotification;

  @NonNull
  public final TextView topNotificationText;

  @NonNull
  public final LinearLayout videoCallLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageButton whatsapp;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it is
   * non-null. The argument order must match the call in bind: many arguments share a type, and a
   * swap would still compile.
   */
  private LayoutShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView about,
      @NonNull LinearLayout addFriendLayout, @NonNull LinearLayout buttonsLayout,
      @NonNull LinearLayout callLayout, @NonNull CardView card, @NonNull ImageButton facebook,
      @NonNull ImageView friendIcon, @NonNull TextView friendText,
      @NonNull AppCompatButton getPremium, @NonNull ShapeableImageView image1,
      @NonNull ShapeableImageView image2, @NonNull ShapeableImageView image3,
      @NonNull ShapeableImageView image4, @NonNull ShapeableImageView image5,
      @NonNull ShapeableImageView image6, @NonNull GridLayout imageGridLayout,
      @NonNull TextView imagesVerifyWarning, @NonNull ImageButton instagram,
      @NonNull TextView locationTextView, @NonNull TextView message, @NonNull ImageButton more,
      @NonNull LinearLayout nameLayout, @NonNull TextView point1, @NonNull TextView point2,
      @NonNull TextView point3, @NonNull TextView point4, @NonNull TextView point5,
      @NonNull TextView point6, @NonNull ImageButton sendMessage,
      @NonNull RelativeLayout sendMessageLayout, @NonNull CardView topNotification,
      @NonNull TextView topNotificationText, @NonNull LinearLayout videoCallLayout,
      @NonNull ViewPager viewPager, @NonNull ImageButton whatsapp) {
    this.rootView = rootView;
    this.about = about;
    this.addFriendLayout = addFriendLayout;
    this.buttonsLayout = buttonsLayout;
    this.callLayout = callLayout;
    this.card = card;
    this.facebook = facebook;
    this.friendIcon = friendIcon;
    this.friendText = friendText;
    this.getPremium = getPremium;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.imageGridLayout = imageGridLayout;
    this.imagesVerifyWarning = imagesVerifyWarning;
    this.instagram = instagram;
    this.locationTextView = locationTextView;
    this.message = message;
    this.more = more;
    this.nameLayout = nameLayout;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.point6 = point6;
    this.sendMessage = sendMessage;
    this.sendMessageLayout = sendMessageLayout;
    this.topNotification = topNotification;
    this.topNotificationText = topNotificationText;
    this.videoCallLayout = videoCallLayout;
    this.viewPager = viewPager;
    this.whatsapp = whatsapp;
  }

  /**
   * Returns the same root view that bind received, narrowed to ConstraintLayout; this is the view
   * to add to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a parent and is not attached anywhere, so the caller must add getRoot() itself.
   */
  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater uses parent only to
   * build the root's layout params and returns the layout root rather than the parent. The root is
   * then added by addView. If attachToParent is true and parent is null, the addView call throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this labeled block,
    // id still holds the id that came back null and the code after the block reports it. Reaching
    // the return means every lookup succeeded. Lookups run in field order, so if both image3 and
    // point2 are absent, only image3 is reported.
    missingId: {
      id = R.id.about;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // no view has the id. The result reaches the declared type through a generic cast, so a view
      // with the right id but another class throws ClassCastException at this assignment rather
      // than yielding null.
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.addFriendLayout;
      LinearLayout addFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFriendLayout == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.callLayout;
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.friendIcon;
      ImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.friendText;
      TextView friendText = ViewBindings.findChildViewById(rootView, id);
      if (friendText == null) {
        break missingId;
      }

      id = R.id.getPremium;
      AppCompatButton getPremium = ViewBindings.findChildViewById(rootView, id);
      if (getPremium == null) {
        break missingId;
      }

      id = R.id.image1;
      ShapeableImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ShapeableImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ShapeableImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ShapeableImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ShapeableImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ShapeableImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.imageGridLayout;
      GridLayout imageGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageGridLayout == null) {
        break missingId;
      }

      id = R.id.imagesVerifyWarning;
      TextView imagesVerifyWarning = ViewBindings.findChildViewById(rootView, id);
      if (imagesVerifyWarning == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageButton instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.point1;
      TextView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      TextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      TextView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      TextView point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point5;
      TextView point5 = ViewBindings.findChildViewById(rootView, id);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.point6;
      TextView point6 = ViewBindings.findChildViewById(rootView, id);
      if (point6 == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      ImageButton sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.sendMessageLayout;
      RelativeLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.topNotification;
      CardView topNotification = ViewBindings.findChildViewById(rootView, id);
      if (topNotification == null) {
        break missingId;
      }

      id = R.id.topNotificationText;
      TextView topNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (topNotificationText == null) {
        break missingId;
      }

      id = R.id.videoCallLayout;
      LinearLayout videoCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCallLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageButton whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new LayoutShimmerBinding((ConstraintLayout) rootView, about, addFriendLayout,
          buttonsLayout, callLayout, card, facebook, friendIcon, friendText, getPremium, image1,
          image2, image3, image4, image5, image6, imageGridLayout, imagesVerifyWarning, instagram,
          locationTextView, message, more, nameLayout, point1, point2, point3, point4, point5,
          point6, sendMessage, sendMessageLayout, topNotification, topNotificationText,
          videoCallLayout, viewPager, whatsapp);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing about view gives a message ending in
    // com.melvovan.app:id/about.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that catches binding failures has to catch that type; the message carries the resource name
    // from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

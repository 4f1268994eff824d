/*
 * Collects the twenty child views of the activity_user_profile layout into final, typed fields
 * under a FrameLayout root. inflate creates the view tree and always goes through bind. bind
 * searches for each view in the order the fields are declared and constructs the binding only once
 * all twenty are found. If any is absent, the search stops there and a NullPointerException
 * carrying its resource name is thrown, so a partly filled binding never exists. Callers then read
 * views straight from the fields instead of looking them up.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.app.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View layout;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView more;

  @NonNull
  public final ImageView image;

  /**
   * Two separate ShimmerFrameLayout fields are held, each with its own id and its own lookup in
   * bind, so the layout must contain both.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmer1Layout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView hashtag;

  @NonNull
  public final TextView about;

  /**
   * Per the import, this is android.widget.GridLayout. The view with this id must be that class
   * and not the androidx GridLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final GridLayout imageGridLayout;

  @NonNull
  public final LinearLayout addFriendLayout;

  @NonNull
  public final ImageView addFirendImage;

  @NonNull
  public final TextView addFirendText;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final LinearLayout videoCallLayout;

  @NonNull
  public final LinearLayout sendMessageLayout;

  @NonNull
  public final TextView message;

  /**
   * Only bind calls this, and always with every argument non-null, so the NonNull annotations hold
   * for every instance.
   */
  private ActivityUserProfileBinding(@NonNull FrameLayout rootView, @NonNull View layout,
      @NonNull CardView card, @NonNull TextView more, @NonNull ImageView image,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ShimmerFrameLayout shimmer1Layout,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView name,
      @NonNull TextView locationTextView, @NonNull TextView hashtag, @NonNull TextView about,
      @NonNull GridLayout imageGridLayout, @NonNull LinearLayout addFriendLayout,
      @NonNull ImageView addFirendImage, @NonNull TextView addFirendText,
      @NonNull LinearLayout giftLayout, @NonNull LinearLayout callLayout,
      @NonNull LinearLayout videoCallLayout, @NonNull LinearLayout sendMessageLayout,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.layout = layout;
    this.card = card;
    this.more = more;
    this.image = image;
    this.shimmerLayout = shimmerLayout;
    this.shimmer1Layout = shimmer1Layout;
    this.userInfoLayout = userInfoLayout;
    this.name = name;
    this.locationTextView = locationTextView;
    this.hashtag = hashtag;
    this.about = about;
    this.imageGridLayout = imageGridLayout;
    this.addFriendLayout = addFriendLayout;
    this.addFirendImage = addFirendImage;
    this.addFirendText = addFirendText;
    this.giftLayout = giftLayout;
    this.callLayout = callLayout;
    this.videoCallLayout = videoCallLayout;
    this.sendMessageLayout = sendMessageLayout;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. getRoot then returns a detached
    // view that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches; parent only shapes the layout parameters, and
    // attachToParent decides attaching next.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookup order matches field order, from layout first to message last. A layout missing both
      // card and message therefore reports card.
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // Null is the only sign of absence. A view found under this id but of the wrong type throws
      // ClassCastException on assignment and never reaches the error path below.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmer1Layout;
      ShimmerFrameLayout shimmer1Layout = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1Layout == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.hashtag;
      TextView hashtag = ViewBindings.findChildViewById(rootView, id);
      if (hashtag == null) {
        break missingId;
      }

      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.imageGridLayout;
      GridLayout imageGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageGridLayout == null) {
        break missingId;
      }

      id = R.id.addFriendLayout;
      LinearLayout addFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFriendLayout == null) {
        break missingId;
      }

      // The field names match the resource ids used in the lookups. Renaming either id in the
      // layout means changing this lookup and its field together.
      id = R.id.addFirendImage;
      ImageView addFirendImage = ViewBindings.findChildViewById(rootView, id);
      if (addFirendImage == null) {
        break missingId;
      }

      id = R.id.addFirendText;
      TextView addFirendText = ViewBindings.findChildViewById(rootView, id);
      if (addFirendText == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.callLayout;
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.videoCallLayout;
      LinearLayout videoCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCallLayout == null) {
        break missingId;
      }

      id = R.id.sendMessageLayout;
      LinearLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout. Otherwise the cast throws ClassCastException, even
      // after all twenty children were found.
      return new ActivityUserProfileBinding((FrameLayout) rootView, layout, card, more, image,
          shimmerLayout, shimmer1Layout, userInfoLayout, name, locationTextView, hashtag, about,
          imageGridLayout, addFriendLayout, addFirendImage, addFirendText, giftLayout, callLayout,
          videoCallLayout, sendMessageLayout, message);
    }
    // getResourceName turns the id into its full resource name, which is appended to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

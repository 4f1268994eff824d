/*
 * Wraps the activity_notifications layout so callers reach its thirteen child views through typed
 * final fields instead of repeated lookups. Either inflate overload creates the view tree and
 * passes its root to bind. bind looks up every required child by id and builds the binding only if
 * all of them are present. Callers that already hold an inflated root can call bind directly. Once
 * built, the binding never changes, and getRoot returns the ConstraintLayout at the top of the
 * tree.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.app.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final TextView name;

  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final CardView profilePhotoCard;

  @NonNull
  public final ImageView returnToBack;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final CardView select1;

  @NonNull
  public final CardView select2;

  @NonNull
  public final CardView select3;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout userInfoLayout;

  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView locationTxt, @NonNull TextView name,
      @NonNull Switch notificationSwitch, @NonNull ImageView profilePhoto,
      @NonNull CardView profilePhotoCard, @NonNull ImageView returnToBack,
      @NonNull AppCompatButton save, @NonNull CardView select1, @NonNull CardView select2,
      @NonNull CardView select3, @NonNull TextView title, @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.image = image;
    this.locationTxt = locationTxt;
    this.name = name;
    this.notificationSwitch = notificationSwitch;
    this.profilePhoto = profilePhoto;
    this.profilePhotoCard = profilePhotoCard;
    this.returnToBack = returnToBack;
    this.save = save;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.title = title;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is created detached and takes no layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, then adds root by
    // hand below. That way root, not the parent that LayoutInflater would return when attaching,
    // is what bind receives. A true attachToParent needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // Each lookup stores its id in id before searching, and the checks run in this fixed order. So
    // if both name and title are absent, the error reports name, because it is checked first.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.profilePhotoCard;
      CardView profilePhotoCard = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoCard == null) {
        break missingId;
      }

      id = R.id.returnToBack;
      ImageView returnToBack = ViewBindings.findChildViewById(rootView, id);
      if (returnToBack == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select1;
      CardView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      CardView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select3;
      CardView select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, image, locationTxt,
          name, notificationSwitch, profilePhoto, profilePhotoCard, returnToBack, save, select1,
          select2, select3, title, userInfoLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name. A missing save button
    // therefore yields "Missing required view with ID: com.melvovan.app:id/save". Throwing instead
    // of returning null means callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

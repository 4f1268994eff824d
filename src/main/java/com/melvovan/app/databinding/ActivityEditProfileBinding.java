/*
 * Binds the profile-editing layout into typed public fields. These cover the back button, the
 * profile photo, image and name, and six image slots each paired with an add ImageView. They also
 * cover the add-photo button and the about, location, age, coin, speed, creation and chat-number
 * views. inflate produces the view tree, and bind resolves each id under the root in declaration
 * order. The first absent id ends the lookup with a NullPointerException carrying that id's
 * resource name. Only a fully resolved tree reaches the private constructor, so every field a
 * caller reads holds a view, and getRoot returns the enclosing ScrollView.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton returnToBack;

  @NonNull
  public final ImageView profilePhoto;

  /**
   * image and profilePhoto are both ImageViews bound by their own ids, so code must pick the
   * intended one by name; nothing in the binding relates them.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Slots one to six pair imageN with addN, both plain ImageViews. The shared number in the name
   * is the only link, since bind resolves each by its own id.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView add1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView add2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView add3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView add4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView add5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView add6;

  @NonNull
  public final AppCompatButton addPhoto;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final TextView about;

  /**
   * The location group binds its container and two TextViews, location and locationTxt, each
   * resolved independently from the root.
   */
  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final TextView coin;

  /**
   * Typed as AppCompatButton, unlike the TextViews around it, so the view under this id must be
   * assignable to that class or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton speed;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView chatNumber;

  /**
   * Private; bind is the only caller and calls it only after all lookups succeed, so it performs
   * no checks of its own.
   */
  private ActivityEditProfileBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton returnToBack, @NonNull ImageView profilePhoto, @NonNull ImageView image,
      @NonNull TextView name, @NonNull ImageView image1, @NonNull ImageView add1,
      @NonNull ImageView image2, @NonNull ImageView add2, @NonNull ImageView image3,
      @NonNull ImageView add3, @NonNull ImageView image4, @NonNull ImageView add4,
      @NonNull ImageView image5, @NonNull ImageView add5, @NonNull ImageView image6,
      @NonNull ImageView add6, @NonNull AppCompatButton addPhoto, @NonNull LinearLayout aboutLayout,
      @NonNull TextView about, @NonNull LinearLayout locationLayout, @NonNull TextView location,
      @NonNull TextView locationTxt, @NonNull LinearLayout ageLayout,
      @NonNull LinearLayout coinLayout, @NonNull TextView coin, @NonNull AppCompatButton speed,
      @NonNull TextView createdAt, @NonNull TextView chatNumber) {
    this.rootView = rootView;
    this.returnToBack = returnToBack;
    this.profilePhoto = profilePhoto;
    this.image = image;
    this.name = name;
    this.image1 = image1;
    this.add1 = add1;
    this.image2 = image2;
    this.add2 = add2;
    this.image3 = image3;
    this.add3 = add3;
    this.image4 = image4;
    this.add4 = add4;
    this.image5 = image5;
    this.add5 = add5;
    this.image6 = image6;
    this.add6 = add6;
    this.addPhoto = addPhoto;
    this.aboutLayout = aboutLayout;
    this.about = about;
    this.locationLayout = locationLayout;
    this.location = location;
    this.locationTxt = locationTxt;
    this.ageLayout = ageLayout;
    this.coinLayout = coinLayout;
    this.coin = coin;
    this.speed = speed;
    this.createdAt = createdAt;
    this.chatNumber = chatNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only for layout params and returns the layout's
    // own root; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.returnToBack;
      // The generic lookup result is cast on assignment, so a view of the wrong class under this
      // id throws ClassCastException instead of breaking out.
      ImageButton returnToBack = ViewBindings.findChildViewById(rootView, id);
      if (returnToBack == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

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

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.add1;
      ImageView add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.add2;
      ImageView add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.add3;
      ImageView add3 = ViewBindings.findChildViewById(rootView, id);
      if (add3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.add4;
      ImageView add4 = ViewBindings.findChildViewById(rootView, id);
      if (add4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.add5;
      ImageView add5 = ViewBindings.findChildViewById(rootView, id);
      if (add5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.add6;
      ImageView add6 = ViewBindings.findChildViewById(rootView, id);
      if (add6 == null) {
        break missingId;
      }

      id = R.id.addPhoto;
      // addPhoto's local is an AppCompatButton, so a view of another class here fails with
      // ClassCastException rather than the missing-view message.
      AppCompatButton addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.aboutLayout;
      LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.ageLayout;
      LinearLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.coinLayout;
      LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.speed;
      AppCompatButton speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.createdAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.chatNumber;
      TextView chatNumber = ViewBindings.findChildViewById(rootView, id);
      if (chatNumber == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the ScrollView cast then checks the
      // top view's type.
      return new ActivityEditProfileBinding((ScrollView) rootView, returnToBack, profilePhoto,
          image, name, image1, add1, image2, add2, image3, add3, image4, add4, image5, add5, image6,
          add6, addPhoto, aboutLayout, about, locationLayout, location, locationTxt, ageLayout,
          coinLayout, coin, speed, createdAt, chatNumber);
    }
    // For example, with add2 missing, the sequence of checks stops at add2 even if later views
    // such as coin exist. Only add2's resource name appears in the message, so a second missing id
    // surfaces only after the first is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

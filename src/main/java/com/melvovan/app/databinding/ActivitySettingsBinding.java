/*
 * Binds the settings layout into typed fields: a back view, a shaped image and a profile photo,
 * name and location text, and eight CardViews numbered one to eight. inflate loads the layout and
 * hands its root to bind. bind resolves each id in order and throws a NullPointerException with
 * the first missing id's resource name. Otherwise it builds the binding through the private
 * constructor, and getRoot returns the ScrollView root for use as screen content.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.app.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the ScrollView type that bind casts it to.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as ImageView rather than ImageButton, so any ImageView subclass under this id is
   * accepted and code using the field sees only ImageView methods.
   */
  @NonNull
  public final ImageView returnToBack;

  /**
   * ShapeableImageView comes from the Material Components library; the lookup casts to it, so the
   * view under this id must be of that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView locationTxt;

  /**
   * select1 to select8 are separate fields, not an array, so code that treats them alike must name
   * each one.
   */
  @NonNull
  public final CardView select1;

  @NonNull
  public final CardView select2;

  @NonNull
  public final CardView select3;

  @NonNull
  public final CardView select4;

  @NonNull
  public final CardView select5;

  @NonNull
  public final CardView select6;

  @NonNull
  public final CardView select7;

  @NonNull
  public final CardView select8;

  /**
   * Private; bind calls it only after every lookup has returned a view, so no field is left null.
   */
  private ActivitySettingsBinding(@NonNull ScrollView rootView, @NonNull ImageView returnToBack,
      @NonNull ShapeableImageView image, @NonNull ImageView profilePhoto, @NonNull TextView name,
      @NonNull TextView locationTxt, @NonNull CardView select1, @NonNull CardView select2,
      @NonNull CardView select3, @NonNull CardView select4, @NonNull CardView select5,
      @NonNull CardView select6, @NonNull CardView select7, @NonNull CardView select8) {
    this.rootView = rootView;
    this.returnToBack = returnToBack;
    this.image = image;
    this.profilePhoto = profilePhoto;
    this.name = name;
    this.locationTxt = locationTxt;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.select5 = select5;
    this.select6 = select6;
    this.select7 = select7;
    this.select8 = select8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only for layout params and returns the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.returnToBack;
      ImageView returnToBack = ViewBindings.findChildViewById(rootView, id);
      if (returnToBack == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic result is cast to ShapeableImageView on assignment, so a plain ImageView under
      // this id throws ClassCastException rather than the missing-view error.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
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

      id = R.id.select4;
      CardView select4 = ViewBindings.findChildViewById(rootView, id);
      if (select4 == null) {
        break missingId;
      }

      id = R.id.select5;
      CardView select5 = ViewBindings.findChildViewById(rootView, id);
      if (select5 == null) {
        break missingId;
      }

      id = R.id.select6;
      CardView select6 = ViewBindings.findChildViewById(rootView, id);
      if (select6 == null) {
        break missingId;
      }

      id = R.id.select7;
      CardView select7 = ViewBindings.findChildViewById(rootView, id);
      if (select7 == null) {
        break missingId;
      }

      id = R.id.select8;
      CardView select8 = ViewBindings.findChildViewById(rootView, id);
      if (select8 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups succeed and fails if the layout's top view
      // has another type.
      return new ActivitySettingsBinding((ScrollView) rootView, returnToBack, image, profilePhoto,
          name, locationTxt, select1, select2, select3, select4, select5, select6, select7,
          select8);
    }
    // If select5 is absent, select1 to select4 resolve first and the break leaves id at select5.
    // The message then reads the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

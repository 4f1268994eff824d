/*
 * Holds typed references to the ten views the dialog_matched layout must contain. By name they
 * form a my group (image, name-and-age text, location text) and a matching otherUser group, plus
 * heading and button views. Inflation, by either inflate overload or by the caller, yields a root
 * that bind searches id by id. The first failed lookup ends the search with a NullPointerException
 * carrying that id's resource name. Only a fully resolved set of views reaches the private
 * constructor, so every public field is non-null once a binding exists.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.app.R;

public final class DialogMatchedBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout logo;

  /**
   * ShapeableImageView comes from the Material Components library, so the layout must use that
   * class or a subclass for this id. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView myImage;

  @NonNull
  public final TextView myLocation;

  @NonNull
  public final TextView myNameAndAge;

  @NonNull
  public final ShapeableImageView otherUserImage;

  @NonNull
  public final TextView otherUserLocation;

  @NonNull
  public final TextView otherUserNameAndAge;

  @NonNull
  public final AppCompatButton sendMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  private DialogMatchedBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout logo,
      @NonNull ShapeableImageView myImage, @NonNull TextView myLocation,
      @NonNull TextView myNameAndAge, @NonNull ShapeableImageView otherUserImage,
      @NonNull TextView otherUserLocation, @NonNull TextView otherUserNameAndAge,
      @NonNull AppCompatButton sendMessage, @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.logo = logo;
    this.myImage = myImage;
    this.myLocation = myLocation;
    this.myNameAndAge = myNameAndAge;
    this.otherUserImage = otherUserImage;
    this.otherUserLocation = otherUserLocation;
    this.otherUserNameAndAge = otherUserNameAndAge;
    this.sendMessage = sendMessage;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching.
    // Attaching, if requested, happens once, through addView.
    View root = inflater.inflate(R.layout.dialog_matched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchedBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.myImage;
      // The generic return of findChildViewById is cast to the declared local type here, so a view
      // of another class under this id fails at this line rather than returning null.
      ShapeableImageView myImage = ViewBindings.findChildViewById(rootView, id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.myLocation;
      TextView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.myNameAndAge;
      TextView myNameAndAge = ViewBindings.findChildViewById(rootView, id);
      if (myNameAndAge == null) {
        break missingId;
      }

      id = R.id.otherUserImage;
      ShapeableImageView otherUserImage = ViewBindings.findChildViewById(rootView, id);
      if (otherUserImage == null) {
        break missingId;
      }

      id = R.id.otherUserLocation;
      TextView otherUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (otherUserLocation == null) {
        break missingId;
      }

      id = R.id.otherUserNameAndAge;
      TextView otherUserNameAndAge = ViewBindings.findChildViewById(rootView, id);
      if (otherUserNameAndAge == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      AppCompatButton sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point. The argument order must match the
      // constructor, which has several TextView parameters in a row that the compiler cannot tell
      // apart.
      return new DialogMatchedBinding((RelativeLayout) rootView, logo, myImage, myLocation,
          myNameAndAge, otherUserImage, otherUserLocation, otherUserNameAndAge, sendMessage, title,
          title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

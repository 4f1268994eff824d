/*
 * Gives typed access to the three views the toast_message_item layout binds, under a CardView
 * root. inflate builds the tree from R.layout.toast_message_item and passes the root to bind. bind
 * looks up toastImage, toastMessageLayout and toastText in that order and throws a
 * NullPointerException naming the first missing id; otherwise it hands them with the root to the
 * private constructor.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ToastMessageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView toastImage;

  @NonNull
  public final LinearLayout toastMessageLayout;

  @NonNull
  public final TextView toastText;

  private ToastMessageItemBinding(@NonNull CardView rootView, @NonNull ImageView toastImage,
      @NonNull LinearLayout toastMessageLayout, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastImage = toastImage;
    this.toastMessageLayout = toastMessageLayout;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching is done by addView so the returned
    // root is the CardView itself, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastMessageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If toastMessageLayout is the first lookup to come back null, id holds
    // R.id.toastMessageLayout when the break leaves this block, the message below names that id,
    // and toastText is never looked up.
    missingId: {
      id = R.id.toastImage;
      ImageView toastImage = ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      id = R.id.toastMessageLayout;
      LinearLayout toastMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastMessageLayout == null) {
        break missingId;
      }

      id = R.id.toastText;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new ToastMessageItemBinding((CardView) rootView, toastImage, toastMessageLayout,
          toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

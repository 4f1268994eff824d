/*
 * Binds the activity_main layout, a ConstraintLayout root containing a bottom navigation view,
 * several card views with names, captions, images and verify icons, accept and delete buttons and
 * a warning group. inflate creates the tree and passes it to bind, which looks up each child in
 * turn and only then calls the private constructor, so every public field is set and non-null. The
 * root appears twice: as the private rootView returned by getRoot and as the public container
 * field. Both refer to the same object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvovan.app.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to container; both are filled from the same cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final LinearLayout acceptAndDelete;

  @NonNull
  public final TextView caption;

  /**
   * Not a separate child: bind assigns the root itself here, so changes made through container
   * affect the whole screen's top-level layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final CardView mainNotificaiton;

  @NonNull
  public final TextView messageCaption;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final CardView messageImageCard;

  @NonNull
  public final TextView messageName;

  @NonNull
  public final CardView messageNotificaiton;

  @NonNull
  public final TextView name;

  /**
   * Filled from the nav_view id, whose name differs from the field; a missing navigation view is
   * reported as nav_view.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final CardView notificaiton;

  @NonNull
  public final LinearLayout rightSwapWarning;

  @NonNull
  public final TextView sendMessage;

  @NonNull
  public final ImageView verify;

  @NonNull
  public final ImageView verifyMessage;

  /**
   * Private, so bind is the only way in; it receives the root twice, once as rootView and once as
   * container.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton accept,
      @NonNull LinearLayout acceptAndDelete, @NonNull TextView caption,
      @NonNull ConstraintLayout container, @NonNull AppCompatButton delete,
      @NonNull ImageView image, @NonNull CardView imageCard, @NonNull CardView mainNotificaiton,
      @NonNull TextView messageCaption, @NonNull ImageView messageImage,
      @NonNull CardView messageImageCard, @NonNull TextView messageName,
      @NonNull CardView messageNotificaiton, @NonNull TextView name,
      @NonNull BottomNavigationView navView, @NonNull CardView notificaiton,
      @NonNull LinearLayout rightSwapWarning, @NonNull TextView sendMessage,
      @NonNull ImageView verify, @NonNull ImageView verifyMessage) {
    this.rootView = rootView;
    this.accept = accept;
    this.acceptAndDelete = acceptAndDelete;
    this.caption = caption;
    this.container = container;
    this.delete = delete;
    this.image = image;
    this.imageCard = imageCard;
    this.mainNotificaiton = mainNotificaiton;
    this.messageCaption = messageCaption;
    this.messageImage = messageImage;
    this.messageImageCard = messageImageCard;
    this.messageName = messageName;
    this.messageNotificaiton = messageNotificaiton;
    this.name = name;
    this.navView = navView;
    this.notificaiton = notificaiton;
    this.rightSwapWarning = rightSwapWarning;
    this.sendMessage = sendMessage;
    this.verify = verify;
    this.verifyMessage = verifyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and has no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Checks follow field order and stop at the first gap. If both delete and verify are missing,
    // only delete is named in the exception.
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

      // The container is the root itself, taken by cast because findChildViewById searches only
      // descendants. Because this cast runs after the first three lookups, a root that is not a
      // ConstraintLayout throws ClassCastException here before any later missing view is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.mainNotificaiton;
      CardView mainNotificaiton = ViewBindings.findChildViewById(rootView, id);
      if (mainNotificaiton == null) {
        break missingId;
      }

      id = R.id.messageCaption;
      TextView messageCaption = ViewBindings.findChildViewById(rootView, id);
      if (messageCaption == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.messageImageCard;
      CardView messageImageCard = ViewBindings.findChildViewById(rootView, id);
      if (messageImageCard == null) {
        break missingId;
      }

      id = R.id.messageName;
      TextView messageName = ViewBindings.findChildViewById(rootView, id);
      if (messageName == null) {
        break missingId;
      }

      id = R.id.messageNotificaiton;
      CardView messageNotificaiton = ViewBindings.findChildViewById(rootView, id);
      if (messageNotificaiton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // Looked up by nav_view, so the BottomNavigationView must carry exactly that id in the
      // layout.
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.notificaiton;
      CardView notificaiton = ViewBindings.findChildViewById(rootView, id);
      if (notificaiton == null) {
        break missingId;
      }

      id = R.id.rightSwapWarning;
      LinearLayout rightSwapWarning = ViewBindings.findChildViewById(rootView, id);
      if (rightSwapWarning == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      TextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.verify;
      ImageView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.verifyMessage;
      ImageView verifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifyMessage == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside container, so the two constructor
      // arguments are the same object.
      return new ActivityMainBinding((ConstraintLayout) rootView, accept, acceptAndDelete, caption,
          container, delete, image, imageCard, mainNotificaiton, messageCaption, messageImage,
          messageImageCard, messageName, messageNotificaiton, name, navView, notificaiton,
          rightSwapWarning, sendMessage, verify, verifyMessage);
    }
    // id still holds the last assigned lookup, which is the one that failed; the cast of container
    // assigns no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

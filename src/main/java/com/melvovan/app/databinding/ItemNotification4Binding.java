/*
 * Binds the item_notification_4 layout, a RelativeLayout root with seven children found by id:
 * accept, acceptAndDelete, caption, delete, image, imageCard and title. Either inflate overload
 * creates the tree from that resource and passes it to bind. bind looks up the children in that
 * order and throws on the first one absent. Otherwise it builds a binding whose final public
 * fields hold the children and whose getRoot returns the root.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

/**
 * The constructor is private and bind null-checks every child first, so no instance has a null
 * field.
 */
public final class ItemNotification4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared AppCompatButton; if the view under this id is another type, bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final LinearLayout acceptAndDelete;

  @NonNull
  public final TextView caption;

  @NonNull
  public final AppCompatButton delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView title;

  /**
   * Assigns references without checks; bind has already verified each argument.
   */
  private ItemNotification4Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton accept, @NonNull LinearLayout acceptAndDelete,
      @NonNull TextView caption, @NonNull AppCompatButton delete, @NonNull ImageView image,
      @NonNull CardView imageCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.accept = accept;
    this.acceptAndDelete = acceptAndDelete;
    this.caption = caption;
    this.delete = delete;
    this.image = image;
    this.imageCard = imageCard;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotification4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root is detached and gets no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotification4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, since with true it returns the parent and
    // bind would look in the wrong view; the root is added manually below when asked.
    View root = inflater.inflate(R.layout.item_notification_4, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven child views are required. The first one missing, in the order below, aborts with a
   * NullPointerException naming its id, such as "com.melvovan.app:id/imageCard". A view of another
   * type under a listed id throws a ClassCastException.
   */
  @NonNull
  public static ItemNotification4Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    // With caption and delete both absent, the third lookup fails and the message names caption;
    // delete is not checked.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a root that is not a
      // RelativeLayout fails with ClassCastException at this point.
      return new ItemNotification4Binding((RelativeLayout) rootView, accept, acceptAndDelete,
          caption, delete, image, imageCard, title);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the ten views that bind looks up by id in the dialog_gift layout: mostly
 * LinearLayout containers, plus image, text and button views. The inflate overloads build the tree
 * and pass its root to bind. bind resolves each view in the same order as the constructor's
 * parameters and stops at the first one it cannot find. So a layout edit that drops one of these
 * ids fails at bind time, not later when a field is read. The root is kept privately and exposed
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class DialogGiftBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed LinearLayout because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout coffe;

  @NonNull
  public final LinearLayout fireHeart;

  @NonNull
  public final LinearLayout flower;

  @NonNull
  public final LinearLayout loveBear;

  @NonNull
  public final LinearLayout marriage;

  @NonNull
  public final LinearLayout muck;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final AppCompatButton sendGift;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull LinearLayout coffe, @NonNull LinearLayout fireHeart, @NonNull LinearLayout flower,
      @NonNull LinearLayout loveBear, @NonNull LinearLayout marriage, @NonNull LinearLayout muck,
      @NonNull TextView name, @NonNull ImageView reportImage, @NonNull AppCompatButton sendGift) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.coffe = coffe;
    this.fireHeart = fireHeart;
    this.flower = flower;
    this.loveBear = loveBear;
    this.marriage = marriage;
    this.muck = muck;
    this.name = name;
    this.reportImage = reportImage;
    this.sendGift = sendGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is neither attached nor given layout
   * params from a container.
   */
  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is: parent, if given, only shapes the
    // layout params. The later addView does the attaching, and it throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.cancel;
      // If cancel and coffe were both absent, the block stops here at cancel, so the message names
      // only the first missing view.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.coffe;
      LinearLayout coffe = ViewBindings.findChildViewById(rootView, id);
      if (coffe == null) {
        break missingId;
      }

      id = R.id.fireHeart;
      LinearLayout fireHeart = ViewBindings.findChildViewById(rootView, id);
      if (fireHeart == null) {
        break missingId;
      }

      id = R.id.flower;
      LinearLayout flower = ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = R.id.loveBear;
      LinearLayout loveBear = ViewBindings.findChildViewById(rootView, id);
      if (loveBear == null) {
        break missingId;
      }

      id = R.id.marriage;
      LinearLayout marriage = ViewBindings.findChildViewById(rootView, id);
      if (marriage == null) {
        break missingId;
      }

      id = R.id.muck;
      LinearLayout muck = ViewBindings.findChildViewById(rootView, id);
      if (muck == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reportImage;
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.sendGift;
      AppCompatButton sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      return new DialogGiftBinding((LinearLayout) rootView, cancel, coffe, fireHeart, flower,
          loveBear, marriage, muck, name, reportImage, sendGift);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds dialog_coin_complete, a RelativeLayout root containing a Lottie animation view, a coin
 * text view, an icon image, an okey button and two title text views. Inflation and external
 * binding both go through bind. bind resolves the six children in the order animation, coin, icon,
 * okey, title, title1 and builds the binding only if every one is present.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvovan.app.R;

public final class DialogCoinCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared type is the Lottie library's LottieAnimationView, so the layout element with id
   * animation must be that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatButton okey;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  private DialogCoinCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull TextView coin, @NonNull ImageView icon,
      @NonNull AppCompatButton okey, @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.animation = animation;
    this.coin = coin;
    this.icon = icon;
    this.okey = okey;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the RelativeLayout root, which bind then receives
    // directly.
    View root = inflater.inflate(R.layout.dialog_coin_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view stops the chain at once; for instance, with animation and coin present but
    // icon absent, id is R.id.icon and the exception names it, leaving okey, title and title1
    // unchecked.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.okey;
      AppCompatButton okey = ViewBindings.findChildViewById(rootView, id);
      if (okey == null) {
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

      // The cast is the last check: a tree whose root is not a RelativeLayout passes all six
      // lookups and still throws ClassCastException here.
      return new DialogCoinCompleteBinding((RelativeLayout) rootView, animation, coin, icon, okey,
          title, title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bottom_shet_verify layout: a ConstraintLayout root holding a title, a buy button, a
 * logo card and a price label. A caller inflates through either inflate overload or binds an
 * existing tree. Each path ends in bind, which resolves the four children in the order
 * bottomTitle, buy, logo, price and builds the binding only when all are present.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class BottomShetVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final AppCompatButton buy;

  @NonNull
  public final CardView logo;

  @NonNull
  public final TextView price;

  /**
   * The four view parameters mirror the public fields one to one. bind is the only caller, so
   * every value arriving here has already been null-checked.
   */
  private BottomShetVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTitle, @NonNull AppCompatButton buy, @NonNull CardView logo,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.buy = buy;
    this.logo = logo;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShetVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShetVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_shet_verify, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShetVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id at the view just searched; for example, a missing logo yields an
    // exception naming id/logo, since bottomTitle and buy were already found.
    missingId: {
      id = R.id.bottomTitle;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.buy;
      AppCompatButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.logo;
      CardView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new BottomShetVerifyBinding((ConstraintLayout) rootView, bottomTitle, buy, logo,
          price);
    }
    // The resource name, not the raw integer, goes into the message, so the failure points
    // directly at the layout element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

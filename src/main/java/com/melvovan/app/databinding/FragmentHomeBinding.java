/*
 * Binds the fragment_home layout, keeping its root LinearLayout and seven child views as typed
 * fields, among them a TabLayout and a ViewPager2. inflate builds the view tree and hands it to
 * bind. bind checks the children one at a time and throws on the first absent one, so a returned
 * binding never holds a null field.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView whoLike;

  @NonNull
  public final TextView premium;

  @NonNull
  public final CardView coinCard;

  @NonNull
  public final TextView coinTxt;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, passing views it has already found, so the fields stay fixed for the
   * binding's life.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView filter,
      @NonNull TextView whoLike, @NonNull TextView premium, @NonNull CardView coinCard,
      @NonNull TextView coinTxt, @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.filter = filter;
    this.whoLike = whoLike;
    this.premium = premium;
    this.coinCard = coinCard;
    this.coinTxt = coinTxt;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // The root is added here rather than by the inflater. If attachToParent is true and parent is
    // null, addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.whoLike;
      TextView whoLike = ViewBindings.findChildViewById(rootView, id);
      if (whoLike == null) {
        break missingId;
      }

      id = R.id.premium;
      TextView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.coinCard;
      CardView coinCard = ViewBindings.findChildViewById(rootView, id);
      if (coinCard == null) {
        break missingId;
      }

      id = R.id.coinTxt;
      TextView coinTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinTxt == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout whose root is another type makes this cast throw
      // ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, filter, whoLike, premium, coinCard,
          coinTxt, tabs, viewPager);
    }
    // Example: with filter and whoLike present but premium absent, the break leaves id at
    // R.id.premium. getResourceName then turns it into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

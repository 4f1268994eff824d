/*
 * Gives typed access to the fragment_rooms layout: a ScrollView root and thirty required child
 * views. These are a ViewPager, three item TextViews, bottomTitle and buy TextViews, and twelve
 * numbered CardView and ImageView pairs. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up all thirty views in declaration order and builds the object only
 * when every one is found, so each public field is non-null. The first absent id ends the lookups
 * and is named in the thrown exception.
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
import androidx.viewpager.widget.ViewPager;

import com.melvovan.app.R;

public final class FragmentRoomsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The older androidx.viewpager ViewPager, not the ViewPager2 used by the profile binding, so it
   * takes a PagerAdapter rather than a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView bottomTitle;

  /**
   * buy is bound as a TextView, not a button; click handling is attached through the ordinary View
   * listener API.
   */
  @NonNull
  public final TextView buy;

  /**
   * Cards and images are paired only by the number in their ids. Nothing here ties image1 to card1
   * structurally; each is found on its own across the whole root.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final CardView card6;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final CardView card7;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final CardView card8;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final CardView card9;

  @NonNull
  public final ImageView image9;

  @NonNull
  public final CardView card10;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final CardView card11;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final CardView card12;

  @NonNull
  public final ImageView image12;

  /**
   * Thirty-one arguments in the same order as bind's lookups, with cards and images alternating.
   * Shifting a card/image pair by one position still type-checks, so keep the order and the call
   * in bind aligned when adding or removing a card.
   */
  private FragmentRoomsBinding(@NonNull ScrollView rootView, @NonNull ViewPager viewPager,
      @NonNull TextView item1, @NonNull TextView item2, @NonNull TextView item3,
      @NonNull TextView bottomTitle, @NonNull TextView buy, @NonNull CardView card1,
      @NonNull ImageView image1, @NonNull CardView card2, @NonNull ImageView image2,
      @NonNull CardView card3, @NonNull ImageView image3, @NonNull CardView card4,
      @NonNull ImageView image4, @NonNull CardView card5, @NonNull ImageView image5,
      @NonNull CardView card6, @NonNull ImageView image6, @NonNull CardView card7,
      @NonNull ImageView image7, @NonNull CardView card8, @NonNull ImageView image8,
      @NonNull CardView card9, @NonNull ImageView image9, @NonNull CardView card10,
      @NonNull ImageView image10, @NonNull CardView card11, @NonNull ImageView image11,
      @NonNull CardView card12, @NonNull ImageView image12) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.bottomTitle = bottomTitle;
    this.buy = buy;
    this.card1 = card1;
    this.image1 = image1;
    this.card2 = card2;
    this.image2 = image2;
    this.card3 = card3;
    this.image3 = image3;
    this.card4 = card4;
    this.image4 = image4;
    this.card5 = card5;
    this.image5 = image5;
    this.card6 = card6;
    this.image6 = image6;
    this.card7 = card7;
    this.image7 = image7;
    this.card8 = card8;
    this.image8 = image8;
    this.card9 = card9;
    this.image9 = image9;
    this.card10 = card10;
    this.image10 = image10;
    this.card11 = card11;
    this.image11 = image11;
    this.card12 = card12;
    this.image12 = image12;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not turned into LayoutParams; pass the
    // real parent when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout params, while false leaves attaching to
    // addView below. attachToParent true with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.fragment_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, if card7 is absent, the first eighteen views have
      // been found (viewPager, three items, bottomTitle, buy, and card1 through image6). The card7
      // lookup fails, image7 through image12 are never looked up, and the message names card7.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.bottomTitle;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.card5;
      CardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.card6;
      CardView card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.card7;
      CardView card7 = ViewBindings.findChildViewById(rootView, id);
      if (card7 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.card8;
      CardView card8 = ViewBindings.findChildViewById(rootView, id);
      if (card8 == null) {
        break missingId;
      }

      id = R.id.image8;
      ImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.card9;
      CardView card9 = ViewBindings.findChildViewById(rootView, id);
      if (card9 == null) {
        break missingId;
      }

      id = R.id.image9;
      ImageView image9 = ViewBindings.findChildViewById(rootView, id);
      if (image9 == null) {
        break missingId;
      }

      id = R.id.card10;
      CardView card10 = ViewBindings.findChildViewById(rootView, id);
      if (card10 == null) {
        break missingId;
      }

      id = R.id.image10;
      ImageView image10 = ViewBindings.findChildViewById(rootView, id);
      if (image10 == null) {
        break missingId;
      }

      id = R.id.card11;
      CardView card11 = ViewBindings.findChildViewById(rootView, id);
      if (card11 == null) {
        break missingId;
      }

      id = R.id.image11;
      ImageView image11 = ViewBindings.findChildViewById(rootView, id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.card12;
      CardView card12 = ViewBindings.findChildViewById(rootView, id);
      if (card12 == null) {
        break missingId;
      }

      // Last of the thirty checks; reaching the constructor below means every id resolved to a
      // view of the declared type.
      id = R.id.image12;
      ImageView image12 = ViewBindings.findChildViewById(rootView, id);
      if (image12 == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after all thirty
      // lookups succeeded.
      return new FragmentRoomsBinding((ScrollView) rootView, viewPager, item1, item2, item3,
          bottomTitle, buy, card1, image1, card2, image2, card3, image3, card4, image4, card5,
          image5, card6, image6, card7, image7, card8, image8, card9, image9, card10, image10,
          card11, image11, card12, image12);
    }
    // Turns the numeric id left by the break into its package:type/entry name so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

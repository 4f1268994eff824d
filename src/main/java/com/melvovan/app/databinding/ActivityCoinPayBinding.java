/*
 * Wraps the views of the activity_coin_pay layout in one object that exposes each required child
 * view as a typed final field. Both inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind looks up every child by id in a fixed order and, once all are
 * found, passes them with the root to the private constructor. If any lookup returns null, bind
 * throws before any object is built, so callers only ever see a binding whose fields are all set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melvovan.app.R;

/**
 * Instances are made only through bind, directly or through inflate, because the constructor is
 * private; each instance keeps references to views in one inflated tree and holds no other state.
 */
public final class ActivityCoinPayBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the root to ConstraintLayout, so a layout whose top
   * element is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView buy;

  /**
   * cancelPrice1 to cancelPrice9 share the numbering 1 to 9 with price and coin fields; which view
   * each refers to is decided by the ids in the layout, not by this class.
   */
  @NonNull
  public final TextView cancelPrice1;

  @NonNull
  public final TextView cancelPrice2;

  @NonNull
  public final TextView cancelPrice3;

  @NonNull
  public final TextView cancelPrice4;

  @NonNull
  public final TextView cancelPrice5;

  @NonNull
  public final TextView cancelPrice6;

  @NonNull
  public final TextView cancelPrice7;

  @NonNull
  public final TextView cancelPrice8;

  @NonNull
  public final TextView cancelPrice9;

  /**
   * Each coinN is looked up as a ConstraintLayout and each coinNImage as an ImageView, for N from
   * 1 to 9, giving eighteen fields in this group.
   */
  @NonNull
  public final ConstraintLayout coin1;

  @NonNull
  public final ImageView coin1Image;

  @NonNull
  public final ConstraintLayout coin2;

  @NonNull
  public final ImageView coin2Image;

  @NonNull
  public final ConstraintLayout coin3;

  @NonNull
  public final ImageView coin3Image;

  @NonNull
  public final ConstraintLayout coin4;

  @NonNull
  public final ImageView coin4Image;

  @NonNull
  public final ConstraintLayout coin5;

  @NonNull
  public final ImageView coin5Image;

  @NonNull
  public final ConstraintLayout coin6;

  @NonNull
  public final ImageView coin6Image;

  @NonNull
  public final ConstraintLayout coin7;

  @NonNull
  public final ImageView coin7Image;

  @NonNull
  public final ConstraintLayout coin8;

  @NonNull
  public final ImageView coin8Image;

  @NonNull
  public final ConstraintLayout coin9;

  @NonNull
  public final ImageView coin9Image;

  /**
   * Three item fields and three layout fields follow, alongside the single items container; the
   * class relies on no link between them beyond their ids.
   */
  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  /**
   * Typed as RelativeLayout, so the view under this id in the layout must be a RelativeLayout or a
   * subclass, or the lookup in bind fails on the cast.
   */
  @NonNull
  public final RelativeLayout loadingCard;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final TextView price4;

  @NonNull
  public final TextView price5;

  @NonNull
  public final TextView price6;

  @NonNull
  public final TextView price7;

  @NonNull
  public final TextView price8;

  @NonNull
  public final TextView price9;

  @NonNull
  public final ImageView returnToBack;

  @NonNull
  public final LinearLayout selectLayout;

  /**
   * This is the androidx.viewpager ViewPager, so the layout must declare that class under this id.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores its arguments without checking them; it relies on bind having already rejected every
   * null, which is why only bind calls it.
   */
  private ActivityCoinPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomTitle,
      @NonNull TextView buy, @NonNull TextView cancelPrice1, @NonNull TextView cancelPrice2,
      @NonNull TextView cancelPrice3, @NonNull TextView cancelPrice4, @NonNull TextView cancelPrice5,
      @NonNull TextView cancelPrice6, @NonNull TextView cancelPrice7, @NonNull TextView cancelPrice8,
      @NonNull TextView cancelPrice9, @NonNull ConstraintLayout coin1,
      @NonNull ImageView coin1Image, @NonNull ConstraintLayout coin2, @NonNull ImageView coin2Image,
      @NonNull ConstraintLayout coin3, @NonNull ImageView coin3Image,
      @NonNull ConstraintLayout coin4, @NonNull ImageView coin4Image,
      @NonNull ConstraintLayout coin5, @NonNull ImageView coin5Image,
      @NonNull ConstraintLayout coin6, @NonNull ImageView coin6Image,
      @NonNull ConstraintLayout coin7, @NonNull ImageView coin7Image,
      @NonNull ConstraintLayout coin8, @NonNull ImageView coin8Image,
      @NonNull ConstraintLayout coin9, @NonNull ImageView coin9Image, @NonNull TextView item1,
      @NonNull TextView item2, @NonNull TextView item3, @NonNull LinearLayout items,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull RelativeLayout loadingCard, @NonNull TextView price1, @NonNull TextView price2,
      @NonNull TextView price3, @NonNull TextView price4, @NonNull TextView price5,
      @NonNull TextView price6, @NonNull TextView price7, @NonNull TextView price8,
      @NonNull TextView price9, @NonNull ImageView returnToBack,
      @NonNull LinearLayout selectLayout, @NonNull ViewPager viewPager) {
    // Adding a view to this binding takes four matching edits: a field, a constructor parameter,
    // an assignment here and a lookup in bind, all in the same order.
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.buy = buy;
    this.cancelPrice1 = cancelPrice1;
    this.cancelPrice2 = cancelPrice2;
    this.cancelPrice3 = cancelPrice3;
    this.cancelPrice4 = cancelPrice4;
    this.cancelPrice5 = cancelPrice5;
    this.cancelPrice6 = cancelPrice6;
    this.cancelPrice7 = cancelPrice7;
    this.cancelPrice8 = cancelPrice8;
    this.cancelPrice9 = cancelPrice9;
    this.coin1 = coin1;
    this.coin1Image = coin1Image;
    this.coin2 = coin2;
    this.coin2Image = coin2Image;
    this.coin3 = coin3;
    this.coin3Image = coin3Image;
    this.coin4 = coin4;
    this.coin4Image = coin4Image;
    this.coin5 = coin5;
    this.coin5Image = coin5Image;
    this.coin6 = coin6;
    this.coin6Image = coin6Image;
    this.coin7 = coin7;
    this.coin7Image = coin7Image;
    this.coin8 = coin8;
    this.coin8Image = coin8Image;
    this.coin9 = coin9;
    this.coin9Image = coin9Image;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.items = items;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.loadingCard = loadingCard;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.price4 = price4;
    this.price5 = price5;
    this.price6 = price6;
    this.price7 = price7;
    this.price8 = price8;
    this.price9 = price9;
    this.returnToBack = returnToBack;
    this.selectLayout = selectLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root view that was handed to bind, which is what the host sets as its
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; without a parent, the
   * inflater does not generate layout parameters for the root from a parent.
   */
  @NonNull
  public static ActivityCoinPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller asking to attach must supply a non-null parent, since the attach step below calls
   * addView on it.
   */
  @NonNull
  public static ActivityCoinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater would return the
    // parent rather than the layout's own root, and bind needs the layout root to find its
    // children and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_coin_pay, parent, false);
    // Attaching is done here by hand after inflation, so the returned binding still wraps the
    // layout root whether or not it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation never skips bind, so a layout missing any required view fails here instead of
    // producing a binding with null fields.
    return bind(root);
  }

  /**
   * Needs the root of an activity_coin_pay tree; given a view from another layout it throws on the
   * first id it cannot find, or on the root cast if every id is found.
   */
  @NonNull
  public static ActivityCoinPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw below,
    // with id still holding the id that failed.
    missingId: {
      // The order of lookups decides which id is reported: if both buy and viewPager were absent,
      // the exception names buy, because it is checked second and the block is left there.
      id = R.id.bottomTitle;
      // The lookup returns null when no view under rootView has this id; the generic result is
      // cast to the declared type on assignment, so a view of a different class under this id
      // fails with a ClassCastException rather than a null.
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.cancelPrice1;
      TextView cancelPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (cancelPrice1 == null) {
        break missingId;
      }

      id = R.id.cancelPrice2;
      TextView cancelPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelPrice2 == null) {
        break missingId;
      }

      id = R.id.cancelPrice3;
      TextView cancelPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (cancelPrice3 == null) {
        break missingId;
      }

      id = R.id.cancelPrice4;
      TextView cancelPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (cancelPrice4 == null) {
        break missingId;
      }

      id = R.id.cancelPrice5;
      TextView cancelPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (cancelPrice5 == null) {
        break missingId;
      }

      id = R.id.cancelPrice6;
      TextView cancelPrice6 = ViewBindings.findChildViewById(rootView, id);
      if (cancelPrice6 == null) {
        break missingId;
      }

      id = R.id.cancelPrice7;
      TextView cancelPrice7 = ViewBindings.findChildViewById(rootView, id);
      if (cancelPrice7 == null) {
        break missingId;
      }

      id = R.id.cancelPrice8;
      TextView cancelPrice8 = ViewBindings.findChildViewById(rootView, id);
      if (cancelPrice8 == null) {
        break missingId;
      }

      id = R.id.cancelPrice9;
      TextView cancelPrice9 = ViewBindings.findChildViewById(rootView, id);
      if (cancelPrice9 == null) {
        break missingId;
      }

      // From here the lookups alternate between each coin container and its image, 1 through 9,
      // matching the constructor's parameter order.
      id = R.id.coin1;
      ConstraintLayout coin1 = ViewBindings.findChildViewById(rootView, id);
      if (coin1 == null) {
        break missingId;
      }

      id = R.id.coin1Image;
      ImageView coin1Image = ViewBindings.findChildViewById(rootView, id);
      if (coin1Image == null) {
        break missingId;
      }

      id = R.id.coin2;
      ConstraintLayout coin2 = ViewBindings.findChildViewById(rootView, id);
      if (coin2 == null) {
        break missingId;
      }

      id = R.id.coin2Image;
      ImageView coin2Image = ViewBindings.findChildViewById(rootView, id);
      if (coin2Image == null) {
        break missingId;
      }

      id = R.id.coin3;
      ConstraintLayout coin3 = ViewBindings.findChildViewById(rootView, id);
      if (coin3 == null) {
        break missingId;
      }

      id = R.id.coin3Image;
      ImageView coin3Image = ViewBindings.findChildViewById(rootView, id);
      if (coin3Image == null) {
        break missingId;
      }

      id = R.id.coin4;
      ConstraintLayout coin4 = ViewBindings.findChildViewById(rootView, id);
      if (coin4 == null) {
        break missingId;
      }

      id = R.id.coin4Image;
      ImageView coin4Image = ViewBindings.findChildViewById(rootView, id);
      if (coin4Image == null) {
        break missingId;
      }

      id = R.id.coin5;
      ConstraintLayout coin5 = ViewBindings.findChildViewById(rootView, id);
      if (coin5 == null) {
        break missingId;
      }

      id = R.id.coin5Image;
      ImageView coin5Image = ViewBindings.findChildViewById(rootView, id);
      if (coin5Image == null) {
        break missingId;
      }

      id = R.id.coin6;
      ConstraintLayout coin6 = ViewBindings.findChildViewById(rootView, id);
      if (coin6 == null) {
        break missingId;
      }

      id = R.id.coin6Image;
      ImageView coin6Image = ViewBindings.findChildViewById(rootView, id);
      if (coin6Image == null) {
        break missingId;
      }

      id = R.id.coin7;
      ConstraintLayout coin7 = ViewBindings.findChildViewById(rootView, id);
      if (coin7 == null) {
        break missingId;
      }

      id = R.id.coin7Image;
      ImageView coin7Image = ViewBindings.findChildViewById(rootView, id);
      if (coin7Image == null) {
        break missingId;
      }

      id = R.id.coin8;
      ConstraintLayout coin8 = ViewBindings.findChildViewById(rootView, id);
      if (coin8 == null) {
        break missingId;
      }

      id = R.id.coin8Image;
      ImageView coin8Image = ViewBindings.findChildViewById(rootView, id);
      if (coin8Image == null) {
        break missingId;
      }

      id = R.id.coin9;
      ConstraintLayout coin9 = ViewBindings.findChildViewById(rootView, id);
      if (coin9 == null) {
        break missingId;
      }

      id = R.id.coin9Image;
      ImageView coin9Image = ViewBindings.findChildViewById(rootView, id);
      if (coin9Image == null) {
        break missingId;
      }

      // Each of these lookups follows the same rule: a null result leaves the block at once, so
      // views later in the order are never searched.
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

      id = R.id.items;
      LinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.loadingCard;
      // The lookup type here is RelativeLayout, unlike the LinearLayout lookups around it, and
      // must agree with the field's declared type.
      RelativeLayout loadingCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingCard == null) {
        break missingId;
      }

      // The nine price lookups run in ascending order, so a gap in the layout is reported at the
      // lowest missing number, for example price4 when price4 and price7 are both absent.
      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.price4;
      TextView price4 = ViewBindings.findChildViewById(rootView, id);
      if (price4 == null) {
        break missingId;
      }

      id = R.id.price5;
      TextView price5 = ViewBindings.findChildViewById(rootView, id);
      if (price5 == null) {
        break missingId;
      }

      id = R.id.price6;
      TextView price6 = ViewBindings.findChildViewById(rootView, id);
      if (price6 == null) {
        break missingId;
      }

      id = R.id.price7;
      TextView price7 = ViewBindings.findChildViewById(rootView, id);
      if (price7 == null) {
        break missingId;
      }

      id = R.id.price8;
      TextView price8 = ViewBindings.findChildViewById(rootView, id);
      if (price8 == null) {
        break missingId;
      }

      id = R.id.price9;
      TextView price9 = ViewBindings.findChildViewById(rootView, id);
      if (price9 == null) {
        break missingId;
      }

      id = R.id.returnToBack;
      ImageView returnToBack = ViewBindings.findChildViewById(rootView, id);
      if (returnToBack == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last of 49 lookups; getting past it means every required child was found and
      // none of the locals below is null.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast here and not checked earlier, so a wrong root type shows up only after
      // all 49 lookups succeed; the arguments follow the constructor's parameter order exactly.
      return new ActivityCoinPayBinding((ConstraintLayout) rootView, bottomTitle, buy,
          cancelPrice1, cancelPrice2, cancelPrice3, cancelPrice4, cancelPrice5, cancelPrice6,
          cancelPrice7, cancelPrice8, cancelPrice9, coin1, coin1Image, coin2, coin2Image, coin3,
          coin3Image, coin4, coin4Image, coin5, coin5Image, coin6, coin6Image, coin7, coin7Image,
          coin8, coin8Image, coin9, coin9Image, item1, item2, item3, items, layout1, layout2,
          layout3, loadingCard, price1, price2, price3, price4, price5, price6, price7, price8,
          price9, returnToBack, selectLayout, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so when buy is absent the message ends in id/buy instead of showing
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so the @NonNull promise on bind and
    // on both inflate methods holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_premium_pay layout, giving typed access to thirty-one child views. These
 * include numbered price, cancelPrice, item and coin groups, several subtitles, two
 * RelativeLayouts, a ViewPager and two button-like views. Control runs from inflate to bind to the
 * private constructor. bind resolves the ids in alphabetical field order and either builds the
 * binding with every view or throws, naming the first one missing. The binding keeps no state
 * beyond these final references, so showing, hiding or filling the views is left to the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melvovan.app.R;

public final class ActivityPremiumPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView bottomTitle1;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView cancelPrice1;

  @NonNull
  public final TextView cancelPrice2;

  @NonNull
  public final TextView cancelPrice3;

  /**
   * coin1, coin2 and coin3 are LinearLayouts, each paired by name with a coinNAmount TextView.
   * Each half of a pair has its own id and is looked up separately.
   */
  @NonNull
  public final LinearLayout coin1;

  @NonNull
  public final TextView coin1Amount;

  @NonNull
  public final LinearLayout coin2;

  @NonNull
  public final TextView coin2Amount;

  @NonNull
  public final LinearLayout coin3;

  @NonNull
  public final TextView coin3Amount;

  /**
   * completeDialog and loadingCard are held like any other child; the binding itself never shows
   * or hides them.
   */
  @NonNull
  public final RelativeLayout completeDialog;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  /**
   * items has its own id, separate from item1 to item3. Removing it from the layout makes bind
   * throw even if the three items remain.
   */
  @NonNull
  public final LinearLayout items;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout loadingCard;

  @NonNull
  public final TextView monthSubtitle;

  @NonNull
  public final AppCompatButton okey;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  /**
   * Declared as an ImageView here, while the personal data and privacy policy bindings declare
   * returnToBack as ImageButton; each class follows only the view type in its own layout.
   */
  @NonNull
  public final ImageView returnToBack;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView threeMonthSubtitle;

  @NonNull
  public final TextView title2;

  /**
   * The ViewPager is bound like a plain view; the binding gives it no adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView weekSubtitle;

  @NonNull
  public final TextView whyPremium;

  /**
   * Receives the root and thirty-one views in the same order that bind passes them. Many
   * parameters share the TextView type, so swapping two arguments would still compile but would
   * mix up fields.
   */
  private ActivityPremiumPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTitle, @NonNull TextView bottomTitle1, @NonNull TextView buy,
      @NonNull TextView cancelPrice1, @NonNull TextView cancelPrice2, @NonNull TextView cancelPrice3,
      @NonNull LinearLayout coin1, @NonNull TextView coin1Amount, @NonNull LinearLayout coin2,
      @NonNull TextView coin2Amount, @NonNull LinearLayout coin3, @NonNull TextView coin3Amount,
      @NonNull RelativeLayout completeDialog, @NonNull TextView item1, @NonNull TextView item2,
      @NonNull TextView item3, @NonNull LinearLayout items, @NonNull LinearLayout layout1,
      @NonNull RelativeLayout loadingCard, @NonNull TextView monthSubtitle,
      @NonNull AppCompatButton okey, @NonNull TextView price1, @NonNull TextView price2,
      @NonNull TextView price3, @NonNull ImageView returnToBack,
      @NonNull LinearLayout selectLayout, @NonNull TextView threeMonthSubtitle,
      @NonNull TextView title2, @NonNull ViewPager viewPager, @NonNull TextView weekSubtitle,
      @NonNull TextView whyPremium) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.bottomTitle1 = bottomTitle1;
    this.buy = buy;
    this.cancelPrice1 = cancelPrice1;
    this.cancelPrice2 = cancelPrice2;
    this.cancelPrice3 = cancelPrice3;
    this.coin1 = coin1;
    this.coin1Amount = coin1Amount;
    this.coin2 = coin2;
    this.coin2Amount = coin2Amount;
    this.coin3 = coin3;
    this.coin3Amount = coin3Amount;
    this.completeDialog = completeDialog;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.items = items;
    this.layout1 = layout1;
    this.loadingCard = loadingCard;
    this.monthSubtitle = monthSubtitle;
    this.okey = okey;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.returnToBack = returnToBack;
    this.selectLayout = selectLayout;
    this.threeMonthSubtitle = threeMonthSubtitle;
    this.title2 = title2;
    this.viewPager = viewPager;
    this.weekSubtitle = weekSubtitle;
    this.whyPremium = whyPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityPremiumPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards if asked, so bind receives the layout root
    // rather than the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_premium_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumPayBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // Runs thirty-one lookups in alphabetical order, setting id before each search. On a break, id
    // therefore holds the first missing id: with price2 and viewPager both absent, the error names
    // price2.
    missingId: {
      id = R.id.bottomTitle;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.bottomTitle1;
      TextView bottomTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle1 == null) {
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

      id = R.id.coin1;
      LinearLayout coin1 = ViewBindings.findChildViewById(rootView, id);
      if (coin1 == null) {
        break missingId;
      }

      id = R.id.coin1Amount;
      TextView coin1Amount = ViewBindings.findChildViewById(rootView, id);
      if (coin1Amount == null) {
        break missingId;
      }

      id = R.id.coin2;
      LinearLayout coin2 = ViewBindings.findChildViewById(rootView, id);
      if (coin2 == null) {
        break missingId;
      }

      id = R.id.coin2Amount;
      TextView coin2Amount = ViewBindings.findChildViewById(rootView, id);
      if (coin2Amount == null) {
        break missingId;
      }

      id = R.id.coin3;
      LinearLayout coin3 = ViewBindings.findChildViewById(rootView, id);
      if (coin3 == null) {
        break missingId;
      }

      id = R.id.coin3Amount;
      TextView coin3Amount = ViewBindings.findChildViewById(rootView, id);
      if (coin3Amount == null) {
        break missingId;
      }

      id = R.id.completeDialog;
      // Each typed local casts the view it finds. If completeDialog became another view type in
      // the layout, this line would throw ClassCastException, not the missing-view exception.
      RelativeLayout completeDialog = ViewBindings.findChildViewById(rootView, id);
      if (completeDialog == null) {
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

      id = R.id.loadingCard;
      RelativeLayout loadingCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingCard == null) {
        break missingId;
      }

      id = R.id.monthSubtitle;
      TextView monthSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (monthSubtitle == null) {
        break missingId;
      }

      id = R.id.okey;
      AppCompatButton okey = ViewBindings.findChildViewById(rootView, id);
      if (okey == null) {
        break missingId;
      }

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

      id = R.id.threeMonthSubtitle;
      TextView threeMonthSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthSubtitle == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findChildViewById returns null when no view under rootView carries this id, and that null
      // triggers the break.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weekSubtitle;
      TextView weekSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (weekSubtitle == null) {
        break missingId;
      }

      id = R.id.whyPremium;
      TextView whyPremium = ViewBindings.findChildViewById(rootView, id);
      if (whyPremium == null) {
        break missingId;
      }

      // Reached only with all thirty-one views found, so each @NonNull field holds a real view.
      // The root cast fails if the layout root is not a ConstraintLayout.
      return new ActivityPremiumPayBinding((ConstraintLayout) rootView, bottomTitle, bottomTitle1,
          buy, cancelPrice1, cancelPrice2, cancelPrice3, coin1, coin1Amount, coin2, coin2Amount,
          coin3, coin3Amount, completeDialog, item1, item2, item3, items, layout1, loadingCard,
          monthSubtitle, okey, price1, price2, price3, returnToBack, selectLayout,
          threeMonthSubtitle, title2, viewPager, weekSubtitle, whyPremium);
    }
    // The name comes from the resources of rootView, so the message holds a form like
    // com.melvovan.app:id/okey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

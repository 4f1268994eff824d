/*
 * Holds typed references to the views of the bottom_sheet_premium layout so callers can reach them
 * without their own lookups. A caller gets an instance either by inflating the layout through one
 * of the inflate overloads or by passing an already inflated tree to bind. Both paths end in bind,
 * which resolves every required child by id and hands them to the private constructor. The object
 * keeps no state beyond these final references, so an instance stays tied to the view tree it was
 * built from.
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
import androidx.viewpager.widget.ViewPager;

import com.melvovan.app.R;

public final class BottomSheetPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are grouped by numeric suffix: premium1, price1, cancelPrice1, coin1Amount, coin1Image
   * and item1 carry 1, with parallel fields for 2 and 3. bestSeller has no suffix, while its
   * siblings are bestSeller2 and bestSeller3.
   */
  @NonNull
  public final TextView bestSeller;

  @NonNull
  public final TextView bestSeller2;

  @NonNull
  public final TextView bestSeller3;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final AppCompatButton buy;

  @NonNull
  public final TextView cancelPrice1;

  @NonNull
  public final TextView cancelPrice2;

  @NonNull
  public final TextView cancelPrice3;

  @NonNull
  public final TextView coin1Amount;

  @NonNull
  public final ImageView coin1Image;

  @NonNull
  public final TextView coin2Amount;

  @NonNull
  public final ImageView coin2Image;

  @NonNull
  public final TextView coin3Amount;

  @NonNull
  public final ImageView coin3Image;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final CardView logo;

  @NonNull
  public final ConstraintLayout premium1;

  @NonNull
  public final ConstraintLayout premium2;

  @NonNull
  public final ConstraintLayout premium3;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor, and only after each argument has passed its null check, so
   * the parameter order here must match the argument order in bind exactly; two swapped TextView
   * parameters would still compile but wire the wrong views.
   */
  private BottomSheetPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bestSeller, @NonNull TextView bestSeller2, @NonNull TextView bestSeller3,
      @NonNull TextView bottomTitle, @NonNull AppCompatButton buy, @NonNull TextView cancelPrice1,
      @NonNull TextView cancelPrice2, @NonNull TextView cancelPrice3, @NonNull TextView coin1Amount,
      @NonNull ImageView coin1Image, @NonNull TextView coin2Amount, @NonNull ImageView coin2Image,
      @NonNull TextView coin3Amount, @NonNull ImageView coin3Image, @NonNull TextView item1,
      @NonNull TextView item2, @NonNull TextView item3, @NonNull LinearLayout items,
      @NonNull CardView logo, @NonNull ConstraintLayout premium1, @NonNull ConstraintLayout premium2,
      @NonNull ConstraintLayout premium3, @NonNull TextView price1, @NonNull TextView price2,
      @NonNull TextView price3, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bestSeller = bestSeller;
    this.bestSeller2 = bestSeller2;
    this.bestSeller3 = bestSeller3;
    this.bottomTitle = bottomTitle;
    this.buy = buy;
    this.cancelPrice1 = cancelPrice1;
    this.cancelPrice2 = cancelPrice2;
    this.cancelPrice3 = cancelPrice3;
    this.coin1Amount = coin1Amount;
    this.coin1Image = coin1Image;
    this.coin2Amount = coin2Amount;
    this.coin2Image = coin2Image;
    this.coin3Amount = coin3Amount;
    this.coin3Image = coin3Image;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.items = items;
    this.logo = logo;
    this.premium1 = premium1;
    this.premium2 = premium2;
    this.premium3 = premium3;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no parent-derived layout parameters and is
   * left detached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static BottomSheetPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is then
   * dereferenced for addView.
   */
  @NonNull
  public static BottomSheetPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater use parent only to build the
    // root's layout parameters. Attaching, if requested, happens on the next line, so the
    // inflater's return value is always the layout root rather than parent.
    View root = inflater.inflate(R.layout.bottom_sheet_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same lookups as an externally supplied view, so a
    // layout missing any required id fails here with an exception.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast at construction throws
   * ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static BottomSheetPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit: any failed lookup breaks out of it and
    // skips the return. Execution then falls through to the exception below, with id still holding
    // the identifier last tried.
    missingId: {
      // id is reassigned before each lookup so the error path can name the view that was missing;
      // for example, if bestSeller and bestSeller2 are found but bestSeller3 is not, id equals
      // R.id.bestSeller3 when the break happens.
      id = R.id.bestSeller;
      // findChildViewById returns null rather than throwing when nothing matches. Its generic
      // result is cast to the variable's declared type, so a view of another class carrying this
      // id fails with ClassCastException instead.
      TextView bestSeller = ViewBindings.findChildViewById(rootView, id);
      if (bestSeller == null) {
        break missingId;
      }

      id = R.id.bestSeller2;
      TextView bestSeller2 = ViewBindings.findChildViewById(rootView, id);
      if (bestSeller2 == null) {
        break missingId;
      }

      id = R.id.bestSeller3;
      TextView bestSeller3 = ViewBindings.findChildViewById(rootView, id);
      if (bestSeller3 == null) {
        break missingId;
      }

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

      id = R.id.coin1Amount;
      TextView coin1Amount = ViewBindings.findChildViewById(rootView, id);
      if (coin1Amount == null) {
        break missingId;
      }

      id = R.id.coin1Image;
      ImageView coin1Image = ViewBindings.findChildViewById(rootView, id);
      if (coin1Image == null) {
        break missingId;
      }

      id = R.id.coin2Amount;
      TextView coin2Amount = ViewBindings.findChildViewById(rootView, id);
      if (coin2Amount == null) {
        break missingId;
      }

      id = R.id.coin2Image;
      ImageView coin2Image = ViewBindings.findChildViewById(rootView, id);
      if (coin2Image == null) {
        break missingId;
      }

      id = R.id.coin3Amount;
      TextView coin3Amount = ViewBindings.findChildViewById(rootView, id);
      if (coin3Amount == null) {
        break missingId;
      }

      id = R.id.coin3Image;
      ImageView coin3Image = ViewBindings.findChildViewById(rootView, id);
      if (coin3Image == null) {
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

      id = R.id.logo;
      CardView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.premium1;
      ConstraintLayout premium1 = ViewBindings.findChildViewById(rootView, id);
      if (premium1 == null) {
        break missingId;
      }

      id = R.id.premium2;
      ConstraintLayout premium2 = ViewBindings.findChildViewById(rootView, id);
      if (premium2 == null) {
        break missingId;
      }

      id = R.id.premium3;
      ConstraintLayout premium3 = ViewBindings.findChildViewById(rootView, id);
      if (premium3 == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null views.
      return new BottomSheetPremiumBinding((ConstraintLayout) rootView, bestSeller, bestSeller2,
          bestSeller3, bottomTitle, buy, cancelPrice1, cancelPrice2, cancelPrice3, coin1Amount,
          coin1Image, coin2Amount, coin2Image, coin3Amount, coin3Image, item1, item2, item3, items,
          logo, premium1, premium2, premium3, price1, price2, price3, viewPager);
    }
    // getResourceName turns the numeric id into its readable resource name, so in the bestSeller3
    // case above the message shows a name ending in id/bestSeller3 instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that a returned binding never holds a null field; callers see
    // this exception from either inflate overload or from bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

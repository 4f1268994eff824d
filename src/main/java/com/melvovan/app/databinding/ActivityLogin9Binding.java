/*
 * Binds the activity_login9 layout, whose ConstraintLayout root has sixteen named descendants,
 * among them three numbered groups of choose views, images and layouts, plus buttons, a loading
 * card, a logo and two titles. inflate builds the tree and delegates to bind, which resolves the
 * children in declaration order. bind creates the binding only when every one of them is present.
 * Callers then reach each child through a public final field instead of repeating the lookups.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

import com.melvovan.app.R;

public final class ActivityLogin9Binding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the supplied view to ConstraintLayout to
   * obtain it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View choose1;

  @NonNull
  public final ImageView choose1Image;

  @NonNull
  public final View choose2;

  @NonNull
  public final ImageView choose2Image;

  @NonNull
  public final View choose3;

  @NonNull
  public final ImageView choose3Image;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final ConstraintLayout chooseLayout1;

  @NonNull
  public final ConstraintLayout chooseLayout2;

  @NonNull
  public final ConstraintLayout chooseLayout3;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final RelativeLayout loadingCard;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final ImageButton returnBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivityLogin9Binding(@NonNull ConstraintLayout rootView, @NonNull View choose1,
      @NonNull ImageView choose1Image, @NonNull View choose2, @NonNull ImageView choose2Image,
      @NonNull View choose3, @NonNull ImageView choose3Image, @NonNull LinearLayout chooseLayout,
      @NonNull ConstraintLayout chooseLayout1, @NonNull ConstraintLayout chooseLayout2,
      @NonNull ConstraintLayout chooseLayout3, @NonNull AppCompatButton continueButton,
      @NonNull RelativeLayout loadingCard, @NonNull LinearLayout logo,
      @NonNull ImageButton returnBack, @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.choose1 = choose1;
    this.choose1Image = choose1Image;
    this.choose2 = choose2;
    this.choose2Image = choose2Image;
    this.choose3 = choose3;
    this.choose3Image = choose3Image;
    this.chooseLayout = chooseLayout;
    this.chooseLayout1 = chooseLayout1;
    this.chooseLayout2 = chooseLayout2;
    this.chooseLayout3 = chooseLayout3;
    this.continueButton = continueButton;
    this.loadingCard = loadingCard;
    this.logo = logo;
    this.returnBack = returnBack;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin9Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout parameters come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind
    // requires, even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_login9, parent, false);
    if (attachToParent) {
      // Adding the view by hand here means a true attachToParent with a null parent fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin9Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The sixteen checks run in the same order as the fields. If choose1Image and title are both
    // absent, the reported id is choose1Image, because the first failure ends the block.
    missingId: {
      id = R.id.choose1;
      // findChildViewById searches below rootView, so each id must belong to a descendant; an id
      // on rootView itself would not be found.
      View choose1 = ViewBindings.findChildViewById(rootView, id);
      if (choose1 == null) {
        break missingId;
      }

      id = R.id.choose1Image;
      ImageView choose1Image = ViewBindings.findChildViewById(rootView, id);
      if (choose1Image == null) {
        break missingId;
      }

      id = R.id.choose2;
      View choose2 = ViewBindings.findChildViewById(rootView, id);
      if (choose2 == null) {
        break missingId;
      }

      id = R.id.choose2Image;
      ImageView choose2Image = ViewBindings.findChildViewById(rootView, id);
      if (choose2Image == null) {
        break missingId;
      }

      id = R.id.choose3;
      View choose3 = ViewBindings.findChildViewById(rootView, id);
      if (choose3 == null) {
        break missingId;
      }

      id = R.id.choose3Image;
      ImageView choose3Image = ViewBindings.findChildViewById(rootView, id);
      if (choose3Image == null) {
        break missingId;
      }

      id = R.id.chooseLayout;
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.chooseLayout1;
      ConstraintLayout chooseLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout1 == null) {
        break missingId;
      }

      id = R.id.chooseLayout2;
      ConstraintLayout chooseLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout2 == null) {
        break missingId;
      }

      id = R.id.chooseLayout3;
      ConstraintLayout chooseLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout3 == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.loadingCard;
      RelativeLayout loadingCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingCard == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.returnBack;
      ImageButton returnBack = ViewBindings.findChildViewById(rootView, id);
      if (returnBack == null) {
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

      // Only reached after all sixteen lookups returned non-null, which is what makes the @NonNull
      // field contract hold.
      return new ActivityLogin9Binding((ConstraintLayout) rootView, choose1, choose1Image, choose2,
          choose2Image, choose3, choose3Image, chooseLayout, chooseLayout1, chooseLayout2,
          chooseLayout3, continueButton, loadingCard, logo, returnBack, title, title1);
    }
    // Converts the stored id to its resource name for the message; id always holds the lookup that
    // failed because each one is assigned right before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the photo-editing layout into typed fields: a back button, six photo slots each made of a
 * frame, an image and a delete button, the countinue button, and a warning layout with the
 * understand button. inflate loads the layout and passes its root to bind. bind resolves every id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. Otherwise
 * it hands all views to the private constructor. Callers then use getRoot, a ScrollView, as screen
 * content and the public fields to wire up each slot.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityEditPhotosBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton returnToBack;

  /**
   * Slots one to six share one shape: a FrameLayout, an ImageView and an ImageButton, numbered
   * alike so that slot n uses layoutN, imageN and deleteN. The number is the only link between
   * them.
   */
  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageButton delete1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageButton delete2;

  @NonNull
  public final FrameLayout layout3;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageButton delete3;

  @NonNull
  public final FrameLayout layout4;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageButton delete4;

  @NonNull
  public final FrameLayout layout5;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageButton delete5;

  @NonNull
  public final FrameLayout layout6;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageButton delete6;

  @NonNull
  public final AppCompatButton countinue;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final AppCompatButton understand;

  private ActivityEditPhotosBinding(@NonNull ScrollView rootView, @NonNull ImageButton returnToBack,
      @NonNull FrameLayout layout1, @NonNull ImageView image1, @NonNull ImageButton delete1,
      @NonNull FrameLayout layout2, @NonNull ImageView image2, @NonNull ImageButton delete2,
      @NonNull FrameLayout layout3, @NonNull ImageView image3, @NonNull ImageButton delete3,
      @NonNull FrameLayout layout4, @NonNull ImageView image4, @NonNull ImageButton delete4,
      @NonNull FrameLayout layout5, @NonNull ImageView image5, @NonNull ImageButton delete5,
      @NonNull FrameLayout layout6, @NonNull ImageView image6, @NonNull ImageButton delete6,
      @NonNull AppCompatButton countinue, @NonNull LinearLayout warningLayout,
      @NonNull AppCompatButton understand) {
    this.rootView = rootView;
    this.returnToBack = returnToBack;
    this.layout1 = layout1;
    this.image1 = image1;
    this.delete1 = delete1;
    this.layout2 = layout2;
    this.image2 = image2;
    this.delete2 = delete2;
    this.layout3 = layout3;
    this.image3 = image3;
    this.delete3 = delete3;
    this.layout4 = layout4;
    this.image4 = image4;
    this.delete4 = delete4;
    this.layout5 = layout5;
    this.image5 = image5;
    this.delete5 = delete5;
    this.layout6 = layout6;
    this.image6 = image6;
    this.delete6 = delete6;
    this.countinue = countinue;
    this.warningLayout = warningLayout;
    this.understand = understand;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then carries no parent
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; with attach
    // false, the returned view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_edit_photos, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.returnToBack;
      // Assigning the generic lookup result to ImageButton casts it, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      ImageButton returnToBack = ViewBindings.findChildViewById(rootView, id);
      if (returnToBack == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Each slot's three views are looked up separately by id from the same root, so how they are
      // nested inside the layout does not change the lookup.
      FrameLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.delete1;
      ImageButton delete1 = ViewBindings.findChildViewById(rootView, id);
      if (delete1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.delete2;
      ImageButton delete2 = ViewBindings.findChildViewById(rootView, id);
      if (delete2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FrameLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.delete3;
      ImageButton delete3 = ViewBindings.findChildViewById(rootView, id);
      if (delete3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      FrameLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.delete4;
      ImageButton delete4 = ViewBindings.findChildViewById(rootView, id);
      if (delete4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      FrameLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.delete5;
      ImageButton delete5 = ViewBindings.findChildViewById(rootView, id);
      if (delete5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      FrameLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.delete6;
      ImageButton delete6 = ViewBindings.findChildViewById(rootView, id);
      if (delete6 == null) {
        break missingId;
      }

      id = R.id.countinue;
      AppCompatButton countinue = ViewBindings.findChildViewById(rootView, id);
      if (countinue == null) {
        break missingId;
      }

      id = R.id.warningLayout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.understand;
      AppCompatButton understand = ViewBindings.findChildViewById(rootView, id);
      if (understand == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup succeeds, so a layout whose top view has
      // another type fails here with ClassCastException.
      return new ActivityEditPhotosBinding((ScrollView) rootView, returnToBack, layout1, image1,
          delete1, layout2, image2, delete2, layout3, image3, delete3, layout4, image4, delete4,
          layout5, image5, delete5, layout6, image6, delete6, countinue, warningLayout, understand);
    }
    // Worked case: if delete3 and understand are both absent, the break at delete3 happens first
    // and id keeps delete3's value. getResourceName turns that into the full resource name used in
    // the message, and understand is not reported until delete3 exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

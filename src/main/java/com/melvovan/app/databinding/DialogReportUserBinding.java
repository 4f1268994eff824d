/*
 * Gives typed access to the fifteen views that the dialog_report_user layout must contain. These
 * include four CardViews and four ImageViews numbered 1 to 4, name and location text, and a report
 * button. Either inflate overload creates the tree and calls bind. bind looks each id up under the
 * root in constructor order and breaks out to a NullPointerException at the first absent one, so a
 * binding is never built with views missing. The LinearLayout root is held privately and returned
 * by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class DialogReportUserBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to it; a root of a different class throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * choose1 to choose4 are looked up as CardView from the androidx cardview library, so each must
   * be that class or a subclass in the layout.
   */
  @NonNull
  public final CardView choose1;

  @NonNull
  public final CardView choose2;

  @NonNull
  public final CardView choose3;

  @NonNull
  public final CardView choose4;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatButton report;

  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final ImageView select1;

  @NonNull
  public final ImageView select2;

  @NonNull
  public final ImageView select3;

  @NonNull
  public final ImageView select4;

  /**
   * Fifteen parameters, several of the same type in a row. bind must pass them in exactly this
   * order, since swapping two ImageViews would still compile.
   */
  private DialogReportUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull CardView choose1, @NonNull CardView choose2, @NonNull CardView choose3,
      @NonNull CardView choose4, @NonNull TextView location, @NonNull LinearLayout locationLayout,
      @NonNull TextView name, @NonNull AppCompatButton report, @NonNull ImageView reportImage,
      @NonNull ImageView select1, @NonNull ImageView select2, @NonNull ImageView select3,
      @NonNull ImageView select4) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.choose1 = choose1;
    this.choose2 = choose2;
    this.choose3 = choose3;
    this.choose4 = choose4;
    this.location = location;
    this.locationLayout = locationLayout;
    this.name = name;
    this.report = report;
    this.reportImage = reportImage;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater. If it is true, parent must
    // be non-null, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportUserBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.choose1;
      CardView choose1 = ViewBindings.findChildViewById(rootView, id);
      if (choose1 == null) {
        break missingId;
      }

      id = R.id.choose2;
      CardView choose2 = ViewBindings.findChildViewById(rootView, id);
      if (choose2 == null) {
        break missingId;
      }

      id = R.id.choose3;
      CardView choose3 = ViewBindings.findChildViewById(rootView, id);
      if (choose3 == null) {
        break missingId;
      }

      id = R.id.choose4;
      CardView choose4 = ViewBindings.findChildViewById(rootView, id);
      if (choose4 == null) {
        break missingId;
      }

      // location is searched anywhere under the root, not only within locationLayout, because
      // findChildViewById looks through all descendants.
      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.report;
      AppCompatButton report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.reportImage;
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      // Example: if select1 exists but select2 does not, id is R.id.select2 when the break fires,
      // and the message names that id. select3 and select4 are not checked.
      id = R.id.select1;
      ImageView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      ImageView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select3;
      ImageView select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select4;
      ImageView select4 = ViewBindings.findChildViewById(rootView, id);
      if (select4 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new DialogReportUserBinding((LinearLayout) rootView, cancel, choose1, choose2, choose3,
          choose4, location, locationLayout, name, report, reportImage, select1, select2, select3,
          select4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id names a view the layout lacks, so this signals a layout mismatch rather than a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

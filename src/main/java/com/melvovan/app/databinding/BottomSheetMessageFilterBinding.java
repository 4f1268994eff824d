/*
 * Binds the bottom_sheet_message_filter layout: a LinearLayout root with two ImageViews named
 * cancel and filter-adjacent controls, three CardViews, three more ImageViews and one
 * AppCompatButton. The inflate overloads create the tree and bind resolves all eight child ids in
 * turn. bind returns a fully populated binding, or throws a NullPointerException naming the first
 * id not found under the root.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class BottomSheetMessageFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel is an ImageView, and the separate filter field is an AppCompatButton.
   */
  @NonNull
  public final ImageView cancel;

  /**
   * choose1 to choose3 and select1 to select3 share numeric suffixes, but this class keeps no link
   * between them; any pairing is up to the code that uses the fields.
   */
  @NonNull
  public final CardView choose1;

  @NonNull
  public final CardView choose2;

  @NonNull
  public final CardView choose3;

  @NonNull
  public final AppCompatButton filter;

  @NonNull
  public final ImageView select1;

  @NonNull
  public final ImageView select2;

  @NonNull
  public final ImageView select3;

  /**
   * The CardView parameters and the ImageView parameters each form runs of the same type.
   * Reordering them without changing the call in bind would still compile but would bind the wrong
   * views.
   */
  private BottomSheetMessageFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancel, @NonNull CardView choose1, @NonNull CardView choose2,
      @NonNull CardView choose3, @NonNull AppCompatButton filter, @NonNull ImageView select1,
      @NonNull ImageView select2, @NonNull ImageView select3) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.choose1 = choose1;
    this.choose2 = choose2;
    this.choose3 = choose3;
    this.filter = filter;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so when attachToParent is true, parent must be non-null
    // for that call to succeed.
    View root = inflater.inflate(R.layout.bottom_sheet_message_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMessageFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order: cancel, choose1 to choose3, filter, then select1 to select3.
    // The first null breaks out with id still holding that view's id.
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

      id = R.id.filter;
      AppCompatButton filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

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

      // This is the last check, so reaching the return below means all eight views were found.
      id = R.id.select3;
      ImageView select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetMessageFilterBinding((LinearLayout) rootView, cancel, choose1, choose2,
          choose3, filter, select1, select2, select3);
    }
    // The resource name makes the message readable, for example com.melvovan.app:id/choose2 when
    // that card is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the bottom_sheet_filter_home layout onto seventeen typed fields: twelve TextViews, one
 * ImageView, three LinearLayouts and one AppCompatButton, all under a LinearLayout root. Control
 * runs from either inflate overload into bind, which checks every id in alphabetical order of
 * field name. bind builds the instance only after all seventeen lookups succeed. The first id that
 * resolves to null ends the block early and is reported in the thrown exception. No state is kept
 * beyond the final references set in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class BottomSheetFilterHomeBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot. Every public field below is a descendant found under
   * this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeUsers;

  @NonNull
  public final TextView all;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView female;

  @NonNull
  public final TextView friends;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final TextView interest;

  @NonNull
  public final LinearLayout interestedLayout;

  @NonNull
  public final TextView male;

  @NonNull
  public final TextView marriage;

  @NonNull
  public final TextView nearby;

  @NonNull
  public final TextView newUsers;

  @NonNull
  public final AppCompatButton search;

  @NonNull
  public final TextView talk;

  @NonNull
  public final TextView users;

  @NonNull
  public final LinearLayout usersLayout;

  /**
   * Arguments are positional, and many adjacent ones share the type TextView. Swapping two of them
   * in the call in bind would still compile but would bind the wrong views to the fields, so the
   * parameter order must match that call.
   */
  private BottomSheetFilterHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeUsers, @NonNull TextView all, @NonNull ImageView cancel,
      @NonNull TextView female, @NonNull TextView friends, @NonNull TextView gender,
      @NonNull LinearLayout genderLayout, @NonNull TextView interest,
      @NonNull LinearLayout interestedLayout, @NonNull TextView male, @NonNull TextView marriage,
      @NonNull TextView nearby, @NonNull TextView newUsers, @NonNull AppCompatButton search,
      @NonNull TextView talk, @NonNull TextView users, @NonNull LinearLayout usersLayout) {
    this.rootView = rootView;
    this.activeUsers = activeUsers;
    this.all = all;
    this.cancel = cancel;
    this.female = female;
    this.friends = friends;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.interest = interest;
    this.interestedLayout = interestedLayout;
    this.male = male;
    this.marriage = marriage;
    this.nearby = nearby;
    this.newUsers = newUsers;
    this.search = search;
    this.talk = talk;
    this.users = users;
    this.usersLayout = usersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a detached tree with default
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attach whatever the caller passes; attaching is done by the
    // explicit addView so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed check jump straight to the error path with id still set to
    // that view's id, without seventeen separate throw statements.
    missingId: {
      id = R.id.activeUsers;
      TextView activeUsers = ViewBindings.findChildViewById(rootView, id);
      if (activeUsers == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      // The declared type on the left decides the cast applied to the lookup's result. If the view
      // with this id were not an ImageView, the assignment would throw ClassCastException rather
      // than break to the missing-id path.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.female;
      TextView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.friends;
      TextView friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      // genderLayout, interestedLayout and usersLayout are bound as LinearLayouts; the other
      // grouped entries in this block are TextViews.
      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.interest;
      TextView interest = ViewBindings.findChildViewById(rootView, id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.interestedLayout;
      LinearLayout interestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestedLayout == null) {
        break missingId;
      }

      id = R.id.male;
      TextView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.marriage;
      TextView marriage = ViewBindings.findChildViewById(rootView, id);
      if (marriage == null) {
        break missingId;
      }

      id = R.id.nearby;
      TextView nearby = ViewBindings.findChildViewById(rootView, id);
      if (nearby == null) {
        break missingId;
      }

      id = R.id.newUsers;
      TextView newUsers = ViewBindings.findChildViewById(rootView, id);
      if (newUsers == null) {
        break missingId;
      }

      // This AppCompatButton is the only button in the sheet.
      id = R.id.search;
      AppCompatButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.talk;
      TextView talk = ViewBindings.findChildViewById(rootView, id);
      if (talk == null) {
        break missingId;
      }

      id = R.id.users;
      TextView users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }

      id = R.id.usersLayout;
      LinearLayout usersLayout = ViewBindings.findChildViewById(rootView, id);
      if (usersLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast of rootView needs the
      // layout's root element to be a LinearLayout.
      return new BottomSheetFilterHomeBinding((LinearLayout) rootView, activeUsers, all, cancel,
          female, friends, gender, genderLayout, interest, interestedLayout, male, marriage,
          nearby, newUsers, search, talk, users, usersLayout);
    }
    // Only the single first missing id is named. For example, if both male and talk are absent,
    // male is checked earlier and appears in the message, and talk is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

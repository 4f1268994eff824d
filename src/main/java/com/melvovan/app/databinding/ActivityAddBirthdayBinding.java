/*
 * Gives typed, final references to the views of the activity_add_birthday layout, so callers reach
 * them without doing their own lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds every required child by id, in a fixed order, and constructs the
 * binding only when all of them exist. The first id that cannot be found ends the search, and that
 * id is reported by resource name in a NullPointerException. The private constructor sets every
 * field once, so an instance never changes afterwards.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityAddBirthdayBinding implements ViewBinding {
  /**
   * The root handed to bind; bind casts it to FrameLayout, so a layout whose root is another type
   * fails with a ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton returnBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView birthday;

  /**
   * First of eight EditText fields, birthday1 to birthday8; each has its own id and bind requires
   * each one.
   */
  @NonNull
  public final EditText birthday1;

  @NonNull
  public final EditText birthday2;

  @NonNull
  public final EditText birthday3;

  @NonNull
  public final EditText birthday4;

  @NonNull
  public final EditText birthday5;

  @NonNull
  public final EditText birthday6;

  @NonNull
  public final EditText birthday7;

  @NonNull
  public final EditText birthday8;

  @NonNull
  public final LinearLayout datePickerLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatButton continueButton;

  private ActivityAddBirthdayBinding(@NonNull FrameLayout rootView, @NonNull ImageButton returnBack,
      @NonNull TextView title, @NonNull TextView birthday, @NonNull EditText birthday1,
      @NonNull EditText birthday2, @NonNull EditText birthday3, @NonNull EditText birthday4,
      @NonNull EditText birthday5, @NonNull EditText birthday6, @NonNull EditText birthday7,
      @NonNull EditText birthday8, @NonNull LinearLayout datePickerLayout, @NonNull TextView cancel,
      @NonNull AppCompatButton continueButton) {
    this.rootView = rootView;
    this.returnBack = returnBack;
    this.title = title;
    this.birthday = birthday;
    this.birthday1 = birthday1;
    this.birthday2 = birthday2;
    this.birthday3 = birthday3;
    this.birthday4 = birthday4;
    this.birthday5 = birthday5;
    this.birthday6 = birthday6;
    this.birthday7 = birthday7;
    this.birthday8 = birthday8;
    this.datePickerLayout = datePickerLayout;
    this.cancel = cancel;
    this.continueButton = continueButton;
  }

  /**
   * Returns the exact view that was passed to bind, typed as FrameLayout rather than plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and skips attaching, so the layout_ attributes on the root element have no
   * parent to be resolved against.
   */
  @NonNull
  public static ActivityAddBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself and not the
    // parent; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_add_birthday, parent, false);
    // Attaching is done by hand after inflation, which means parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBirthdayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The lookups run in field order, so when several views are missing only the first is
    // reported; for example, if title (check 2) and cancel (check 13) are both absent, the message
    // names title.
    missingId: {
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

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday1;
      EditText birthday1 = ViewBindings.findChildViewById(rootView, id);
      if (birthday1 == null) {
        break missingId;
      }

      id = R.id.birthday2;
      EditText birthday2 = ViewBindings.findChildViewById(rootView, id);
      if (birthday2 == null) {
        break missingId;
      }

      id = R.id.birthday3;
      EditText birthday3 = ViewBindings.findChildViewById(rootView, id);
      if (birthday3 == null) {
        break missingId;
      }

      id = R.id.birthday4;
      EditText birthday4 = ViewBindings.findChildViewById(rootView, id);
      if (birthday4 == null) {
        break missingId;
      }

      id = R.id.birthday5;
      EditText birthday5 = ViewBindings.findChildViewById(rootView, id);
      if (birthday5 == null) {
        break missingId;
      }

      id = R.id.birthday6;
      EditText birthday6 = ViewBindings.findChildViewById(rootView, id);
      if (birthday6 == null) {
        break missingId;
      }

      id = R.id.birthday7;
      EditText birthday7 = ViewBindings.findChildViewById(rootView, id);
      if (birthday7 == null) {
        break missingId;
      }

      id = R.id.birthday8;
      EditText birthday8 = ViewBindings.findChildViewById(rootView, id);
      if (birthday8 == null) {
        break missingId;
      }

      id = R.id.datePickerLayout;
      LinearLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups have returned non-null, which is what the
      // @NonNull marks on every field depend on.
      return new ActivityAddBirthdayBinding((FrameLayout) rootView, returnBack, title, birthday,
          birthday1, birthday2, birthday3, birthday4, birthday5, birthday6, birthday7, birthday8,
          datePickerLayout, cancel, continueButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

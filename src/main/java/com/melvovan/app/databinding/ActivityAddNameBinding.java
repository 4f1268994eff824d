/*
 * Binds the activity_add_name layout, which needs four child views under a FrameLayout root.
 * inflate builds the tree and passes the root to bind. bind looks up each id in order and returns
 * a binding only when all four are present. The first id that fails to resolve is reported by name
 * in a NullPointerException, and no binding is created in that case.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityAddNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton returnBack;

  @NonNull
  public final TextView title;

  /**
   * The only text-entry field in this layout; it must resolve to an EditText or a subclass of it.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final AppCompatButton continueButton;

  private ActivityAddNameBinding(@NonNull FrameLayout rootView, @NonNull ImageButton returnBack,
      @NonNull TextView title, @NonNull EditText name, @NonNull AppCompatButton continueButton) {
    this.rootView = rootView;
    this.returnBack = returnBack;
    this.title = title;
    this.name = name;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root's layout_ attributes have
   * no parent to resolve against.
   */
  @NonNull
  public static ActivityAddNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root; attaching, if asked for,
    // is done afterwards.
    View root = inflater.inflate(R.layout.activity_add_name, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Four checks in field order; if name (third) and continueButton (fourth) are both missing,
    // only name appears in the message.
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

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Every field is non-null by this point; the root cast to FrameLayout is the last step that
      // can fail.
      return new ActivityAddNameBinding((FrameLayout) rootView, returnBack, title, name,
          continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

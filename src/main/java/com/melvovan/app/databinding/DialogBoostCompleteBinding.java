/*
 * Binds dialog_boost_complete, a RelativeLayout root with an okey button and a title2 text view.
 * inflate creates the tree and hands its root to bind, which finds both children by id or throws
 * naming the absent one.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class DialogBoostCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton okey;

  @NonNull
  public final TextView title2;

  private DialogBoostCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton okey, @NonNull TextView title2) {
    this.rootView = rootView;
    this.okey = okey;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached, with no parent layout parameters; the caller attaches
   * getRoot() wherever it is shown.
   */
  @NonNull
  public static DialogBoostCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoostCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_boost_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoostCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // okey is looked up first, so when both views are missing the message names okey; with okey
    // present and title2 absent, it names title2.
    missingId: {
      id = R.id.okey;
      AppCompatButton okey = ViewBindings.findChildViewById(rootView, id);
      if (okey == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, and requires a RelativeLayout root for the cast.
      return new DialogBoostCompleteBinding((RelativeLayout) rootView, okey, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

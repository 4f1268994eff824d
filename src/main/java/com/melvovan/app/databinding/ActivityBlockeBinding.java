/*
 * Binds the activity_blocke layout, whose root is a ScrollView, to two required children: a back
 * button and a RecyclerView. inflate creates the tree and bind looks up both ids in order. bind
 * returns a binding only if both are found, and otherwise throws a NullPointerException naming the
 * first id that is missing.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityBlockeBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so bind fails with a ClassCastException if the layout's root is any other
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton returnToBack;

  @NonNull
  public final RecyclerView blockRecycler;

  private ActivityBlockeBinding(@NonNull ScrollView rootView, @NonNull ImageButton returnToBack,
      @NonNull RecyclerView blockRecycler) {
    this.rootView = rootView;
    this.returnToBack = returnToBack;
    this.blockRecycler = blockRecycler;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attaching, so the root's layout_ attributes have nothing to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blocke, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // returnToBack is checked before blockRecycler, so if both are missing, only returnToBack is
    // named.
    missingId: {
      id = R.id.returnToBack;
      ImageButton returnToBack = ViewBindings.findChildViewById(rootView, id);
      if (returnToBack == null) {
        break missingId;
      }

      id = R.id.blockRecycler;
      RecyclerView blockRecycler = ViewBindings.findChildViewById(rootView, id);
      if (blockRecycler == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the ScrollView cast is the last step that can
      // fail.
      return new ActivityBlockeBinding((ScrollView) rootView, returnToBack, blockRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_matches layout: a root LinearLayout plus four child views (a LinearLayout, a
 * ProgressBar, a TextView and a RecyclerView), kept as typed fields. Both inflate methods finish
 * in bind, which resolves the children by id in order and throws, naming the first missing one. A
 * successful bind leaves no field null.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class FragmentMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressAndWarningLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView warning;

  @NonNull
  public final RecyclerView favoriteRecycler;

  /**
   * Only bind constructs this, and only after each lookup has returned non-null.
   */
  private FragmentMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressAndWarningLayout, @NonNull ProgressBar progress,
      @NonNull TextView warning, @NonNull RecyclerView favoriteRecycler) {
    this.rootView = rootView;
    this.progressAndWarningLayout = progressAndWarningLayout;
    this.progress = progress;
    this.warning = warning;
    this.favoriteRecycler = favoriteRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even with a parent, so attaching happens only in the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.progressAndWarningLayout;
      LinearLayout progressAndWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressAndWarningLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.favoriteRecycler;
      RecyclerView favoriteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMatchesBinding((LinearLayout) rootView, progressAndWarningLayout, progress,
          warning, favoriteRecycler);
    }
    // Example: if only favoriteRecycler is absent, the three earlier lookups succeed, id ends as
    // R.id.favoriteRecycler, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

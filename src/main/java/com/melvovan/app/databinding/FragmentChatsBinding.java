/*
 * Turns the fragment_chats layout into an object that holds its root LinearLayout and four child
 * views by type. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order, then either builds the binding or throws, naming the first id it could not find. Callers
 * then use the public final fields and getRoot().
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

public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressAndWarningLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView warning;

  @NonNull
  public final RecyclerView chatRecycler;

  /**
   * Private, so the only instances come from bind, after every view has been found non-null.
   */
  private FragmentChatsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressAndWarningLayout, @NonNull ProgressBar progress,
      @NonNull TextView warning, @NonNull RecyclerView chatRecycler) {
    this.rootView = rootView;
    this.progressAndWarningLayout = progressAndWarningLayout;
    this.progress = progress;
    this.warning = warning;
    this.chatRecycler = chatRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. Attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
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

      id = R.id.chatRecycler;
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      return new FragmentChatsBinding((LinearLayout) rootView, progressAndWarningLayout, progress,
          warning, chatRecycler);
    }
    // Example: if R.id.progress is not found, id still holds that value after the break. The
    // message then ends with its resource name, and chatRecycler is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

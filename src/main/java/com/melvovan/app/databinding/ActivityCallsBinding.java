/*
 * Binds the views of the calls layout into final, typed fields so callers can reach the back
 * button, search field, cancel button, progress and warning area and search list without repeated
 * lookups. Both inflate overloads load the layout and pass its root to bind. bind looks up each
 * required child by id and stops at the first one that is absent. If all are found, it builds the
 * binding through the private constructor, and getRoot then returns the LinearLayout root for use
 * as content.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityCallsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton returnToBack;

  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final LinearLayout progressAndWarningLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView warning;

  @NonNull
  public final RecyclerView searchRecycler;

  private ActivityCallsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton returnToBack,
      @NonNull EditText search, @NonNull AppCompatButton cancel,
      @NonNull LinearLayout progressAndWarningLayout, @NonNull ProgressBar progress,
      @NonNull TextView warning, @NonNull RecyclerView searchRecycler) {
    this.rootView = rootView;
    this.returnToBack = returnToBack;
    this.search = search;
    this.cancel = cancel;
    this.progressAndWarningLayout = progressAndWarningLayout;
    this.progress = progress;
    this.warning = warning;
    this.searchRecycler = searchRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // while returning the layout's own root rather than the parent. Attaching is then done by hand
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.returnToBack;
      // findChildViewById is generic, so assigning to an ImageButton local casts the result; a
      // view with this id but another class throws ClassCastException here rather than taking the
      // missing-view path.
      ImageButton returnToBack = ViewBindings.findChildViewById(rootView, id);
      if (returnToBack == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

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

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only once all seven children were found, so a layout
      // whose top view is of another type fails here.
      return new ActivityCallsBinding((LinearLayout) rootView, returnToBack, search, cancel,
          progressAndWarningLayout, progress, warning, searchRecycler);
    }
    // Checks run in field order. For example, if both search and warning are absent, id still
    // holds search's id, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

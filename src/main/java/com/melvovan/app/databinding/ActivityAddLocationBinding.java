/*
 * Wraps the activity_add_location layout in an object that holds final references to seven
 * required child views and its FrameLayout root. An inflate overload creates the view tree and
 * passes it to bind. bind resolves each child id in a fixed order and constructs the binding only
 * once every lookup has returned a view. If a view is missing, the search stops at that id and a
 * NullPointerException names it by resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityAddLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton returnBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView location;

  /**
   * The search-field EditText and the RecyclerView below it are bound separately; bind only checks
   * that both exist and does not link them to each other.
   */
  @NonNull
  public final EditText searchCity;

  @NonNull
  public final RecyclerView searchCityRecyclerView;

  /**
   * addPhoto and continueButton are both AppCompatButton, so each id must resolve to that class or
   * a subclass of it.
   */
  @NonNull
  public final AppCompatButton addPhoto;

  @NonNull
  public final AppCompatButton continueButton;

  private ActivityAddLocationBinding(@NonNull FrameLayout rootView, @NonNull ImageButton returnBack,
      @NonNull TextView title, @NonNull TextView location, @NonNull EditText searchCity,
      @NonNull RecyclerView searchCityRecyclerView, @NonNull AppCompatButton addPhoto,
      @NonNull AppCompatButton continueButton) {
    this.rootView = rootView;
    this.returnBack = returnBack;
    this.title = title;
    this.location = location;
    this.searchCity = searchCity;
    this.searchCityRecyclerView = searchCityRecyclerView;
    this.addPhoto = addPhoto;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that passes no parent and skips attaching, which leaves the root's layout_
   * attributes without a parent to be resolved against.
   */
  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always the layout root, whatever is
    // passed as parent.
    View root = inflater.inflate(R.layout.activity_add_location, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The seven lookups run in field order, so the reported id is the earliest missing one; for
    // example, if both location (check 3) and addPhoto (check 6) are absent, location is reported.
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

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.searchCity;
      EditText searchCity = ViewBindings.findChildViewById(rootView, id);
      if (searchCity == null) {
        break missingId;
      }

      id = R.id.searchCityRecyclerView;
      RecyclerView searchCityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchCityRecyclerView == null) {
        break missingId;
      }

      id = R.id.addPhoto;
      AppCompatButton addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after every child has been found, so a root of the
      // wrong type shows up as a ClassCastException and not as a missing-view error.
      return new ActivityAddLocationBinding((FrameLayout) rootView, returnBack, title, location,
          searchCity, searchCityRecyclerView, addPhoto, continueButton);
    }
    // Converts the int id into its package:type/entry resource name so the exception message can
    // be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

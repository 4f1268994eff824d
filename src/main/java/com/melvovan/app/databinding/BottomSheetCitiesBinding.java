/*
 * Gives typed access to the bottom_sheet_cities layout: a RelativeLayout root holding two
 * LinearLayouts, an EditText and a RecyclerView. inflate creates the tree and bind fills the
 * fields from it. The lookups run in a fixed order, and the first absent id stops the process with
 * an exception, so a returned instance never holds a null field.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class BottomSheetCitiesBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the LinearLayout roots of the other sheets, and the
   * cast in bind enforces this.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final EditText searchCity;

  @NonNull
  public final RecyclerView searchCityRecyclerView;

  @NonNull
  public final LinearLayout searchLayout;

  private BottomSheetCitiesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout logo,
      @NonNull EditText searchCity, @NonNull RecyclerView searchCityRecyclerView,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.logo = logo;
    this.searchCity = searchCity;
    this.searchCityRecyclerView = searchCityRecyclerView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root gets no parent layout parameters and is attached
    // nowhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding exactly the
    // missing one. If searchCity and searchLayout are both absent, the searchCity check runs first
    // and is the one reported.
    missingId: {
      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      return new BottomSheetCitiesBinding((RelativeLayout) rootView, logo, searchCity, searchCityRecyclerView, searchLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // com.melvovan.app:id/searchCity, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

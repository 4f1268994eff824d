/*
 * Gives typed access to the fragment_profile layout: a ScrollView root and nineteen required child
 * views. These are header texts and icons, profile text fields, three AppCompatButtons, a coin
 * row, two shimmer containers, a TabLayout with a ViewPager2, and an image GridLayout. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up all nineteen views in
 * declaration order and only then calls the private constructor, so every public field is
 * non-null. A failed lookup throws with the first absent id.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.app.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView chat;

  /**
   * Separate id from shimmer1Layout; bind requires both, so neither may be dropped from the layout
   * alone.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView chatNumber;

  @NonNull
  public final TextView about;

  @NonNull
  public final AppCompatButton editImages;

  @NonNull
  public final AppCompatButton more;

  /**
   * Looked up on its own id, apart from coin, so the binding does not depend on coin sitting
   * inside this layout.
   */
  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final TextView coin;

  @NonNull
  public final AppCompatButton speed;

  /**
   * The second shimmer container, distinct from shimmerLayout; keep the two ids apart when editing
   * the layout, or one lookup would find the wrong container.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer1Layout;

  @NonNull
  public final TabLayout tabs;

  /**
   * A ViewPager2, not the older ViewPager used by the rooms binding, so its adapter must be a
   * RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final GridLayout imageGridLayout;

  /**
   * Arguments follow bind's lookup order. Many neighbours share a type (name, location, createdAt
   * are all TextView), so a swapped argument compiles silently and wires the wrong view to a
   * field; keep the order aligned when adding a view.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull TextView title,
      @NonNull ImageView settings, @NonNull TextView chat,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView location, @NonNull TextView createdAt, @NonNull TextView chatNumber,
      @NonNull TextView about, @NonNull AppCompatButton editImages, @NonNull AppCompatButton more,
      @NonNull LinearLayout coinLayout, @NonNull TextView coin, @NonNull AppCompatButton speed,
      @NonNull ShimmerFrameLayout shimmer1Layout, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager, @NonNull GridLayout imageGridLayout) {
    this.rootView = rootView;
    this.title = title;
    this.settings = settings;
    this.chat = chat;
    this.shimmerLayout = shimmerLayout;
    this.image = image;
    this.name = name;
    this.location = location;
    this.createdAt = createdAt;
    this.chatNumber = chatNumber;
    this.about = about;
    this.editImages = editImages;
    this.more = more;
    this.coinLayout = coinLayout;
    this.coin = coin;
    this.speed = speed;
    this.shimmer1Layout = shimmer1Layout;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.imageGridLayout = imageGridLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, any layout params on the root tag in the XML are not turned into
    // LayoutParams; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it, while false defers attaching to
    // the explicit addView below. attachToParent true with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The first absent id in this order is the one reported. If both tabs and viewPager are
      // missing, id still holds R.id.tabs when the block exits, so the message names tabs.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.createdAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.chatNumber;
      TextView chatNumber = ViewBindings.findChildViewById(rootView, id);
      if (chatNumber == null) {
        break missingId;
      }

      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.editImages;
      AppCompatButton editImages = ViewBindings.findChildViewById(rootView, id);
      if (editImages == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.coinLayout;
      LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.speed;
      AppCompatButton speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.shimmer1Layout;
      ShimmerFrameLayout shimmer1Layout = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1Layout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.imageGridLayout;
      GridLayout imageGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageGridLayout == null) {
        break missingId;
      }

      // The root must itself be a ScrollView, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentProfileBinding((ScrollView) rootView, title, settings, chat, shimmerLayout,
          image, name, location, createdAt, chatNumber, about, editImages, more, coinLayout, coin,
          speed, shimmer1Layout, tabs, viewPager, imageGridLayout);
    }
    // Converts the numeric id into its readable package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through inflate as well, out to whatever code is creating the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

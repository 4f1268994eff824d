/*
 * Binds the sixteen child views of the fragment_chat layout, under a LinearLayout root, to final
 * typed fields. These include two ImageButtons, a search CardView, two RecyclerViews, two
 * ShimmerFrameLayouts, warning and refresh views, a TabLayout and a ViewPager2. inflate builds the
 * tree and passes the root to bind. bind resolves the views in declaration order and constructs
 * the binding only when all sixteen are present. A missing view stops the search and surfaces as a
 * NullPointerException naming its resource id, so callers never see a binding with an unset field.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.app.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton call;

  @NonNull
  public final ImageButton filter;

  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final RecyclerView storyRecycler;

  @NonNull
  public final ShimmerFrameLayout shimmer1Layout;

  @NonNull
  public final TextView messageFilter;

  @NonNull
  public final LinearLayout progressAndWarningLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView warning;

  @NonNull
  public final LinearLayout refreshWarning;

  @NonNull
  public final Button refreshButton;

  /**
   * refresh, refreshButton and refreshWarning are three separate views with their own ids, and
   * each must exist for bind to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final TabLayout tabs;

  /**
   * The same R.id.viewPager constant is typed as a ViewPager in the start bindings but as a
   * ViewPager2 here. Each binding searches only its own tree, so each layout's view must match the
   * type its binding expects.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind is the only caller, and it passes only views that were found.
   */
  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageButton call, @NonNull ImageButton filter, @NonNull CardView searchLayout,
      @NonNull RecyclerView storyRecycler, @NonNull ShimmerFrameLayout shimmer1Layout,
      @NonNull TextView messageFilter, @NonNull LinearLayout progressAndWarningLayout,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView warning,
      @NonNull LinearLayout refreshWarning, @NonNull Button refreshButton,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView chatRecycler,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.title = title;
    this.call = call;
    this.filter = filter;
    this.searchLayout = searchLayout;
    this.storyRecycler = storyRecycler;
    this.shimmer1Layout = shimmer1Layout;
    this.messageFilter = messageFilter;
    this.progressAndWarningLayout = progressAndWarningLayout;
    this.shimmerLayout = shimmerLayout;
    this.warning = warning;
    this.refreshWarning = refreshWarning;
    this.refreshButton = refreshButton;
    this.refresh = refresh;
    this.chatRecycler = chatRecycler;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Views are searched in the order the fields are declared. If both title and tabs are
      // missing, the error names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.call;
      ImageButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageButton filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      CardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.storyRecycler;
      RecyclerView storyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storyRecycler == null) {
        break missingId;
      }

      id = R.id.shimmer1Layout;
      ShimmerFrameLayout shimmer1Layout = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1Layout == null) {
        break missingId;
      }

      id = R.id.messageFilter;
      TextView messageFilter = ViewBindings.findChildViewById(rootView, id);
      if (messageFilter == null) {
        break missingId;
      }

      id = R.id.progressAndWarningLayout;
      LinearLayout progressAndWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressAndWarningLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.refreshWarning;
      LinearLayout refreshWarning = ViewBindings.findChildViewById(rootView, id);
      if (refreshWarning == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.chatRecycler;
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Last in order, so viewPager is searched only after the fifteen other lookups have
      // succeeded.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentChatBinding((LinearLayout) rootView, title, call, filter, searchLayout,
          storyRecycler, shimmer1Layout, messageFilter, progressAndWarningLayout, shimmerLayout,
          warning, refreshWarning, refreshButton, refresh, chatRecycler, tabs, viewPager);
    }
    // id holds the first missing view's id, which getResourceName turns into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

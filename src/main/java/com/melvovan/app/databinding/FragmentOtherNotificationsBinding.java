/*
 * Binds the fragment_other_notifications layout to a root ScrollView and three typed child views:
 * a ShimmerFrameLayout, a TextView and a RecyclerView. The inflate overloads build the tree and
 * hand it to bind. bind checks the three ids in order and throws, naming the first absent one,
 * before any binding exists.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.app.R;

public final class FragmentOtherNotificationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView notificaitonWarning;

  @NonNull
  public final RecyclerView notificationsRecycler;

  /**
   * Private; instances come only from bind, once all three views are found.
   */
  private FragmentOtherNotificationsBinding(@NonNull ScrollView rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView notificaitonWarning,
      @NonNull RecyclerView notificationsRecycler) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.notificaitonWarning = notificaitonWarning;
    this.notificationsRecycler = notificationsRecycler;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. The explicit addView below does the
    // attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_other_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.notificaitonWarning;
      TextView notificaitonWarning = ViewBindings.findChildViewById(rootView, id);
      if (notificaitonWarning == null) {
        break missingId;
      }

      id = R.id.notificationsRecycler;
      RecyclerView notificationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecycler == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new FragmentOtherNotificationsBinding((ScrollView) rootView, shimmerLayout,
          notificaitonWarning, notificationsRecycler);
    }
    // Example: if notificaitonWarning is absent, id holds R.id.notificaitonWarning and
    // notificationsRecycler is never looked up. The message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

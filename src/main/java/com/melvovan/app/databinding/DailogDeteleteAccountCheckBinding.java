/*
 * Provides typed access to the dialog_detelete_account_check layout, a RelativeLayout root with a
 * LinearLayout named logo and six TextViews. Callers get an instance from inflate, which inflates
 * the layout resource and passes the root to bind, or by calling bind on a tree they inflated
 * themselves. bind checks the seven children in declaration order, from logo to title1, and either
 * returns a binding with all of them set or throws for the first one missing.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class DailogDeteleteAccountCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id.logo is the same identifier used by the premium and verify bindings, where it is a
   * CardView. Here the lookup expects a LinearLayout, so this layout's element must stay one.
   */
  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView reportFindHim;

  @NonNull
  public final TextView reportForTime;

  @NonNull
  public final TextView reportIHaveLove;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * Parameter order (logo, other, reportFindHim, reportForTime, reportIHaveLove, title, title1)
   * must match the argument list in bind. The six TextView parameters share one type, so a
   * misordering would compile yet bind the wrong views.
   */
  private DailogDeteleteAccountCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout logo, @NonNull TextView other, @NonNull TextView reportFindHim,
      @NonNull TextView reportForTime, @NonNull TextView reportIHaveLove, @NonNull TextView title,
      @NonNull TextView title1) {
    this.rootView = rootView;
    this.logo = logo;
    this.other = other;
    this.reportFindHim = reportFindHim;
    this.reportForTime = reportForTime;
    this.reportIHaveLove = reportIHaveLove;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogDeteleteAccountCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogDeteleteAccountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if supplied, only informs the root's layout parameters during inflation; attaching
    // is left to the following lines.
    View root = inflater.inflate(R.layout.dailog_detelete_account_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogDeteleteAccountCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If other and reportFindHim were both missing, only other would be reported, because the
    // first break ends the block.
    missingId: {
      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.reportFindHim;
      TextView reportFindHim = ViewBindings.findChildViewById(rootView, id);
      if (reportFindHim == null) {
        break missingId;
      }

      id = R.id.reportForTime;
      TextView reportForTime = ViewBindings.findChildViewById(rootView, id);
      if (reportForTime == null) {
        break missingId;
      }

      id = R.id.reportIHaveLove;
      TextView reportIHaveLove = ViewBindings.findChildViewById(rootView, id);
      if (reportIHaveLove == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // The RelativeLayout cast succeeds only when the root of the passed tree is a
      // RelativeLayout.
      return new DailogDeteleteAccountCheckBinding((RelativeLayout) rootView, logo, other,
          reportFindHim, reportForTime, reportIHaveLove, title, title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

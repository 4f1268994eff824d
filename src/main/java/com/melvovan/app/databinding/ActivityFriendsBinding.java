/*
 * Binds the activity_friends layout to six typed child views under a ConstraintLayout root.
 * inflate creates the tree and passes its root to bind, which checks each id in turn. The binding
 * is built only once all six are found; otherwise bind throws a NullPointerException naming the
 * first missing id.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityFriendsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView friendsRecycler;
    public final ProgressBar progress;
    public final RelativeLayout progressAndWarningLayout;
    /**
     * Here returnToBack is an ImageButton. bind casts the view with that id to ImageButton, so the
     * layout must declare that class or a subclass.
     */
    public final ImageButton returnToBack;
    public final TextView title;
    public final LinearLayout warning;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private ActivityFriendsBinding(ConstraintLayout rootView1, RecyclerView friendsRecycler,
                                   ProgressBar progress, RelativeLayout progressAndWarningLayout,
                                   ImageButton returnToBack, TextView title, LinearLayout warning) {
        this.rootView = rootView1;
        this.friendsRecycler = friendsRecycler;
        this.progress = progress;
        this.progressAndWarningLayout = progressAndWarningLayout;
        this.returnToBack = returnToBack;
        this.title = title;
        this.warning = warning;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, which is what bind needs;
        // parent only contributes layout params.
        View root = inflater.inflate(R.layout.activity_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityFriendsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order written, friendsRecycler first and warning last; a break skips
        // every later lookup and the constructor call.
        missingId: {
            id = R.id.friendsRecycler;
            RecyclerView friendsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (friendsRecycler == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressAndWarningLayout;
            RelativeLayout progressAndWarningLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressAndWarningLayout == null) {
                break missingId;
            }

            id = R.id.returnToBack;
            ImageButton returnToBack = ViewBindings.findChildViewById(rootView, id);
            if (returnToBack == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.warning;
            LinearLayout warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            return new ActivityFriendsBinding((ConstraintLayout) rootView, friendsRecycler, progress,
                    progressAndWarningLayout, returnToBack, title, warning);
        }
        // Example: if progress is absent, id still holds R.id.progress, the second id checked, and
        // the message is built from its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

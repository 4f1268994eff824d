/*
 * Binds the activity_hamburger_menu_more layout, rooted at a ConstraintLayout, to nine typed child
 * views, five of them Switch widgets. inflate creates the tree and hands the root to bind. bind
 * looks up every id in a fixed order and constructs the binding only when all are present, so the
 * public final fields never hold null. The first id that finds no view ends the search and is
 * reported through a NullPointerException.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityHamburgerMenuMoreBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.countinue; the field and the id share that spelling, so renaming one means
     * renaming the other.
     */
    public final AppCompatButton countinue;
    /**
     * The field names drop the underscore of their ids: notification1 comes from
     * R.id.notification_1, and so on up to notification5.
     */
    public final Switch notification1;
    public final Switch notification2;
    public final Switch notification3;
    public final Switch notification4;
    public final Switch notification5;
    public final ImageButton returnToBack;
    public final TextView title;
    /**
     * A TextView in this layout, while in ActivityFriendsBinding the field of the same name is a
     * LinearLayout.
     */
    public final TextView warning;

    /**
     * Private and called only from bind with views already checked. The five Switch parameters
     * share a type, so the compiler would not catch two of them swapped in the call; positions
     * must match this list.
     */
    private ActivityHamburgerMenuMoreBinding(ConstraintLayout rootView1, AppCompatButton countinue,
                                             Switch notification1, Switch notification2, Switch notification3,
                                             Switch notification4, Switch notification5, ImageButton returnToBack,
                                             TextView title, TextView warning) {
        this.rootView = rootView1;
        this.countinue = countinue;
        this.notification1 = notification1;
        this.notification2 = notification2;
        this.notification3 = notification3;
        this.notification4 = notification4;
        this.notification5 = notification5;
        this.returnToBack = returnToBack;
        this.title = title;
        this.warning = warning;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityHamburgerMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityHamburgerMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is this layout's root rather than
        // parent.
        View root = inflater.inflate(R.layout.activity_hamburger_menu_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityHamburgerMenuMoreBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the id just searched, which is the only state the error path
        // below reads.
        missingId: {
            id = R.id.countinue;
            AppCompatButton countinue = ViewBindings.findChildViewById(rootView, id);
            if (countinue == null) {
                break missingId;
            }

            id = R.id.notification_1;
            // Assigning to a Switch casts the found view; a view of another class with this id
            // throws ClassCastException instead of reaching the error path.
            Switch notification1 = ViewBindings.findChildViewById(rootView, id);
            if (notification1 == null) {
                break missingId;
            }

            id = R.id.notification_2;
            Switch notification2 = ViewBindings.findChildViewById(rootView, id);
            if (notification2 == null) {
                break missingId;
            }

            id = R.id.notification_3;
            Switch notification3 = ViewBindings.findChildViewById(rootView, id);
            if (notification3 == null) {
                break missingId;
            }

            id = R.id.notification_4;
            Switch notification4 = ViewBindings.findChildViewById(rootView, id);
            if (notification4 == null) {
                break missingId;
            }

            id = R.id.notification_5;
            Switch notification5 = ViewBindings.findChildViewById(rootView, id);
            if (notification5 == null) {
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
            TextView warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            return new ActivityHamburgerMenuMoreBinding((ConstraintLayout) rootView, countinue, notification1,
                    notification2, notification3, notification4, notification5, returnToBack, title, warning);
        }
        // Example: if notification_3 has no view, the three ids before it were found, id is
        // R.id.notification_3, and the message names that underscored id rather than the field
        // notification3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_fast layout to typed fields. inflate builds the view tree, and bind then
 * walks a fixed list of eight child ids. Only when every one of them is found does bind call the
 * private constructor, which stores the root and the children for callers to read. A missing id
 * stops the walk at that id and becomes a NullPointerException naming it.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityFastBinding implements ViewBinding {

    /**
     * Kept private and returned by getRoot, which gives back this same instance on every call; it
     * is the view bind received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageView cancel;

    public final LinearLayout choose1;

    public final LinearLayout choose2;

    public final LinearLayout choose3;

    public final LinearLayout choose4;

    public final LinearLayout choose5;

    public final LinearLayout premiumLayout;

    public final ImageView speed;

    /**
     * Private, so instances come only from bind, which passes views it has already checked to be
     * non-null.
     */
    private ActivityFastBinding(ConstraintLayout rootView1, ImageView cancel, LinearLayout choose1,
                                LinearLayout choose2, LinearLayout choose3, LinearLayout choose4, LinearLayout choose5,
                                LinearLayout premiumLayout, ImageView speed) {
        this.rootView = rootView1;
        this.cancel = cancel;
        this.choose1 = choose1;
        this.choose2 = choose2;
        this.choose3 = choose3;
        this.choose4 = choose4;
        this.choose5 = choose5;
        this.premiumLayout = premiumLayout;
        this.speed = speed;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityFastBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityFastBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout's own root rather than the
        // parent; a given parent only supplies layout params, and any attaching is done by hand
        // just below.
        View root = inflater.inflate(R.layout.activity_fast, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent because
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityFastBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching, so when a break leaves this labeled block,
        // id still holds the first id whose view was not found, and later ids are never checked.
        missingId: {
            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.choose1;
            LinearLayout choose1 = ViewBindings.findChildViewById(rootView, id);
            if (choose1 == null) {
                break missingId;
            }

            id = R.id.choose2;
            LinearLayout choose2 = ViewBindings.findChildViewById(rootView, id);
            if (choose2 == null) {
                break missingId;
            }

            id = R.id.choose3;
            LinearLayout choose3 = ViewBindings.findChildViewById(rootView, id);
            if (choose3 == null) {
                break missingId;
            }

            id = R.id.choose4;
            LinearLayout choose4 = ViewBindings.findChildViewById(rootView, id);
            if (choose4 == null) {
                break missingId;
            }

            id = R.id.choose5;
            LinearLayout choose5 = ViewBindings.findChildViewById(rootView, id);
            if (choose5 == null) {
                break missingId;
            }

            id = R.id.premiumLayout;
            LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
            if (premiumLayout == null) {
                break missingId;
            }

            id = R.id.speed;
            ImageView speed = ViewBindings.findChildViewById(rootView, id);
            if (speed == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout.
            return new ActivityFastBinding((ConstraintLayout) rootView, cancel, choose1, choose2, choose3,
                    choose4, choose5, premiumLayout, speed);
        }
        // Example: if cancel is found but choose1 is not, id is R.id.choose1 here, and the message
        // ends with its full resource name, of the form package:id/choose1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_filter layout, whose root is a ConstraintLayout, to 28 typed child fields.
 * inflate builds the tree and hands it to bind. bind looks the children up one by one, in
 * alphabetical order of their id names from ageLayout to title, and builds the binding only when
 * all 28 are present. The fields are public and final, so callers read the views straight off the
 * binding. The first absent id is named in a NullPointerException.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.melvovan.app.R;

public final class ActivityFilterBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view object bind received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout ageLayout;
    /**
     * A Material RangeSlider rather than a platform widget, so the layout's view with this id must
     * be that class for the assignment in bind to succeed.
     */
    public final RangeSlider ageRangeSlider;
    public final TextView all;
    public final TextView allStatusSelect;
    public final TextView and;
    public final TextView endAge;
    public final TextView female;
    public final TextView friends;
    public final TextView gender;
    public final LinearLayout genderLayout;
    public final TextView interested;
    public final LinearLayout interestedLayout;
    public final TextView location;
    /**
     * location and location2 are separate TextViews with separate ids; bind checks location first,
     * then location2.
     */
    public final TextView location2;
    public final ImageView locationIcon;
    /**
     * The one RelativeLayout among the children; the other layout fields here are all
     * LinearLayouts.
     */
    public final RelativeLayout locationLayout;
    public final TextView locationTitle;
    public final TextView male;
    public final TextView marriage;
    public final TextView offlineStatusSelect;
    public final TextView onlineStatus;
    public final LinearLayout onlineStatusLayout;
    public final TextView onlineStatusSelect;
    public final ImageView returnToBack;
    /**
     * An AppCompatButton, so the view with id search must be that class or a subclass.
     */
    public final AppCompatButton search;
    public final TextView startAge;
    public final TextView talk;
    public final TextView title;

    /**
     * Private; every argument arrives from bind already checked non-null. Adding a child therefore
     * needs a field, a parameter here, an assignment, and a lookup in bind, all kept in step.
     */
    private ActivityFilterBinding(ConstraintLayout rootView1, LinearLayout ageLayout, RangeSlider ageRangeSlider,
                                  TextView all, TextView allStatusSelect, TextView and, TextView endAge, TextView female,
                                  TextView friends, TextView gender, LinearLayout genderLayout, TextView interested,
                                  LinearLayout interestedLayout, TextView location, TextView location2,
                                  ImageView locationIcon, RelativeLayout locationLayout, TextView locationTitle,
                                  TextView male, TextView marriage, TextView offlineStatusSelect, TextView onlineStatus,
                                  LinearLayout onlineStatusLayout, TextView onlineStatusSelect, ImageView returnToBack,
                                  AppCompatButton search, TextView startAge, TextView talk, TextView title) {
        this.rootView = rootView1;
        this.ageLayout = ageLayout;
        this.ageRangeSlider = ageRangeSlider;
        this.all = all;
        this.allStatusSelect = allStatusSelect;
        this.and = and;
        this.endAge = endAge;
        this.female = female;
        this.friends = friends;
        this.gender = gender;
        this.genderLayout = genderLayout;
        this.interested = interested;
        this.interestedLayout = interestedLayout;
        this.location = location;
        this.location2 = location2;
        this.locationIcon = locationIcon;
        this.locationLayout = locationLayout;
        this.locationTitle = locationTitle;
        this.male = male;
        this.marriage = marriage;
        this.offlineStatusSelect = offlineStatusSelect;
        this.onlineStatus = onlineStatus;
        this.onlineStatusLayout = onlineStatusLayout;
        this.onlineStatusSelect = onlineStatusSelect;
        this.returnToBack = returnToBack;
        this.search = search;
        this.startAge = startAge;
        this.talk = talk;
        this.title = title;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the unattached case: there is no parent for layout params, and nothing is
        // added to a container.
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while still returning the layout's root view; attaching, if asked for, happens
        // below instead.
        View root = inflater.inflate(R.layout.activity_filter, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityFilterBinding bind(@NonNull View rootView) {
        int id;
        // The block is labeled so that any failed lookup can jump past the constructor call to the
        // error path with a single break, leaving id set to the id that failed.
        missingId: {
            id = R.id.ageLayout;
            LinearLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
            if (ageLayout == null) {
                break missingId;
            }

            id = R.id.ageRangeSlider;
            // findChildViewById is generic, so the found view is cast to the declared type on
            // assignment; a view with this id of another class throws ClassCastException here, not
            // the NullPointerException below.
            RangeSlider ageRangeSlider = ViewBindings.findChildViewById(rootView, id);
            if (ageRangeSlider == null) {
                break missingId;
            }

            id = R.id.all;
            TextView all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }

            id = R.id.allStatusSelect;
            TextView allStatusSelect = ViewBindings.findChildViewById(rootView, id);
            if (allStatusSelect == null) {
                break missingId;
            }

            id = R.id.and;
            TextView and = ViewBindings.findChildViewById(rootView, id);
            if (and == null) {
                break missingId;
            }

            id = R.id.endAge;
            TextView endAge = ViewBindings.findChildViewById(rootView, id);
            if (endAge == null) {
                break missingId;
            }

            id = R.id.female;
            TextView female = ViewBindings.findChildViewById(rootView, id);
            if (female == null) {
                break missingId;
            }

            id = R.id.friends;
            TextView friends = ViewBindings.findChildViewById(rootView, id);
            if (friends == null) {
                break missingId;
            }

            id = R.id.gender;
            TextView gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.genderLayout;
            LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
            if (genderLayout == null) {
                break missingId;
            }

            id = R.id.interested;
            TextView interested = ViewBindings.findChildViewById(rootView, id);
            if (interested == null) {
                break missingId;
            }

            id = R.id.interestedLayout;
            LinearLayout interestedLayout = ViewBindings.findChildViewById(rootView, id);
            if (interestedLayout == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.location2;
            TextView location2 = ViewBindings.findChildViewById(rootView, id);
            if (location2 == null) {
                break missingId;
            }

            id = R.id.locationIcon;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.locationLayout;
            RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.locationTitle;
            TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
            if (locationTitle == null) {
                break missingId;
            }

            id = R.id.male;
            TextView male = ViewBindings.findChildViewById(rootView, id);
            if (male == null) {
                break missingId;
            }

            id = R.id.marriage;
            TextView marriage = ViewBindings.findChildViewById(rootView, id);
            if (marriage == null) {
                break missingId;
            }

            id = R.id.offlineStatusSelect;
            TextView offlineStatusSelect = ViewBindings.findChildViewById(rootView, id);
            if (offlineStatusSelect == null) {
                break missingId;
            }

            id = R.id.onlineStatus;
            TextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (onlineStatus == null) {
                break missingId;
            }

            id = R.id.onlineStatusLayout;
            LinearLayout onlineStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (onlineStatusLayout == null) {
                break missingId;
            }

            id = R.id.onlineStatusSelect;
            TextView onlineStatusSelect = ViewBindings.findChildViewById(rootView, id);
            if (onlineStatusSelect == null) {
                break missingId;
            }

            id = R.id.returnToBack;
            ImageView returnToBack = ViewBindings.findChildViewById(rootView, id);
            if (returnToBack == null) {
                break missingId;
            }

            id = R.id.search;
            AppCompatButton search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.startAge;
            TextView startAge = ViewBindings.findChildViewById(rootView, id);
            if (startAge == null) {
                break missingId;
            }

            id = R.id.talk;
            TextView talk = ViewBindings.findChildViewById(rootView, id);
            if (talk == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only if all 28 lookups returned views. The root cast throws
            // ClassCastException when bind is given a view that is not a ConstraintLayout.
            return new ActivityFilterBinding((ConstraintLayout) rootView, ageLayout, ageRangeSlider, all,
                    allStatusSelect, and, endAge, female, friends, gender, genderLayout, interested, interestedLayout,
                    location, location2, locationIcon, locationLayout, locationTitle, male, marriage,
                    offlineStatusSelect, onlineStatus, onlineStatusLayout, onlineStatusSelect, returnToBack, search,
                    startAge, talk, title);
        }
        // Example: with the first 21 views present and onlineStatusLayout absent, id is
        // R.id.onlineStatusLayout, so the message names it, and the six ids after it are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

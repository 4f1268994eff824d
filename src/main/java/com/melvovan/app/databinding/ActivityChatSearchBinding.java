/*
 * Wraps the views of the activity_chat_search layout in typed fields. The inflate methods build
 * the layout and hand its root to bind, which looks up seven required ids in order. It either
 * returns a binding holding all of them or throws naming the first one missing, following the same
 * lookup, cast and failure rules as the chat detail binding.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.app.R;

public final class ActivityChatSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final View line;

    @NonNull
    public final ImageButton returnToBack;

    @NonNull
    public final EditText search;

    @NonNull
    public final CardView searchLayout;

    @NonNull
    public final RecyclerView searchRecycler;

    @NonNull
    public final TextView title;

    /**
     * Arguments go to fields by position; a reordering compiles wherever the types still fit, such
     * as anything passed for the View parameter line, and then stores views in the wrong fields.
     */
    private ActivityChatSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cancel,
            @NonNull View line, @NonNull ImageButton returnToBack, @NonNull EditText search,
            @NonNull CardView searchLayout, @NonNull RecyclerView searchRecycler, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.line = line;
        this.returnToBack = returnToBack;
        this.search = search;
        this.searchLayout = searchLayout;
        this.searchRecycler = searchRecycler;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching returns the layout's own root, which bind
        // needs, while still using parent for layout params; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chat_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // id is set before each lookup so a break leaves it naming the failing view; a view of
            // the wrong type under an id throws ClassCastException on assignment instead.
            id = R.id.cancel;
            AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            // line is looked up as plain View, so only its absence can fail this step.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.returnToBack;
            ImageButton returnToBack = ViewBindings.findChildViewById(rootView, id);
            if (returnToBack == null) {
                break missingId;
            }

            id = R.id.search;
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            CardView searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.searchRecycler;
            RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
            if (searchRecycler == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast then requires the root to be a
            // ConstraintLayout.
            return new ActivityChatSearchBinding((ConstraintLayout) rootView, cancel, line, returnToBack, search,
                    searchLayout, searchRecycler, title);
        }
        // Resolves the id to its package:type/entry name, so a missing search view yields a
        // message ending in id/search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

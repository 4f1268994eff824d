/*
 * Binds the activity_image_zoom layout, whose root is a RelativeLayout, to four child views, one
 * of them a PhotoView. inflate builds the tree and calls bind, which finds each id in turn and
 * throws a NullPointerException naming the first one that has no view.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.melvovan.app.R;

public final class ActivityImageZoomBinding implements ViewBinding {
    /**
     * Typed RelativeLayout, so getRoot returns RelativeLayout and bind casts the root to it;
     * passing bind a view of another class throws ClassCastException.
     */
    private final RelativeLayout rootView;

    public final TextView edit;
    /**
     * The PhotoView class from com.github.chrisbanes.photoview; the view with id imageZoom must be
     * that class or a subclass for the assignment in bind to succeed.
     */
    public final PhotoView imageZoom;
    public final ImageButton returnToBack;
    public final TextView sendMessage;

    private ActivityImageZoomBinding(RelativeLayout rootView1, TextView edit, PhotoView imageZoom,
                                     ImageButton returnToBack, TextView sendMessage) {
        this.rootView = rootView1;
        this.edit = edit;
        this.imageZoom = imageZoom;
        this.returnToBack = returnToBack;
        this.sendMessage = sendMessage;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root, which is the view bind
        // expects.
        View root = inflater.inflate(R.layout.activity_image_zoom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityImageZoomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edit;
            TextView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.imageZoom;
            PhotoView imageZoom = ViewBindings.findChildViewById(rootView, id);
            if (imageZoom == null) {
                break missingId;
            }

            id = R.id.returnToBack;
            ImageButton returnToBack = ViewBindings.findChildViewById(rootView, id);
            if (returnToBack == null) {
                break missingId;
            }

            id = R.id.sendMessage;
            TextView sendMessage = ViewBindings.findChildViewById(rootView, id);
            if (sendMessage == null) {
                break missingId;
            }

            return new ActivityImageZoomBinding((RelativeLayout) rootView, edit, imageZoom, returnToBack,
                    sendMessage);
        }
        // Example: if edit and imageZoom exist but returnToBack does not, id is R.id.returnToBack,
        // and sendMessage is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the views of the activity_chat_detail layout so callers reach them through typed fields
 * instead of repeated id lookups. Either inflate method builds the layout from an inflater and
 * passes its root to bind. bind searches the tree once for each required id in a fixed order, then
 * either constructs the binding with every view found or throws naming the first id that is
 * absent. Fields are final and set only by the private constructor, so a binding never changes
 * after bind returns it.
 */
package com.melvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

/**
 * Holds one final reference per bound view plus the layout root; the only way to get an instance
 * is bind, called directly or through inflate, because the constructor is private.
 */
public final class ActivityChatDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, handed out through getRoot as the ViewBinding interface
     * requires; typed as ConstraintLayout because bind casts the view it was given to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is assigned once in the constructor and is non-null in practice,
     * because bind refuses to construct the binding when any lookup returns null.
     */
    @NonNull
    public final AppCompatButton accept;

    @NonNull
    public final LinearLayout acceptAndDelete;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final ImageButton call;

    @NonNull
    public final ImageButton camera;

    @NonNull
    public final CardView chatLayout;

    @NonNull
    public final CardView chatNotificaiton;

    @NonNull
    public final TextView coin;

    @NonNull
    public final ImageButton coinPay;

    @NonNull
    public final AppCompatButton delete;

    @NonNull
    public final CardView deleteImage;

    @NonNull
    public final CardView deleteStory;

    @NonNull
    public final LinearLayout firstMessageWarningLayout;

    @NonNull
    public final ImageView gift;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final EditText message;

    @NonNull
    public final TextView messageCaption;

    @NonNull
    public final ImageView messageImage;

    @NonNull
    public final CardView messageImageCard;

    @NonNull
    public final TextView messageName;

    @NonNull
    public final CardView messageNotificaiton;

    @NonNull
    public final RecyclerView messageRecycler;

    @NonNull
    public final ImageButton more;

    @NonNull
    public final LinearLayout nameAndAgeLayout;

    @NonNull
    public final TextView notificaitonCaption;

    @NonNull
    public final ImageView notificationImage;

    @NonNull
    public final CardView notificationImageCard;

    @NonNull
    public final TextView notificationName;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ImageButton returnToBack;

    @NonNull
    public final ImageButton send;

    @NonNull
    public final TextView sendMessage;

    @NonNull
    public final LinearLayout sending;

    @NonNull
    public final CardView storyCard;

    @NonNull
    public final ImageView storyImage;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title3;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final CardView topImageCard;

    @NonNull
    public final TextView topNameAndAge;

    @NonNull
    public final ImageView verify;

    @NonNull
    public final ImageView verifyMessage;

    @NonNull
    public final ImageButton videoCall;

    /**
     * Typed as plain View, so this field accepts whatever view carries its id, and callers get
     * only View methods from it without a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final TextView warningName;

    /**
     * Parameters are matched to fields purely by position; many share a type such as CardView,
     * TextView or ImageView, so reordering arguments here or in bind still compiles but stores
     * views in the wrong fields.
     */
    private ActivityChatDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton accept,
            @NonNull LinearLayout acceptAndDelete, @NonNull ConstraintLayout bottomBar, @NonNull ImageButton call,
            @NonNull ImageButton camera, @NonNull CardView chatLayout, @NonNull CardView chatNotificaiton,
            @NonNull TextView coin, @NonNull ImageButton coinPay, @NonNull AppCompatButton delete,
            @NonNull CardView deleteImage, @NonNull CardView deleteStory,
            @NonNull LinearLayout firstMessageWarningLayout, @NonNull ImageView gift, @NonNull ImageView image,
            @NonNull CardView imageCard, @NonNull RelativeLayout imageLayout, @NonNull EditText message,
            @NonNull TextView messageCaption, @NonNull ImageView messageImage, @NonNull CardView messageImageCard,
            @NonNull TextView messageName, @NonNull CardView messageNotificaiton,
            @NonNull RecyclerView messageRecycler, @NonNull ImageButton more, @NonNull LinearLayout nameAndAgeLayout,
            @NonNull TextView notificaitonCaption, @NonNull ImageView notificationImage,
            @NonNull CardView notificationImageCard, @NonNull TextView notificationName,
            @NonNull ImageView profileImage, @NonNull ProgressBar progress, @NonNull ImageButton returnToBack,
            @NonNull ImageButton send, @NonNull TextView sendMessage, @NonNull LinearLayout sending,
            @NonNull CardView storyCard, @NonNull ImageView storyImage, @NonNull TextView title1,
            @NonNull TextView title3, @NonNull ImageView topImage, @NonNull CardView topImageCard,
            @NonNull TextView topNameAndAge, @NonNull ImageView verify, @NonNull ImageView verifyMessage,
            @NonNull ImageButton videoCall, @NonNull View view, @NonNull TextView warningName) {
        // Assignments mirror the parameter list one to one; adding a field needs a parameter here,
        // an assignment here and a matching lookup and argument in bind.
        this.rootView = rootView;
        this.accept = accept;
        this.acceptAndDelete = acceptAndDelete;
        this.bottomBar = bottomBar;
        this.call = call;
        this.camera = camera;
        this.chatLayout = chatLayout;
        this.chatNotificaiton = chatNotificaiton;
        this.coin = coin;
        this.coinPay = coinPay;
        this.delete = delete;
        this.deleteImage = deleteImage;
        this.deleteStory = deleteStory;
        this.firstMessageWarningLayout = firstMessageWarningLayout;
        this.gift = gift;
        this.image = image;
        this.imageCard = imageCard;
        this.imageLayout = imageLayout;
        this.message = message;
        this.messageCaption = messageCaption;
        this.messageImage = messageImage;
        this.messageImageCard = messageImageCard;
        this.messageName = messageName;
        this.messageNotificaiton = messageNotificaiton;
        this.messageRecycler = messageRecycler;
        this.more = more;
        this.nameAndAgeLayout = nameAndAgeLayout;
        this.notificaitonCaption = notificaitonCaption;
        this.notificationImage = notificationImage;
        this.notificationImageCard = notificationImageCard;
        this.notificationName = notificationName;
        this.profileImage = profileImage;
        this.progress = progress;
        this.returnToBack = returnToBack;
        this.send = send;
        this.sendMessage = sendMessage;
        this.sending = sending;
        this.storyCard = storyCard;
        this.storyImage = storyImage;
        this.title1 = title1;
        this.title3 = title3;
        this.topImage = topImage;
        this.topImageCard = topImageCard;
        this.topNameAndAge = topNameAndAge;
        this.verify = verify;
        this.verifyMessage = verifyMessage;
        this.videoCall = videoCall;
        this.view = view;
        this.warningName = warningName;
    }

    /**
     * Returns the very view passed to bind, not a copy, so anything done to it affects the live
     * layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's own layout attributes get no
     * parent to build layout params from; the caller decides where the returned root goes.
     */
    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since the view is added
     * to it directly; when false, parent may be null and only shapes inflation.
     */
    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while still returning the layout's own root; with true it would return parent
        // itself, which is not the view bind needs.
        View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
        // Attaching is done by hand after inflation, with the layout params already set on root,
        // and before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required id is absent, so inflate never returns a partial binding.
        return bind(root);
    }

    /**
     * Searches below rootView for each of the 48 required ids, in field order, and returns a
     * binding only when every one is found; otherwise it throws for the first absent one. Views
     * with ids not listed here may exist in the tree and are ignored.
     */
    @NonNull
    public static ActivityChatDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The labelled block has two exits: finishing every lookup reaches the return inside it,
        // while any break skips that return and continues after the block, so the throw below runs
        // only for a missing view.
        missingId: {
            // id is updated before each lookup, not after, so that when a lookup breaks out of the
            // block id still names the view that failed.
            id = R.id.accept;
            // findChildViewById is generic, so its result is cast to the local's declared type on
            // assignment; a view that exists under this id but has another type throws
            // ClassCastException here instead of reaching the null check.
            AppCompatButton accept = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view with this id was found below rootView; breaking here
            // leaves every later lookup unrun.
            if (accept == null) {
                break missingId;
            }

            id = R.id.acceptAndDelete;
            LinearLayout acceptAndDelete = ViewBindings.findChildViewById(rootView, id);
            if (acceptAndDelete == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.call;
            ImageButton call = ViewBindings.findChildViewById(rootView, id);
            if (call == null) {
                break missingId;
            }

            id = R.id.camera;
            ImageButton camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.chatLayout;
            CardView chatLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatLayout == null) {
                break missingId;
            }

            id = R.id.chatNotificaiton;
            CardView chatNotificaiton = ViewBindings.findChildViewById(rootView, id);
            if (chatNotificaiton == null) {
                break missingId;
            }

            id = R.id.coin;
            TextView coin = ViewBindings.findChildViewById(rootView, id);
            if (coin == null) {
                break missingId;
            }

            // Example: if the eight views before it exist but coinPay does not, id holds
            // R.id.coinPay when the block is left, and the exception names coinPay while no later
            // id such as delete is checked at all.
            id = R.id.coinPay;
            ImageButton coinPay = ViewBindings.findChildViewById(rootView, id);
            if (coinPay == null) {
                break missingId;
            }

            id = R.id.delete;
            AppCompatButton delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.deleteImage;
            CardView deleteImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            id = R.id.deleteStory;
            CardView deleteStory = ViewBindings.findChildViewById(rootView, id);
            if (deleteStory == null) {
                break missingId;
            }

            id = R.id.firstMessageWarningLayout;
            LinearLayout firstMessageWarningLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstMessageWarningLayout == null) {
                break missingId;
            }

            id = R.id.gift;
            ImageView gift = ViewBindings.findChildViewById(rootView, id);
            if (gift == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageCard;
            CardView imageCard = ViewBindings.findChildViewById(rootView, id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.message;
            EditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.messageCaption;
            TextView messageCaption = ViewBindings.findChildViewById(rootView, id);
            if (messageCaption == null) {
                break missingId;
            }

            id = R.id.messageImage;
            ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
            if (messageImage == null) {
                break missingId;
            }

            id = R.id.messageImageCard;
            CardView messageImageCard = ViewBindings.findChildViewById(rootView, id);
            if (messageImageCard == null) {
                break missingId;
            }

            id = R.id.messageName;
            TextView messageName = ViewBindings.findChildViewById(rootView, id);
            if (messageName == null) {
                break missingId;
            }

            id = R.id.messageNotificaiton;
            CardView messageNotificaiton = ViewBindings.findChildViewById(rootView, id);
            if (messageNotificaiton == null) {
                break missingId;
            }

            id = R.id.messageRecycler;
            RecyclerView messageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (messageRecycler == null) {
                break missingId;
            }

            id = R.id.more;
            ImageButton more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.nameAndAgeLayout;
            LinearLayout nameAndAgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameAndAgeLayout == null) {
                break missingId;
            }

            id = R.id.notificaitonCaption;
            TextView notificaitonCaption = ViewBindings.findChildViewById(rootView, id);
            if (notificaitonCaption == null) {
                break missingId;
            }

            id = R.id.notificationImage;
            ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
            if (notificationImage == null) {
                break missingId;
            }

            id = R.id.notificationImageCard;
            CardView notificationImageCard = ViewBindings.findChildViewById(rootView, id);
            if (notificationImageCard == null) {
                break missingId;
            }

            id = R.id.notificationName;
            TextView notificationName = ViewBindings.findChildViewById(rootView, id);
            if (notificationName == null) {
                break missingId;
            }

            id = R.id.profileImage;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.returnToBack;
            ImageButton returnToBack = ViewBindings.findChildViewById(rootView, id);
            if (returnToBack == null) {
                break missingId;
            }

            id = R.id.send;
            ImageButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.sendMessage;
            TextView sendMessage = ViewBindings.findChildViewById(rootView, id);
            if (sendMessage == null) {
                break missingId;
            }

            id = R.id.sending;
            LinearLayout sending = ViewBindings.findChildViewById(rootView, id);
            if (sending == null) {
                break missingId;
            }

            id = R.id.storyCard;
            CardView storyCard = ViewBindings.findChildViewById(rootView, id);
            if (storyCard == null) {
                break missingId;
            }

            id = R.id.storyImage;
            ImageView storyImage = ViewBindings.findChildViewById(rootView, id);
            if (storyImage == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title3;
            TextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            id = R.id.topImage;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.topImageCard;
            CardView topImageCard = ViewBindings.findChildViewById(rootView, id);
            if (topImageCard == null) {
                break missingId;
            }

            id = R.id.topNameAndAge;
            TextView topNameAndAge = ViewBindings.findChildViewById(rootView, id);
            if (topNameAndAge == null) {
                break missingId;
            }

            id = R.id.verify;
            ImageView verify = ViewBindings.findChildViewById(rootView, id);
            if (verify == null) {
                break missingId;
            }

            id = R.id.verifyMessage;
            ImageView verifyMessage = ViewBindings.findChildViewById(rootView, id);
            if (verifyMessage == null) {
                break missingId;
            }

            id = R.id.videoCall;
            ImageButton videoCall = ViewBindings.findChildViewById(rootView, id);
            if (videoCall == null) {
                break missingId;
            }

            // Declared as plain View, so this is the one lookup that cannot fail on type, only on
            // absence.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Last lookup; once it passes, all 48 locals are non-null and are handed to the
            // constructor below in field order.
            id = R.id.warningName;
            TextView warningName = ViewBindings.findChildViewById(rootView, id);
            if (warningName == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after every lookup has passed, so a root of
            // another type throws ClassCastException rather than the missing-view exception.
            return new ActivityChatDetailBinding((ConstraintLayout) rootView, accept, acceptAndDelete, bottomBar,
                    call, camera, chatLayout, chatNotificaiton, coin, coinPay, delete, deleteImage, deleteStory,
                    firstMessageWarningLayout, gift, image, imageCard, imageLayout, message, messageCaption,
                    messageImage, messageImageCard, messageName, messageNotificaiton, messageRecycler, more,
                    nameAndAgeLayout, notificaitonCaption, notificationImage, notificationImageCard, notificationName,
                    profileImage, progress, returnToBack, send, sendMessage, sending, storyCard, storyImage, title1,
                    title3, topImage, topImageCard, topNameAndAge, verify, verifyMessage, videoCall, view,
                    warningName);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // package:type/entry name, so a missing coinPay gives a message ending in id/coinPay
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so bind and inflate declare no checked
        // exception and the failure surfaces at the point where the layout is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

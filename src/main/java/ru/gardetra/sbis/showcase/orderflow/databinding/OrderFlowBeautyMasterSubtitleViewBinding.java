/*
 * Binds the beauty master subtitle layout into typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind, which
 * finds each required child by id and builds the holder through the private constructor. The root
 * FrameLayout is stored twice, as rootView for getRoot and as orderFlowMasterSubtitleView, so both
 * fields point at the same object. A child missing from the layout stops binding with an exception
 * naming its resource id, so no partly filled binding is returned.
 */
package ru.gardetra.sbis.showcase.orderflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.rating.SbisRatingView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.showcase.orderflow.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps the views of the tree
 * that bind was given.
 */
public final class OrderFlowBeautyMasterSubtitleViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView: bind casts the root once and passes it for both constructor
     * arguments.
     */
    @NonNull
    public final FrameLayout orderFlowMasterSubtitleView;

    @NonNull
    public final SbisTextView orderFlowSubtitleItemBeautyMasterIcon;

    @NonNull
    public final SbisTextView orderFlowSubtitleItemBeautyMasterInfo;

    @NonNull
    public final SbisTextView orderFlowSubtitleItemBeautyMasterName;

    @NonNull
    public final PersonView orderFlowSubtitleItemBeautyMasterPhoto;

    @NonNull
    public final SbisRatingView orderFlowSubtitleItemBeautyMasterRating;

    @NonNull
    public final SbisTextView orderFlowSubtitleItemBeautyMasterRatingText;

    /**
     * Private, so instances come only from bind, which checks every child for null before calling
     * this.
     */
    private OrderFlowBeautyMasterSubtitleViewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout orderFlowMasterSubtitleView,
            @NonNull SbisTextView orderFlowSubtitleItemBeautyMasterIcon,
            @NonNull SbisTextView orderFlowSubtitleItemBeautyMasterInfo,
            @NonNull SbisTextView orderFlowSubtitleItemBeautyMasterName,
            @NonNull PersonView orderFlowSubtitleItemBeautyMasterPhoto,
            @NonNull SbisRatingView orderFlowSubtitleItemBeautyMasterRating,
            @NonNull SbisTextView orderFlowSubtitleItemBeautyMasterRatingText) {
        this.rootView = rootView;
        this.orderFlowMasterSubtitleView = orderFlowMasterSubtitleView;
        this.orderFlowSubtitleItemBeautyMasterIcon = orderFlowSubtitleItemBeautyMasterIcon;
        this.orderFlowSubtitleItemBeautyMasterInfo = orderFlowSubtitleItemBeautyMasterInfo;
        this.orderFlowSubtitleItemBeautyMasterName = orderFlowSubtitleItemBeautyMasterName;
        this.orderFlowSubtitleItemBeautyMasterPhoto = orderFlowSubtitleItemBeautyMasterPhoto;
        this.orderFlowSubtitleItemBeautyMasterRating = orderFlowSubtitleItemBeautyMasterRating;
        this.orderFlowSubtitleItemBeautyMasterRatingText = orderFlowSubtitleItemBeautyMasterRatingText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderFlowBeautyMasterSubtitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderFlowBeautyMasterSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; with true, inflate
        // would return the parent, and bind would search the wrong view. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.order_flow_beauty_master_subtitle_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, always on the inflated layout root.
        return bind(root);
    }

    @NonNull
    public static OrderFlowBeautyMasterSubtitleViewBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Each lookup sets id before searching, and the first child not found breaks out of this
        // block to the error path, skipping the rest. For example, if the photo view is absent,
        // the icon, info and name lookups succeed, id is left at
        // order_flow_subtitle_item_beauty_master_photo, and neither rating lookup runs.
        missingId: {
            id = R.id.order_flow_subtitle_item_beauty_master_icon;
            SbisTextView orderFlowSubtitleItemBeautyMasterIcon = ViewBindings.findChildViewById(rootView, id);
            if (orderFlowSubtitleItemBeautyMasterIcon == null) {
                break missingId;
            }

            id = R.id.order_flow_subtitle_item_beauty_master_info;
            SbisTextView orderFlowSubtitleItemBeautyMasterInfo = ViewBindings.findChildViewById(rootView, id);
            if (orderFlowSubtitleItemBeautyMasterInfo == null) {
                break missingId;
            }

            id = R.id.order_flow_subtitle_item_beauty_master_name;
            SbisTextView orderFlowSubtitleItemBeautyMasterName = ViewBindings.findChildViewById(rootView, id);
            if (orderFlowSubtitleItemBeautyMasterName == null) {
                break missingId;
            }

            id = R.id.order_flow_subtitle_item_beauty_master_photo;
            PersonView orderFlowSubtitleItemBeautyMasterPhoto = ViewBindings.findChildViewById(rootView, id);
            if (orderFlowSubtitleItemBeautyMasterPhoto == null) {
                break missingId;
            }

            id = R.id.order_flow_subtitle_item_beauty_master_rating;
            SbisRatingView orderFlowSubtitleItemBeautyMasterRating = ViewBindings.findChildViewById(rootView, id);
            if (orderFlowSubtitleItemBeautyMasterRating == null) {
                break missingId;
            }

            id = R.id.order_flow_subtitle_item_beauty_master_rating_text;
            SbisTextView orderFlowSubtitleItemBeautyMasterRatingText = ViewBindings.findChildViewById(rootView, id);
            if (orderFlowSubtitleItemBeautyMasterRatingText == null) {
                break missingId;
            }

            // The root itself serves as the master subtitle container; this cast throws
            // ClassCastException if the layout's top view is not a FrameLayout.
            FrameLayout orderFlowMasterSubtitleView = (FrameLayout) rootView;

            return new OrderFlowBeautyMasterSubtitleViewBinding((FrameLayout) rootView, orderFlowMasterSubtitleView,
                    orderFlowSubtitleItemBeautyMasterIcon, orderFlowSubtitleItemBeautyMasterInfo,
                    orderFlowSubtitleItemBeautyMasterName, orderFlowSubtitleItemBeautyMasterPhoto,
                    orderFlowSubtitleItemBeautyMasterRating, orderFlowSubtitleItemBeautyMasterRatingText);
        }
        // getResourceName turns the numeric id into package:type/entry form, so with a missing
        // photo the message ends in id/order_flow_subtitle_item_beauty_master_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

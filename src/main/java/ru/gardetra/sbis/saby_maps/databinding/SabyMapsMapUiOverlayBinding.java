package ru.gardetra.sbis.saby_maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.saby_maps.R;

public final class SabyMapsMapUiOverlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mapCopyright;

    /**
     * Typed only as View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View sabyMapsBottomAnchor;

    @NonNull
    public final LinearLayout sabyMapsBottomLeftUiOverlay;

    @NonNull
    public final LinearLayout sabyMapsBottomRightUiOverlay;

    /**
     * A FragmentContainerView rather than a plain layout, so fragments can be placed into it by
     * its id.
     */
    @NonNull
    public final FragmentContainerView sabyMapsBottomSheetUiOverlay;

    @NonNull
    public final LinearLayout sabyMapsBottomUiOverlay;

    @NonNull
    public final LinearLayout sabyMapsLeftUiOverlay;

    @NonNull
    public final LinearLayout sabyMapsRightUiOverlay;

    @NonNull
    public final View sabyMapsTopAnchor;

    @NonNull
    public final LinearLayout sabyMapsTopLeftUiOverlay;

    @NonNull
    public final LinearLayout sabyMapsTopRightUiOverlay;

    @NonNull
    public final LinearLayout sabyMapsTopUiOverlay;

    @NonNull
    public final FrameLayout sabyMapsUiOverlay;

    /**
     * Receives views that bind has already verified as non-null; the constructor itself performs
     * no checks.
     */
    private SabyMapsMapUiOverlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView mapCopyright, @NonNull View sabyMapsBottomAnchor,
            @NonNull LinearLayout sabyMapsBottomLeftUiOverlay,
            @NonNull LinearLayout sabyMapsBottomRightUiOverlay,
            @NonNull FragmentContainerView sabyMapsBottomSheetUiOverlay,
            @NonNull LinearLayout sabyMapsBottomUiOverlay,
            @NonNull LinearLayout sabyMapsLeftUiOverlay,
            @NonNull LinearLayout sabyMapsRightUiOverlay, @NonNull View sabyMapsTopAnchor,
            @NonNull LinearLayout sabyMapsTopLeftUiOverlay,
            @NonNull LinearLayout sabyMapsTopRightUiOverlay,
            @NonNull LinearLayout sabyMapsTopUiOverlay,
            @NonNull FrameLayout sabyMapsUiOverlay) {
        this.rootView = rootView;
        this.mapCopyright = mapCopyright;
        this.sabyMapsBottomAnchor = sabyMapsBottomAnchor;
        this.sabyMapsBottomLeftUiOverlay = sabyMapsBottomLeftUiOverlay;
        this.sabyMapsBottomRightUiOverlay = sabyMapsBottomRightUiOverlay;
        this.sabyMapsBottomSheetUiOverlay = sabyMapsBottomSheetUiOverlay;
        this.sabyMapsBottomUiOverlay = sabyMapsBottomUiOverlay;
        this.sabyMapsLeftUiOverlay = sabyMapsLeftUiOverlay;
        this.sabyMapsRightUiOverlay = sabyMapsRightUiOverlay;
        this.sabyMapsTopAnchor = sabyMapsTopAnchor;
        this.sabyMapsTopLeftUiOverlay = sabyMapsTopLeftUiOverlay;
        this.sabyMapsTopRightUiOverlay = sabyMapsTopRightUiOverlay;
        this.sabyMapsTopUiOverlay = sabyMapsTopUiOverlay;
        this.sabyMapsUiOverlay = sabyMapsUiOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyMapsMapUiOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyMapsMapUiOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is this layout's root, which bind casts to
        // ConstraintLayout; attachment, if requested, follows.
        View root = inflater.inflate(R.layout.saby_maps_map_ui_overlay, parent, false);
        // addView needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyMapsMapUiOverlayBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and id is reassigned before each one, so a break names the
        // first absent view: if map_copyright exists but the bottom anchor is missing, the message
        // names saby_maps_bottom_anchor and later views are never searched.
        missingId: {
            id = R.id.map_copyright;
            TextView mapCopyright = ViewBindings.findChildViewById(rootView, id);
            if (mapCopyright == null) {
                break missingId;
            }

            id = R.id.saby_maps_bottom_anchor;
            View sabyMapsBottomAnchor = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsBottomAnchor == null) {
                break missingId;
            }

            id = R.id.saby_maps_bottom_left_ui_overlay;
            // The generic result is cast to the declared type on assignment, so a view with this
            // id that is not a LinearLayout throws ClassCastException instead of taking the
            // missing-view path.
            LinearLayout sabyMapsBottomLeftUiOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsBottomLeftUiOverlay == null) {
                break missingId;
            }

            id = R.id.saby_maps_bottom_right_ui_overlay;
            LinearLayout sabyMapsBottomRightUiOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsBottomRightUiOverlay == null) {
                break missingId;
            }

            id = R.id.saby_maps_bottom_sheet_ui_overlay;
            FragmentContainerView sabyMapsBottomSheetUiOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsBottomSheetUiOverlay == null) {
                break missingId;
            }

            id = R.id.saby_maps_bottom_ui_overlay;
            LinearLayout sabyMapsBottomUiOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsBottomUiOverlay == null) {
                break missingId;
            }

            id = R.id.saby_maps_left_ui_overlay;
            LinearLayout sabyMapsLeftUiOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsLeftUiOverlay == null) {
                break missingId;
            }

            id = R.id.saby_maps_right_ui_overlay;
            LinearLayout sabyMapsRightUiOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsRightUiOverlay == null) {
                break missingId;
            }

            id = R.id.saby_maps_top_anchor;
            View sabyMapsTopAnchor = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsTopAnchor == null) {
                break missingId;
            }

            id = R.id.saby_maps_top_left_ui_overlay;
            LinearLayout sabyMapsTopLeftUiOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsTopLeftUiOverlay == null) {
                break missingId;
            }

            id = R.id.saby_maps_top_right_ui_overlay;
            LinearLayout sabyMapsTopRightUiOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsTopRightUiOverlay == null) {
                break missingId;
            }

            id = R.id.saby_maps_top_ui_overlay;
            LinearLayout sabyMapsTopUiOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsTopUiOverlay == null) {
                break missingId;
            }

            // Searched among rootView's descendants, so this FrameLayout is a view separate from
            // the root even though the fragment layouts use the same id for the view they pass in
            // here.
            id = R.id.saby_maps_ui_overlay;
            FrameLayout sabyMapsUiOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsUiOverlay == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; it is reached
            // only after all thirteen lookups succeed.
            return new SabyMapsMapUiOverlayBinding((ConstraintLayout) rootView, mapCopyright,
                    sabyMapsBottomAnchor, sabyMapsBottomLeftUiOverlay, sabyMapsBottomRightUiOverlay,
                    sabyMapsBottomSheetUiOverlay, sabyMapsBottomUiOverlay, sabyMapsLeftUiOverlay,
                    sabyMapsRightUiOverlay, sabyMapsTopAnchor, sabyMapsTopLeftUiOverlay,
                    sabyMapsTopRightUiOverlay, sabyMapsTopUiOverlay, sabyMapsUiOverlay);
        }
        // Reached only through a break above; getResourceName yields the missing id's full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the saby_maps_fragment_mapbox_disabled layout and resolves its required children into
 * typed final fields. Both inflate overloads finish in bind, which looks up the SbisTextView and
 * the overlay view, hands the overlay to SabyMapsMapUiOverlayBinding.bind, and only then builds
 * the instance. If either child is absent, bind throws a NullPointerException naming that id, so
 * an existing instance never holds a null view.
 */
package ru.gardetra.sbis.saby_maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.saby_maps.R;

public final class SabyMapsFragmentMapboxDisabledBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisTextView sabyMapsUiDisabledText;

    @NonNull
    public final SabyMapsMapUiOverlayBinding sabyMapsUiOverlay;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private SabyMapsFragmentMapboxDisabledBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisTextView sabyMapsUiDisabledText,
            @NonNull SabyMapsMapUiOverlayBinding sabyMapsUiOverlay) {
        this.rootView = rootView;
        this.sabyMapsUiDisabledText = sabyMapsUiDisabledText;
        this.sabyMapsUiOverlay = sabyMapsUiOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyMapsFragmentMapboxDisabledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyMapsFragmentMapboxDisabledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, so the returned view is
        // the layout's own root, which bind expects; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.saby_maps_fragment_mapbox_disabled, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyMapsFragmentMapboxDisabledBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so breaking out leaves id set to the first
        // missing view; the text view is checked before the overlay, and only one id is ever
        // reported.
        missingId: {
            id = R.id.saby_maps_ui_disabled_text;
            SbisTextView sabyMapsUiDisabledText = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsUiDisabledText == null) {
                break missingId;
            }

            id = R.id.saby_maps_ui_overlay;
            View sabyMapsUiOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsUiOverlay == null) {
                break missingId;
            }
            // The nested bind checks the overlay's own children and may throw its own missing-view
            // error before this method returns.
            SabyMapsMapUiOverlayBinding binding_sabyMapsUiOverlay = SabyMapsMapUiOverlayBinding.bind(sabyMapsUiOverlay);

            return new SabyMapsFragmentMapboxDisabledBinding((ConstraintLayout) rootView,
                    sabyMapsUiDisabledText, binding_sabyMapsUiOverlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

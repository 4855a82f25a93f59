/*
 * Inflates the saby_maps_fragment_mapbox_render_off layout and exposes its MapLibre MapView and
 * the nested overlay binding as final fields. The inflate overloads delegate to bind, which finds
 * the map view first and the overlay second, builds the overlay's own binding, and casts the root
 * to ConstraintLayout. A lookup miss raises a NullPointerException whose message carries the
 * resource name of the absent id.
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

import org.maplibre.android.maps.MapView;

import ru.gardetra.sbis.saby_maps.R;

public final class SabyMapsFragmentMapboxRenderOffBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MapView sabyMapsMapView;

    @NonNull
    public final SabyMapsMapUiOverlayBinding sabyMapsUiOverlay;

    private SabyMapsFragmentMapboxRenderOffBinding(@NonNull ConstraintLayout rootView,
            @NonNull MapView sabyMapsMapView, @NonNull SabyMapsMapUiOverlayBinding sabyMapsUiOverlay) {
        this.rootView = rootView;
        this.sabyMapsMapView = sabyMapsMapView;
        this.sabyMapsUiOverlay = sabyMapsUiOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyMapsFragmentMapboxRenderOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyMapsFragmentMapboxRenderOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so the returned view is the inflated root and not the
        // parent; the optional attach happens next, before binding, and needs a non-null parent.
        View root = inflater.inflate(R.layout.saby_maps_fragment_mapbox_render_off, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyMapsFragmentMapboxRenderOffBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block is the only path to the error below; id then holds whichever
        // lookup failed, for example the map view id if that view is absent, since the overlay
        // lookup is then never reached.
        missingId: {
            id = R.id.saby_maps_map_view;
            MapView sabyMapsMapView = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsMapView == null) {
                break missingId;
            }

            id = R.id.saby_maps_ui_overlay;
            View sabyMapsUiOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sabyMapsUiOverlay == null) {
                break missingId;
            }
            SabyMapsMapUiOverlayBinding binding_sabyMapsUiOverlay = SabyMapsMapUiOverlayBinding.bind(sabyMapsUiOverlay);

            // The cast assumes the layout root is a ConstraintLayout; a different root type fails
            // here with ClassCastException, only after both lookups have succeeded.
            return new SabyMapsFragmentMapboxRenderOffBinding((ConstraintLayout) rootView,
                    sabyMapsMapView, binding_sabyMapsUiOverlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

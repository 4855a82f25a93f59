/*
 * Binds the saby_maps_fragment_mapbox_render_on layout, holding a MapView and the shared map
 * overlay with the same fields as the render-off binding but a different layout resource. Callers
 * either inflate through this class or pass an already inflated root to bind; both routes end with
 * typed references to the root, the map view and an overlay binding. bind throws a
 * NullPointerException naming the first required id it cannot find.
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

public final class SabyMapsFragmentMapboxRenderOnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MapView sabyMapsMapView;

    @NonNull
    public final SabyMapsMapUiOverlayBinding sabyMapsUiOverlay;

    private SabyMapsFragmentMapboxRenderOnBinding(@NonNull ConstraintLayout rootView,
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
    public static SabyMapsFragmentMapboxRenderOnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyMapsFragmentMapboxRenderOnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent out of inflation apart from layout params, so bind
        // receives the layout's root view.
        View root = inflater.inflate(R.layout.saby_maps_fragment_mapbox_render_on, parent, false);
        // Attaching needs a non-null parent; calling with attachToParent true and a null parent
        // fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyMapsFragmentMapboxRenderOnBinding bind(@NonNull View rootView) {
        int id;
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
            // The overlay view found above goes to the overlay binding, which casts it to
            // ConstraintLayout and checks its own children, so a malformed overlay throws from
            // there rather than from this method.
            SabyMapsMapUiOverlayBinding binding_sabyMapsUiOverlay = SabyMapsMapUiOverlayBinding.bind(sabyMapsUiOverlay);

            return new SabyMapsFragmentMapboxRenderOnBinding((ConstraintLayout) rootView,
                    sabyMapsMapView, binding_sabyMapsUiOverlay);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps one inflated saby_maps_map_ui_overlay_button layout: a FrameLayout root holding an
 * SbisRoundButton. inflate creates the layout and optionally attaches it, then bind finds the
 * button and returns the binding; if the button is absent, bind throws a NullPointerException
 * naming its id.
 */
package ru.gardetra.sbis.saby_maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.saby_maps.R;

public final class SabyMapsMapUiOverlayButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SbisRoundButton button;

    private SabyMapsMapUiOverlayButtonBinding(@NonNull FrameLayout rootView,
            @NonNull SbisRoundButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyMapsMapUiOverlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyMapsMapUiOverlayButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the FrameLayout root, not the parent, reaches bind; with
        // attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.saby_maps_map_ui_overlay_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyMapsMapUiOverlayButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The button is looked up among the root's descendants; id is set first so the error
            // path below can name it.
            id = R.id.button;
            SbisRoundButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Casting the root to FrameLayout throws ClassCastException if the layout's top
            // element is of another type.
            return new SabyMapsMapUiOverlayButtonBinding((FrameLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

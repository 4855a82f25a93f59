/*
 * Binds a layout with a FrameLayout root to two required descendants: a back-icon text view and a
 * stub view container. Both inflate overloads inflate the layout, attach it to the parent if
 * asked, and delegate to bind. bind looks the two ids up in order, builds the binding only when
 * both exist, and otherwise throws naming the first id that was not found.
 */
package ru.obnera.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.R;
import ru.gardetra.sbis.design.stubview.StubView;

public final class SabyClientsDesignNetworkErrorStubBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView sabyClientsDesignNetworkErrorStubBackIcon;

    @NonNull
    public final StubView sabyClientsDesignStubViewContainer;

    private SabyClientsDesignNetworkErrorStubBinding(@NonNull FrameLayout rootView,
            @NonNull TextView sabyClientsDesignNetworkErrorStubBackIcon,
            @NonNull StubView sabyClientsDesignStubViewContainer) {
        this.rootView = rootView;
        this.sabyClientsDesignNetworkErrorStubBackIcon = sabyClientsDesignNetworkErrorStubBackIcon;
        this.sabyClientsDesignStubViewContainer = sabyClientsDesignStubViewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignNetworkErrorStubBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached and no parent is available, so the root's XML layout attributes
        // yield no layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignNetworkErrorStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout parameter creation here. The actual attach is the addView
        // below, so attachToParent true with a null parent fails.
        View root = inflater.inflate(R.layout.obnera_design_network_error_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignNetworkErrorStubBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first absent view. If both views are
            // missing, only the back icon is reported.
            id = R.id.saby_clients_design_network_error_stub_back_icon;
            TextView sabyClientsDesignNetworkErrorStubBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignNetworkErrorStubBackIcon == null) {
                break missingId;
            }

            // Example: the back icon is found but the container is absent. id now holds the
            // container id when the break fires, so the exception names the container.
            id = R.id.saby_clients_design_stub_view_container;
            StubView sabyClientsDesignStubViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignStubViewContainer == null) {
                break missingId;
            }

            // The root cast happens only after both children are found. A wrong root type
            // therefore throws ClassCastException only when the children are complete.
            return new SabyClientsDesignNetworkErrorStubBinding((FrameLayout) rootView, sabyClientsDesignNetworkErrorStubBackIcon, sabyClientsDesignStubViewContainer);
        }
        // Reached only via break; id is the last value assigned before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references into the map screen layout: a FrameLayout root, a text view and an inner
 * FrameLayout container. Both inflate overloads build the view tree and pass it to bind. bind
 * finds both children by ID and throws if either is missing, so neither field of a constructed
 * instance is null.
 */
package ru.gardetra.sbis.address_chooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.address_chooser.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class AddressChooserMapFragmentBinding implements ViewBinding {
    @NonNull
    public final SbisTextView addressChooserMapFragmentBack;
    @NonNull
    public final FrameLayout addressChooserMapFragmentContainer;
    @NonNull
    private final FrameLayout rootView;

    private AddressChooserMapFragmentBinding(@NonNull FrameLayout rootView, @NonNull SbisTextView addressChooserMapFragmentBack, @NonNull FrameLayout addressChooserMapFragmentContainer) {
        this.rootView = rootView;
        this.addressChooserMapFragmentBack = addressChooserMapFragmentBack;
        this.addressChooserMapFragmentContainer = addressChooserMapFragmentContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AddressChooserMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching yields a root without container layout params.
        return AddressChooserMapFragmentBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AddressChooserMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; the view is added to
        // it separately below, and attachToParent true with a null parent fails at addView.
        final View rootView = inflater.inflate(R.layout.address_chooser_map_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return AddressChooserMapFragmentBinding.bind(rootView);
    }

    @NonNull
    public static AddressChooserMapFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The back view is checked first; if it is missing, the container lookup never runs and
        // the message reports the back view's resource name.
        id = R.id.address_chooser_map_fragment_back;
        SbisTextView addressChooserMapFragmentBack;
        addressChooserMapFragmentBack = (SbisTextView)ViewBindings.findChildViewById(rootView, id);
        if (addressChooserMapFragmentBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.address_chooser_map_fragment_container;
        FrameLayout addressChooserMapFragmentContainer;
        addressChooserMapFragmentContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
        if (addressChooserMapFragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Casting the root to FrameLayout assumes the layout's top element has that type.
        return new AddressChooserMapFragmentBinding((FrameLayout)rootView, addressChooserMapFragmentBack, addressChooserMapFragmentContainer);
    }
}

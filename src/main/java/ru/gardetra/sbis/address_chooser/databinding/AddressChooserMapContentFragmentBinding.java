/*
 * Wraps the map-content layout, whose ConstraintLayout root holds a round button and an
 * AddressChooserView, and exposes both views as typed fields. Both inflate overloads end in bind,
 * and callers that already have the root call bind directly. bind resolves each child by ID and
 * throws if either is absent, so a built instance never holds a null view.
 */
package ru.gardetra.sbis.address_chooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.address_chooser.R;
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;

public final class AddressChooserMapContentFragmentBinding implements ViewBinding {
    @NonNull
    public final SbisRoundButton addressChooserMapContentButton;
    @NonNull
    public final AddressChooserView addressChooserMapContentField;
    @NonNull
    private final ConstraintLayout rootView;

    private AddressChooserMapContentFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SbisRoundButton addressChooserMapContentButton, @NonNull AddressChooserView addressChooserMapContentField) {
        this.rootView = rootView;
        this.addressChooserMapContentButton = addressChooserMapContentButton;
        this.addressChooserMapContentField = addressChooserMapContentField;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AddressChooserMapContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return AddressChooserMapContentFragmentBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AddressChooserMapContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params; attaching
        // happens through addView below, which needs a non-null parent when attachToParent is
        // true.
        final View rootView = inflater.inflate(R.layout.address_chooser_map_content_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return AddressChooserMapContentFragmentBinding.bind(rootView);
    }

    @NonNull
    public static AddressChooserMapContentFragmentBinding bind(@NonNull View rootView) {
        // The one id variable is reassigned before each lookup, so the exception names the view
        // whose lookup just failed; checking stops at the first missing view.
        int id;
        id = R.id.address_chooser_map_content_button;
        SbisRoundButton addressChooserMapContentButton;
        addressChooserMapContentButton = (SbisRoundButton)ViewBindings.findChildViewById(rootView, id);
        if (addressChooserMapContentButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.address_chooser_map_content_field;
        AddressChooserView addressChooserMapContentField;
        addressChooserMapContentField = (AddressChooserView)ViewBindings.findChildViewById(rootView, id);
        if (addressChooserMapContentField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout's top element to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown here.
        return new AddressChooserMapContentFragmentBinding((ConstraintLayout)rootView, addressChooserMapContentButton, addressChooserMapContentField);
    }
}

/*
 * Binds the search header row layout to typed fields: a FrameLayout root that holds one
 * SbisTextView title. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up the title by id and fails at once if it is missing, so a binding never holds a null title.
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

public final class AddressChooserSearchHeaderItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SbisTextView addressChooserSearchHeaderItemTitle;

    private AddressChooserSearchHeaderItemBinding(@NonNull FrameLayout rootView, @NonNull SbisTextView addressChooserSearchHeaderItemTitle) {
        this.rootView = rootView;
        this.addressChooserSearchHeaderItemTitle = addressChooserSearchHeaderItemTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressChooserSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressChooserSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so that the call returns the layout root itself
        // rather than the parent. Attaching is then done by hand.
        View root = inflater.inflate(R.layout.address_chooser_search_header_item, parent, false);
        // When attachToParent is true, parent is dereferenced, so callers must pass a non-null
        // parent in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressChooserSearchHeaderItemBinding bind(@NonNull View rootView) {
        int id = R.id.address_chooser_search_header_item_title;
        SbisTextView addressChooserSearchHeaderItemTitle = ViewBindings.findChildViewById(rootView, id);
        if (addressChooserSearchHeaderItemTitle == null) {
            // The resource name of the id goes into the message, so a layout without the title
            // view reports which view is missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        return new AddressChooserSearchHeaderItemBinding((FrameLayout) rootView, addressChooserSearchHeaderItemTitle);
    }
}

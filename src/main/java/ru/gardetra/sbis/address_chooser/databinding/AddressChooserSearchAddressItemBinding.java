/*
 * View binding for a search-result row: inflate loads the row layout, and bind looks up its title
 * text view, failing at once if the layout lacks it. The layout root must be a FrameLayout,
 * because bind casts it.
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

public final class AddressChooserSearchAddressItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SbisTextView addressChooserSearchAddressItemTitle;

    private AddressChooserSearchAddressItemBinding(@NonNull FrameLayout rootView, @NonNull SbisTextView addressChooserSearchAddressItemTitle) {
        this.rootView = rootView;
        this.addressChooserSearchAddressItemTitle = addressChooserSearchAddressItemTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressChooserSearchAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressChooserSearchAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and then added by hand, so both cases share the same bind
        // path; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.address_chooser_search_address_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressChooserSearchAddressItemBinding bind(@NonNull View rootView) {
        // A missing title raises NullPointerException naming the resource, instead of producing a
        // binding with a null field.
        int id = R.id.address_chooser_search_address_item_title;
        SbisTextView addressChooserSearchAddressItemTitle = ViewBindings.findChildViewById(rootView, id);
        if (addressChooserSearchAddressItemTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        return new AddressChooserSearchAddressItemBinding((FrameLayout) rootView, addressChooserSearchAddressItemTitle);
    }
}

/*
 * Gives typed access to the address search layout: a done button, a text input field and a
 * ListComponentView, all inside a ConstraintLayout root. Callers either inflate the layout or bind
 * an existing root, and both routes end in bind. bind looks up the three children by ID in a fixed
 * order (done button, field, list) and throws on the first one that is absent, so every field of a
 * returned instance is non-null.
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
import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

public final class AddressChooserSearchListBinding implements ViewBinding {
    @NonNull
    public final SbisRoundButton addressChooserSearchDone;
    @NonNull
    public final TextInputView addressChooserSearchField;
    @NonNull
    public final ListComponentView addressChooserSearchList;
    @NonNull
    private final ConstraintLayout rootView;

    private AddressChooserSearchListBinding(@NonNull ConstraintLayout rootView, @NonNull SbisRoundButton addressChooserSearchDone, @NonNull TextInputView addressChooserSearchField, @NonNull ListComponentView addressChooserSearchList) {
        this.rootView = rootView;
        this.addressChooserSearchDone = addressChooserSearchDone;
        this.addressChooserSearchField = addressChooserSearchField;
        this.addressChooserSearchList = addressChooserSearchList;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AddressChooserSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the root without layout params from
        // any container.
        return AddressChooserSearchListBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AddressChooserSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only takes layout params from the parent;
        // attaching is done by addView below, so attachToParent true requires a non-null parent.
        final View rootView = inflater.inflate(R.layout.address_chooser_search_list, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return AddressChooserSearchListBinding.bind(rootView);
    }

    @NonNull
    public static AddressChooserSearchListBinding bind(@NonNull View rootView) {
        // Reusing one id variable keeps the error message tied to the lookup that failed; for
        // example, a missing search field reports the field's resource name and the list is never
        // looked up.
        int id;
        id = R.id.address_chooser_search_done;
        SbisRoundButton addressChooserSearchDone;
        addressChooserSearchDone = (SbisRoundButton)ViewBindings.findChildViewById(rootView, id);
        if (addressChooserSearchDone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.address_chooser_search_field;
        TextInputView addressChooserSearchField;
        addressChooserSearchField = (TextInputView)ViewBindings.findChildViewById(rootView, id);
        if (addressChooserSearchField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.address_chooser_search_list;
        ListComponentView addressChooserSearchList;
        addressChooserSearchList = (ListComponentView)ViewBindings.findChildViewById(rootView, id);
        if (addressChooserSearchList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast requires the layout's top element to be a ConstraintLayout; any other type
        // throws ClassCastException before the binding is built.
        return new AddressChooserSearchListBinding((ConstraintLayout)rootView, addressChooserSearchDone, addressChooserSearchField, addressChooserSearchList);
    }
}

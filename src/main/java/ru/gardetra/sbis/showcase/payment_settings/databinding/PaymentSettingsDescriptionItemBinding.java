/*
 * Connects a one-view description item layout, whose root is itself an SbisTextView, to a typed
 * binding. There are no children to look up, so bind only checks for null, casts the root and
 * stores it twice, as the root and as the named field.
 */
package ru.gardetra.sbis.showcase.payment_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.showcase.payment_settings.R;

public final class PaymentSettingsDescriptionItemBinding implements ViewBinding {
    @NonNull
    private final SbisTextView rootView;

    /**
     * The same instance as rootView; the constructor call in bind passes one view for both.
     */
    @NonNull
    public final SbisTextView paymentSettingsDescriptionItem;

    private PaymentSettingsDescriptionItemBinding(@NonNull SbisTextView rootView,
            @NonNull SbisTextView paymentSettingsDescriptionItem) {
        this.rootView = rootView;
        this.paymentSettingsDescriptionItem = paymentSettingsDescriptionItem;
    }

    @Override
    @NonNull
    public SbisTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentSettingsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSettingsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes inflate return the text view itself; attachment is left to the addView call
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.payment_settings_description_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentSettingsDescriptionItemBinding bind(@NonNull View rootView) {
        // With no ID lookups to fail, this check is the only explicit error path, and its message
        // is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws a ClassCastException here.
        SbisTextView view = (SbisTextView) rootView;
        return new PaymentSettingsDescriptionItemBinding(view, view);
    }
}

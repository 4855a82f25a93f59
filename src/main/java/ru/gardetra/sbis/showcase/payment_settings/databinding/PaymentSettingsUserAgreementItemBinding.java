/*
 * Connects a user-agreement list item laid out in a ConstraintLayout to typed references for its
 * checkbox and text view. inflate creates the tree and passes it to bind. bind looks up the
 * checkbox, casts the root, then looks up the text, and throws with the resource name of the first
 * child it cannot find. The root is exposed both through getRoot and as a public field.
 */
package ru.gardetra.sbis.showcase.payment_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.showcase.payment_settings.R;

public final class PaymentSettingsUserAgreementItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisCheckboxView paymentSettingsUserAgreementItemCheckBox;

    /**
     * Despite the name, this holds the root ConstraintLayout itself, the same object getRoot
     * returns, not an ID value.
     */
    @NonNull
    public final ConstraintLayout paymentSettingsUserAgreementItemId;

    @NonNull
    public final SbisTextView paymentSettingsUserAgreementItemText;

    private PaymentSettingsUserAgreementItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisCheckboxView paymentSettingsUserAgreementItemCheckBox,
            @NonNull ConstraintLayout paymentSettingsUserAgreementItemId,
            @NonNull SbisTextView paymentSettingsUserAgreementItemText) {
        this.rootView = rootView;
        this.paymentSettingsUserAgreementItemCheckBox = paymentSettingsUserAgreementItemCheckBox;
        this.paymentSettingsUserAgreementItemId = paymentSettingsUserAgreementItemId;
        this.paymentSettingsUserAgreementItemText = paymentSettingsUserAgreementItemText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentSettingsUserAgreementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSettingsUserAgreementItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_settings_user_agreement_item, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws a
        // NullPointerException after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentSettingsUserAgreementItemBinding bind(@NonNull View rootView) {
        // Kept outside the block so it still holds the ID that failed when control leaves the
        // block by break.
        int id;
        missingId: {
            // The checkbox is checked first: with both children absent, the error names the
            // checkbox.
            id = R.id.payment_settings_user_agreement_item_check_box;
            SbisCheckboxView paymentSettingsUserAgreementItemCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (paymentSettingsUserAgreementItemCheckBox == null) {
                break missingId;
            }

            // The cast sits between the two lookups, so a missing checkbox is reported before the
            // root's type is checked, while a wrong root type is caught before the text view is
            // looked up.
            ConstraintLayout paymentSettingsUserAgreementItemId = (ConstraintLayout) rootView;

            id = R.id.payment_settings_user_agreement_item_text;
            SbisTextView paymentSettingsUserAgreementItemText = ViewBindings.findChildViewById(rootView, id);
            if (paymentSettingsUserAgreementItemText == null) {
                break missingId;
            }

            return new PaymentSettingsUserAgreementItemBinding((ConstraintLayout) rootView,
                    paymentSettingsUserAgreementItemCheckBox, paymentSettingsUserAgreementItemId,
                    paymentSettingsUserAgreementItemText);
        }
        // Turns the failing numeric ID into its package:type/entry name so the exception message
        // says which layout element is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

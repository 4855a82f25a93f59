/*
 * Wraps the inflated bonus layout, a ConstraintLayout root holding abonement, bonus and
 * certificate rows, and exposes each required child view as a final field. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an
 * existing view straight to bind. bind looks up nine children by id in a fixed order and builds
 * the object only when every one is found. The first missing child stops the lookup and produces a
 * NullPointerException that names that id's resource name.
 */
package ru.obnera.company_details_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.company_details_host.R;
import ru.obnera.design.view.bonus.BonusValueContainerView;

/**
 * Инстанцированная разметка для макета company_details_host_bonus.
 */
public final class CompanyDetailsHostBonusBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot hands it back as the binding's
     * root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView companyDetailsHostAbonements;

    @NonNull
    public final LinearLayout companyDetailsHostAbonementsContainer;

    @NonNull
    public final TextView companyDetailsHostAbonementsValue;

    @NonNull
    public final LinearLayout companyDetailsHostBonusContainer;

    @NonNull
    public final TextView companyDetailsHostBonusIcon;

    /**
     * The only child held as the custom BonusValueContainerView rather than a standard widget; if
     * the view under this id has another class, the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final BonusValueContainerView companyDetailsHostBonusValue;

    @NonNull
    public final TextView companyDetailsHostCertificate;

    @NonNull
    public final LinearLayout companyDetailsHostCertificateContainer;

    @NonNull
    public final TextView companyDetailsHostCertificateValue;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * returned a non-null view.
     */
    private CompanyDetailsHostBonusBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView companyDetailsHostAbonements,
                                           @NonNull LinearLayout companyDetailsHostAbonementsContainer,
                                           @NonNull TextView companyDetailsHostAbonementsValue,
                                           @NonNull LinearLayout companyDetailsHostBonusContainer,
                                           @NonNull TextView companyDetailsHostBonusIcon,
                                           @NonNull BonusValueContainerView companyDetailsHostBonusValue,
                                           @NonNull TextView companyDetailsHostCertificate,
                                           @NonNull LinearLayout companyDetailsHostCertificateContainer,
                                           @NonNull TextView companyDetailsHostCertificateValue) {
        this.rootView = rootView;
        this.companyDetailsHostAbonements = companyDetailsHostAbonements;
        this.companyDetailsHostAbonementsContainer = companyDetailsHostAbonementsContainer;
        this.companyDetailsHostAbonementsValue = companyDetailsHostAbonementsValue;
        this.companyDetailsHostBonusContainer = companyDetailsHostBonusContainer;
        this.companyDetailsHostBonusIcon = companyDetailsHostBonusIcon;
        this.companyDetailsHostBonusValue = companyDetailsHostBonusValue;
        this.companyDetailsHostCertificate = companyDetailsHostCertificate;
        this.companyDetailsHostCertificateContainer = companyDetailsHostCertificateContainer;
        this.companyDetailsHostCertificateValue = companyDetailsHostCertificateValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached and its layout_* attributes have no
     * parent to resolve against.
     */
    @NonNull
    public static CompanyDetailsHostBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the root is added to parent as its last child; with false, parent
     * only supplies layout params.
     */
    @NonNull
    public static CompanyDetailsHostBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than the parent,
        // which bind needs; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.company_details_host_bonus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a layout lacking a required id fails the same way as
        // a direct bind call.
        return bind(root);
    }

    @NonNull
    public static CompanyDetailsHostBonusBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still identifies the view
        // that was not found.
        int id;
        // Labeled block: any break jumps past the return to the error path below, while finishing
        // all nine lookups returns from inside it.
        missingId: {
            // Lookups run in declaration order; with two children missing, only the earlier one
            // (e.g. abonements before certificate) is reported.
            id = R.id.company_details_host_abonements;
            TextView companyDetailsHostAbonements = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostAbonements == null) {
                break missingId;
            }

            id = R.id.company_details_host_abonements_container;
            LinearLayout companyDetailsHostAbonementsContainer = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostAbonementsContainer == null) {
                break missingId;
            }

            id = R.id.company_details_host_abonements_value;
            TextView companyDetailsHostAbonementsValue = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostAbonementsValue == null) {
                break missingId;
            }

            id = R.id.company_details_host_bonus_container;
            LinearLayout companyDetailsHostBonusContainer = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBonusContainer == null) {
                break missingId;
            }

            id = R.id.company_details_host_bonus_icon;
            TextView companyDetailsHostBonusIcon = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBonusIcon == null) {
                break missingId;
            }

            id = R.id.company_details_host_bonus_value;
            BonusValueContainerView companyDetailsHostBonusValue = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBonusValue == null) {
                break missingId;
            }

            id = R.id.company_details_host_certificate;
            TextView companyDetailsHostCertificate = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostCertificate == null) {
                break missingId;
            }

            id = R.id.company_details_host_certificate_container;
            LinearLayout companyDetailsHostCertificateContainer = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostCertificateContainer == null) {
                break missingId;
            }

            id = R.id.company_details_host_certificate_value;
            TextView companyDetailsHostCertificateValue = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostCertificateValue == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout; any other type throws ClassCastException
            // here, after all children were found.
            return new CompanyDetailsHostBonusBinding((ConstraintLayout) rootView, companyDetailsHostAbonements,
                    companyDetailsHostAbonementsContainer, companyDetailsHostAbonementsValue, companyDetailsHostBonusContainer,
                    companyDetailsHostBonusIcon, companyDetailsHostBonusValue, companyDetailsHostCertificate,
                    companyDetailsHostCertificateContainer, companyDetailsHostCertificateValue);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry, so the
        // message names the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the icon sub-layout, a FrameLayout holding two TextViews, either after inflating it here
 * or on a view already inside a larger layout, as the fragment binding does.
 */
package ru.obnera.company_details_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.company_details_host.R;

/**
 * Class for binding the same root layout and view ids as in R.layout.company_details_host_icon.xml.
 *
 * Данный класс содержит в себе ссылки на все view, которые есть в R.layout.company_details_host_icon.xml.
 */
public final class CompanyDetailsHostIconBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView companyDetailsHostIcon;

    @NonNull
    public final TextView companyDetailsHostIconBackground;

    private CompanyDetailsHostIconBinding(@NonNull FrameLayout rootView,
            @NonNull TextView companyDetailsHostIcon,
            @NonNull TextView companyDetailsHostIconBackground) {
        this.rootView = rootView;
        this.companyDetailsHostIcon = companyDetailsHostIcon;
        this.companyDetailsHostIconBackground = companyDetailsHostIconBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyDetailsHostIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyDetailsHostIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so the method returns the FrameLayout root rather
        // than the parent. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.company_details_host_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyDetailsHostIconBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The icon is checked before its background, so if both are missing the message names
            // the icon id.
            id = R.id.company_details_host_icon;
            TextView companyDetailsHostIcon = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostIcon == null) {
                break missingId;
            }

            id = R.id.company_details_host_icon_background;
            TextView companyDetailsHostIconBackground = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostIconBackground == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root class throws
            // ClassCastException instead of the missing-id error.
            return new CompanyDetailsHostIconBinding((FrameLayout) rootView,
                    companyDetailsHostIcon, companyDetailsHostIconBackground);
        }
        // id holds the first absent view, and its resource name is placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

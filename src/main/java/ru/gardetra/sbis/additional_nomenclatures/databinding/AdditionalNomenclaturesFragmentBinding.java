/*
 * Inflates the additional nomenclatures screen layout and exposes its views as typed fields. The
 * inflate overloads load the layout, optionally add it to a parent, then hand the root to bind,
 * which looks up the title view and fails with the missing resource name if it is absent.
 */
package ru.gardetra.sbis.additional_nomenclatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.additional_nomenclatures.R;

/**
 * Привязка разметки экрана дополнительных номенклатур.
 */
public final class AdditionalNomenclaturesFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind casts the root to LinearLayout for both fields.
     */
    @NonNull
    public final LinearLayout additionalNomenclaturesContainer;

    @NonNull
    public final TextView additionalNomenclaturesTitle;

    private AdditionalNomenclaturesFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout additionalNomenclaturesContainer,
            @NonNull TextView additionalNomenclaturesTitle) {
        this.rootView = rootView;
        this.additionalNomenclaturesContainer = additionalNomenclaturesContainer;
        this.additionalNomenclaturesTitle = additionalNomenclaturesTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdditionalNomenclaturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the layout is never attached and its root layout attributes have
        // no parent to be applied against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdditionalNomenclaturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards, so bind gets the
        // layout root rather than the parent; with attachToParent true, parent must be non-null.
        final View root = inflater.inflate(R.layout.additional_nomenclatures_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdditionalNomenclaturesFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the return with id still holding the
        // identifier that was not found; a root that is not a LinearLayout throws
        // ClassCastException instead.
        missingId: {
            final LinearLayout additionalNomenclaturesContainer = (LinearLayout) rootView;
            id = R.id.additional_nomenclatures_title;
            final TextView additionalNomenclaturesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (additionalNomenclaturesTitle == null) {
                break missingId;
            }

            return new AdditionalNomenclaturesFragmentBinding((LinearLayout) rootView,
                    additionalNomenclaturesContainer, additionalNomenclaturesTitle);
        }
        // Reached only through break, turning the failed id into its resource name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

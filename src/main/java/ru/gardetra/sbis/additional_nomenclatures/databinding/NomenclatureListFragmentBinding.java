/*
 * Inflates the nomenclature list screen layout, a RelativeLayout whose one required child is a
 * ListComponentView, and exposes that list as a field. The inflate overloads load the layout,
 * optionally add it to a parent and pass the root to bind, which throws with the resource name if
 * the list is missing.
 */
package ru.gardetra.sbis.additional_nomenclatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.additional_nomenclatures.R;
import ru.gardetra.sbis.crud4.ListComponentView;

/**
 * Привязка разметки экрана со списком номенклатур.
 */
public final class NomenclatureListFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListComponentView nomenclatureListFragmentList;

    private NomenclatureListFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ListComponentView nomenclatureListFragmentList) {
        this.rootView = rootView;
        this.nomenclatureListFragmentList = nomenclatureListFragmentList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NomenclatureListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NomenclatureListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the RelativeLayout root; attaching afterwards needs
        // a non-null parent.
        final View root = inflater.inflate(R.layout.nomenclature_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NomenclatureListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup breaks out of the block when the list view is absent, leaving its id
        // for the message below.
        missingId: {
            id = R.id.nomenclature_list_fragment_list;
            final ListComponentView nomenclatureListFragmentList =
                    (ListComponentView) ViewBindings.findChildViewById(rootView, id);
            if (nomenclatureListFragmentList == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new NomenclatureListFragmentBinding((RelativeLayout) rootView, nomenclatureListFragmentList);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

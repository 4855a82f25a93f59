package ru.gardetra.sbis.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.catalog.R;
import ru.gardetra.sbis.crud4.ListComponentView;

/**
 * Class for binding the same root layout and view ids as in R.layout.catalog_crud_list_fragment.xml.
 *
 * Данный класс содержит в себе ссылки на все view, которые есть в R.layout.catalog_crud_list_fragment.xml.
 */
public final class CatalogCrudListFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @Nullable
    public final View catalogHeader;

    @NonNull
    public final ListComponentView catalogListContainer;

    private CatalogCrudListFragmentBinding(@NonNull FrameLayout rootView, @Nullable View catalogHeader,
            @NonNull ListComponentView catalogListContainer) {
        this.rootView = rootView;
        this.catalogHeader = catalogHeader;
        this.catalogListContainer = catalogListContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogCrudListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogCrudListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.catalog_crud_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogCrudListFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The header is left out of some layout variants, so it may be null.
            id = R.id.catalog_header;
            View catalogHeader = ViewBindings.findChildViewById(rootView, id);

            id = R.id.catalog_list_container;
            ListComponentView catalogListContainer = ViewBindings.findChildViewById(rootView, id);
            if (catalogListContainer == null) {
                break missingId;
            }

            // The root may also be the swipe-back container (a FrameLayout) that holds this layout.
            return new CatalogCrudListFragmentBinding((FrameLayout) rootView, catalogHeader,
                    catalogListContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the cutlery-count cell layout to typed references to its counter view and title. Either
 * inflate overload creates the view tree from the layout resource, then bind looks both children
 * up by id and wraps them together with the root. The three-argument inflate never lets the
 * inflater attach the view; it adds the view to the parent by hand afterwards. bind stops at the
 * first id it cannot find and throws a NullPointerException naming that resource.
 */
package ru.gardetra.sbis.common_catalog_items_design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.common_catalog_items_design.R;
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCountView;

/**
 * Привязка разметки ячейки «Число приборов».
 */
public final class CommonCatalogItemsNumberOfCutleryViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChangeCountView commonCatalogItemsDesignCartNumberOfCutleryCounterChangeCountView;

    @NonNull
    public final TextView commonCatalogItemsDesignCartNumberOfCutleryTitle;

    private CommonCatalogItemsNumberOfCutleryViewBinding(@NonNull LinearLayout rootView, @NonNull ChangeCountView commonCatalogItemsDesignCartNumberOfCutleryCounterChangeCountView, @NonNull TextView commonCatalogItemsDesignCartNumberOfCutleryTitle) {
        this.rootView = rootView;
        this.commonCatalogItemsDesignCartNumberOfCutleryCounterChangeCountView = commonCatalogItemsDesignCartNumberOfCutleryCounterChangeCountView;
        this.commonCatalogItemsDesignCartNumberOfCutleryTitle = commonCatalogItemsDesignCartNumberOfCutleryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonCatalogItemsNumberOfCutleryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonCatalogItemsNumberOfCutleryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // and bind needs that root to look up the children.
        final View root = inflater.inflate(R.layout.common_catalog_items_number_of_cutlery_view, parent, false);
        if (attachToParent) {
            // parent is nullable in the signature, so attachToParent set to true with a null
            // parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonCatalogItemsNumberOfCutleryViewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends each failed lookup to one shared error path, and id still holds
        // the resource id that was not found.
        missingId: {
            id = R.id.common_catalog_items_design_cart_number_of_cutlery_counter_change_count_view;
            final ChangeCountView commonCatalogItemsDesignCartNumberOfCutleryCounterChangeCountView = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartNumberOfCutleryCounterChangeCountView == null) {
                break missingId;
            }

            id = R.id.common_catalog_items_design_cart_number_of_cutlery_title;
            final TextView commonCatalogItemsDesignCartNumberOfCutleryTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartNumberOfCutleryTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new CommonCatalogItemsNumberOfCutleryViewBinding((LinearLayout) rootView, commonCatalogItemsDesignCartNumberOfCutleryCounterChangeCountView, commonCatalogItemsDesignCartNumberOfCutleryTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the cart widget layout: a LinearLayout root with an extra-info text, an amount text, a
 * collection container, a list shadow, a remove-all icon and a top panel. inflate loads the layout
 * and hands the root to bind. bind finds each child by id and builds the binding only if all six
 * exist; otherwise it throws, naming the first id not found. The fields are final and set once in
 * the private constructor, so a binding always refers to the views it was built from.
 */
package ru.gardetra.sbis.common_catalog_items_design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.common_catalog_items_design.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Привязка разметки виджета корзины.
 */
public final class CommonCatalogItemsCartWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTextView commonCatalogItemsDesignCartAdditionalInfo;

    @NonNull
    public final SbisTextView commonCatalogItemsDesignCartAmountFloor;

    @NonNull
    public final FrameLayout commonCatalogItemsDesignCartCollectionContainer;

    @NonNull
    public final View commonCatalogItemsDesignCartListShadow;

    @NonNull
    public final SbisTextView commonCatalogItemsDesignCartRemoveAllIcon;

    @NonNull
    public final ConstraintLayout commonCatalogItemsDesignCartWidgetTopPanel;

    private CommonCatalogItemsCartWidgetBinding(@NonNull LinearLayout rootView, @NonNull SbisTextView commonCatalogItemsDesignCartAdditionalInfo, @NonNull SbisTextView commonCatalogItemsDesignCartAmountFloor, @NonNull FrameLayout commonCatalogItemsDesignCartCollectionContainer, @NonNull View commonCatalogItemsDesignCartListShadow, @NonNull SbisTextView commonCatalogItemsDesignCartRemoveAllIcon, @NonNull ConstraintLayout commonCatalogItemsDesignCartWidgetTopPanel) {
        this.rootView = rootView;
        this.commonCatalogItemsDesignCartAdditionalInfo = commonCatalogItemsDesignCartAdditionalInfo;
        this.commonCatalogItemsDesignCartAmountFloor = commonCatalogItemsDesignCartAmountFloor;
        this.commonCatalogItemsDesignCartCollectionContainer = commonCatalogItemsDesignCartCollectionContainer;
        this.commonCatalogItemsDesignCartListShadow = commonCatalogItemsDesignCartListShadow;
        this.commonCatalogItemsDesignCartRemoveAllIcon = commonCatalogItemsDesignCartRemoveAllIcon;
        this.commonCatalogItemsDesignCartWidgetTopPanel = commonCatalogItemsDesignCartWidgetTopPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonCatalogItemsCartWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonCatalogItemsCartWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so the root gets layout params generated by the
        // parent, and it is added below only when attachToParent is true.
        final View root = inflater.inflate(R.layout.common_catalog_items_cart_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonCatalogItemsCartWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and each sets id before searching, so a break leaves id
        // holding the first missing view's id. If the remove-all icon is absent, the shadow and
        // earlier views are found, the top panel is never searched, and the error names the icon.
        missingId: {
            id = R.id.common_catalog_items_design_cart_additional_info;
            // findChildViewById returns null when no view with this id is under the root.
            final SbisTextView commonCatalogItemsDesignCartAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartAdditionalInfo == null) {
                break missingId;
            }

            id = R.id.common_catalog_items_design_cart_amount_floor;
            final SbisTextView commonCatalogItemsDesignCartAmountFloor = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartAmountFloor == null) {
                break missingId;
            }

            id = R.id.common_catalog_items_design_cart_collection_container;
            final FrameLayout commonCatalogItemsDesignCartCollectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartCollectionContainer == null) {
                break missingId;
            }

            id = R.id.common_catalog_items_design_cart_list_shadow;
            final View commonCatalogItemsDesignCartListShadow = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartListShadow == null) {
                break missingId;
            }

            id = R.id.common_catalog_items_design_cart_remove_all_icon;
            final SbisTextView commonCatalogItemsDesignCartRemoveAllIcon = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartRemoveAllIcon == null) {
                break missingId;
            }

            id = R.id.common_catalog_items_design_cart_widget_top_panel;
            final ConstraintLayout commonCatalogItemsDesignCartWidgetTopPanel = ViewBindings.findChildViewById(rootView, id);
            if (commonCatalogItemsDesignCartWidgetTopPanel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type fails here with
            // ClassCastException.
            return new CommonCatalogItemsCartWidgetBinding((LinearLayout) rootView, commonCatalogItemsDesignCartAdditionalInfo, commonCatalogItemsDesignCartAmountFloor, commonCatalogItemsDesignCartCollectionContainer, commonCatalogItemsDesignCartListShadow, commonCatalogItemsDesignCartRemoveAllIcon, commonCatalogItemsDesignCartWidgetTopPanel);
        }
        // getResourceName turns the id into its full resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException rather than a null field, so every
        // public field can stay non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the purchase stats category row layout to typed references: inflate builds the view tree
 * from the layout resource, and bind looks up six required children by id and passes them with the
 * root to the private constructor. Callers either inflate a fresh row or hand an already inflated
 * root to bind. They then reach the icon, its card container, the name, percent and price text
 * views and the percent guideline through the public final fields. Every reference is fixed at
 * construction, so a binding stays tied to the one view tree it was built from.
 */
package ru.obnera.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class SabyClientsDesignPurchaseStatsItemCategoryBinding implements ViewBinding {

    /**
     * The outermost view of the row; getRoot returns it, and it is what gets added to a parent.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SbisTextView sabyClientsDesignItemPurchaseStatsCategoryIcon;

    @NonNull
    public final CardView sabyClientsDesignItemPurchaseStatsCategoryIconContainer;

    @NonNull
    public final SbisTextView sabyClientsDesignItemPurchaseStatsCategoryName;

    @NonNull
    public final SbisTextView sabyClientsDesignItemPurchaseStatsCategoryPercent;

    @NonNull
    public final SbisTextView sabyClientsDesignItemPurchaseStatsCategoryPrice;

    @NonNull
    public final Guideline sabyClientsDesignItemPurchaseStatsPercentGuideline;

    /**
     * Private, so every instance comes from bind, which has already found a non-null view for each
     * argument.
     */
    private SabyClientsDesignPurchaseStatsItemCategoryBinding(@NonNull FrameLayout rootView,
            @NonNull SbisTextView sabyClientsDesignItemPurchaseStatsCategoryIcon,
            @NonNull CardView sabyClientsDesignItemPurchaseStatsCategoryIconContainer,
            @NonNull SbisTextView sabyClientsDesignItemPurchaseStatsCategoryName,
            @NonNull SbisTextView sabyClientsDesignItemPurchaseStatsCategoryPercent,
            @NonNull SbisTextView sabyClientsDesignItemPurchaseStatsCategoryPrice,
            @NonNull Guideline sabyClientsDesignItemPurchaseStatsPercentGuideline) {
        this.rootView = rootView;
        this.sabyClientsDesignItemPurchaseStatsCategoryIcon = sabyClientsDesignItemPurchaseStatsCategoryIcon;
        this.sabyClientsDesignItemPurchaseStatsCategoryIconContainer = sabyClientsDesignItemPurchaseStatsCategoryIconContainer;
        this.sabyClientsDesignItemPurchaseStatsCategoryName = sabyClientsDesignItemPurchaseStatsCategoryName;
        this.sabyClientsDesignItemPurchaseStatsCategoryPercent = sabyClientsDesignItemPurchaseStatsCategoryPercent;
        this.sabyClientsDesignItemPurchaseStatsCategoryPrice = sabyClientsDesignItemPurchaseStatsCategoryPrice;
        this.sabyClientsDesignItemPurchaseStatsPercentGuideline = sabyClientsDesignItemPurchaseStatsPercentGuideline;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a parent and is left detached.
     */
    @NonNull
    public static SabyClientsDesignPurchaseStatsItemCategoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignPurchaseStatsItemCategoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, so the inflater returns the layout root
        // itself rather than the parent. A non-null parent still supplies the root's layout
        // params, and the attaching is done by hand just below.
        View root = inflater.inflate(R.layout.obnera_design_purchase_stats_item_category, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added, so a missing child still throws even though the
        // root already sits inside parent.
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignPurchaseStatsItemCategoryBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block past the constructor to the error path, with
        // id still holding the id that was not found; only the first missing view in lookup order
        // is reported.
        missingId: {
            id = R.id.obnera_design_itemPurchaseStats_category_icon;
            SbisTextView sabyClientsDesignItemPurchaseStatsCategoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignItemPurchaseStatsCategoryIcon == null) {
                break missingId;
            }

            id = R.id.obnera_design_itemPurchaseStats_category_icon_container;
            CardView sabyClientsDesignItemPurchaseStatsCategoryIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignItemPurchaseStatsCategoryIconContainer == null) {
                break missingId;
            }

            // For example, if the icon and its container are found but no view carries the name
            // id, the break leaves id set to the name id, and the exception message ends with that
            // id's resource name.
            id = R.id.obnera_design_itemPurchaseStats_category_name;
            SbisTextView sabyClientsDesignItemPurchaseStatsCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignItemPurchaseStatsCategoryName == null) {
                break missingId;
            }

            id = R.id.obnera_design_itemPurchaseStats_category_percent;
            SbisTextView sabyClientsDesignItemPurchaseStatsCategoryPercent = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignItemPurchaseStatsCategoryPercent == null) {
                break missingId;
            }

            id = R.id.obnera_design_itemPurchaseStats_category_price;
            SbisTextView sabyClientsDesignItemPurchaseStatsCategoryPrice = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignItemPurchaseStatsCategoryPrice == null) {
                break missingId;
            }

            id = R.id.obnera_design_itemPurchaseStats_percent_guideline;
            Guideline sabyClientsDesignItemPurchaseStatsPercentGuideline = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignItemPurchaseStatsPercentGuideline == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new SabyClientsDesignPurchaseStatsItemCategoryBinding((FrameLayout) rootView,
                    sabyClientsDesignItemPurchaseStatsCategoryIcon,
                    sabyClientsDesignItemPurchaseStatsCategoryIconContainer,
                    sabyClientsDesignItemPurchaseStatsCategoryName,
                    sabyClientsDesignItemPurchaseStatsCategoryPercent,
                    sabyClientsDesignItemPurchaseStatsCategoryPrice,
                    sabyClientsDesignItemPurchaseStatsPercentGuideline);
        }
        // getResourceName returns the full package:type/entry form, so the message names the id as
        // it is declared in resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

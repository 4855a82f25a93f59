/*
 * Binds the catalog item details screen layout to typed view references. The inflate methods turn
 * the layout resource into a view tree, then bind looks up each required child by id and packs the
 * results into one immutable holder. Lookups run in a fixed order and stop at the first id that
 * cannot be found, so bind throws rather than return a partly filled object. The root must be a
 * FrameLayout, and it is exposed twice: through getRoot and through the fragmentCatalogItemDetails
 * field.
 */
package ru.gardetra.sbis.catalog_item_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureBodyView;
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureHeaderView;
import ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider;
import ru.gardetra.sbis.catalog_item_details.R;
import ru.gardetra.sbis.catalog_item_details.presentation.view.CatalogItemDetailsPriceAndBalanceView;
import ru.gardetra.sbis.catalog_item_details.presentation.view.CatalogItemDetailsToolbarView;
import ru.gardetra.sbis.common_catalog_items_design.cart.CartButton;

/**
 * Класс связывания для макета [R.layout.catalog_item_details_fragment].
 */
public final class CatalogItemDetailsFragmentBinding implements ViewBinding {
    /**
     * Top of the inflated tree and the value getRoot returns; it is the same object as
     * fragmentCatalogItemDetails, because bind passes the one cast root to both parameters.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like the other views found by id, this field is set once from bind and is never null after a
     * successful bind, because bind throws before construction if the id is missing.
     */
    @NonNull
    public final FragmentContainerView catalogItemDetailsAccountingCharacteristicsContainer;

    @NonNull
    public final FragmentContainerView catalogItemDetailsAnalogsContainer;

    @NonNull
    public final CartButton catalogItemDetailsCartButton;

    @NonNull
    public final NestedScrollView catalogItemDetailsDataList;

    @NonNull
    public final FragmentContainerView catalogItemDetailsEditNomenclatureContainer;

    @NonNull
    public final NomenclatureHeaderView catalogItemDetailsHeader;

    @NonNull
    public final NomImagesSlider catalogItemDetailsImagesGallery;

    @NonNull
    public final FrameLayout catalogItemDetailsLoadingProgress;

    @NonNull
    public final FragmentContainerView catalogItemDetailsModifierListContainer;

    @NonNull
    public final NomenclatureBodyView catalogItemDetailsNomenclatureBody;

    @NonNull
    public final CatalogItemDetailsPriceAndBalanceView catalogItemDetailsPriceBalance;

    @NonNull
    public final FragmentContainerView catalogItemDetailsRelatedProductsContainer;

    @NonNull
    public final CatalogItemDetailsToolbarView catalogItemDetailsToolbar;

    /**
     * Alias of rootView, not a separate child: bind never searches for it by id but casts the
     * root, so changing the root type in the layout breaks both fields at once.
     */
    @NonNull
    public final FrameLayout fragmentCatalogItemDetails;

    /**
     * Private, so instances come only from bind, which has already found every argument; the
     * constructor itself only stores references and checks nothing.
     */
    private CatalogItemDetailsFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentContainerView catalogItemDetailsAccountingCharacteristicsContainer,
            @NonNull FragmentContainerView catalogItemDetailsAnalogsContainer,
            @NonNull CartButton catalogItemDetailsCartButton,
            @NonNull NestedScrollView catalogItemDetailsDataList,
            @NonNull FragmentContainerView catalogItemDetailsEditNomenclatureContainer,
            @NonNull NomenclatureHeaderView catalogItemDetailsHeader,
            @NonNull NomImagesSlider catalogItemDetailsImagesGallery,
            @NonNull FrameLayout catalogItemDetailsLoadingProgress,
            @NonNull FragmentContainerView catalogItemDetailsModifierListContainer,
            @NonNull NomenclatureBodyView catalogItemDetailsNomenclatureBody,
            @NonNull CatalogItemDetailsPriceAndBalanceView catalogItemDetailsPriceBalance,
            @NonNull FragmentContainerView catalogItemDetailsRelatedProductsContainer,
            @NonNull CatalogItemDetailsToolbarView catalogItemDetailsToolbar,
            @NonNull FrameLayout fragmentCatalogItemDetails) {
        this.rootView = rootView;
        this.catalogItemDetailsAccountingCharacteristicsContainer = catalogItemDetailsAccountingCharacteristicsContainer;
        this.catalogItemDetailsAnalogsContainer = catalogItemDetailsAnalogsContainer;
        this.catalogItemDetailsCartButton = catalogItemDetailsCartButton;
        this.catalogItemDetailsDataList = catalogItemDetailsDataList;
        this.catalogItemDetailsEditNomenclatureContainer = catalogItemDetailsEditNomenclatureContainer;
        this.catalogItemDetailsHeader = catalogItemDetailsHeader;
        this.catalogItemDetailsImagesGallery = catalogItemDetailsImagesGallery;
        this.catalogItemDetailsLoadingProgress = catalogItemDetailsLoadingProgress;
        this.catalogItemDetailsModifierListContainer = catalogItemDetailsModifierListContainer;
        this.catalogItemDetailsNomenclatureBody = catalogItemDetailsNomenclatureBody;
        this.catalogItemDetailsPriceBalance = catalogItemDetailsPriceBalance;
        this.catalogItemDetailsRelatedProductsContainer = catalogItemDetailsRelatedProductsContainer;
        this.catalogItemDetailsToolbar = catalogItemDetailsToolbar;
        this.fragmentCatalogItemDetails = fragmentCatalogItemDetails;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and is attached
     * nowhere; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static CatalogItemDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent may be null only when attachToParent is false, since attaching calls addView on it.
     */
    @NonNull
    public static CatalogItemDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand afterwards. Parent is still
        // given so the root's layout attributes are resolved against it, and the call returns the
        // layout root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.catalog_item_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If an id is missing, the exception is raised here, after the view may already have been
        // added to the parent.
        return bind(root);
    }

    /**
     * Wraps an existing view tree. The rootView must be a FrameLayout and must contain all
     * thirteen looked-up ids, otherwise the call throws.
     */
    @NonNull
    public static CatalogItemDetailsFragmentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it still names the view that was not found,
        // which is how the error message below identifies it.
        int id;
        // Labeled block used as a single exit for failures: any missing view breaks out of it to
        // the throw below, while success returns from inside it.
        missingId: {
            id = R.id.catalog_item_details_accounting_characteristics_container;
            // Each lookup searches the root's descendants for the id and yields null when it is
            // absent. For example, if only the header is missing, the first five lookups succeed,
            // id is left at catalog_item_details_header, and control jumps straight to the throw.
            FragmentContainerView catalogItemDetailsAccountingCharacteristicsContainer = ViewBindings.findChildViewById(rootView, id);
            if (catalogItemDetailsAccountingCharacteristicsContainer == null) {
                break missingId;
            }

            id = R.id.catalog_item_details_analogs_container;
            FragmentContainerView catalogItemDetailsAnalogsContainer = ViewBindings.findChildViewById(rootView, id);
            if (catalogItemDetailsAnalogsContainer == null) {
                break missingId;
            }

            id = R.id.catalog_item_details_cart_button;
            CartButton catalogItemDetailsCartButton = ViewBindings.findChildViewById(rootView, id);
            if (catalogItemDetailsCartButton == null) {
                break missingId;
            }

            id = R.id.catalog_item_details_data_list;
            NestedScrollView catalogItemDetailsDataList = ViewBindings.findChildViewById(rootView, id);
            if (catalogItemDetailsDataList == null) {
                break missingId;
            }

            id = R.id.catalog_item_details_edit_nomenclature_container;
            FragmentContainerView catalogItemDetailsEditNomenclatureContainer = ViewBindings.findChildViewById(rootView, id);
            if (catalogItemDetailsEditNomenclatureContainer == null) {
                break missingId;
            }

            id = R.id.catalog_item_details_header;
            NomenclatureHeaderView catalogItemDetailsHeader = ViewBindings.findChildViewById(rootView, id);
            if (catalogItemDetailsHeader == null) {
                break missingId;
            }

            id = R.id.catalog_item_details_images_gallery;
            NomImagesSlider catalogItemDetailsImagesGallery = ViewBindings.findChildViewById(rootView, id);
            if (catalogItemDetailsImagesGallery == null) {
                break missingId;
            }

            id = R.id.catalog_item_details_loading_progress;
            FrameLayout catalogItemDetailsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (catalogItemDetailsLoadingProgress == null) {
                break missingId;
            }

            id = R.id.catalog_item_details_modifier_list_container;
            FragmentContainerView catalogItemDetailsModifierListContainer = ViewBindings.findChildViewById(rootView, id);
            if (catalogItemDetailsModifierListContainer == null) {
                break missingId;
            }

            id = R.id.catalog_item_details_nomenclature_body;
            NomenclatureBodyView catalogItemDetailsNomenclatureBody = ViewBindings.findChildViewById(rootView, id);
            if (catalogItemDetailsNomenclatureBody == null) {
                break missingId;
            }

            id = R.id.catalog_item_details_price_balance;
            CatalogItemDetailsPriceAndBalanceView catalogItemDetailsPriceBalance = ViewBindings.findChildViewById(rootView, id);
            if (catalogItemDetailsPriceBalance == null) {
                break missingId;
            }

            id = R.id.catalog_item_details_related_products_container;
            FragmentContainerView catalogItemDetailsRelatedProductsContainer = ViewBindings.findChildViewById(rootView, id);
            if (catalogItemDetailsRelatedProductsContainer == null) {
                break missingId;
            }

            id = R.id.catalog_item_details_toolbar;
            CatalogItemDetailsToolbarView catalogItemDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (catalogItemDetailsToolbar == null) {
                break missingId;
            }

            // The root itself fills this field; the cast throws ClassCastException if the layout
            // root is not a FrameLayout, before any binding is created.
            FrameLayout fragmentCatalogItemDetails = (FrameLayout) rootView;

            // The argument order must match the constructor's, since several parameters share the
            // type FragmentContainerView and a swap would still compile.
            return new CatalogItemDetailsFragmentBinding((FrameLayout) rootView,
                    catalogItemDetailsAccountingCharacteristicsContainer, catalogItemDetailsAnalogsContainer,
                    catalogItemDetailsCartButton, catalogItemDetailsDataList,
                    catalogItemDetailsEditNomenclatureContainer, catalogItemDetailsHeader,
                    catalogItemDetailsImagesGallery, catalogItemDetailsLoadingProgress,
                    catalogItemDetailsModifierListContainer, catalogItemDetailsNomenclatureBody,
                    catalogItemDetailsPriceBalance, catalogItemDetailsRelatedProductsContainer,
                    catalogItemDetailsToolbar, fragmentCatalogItemDetails);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name so the message is readable, and it throws Resources.NotFoundException if
        // these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

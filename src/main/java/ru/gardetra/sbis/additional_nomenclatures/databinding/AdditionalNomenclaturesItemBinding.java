/*
 * Inflates one additional nomenclature item layout, a CardView holding a change count view, an
 * image, a title and the title's container, and exposes those views as typed fields. Both inflate
 * overloads end in bind, which finds the four child views in a fixed order and either builds the
 * binding or throws with the name of the first view not found.
 */
package ru.gardetra.sbis.additional_nomenclatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.additional_nomenclatures.R;
import ru.gardetra.sbis.common_catalog_items_design.collection_change_count.CollectionChangeCountView;

/**
 * Привязка разметки элемента дополнительных номенклатур.
 */
public final class AdditionalNomenclaturesItemBinding implements ViewBinding {
    /**
     * The CardView root of the item, returned by getRoot and not one of the looked-up children.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Found by id under the root, so it is always a descendant of the card and never the card
     * itself.
     */
    @NonNull
    public final CollectionChangeCountView additionalNomenclatureItemChangeCountView;

    @NonNull
    public final SimpleDraweeView additionalNomenclatureItemImage;

    @NonNull
    public final TextView additionalNomenclatureItemTitle;

    @NonNull
    public final LinearLayout additionalNomenclatureItemTitleContainer;

    private AdditionalNomenclaturesItemBinding(@NonNull CardView rootView,
            @NonNull CollectionChangeCountView additionalNomenclatureItemChangeCountView,
            @NonNull SimpleDraweeView additionalNomenclatureItemImage,
            @NonNull TextView additionalNomenclatureItemTitle,
            @NonNull LinearLayout additionalNomenclatureItemTitleContainer) {
        this.rootView = rootView;
        this.additionalNomenclatureItemChangeCountView = additionalNomenclatureItemChangeCountView;
        this.additionalNomenclatureItemImage = additionalNomenclatureItemImage;
        this.additionalNomenclatureItemTitle = additionalNomenclatureItemTitle;
        this.additionalNomenclatureItemTitleContainer = additionalNomenclatureItemTitleContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdditionalNomenclaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attaching, suited to callers that add the view
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdditionalNomenclaturesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned root is the card itself; when attachToParent
        // is true it is added to parent here, and parent must then be non-null.
        final View root = inflater.inflate(R.layout.additional_nomenclatures_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdditionalNomenclaturesItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order change count view, image, title, title container, and the first
        // missing one ends the block; if the image and title are both absent, id still holds the
        // image identifier, so only that name appears in the exception.
        missingId: {
            id = R.id.additional_nomenclature_item_change_count_view;
            final CollectionChangeCountView additionalNomenclatureItemChangeCountView =
                    (CollectionChangeCountView) ViewBindings.findChildViewById(rootView, id);
            if (additionalNomenclatureItemChangeCountView == null) {
                break missingId;
            }

            id = R.id.additional_nomenclature_item_image;
            final SimpleDraweeView additionalNomenclatureItemImage =
                    (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (additionalNomenclatureItemImage == null) {
                break missingId;
            }

            id = R.id.additional_nomenclature_item_title;
            final TextView additionalNomenclatureItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (additionalNomenclatureItemTitle == null) {
                break missingId;
            }

            id = R.id.additional_nomenclature_item_title_container;
            final LinearLayout additionalNomenclatureItemTitleContainer =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (additionalNomenclatureItemTitleContainer == null) {
                break missingId;
            }

            // The root is cast to CardView only after all four children are found, so a wrongly
            // typed root fails here with ClassCastException.
            return new AdditionalNomenclaturesItemBinding((CardView) rootView,
                    additionalNomenclatureItemChangeCountView, additionalNomenclatureItemImage,
                    additionalNomenclatureItemTitle, additionalNomenclatureItemTitleContainer);
        }
        // Reached only via break, with id set to the lookup that failed.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the views of layout obnera_design_company_card_view: a LinearLayout root with a
 * SimpleDraweeView image, text views for name, address, opened state, time, distance icon,
 * distance text and sale points, and a sale points container LinearLayout. inflate builds the tree
 * and passes it to bind, which checks the nine children in declaration order and throws on the
 * first one absent, so every field of a returned binding is non-null. The ids start with
 * saby_clients_design_company_card, while the layout name starts with obnera_design.
 */
package ru.obnera.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.obnera.design.R;

public final class SabyClientsDesignCompanyCardViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView sabyClientsDesignCompanyCardImage;

    @NonNull
    public final TextView sabyClientsDesignCompanyCardName;

    @NonNull
    public final TextView sabyClientsDesignCompanyCardAddress;

    @NonNull
    public final TextView sabyClientsDesignCompanyCardOpened;

    @NonNull
    public final TextView sabyClientsDesignCompanyCardTime;

    @NonNull
    public final TextView sabyClientsDesignCompanyCardDistanceToIcon;

    @NonNull
    public final TextView sabyClientsDesignCompanyCardDistanceToText;

    @NonNull
    public final LinearLayout sabyClientsDesignCompanyCardSalePointsContainer;

    @NonNull
    public final TextView sabyClientsDesignCompanyCardSalePoints;

    /**
     * Private; the only caller is bind, after all nine lookups have succeeded.
     */
    private SabyClientsDesignCompanyCardViewBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView sabyClientsDesignCompanyCardImage,
            @NonNull TextView sabyClientsDesignCompanyCardName,
            @NonNull TextView sabyClientsDesignCompanyCardAddress,
            @NonNull TextView sabyClientsDesignCompanyCardOpened,
            @NonNull TextView sabyClientsDesignCompanyCardTime,
            @NonNull TextView sabyClientsDesignCompanyCardDistanceToIcon,
            @NonNull TextView sabyClientsDesignCompanyCardDistanceToText,
            @NonNull LinearLayout sabyClientsDesignCompanyCardSalePointsContainer,
            @NonNull TextView sabyClientsDesignCompanyCardSalePoints) {
        // The fields are final and set once, so a binding keeps pointing to the same views for its
        // whole life.
        this.rootView = rootView;
        this.sabyClientsDesignCompanyCardImage = sabyClientsDesignCompanyCardImage;
        this.sabyClientsDesignCompanyCardName = sabyClientsDesignCompanyCardName;
        this.sabyClientsDesignCompanyCardAddress = sabyClientsDesignCompanyCardAddress;
        this.sabyClientsDesignCompanyCardOpened = sabyClientsDesignCompanyCardOpened;
        this.sabyClientsDesignCompanyCardTime = sabyClientsDesignCompanyCardTime;
        this.sabyClientsDesignCompanyCardDistanceToIcon = sabyClientsDesignCompanyCardDistanceToIcon;
        this.sabyClientsDesignCompanyCardDistanceToText = sabyClientsDesignCompanyCardDistanceToText;
        this.sabyClientsDesignCompanyCardSalePointsContainer = sabyClientsDesignCompanyCardSalePointsContainer;
        this.sabyClientsDesignCompanyCardSalePoints = sabyClientsDesignCompanyCardSalePoints;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignCompanyCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays unattached, and its layout attributes are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignCompanyCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false even when attachToParent is true: parent only supplies layout params
        // here, and addView below attaches the root, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.obnera_design_company_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignCompanyCardViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, and a break leaves id on the first missing child
        // and skips the rest; for example, with image, name and address found but no opened view,
        // id is saby_clients_design_company_card_opened, and the time and later views are never
        // looked up.
        missingId: {
            id = R.id.saby_clients_design_company_card_image;
            // findChildViewById looks only among the descendants of rootView, so a root that is
            // not a ViewGroup fails at this first lookup.
            SimpleDraweeView sabyClientsDesignCompanyCardImage = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCompanyCardImage == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_company_card_name;
            TextView sabyClientsDesignCompanyCardName = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCompanyCardName == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_company_card_address;
            TextView sabyClientsDesignCompanyCardAddress = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCompanyCardAddress == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_company_card_opened;
            TextView sabyClientsDesignCompanyCardOpened = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCompanyCardOpened == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_company_card_time;
            TextView sabyClientsDesignCompanyCardTime = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCompanyCardTime == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_company_card_distance_to_icon;
            // The icon is looked up as a TextView; a view of another class at this id throws
            // ClassCastException on assignment.
            TextView sabyClientsDesignCompanyCardDistanceToIcon = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCompanyCardDistanceToIcon == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_company_card_distance_to_text;
            TextView sabyClientsDesignCompanyCardDistanceToText = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCompanyCardDistanceToText == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_company_card_sale_points_container;
            // A sale points container that is not a LinearLayout throws ClassCastException here,
            // not a missing-view error.
            LinearLayout sabyClientsDesignCompanyCardSalePointsContainer = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCompanyCardSalePointsContainer == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_company_card_sale_points;
            TextView sabyClientsDesignCompanyCardSalePoints = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignCompanyCardSalePoints == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new SabyClientsDesignCompanyCardViewBinding((LinearLayout) rootView, sabyClientsDesignCompanyCardImage, sabyClientsDesignCompanyCardName, sabyClientsDesignCompanyCardAddress, sabyClientsDesignCompanyCardOpened, sabyClientsDesignCompanyCardTime, sabyClientsDesignCompanyCardDistanceToIcon, sabyClientsDesignCompanyCardDistanceToText, sabyClientsDesignCompanyCardSalePointsContainer, sabyClientsDesignCompanyCardSalePoints);
        }
        // getResourceName gives the package:id/entry name, and the missing id is reported as a
        // NullPointerException carrying that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

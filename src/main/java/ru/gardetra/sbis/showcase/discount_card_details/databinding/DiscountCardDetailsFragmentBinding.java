/*
 * Holds typed references to the views of the discount_card_details_fragment layout. Its
 * FrameLayout root contains a card container, header icons, a card panel, a bonus value view, a
 * referral banner and two included sub-layouts. inflate() builds the layout and hands the root to
 * bind(). bind() finds each required child by id and wraps the two included ones in their own
 * binding classes. If any child is missing, bind() throws with the resource name of the first one
 * it could not find. Callers display getRoot() and reach the children through the public fields.
 */
package ru.gardetra.sbis.showcase.discount_card_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.databinding.SabyClientsDesignAddGpayWalletButtonBinding;
import ru.obnera.design.view.bonus.BonusValueContainerView;
import ru.obnera.design.view.discount_card_panel_view.DiscountCardPanelView;
import ru.gardetra.sbis.showcase.discount_card_details.R;

/**
 * Биндинг для {@link R.layout.discount_card_details_fragment}
 */
public final class DiscountCardDetailsFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * A binding of the included wallet-button layout rather than a single view; its own bind()
     * resolves that layout's children.
     */
    @NonNull
    public final SabyClientsDesignAddGpayWalletButtonBinding discountCardDetailsAddToWallet;

    @NonNull
    public final BonusValueContainerView discountCardDetailsBonusesValueContainer;

    @NonNull
    public final DiscountCardPanelView discountCardDetailsCardPanel;

    @NonNull
    public final AppCompatTextView discountCardDetailsCloseIcon;

    @NonNull
    public final CardView discountCardDetailsContainer;

    @NonNull
    public final RelativeLayout discountCardDetailsContentContainer;

    @NonNull
    public final AppCompatTextView discountCardDetailsEditIcon;

    @NonNull
    public final ConstraintLayout discountCardDetailsHeaderContainer;

    /**
     * Nested binding for the included photo preview layout, built by
     * DiscountCardDetailsPhotoPreviewBinding.bind.
     */
    @NonNull
    public final DiscountCardDetailsPhotoPreviewBinding discountCardDetailsPhotoPreviewLayout;

    @NonNull
    public final AppCompatTextView discountCardDetailsPinIcon;

    @NonNull
    public final FrameLayout discountCardDetailsReferralBanner;

    /**
     * Private, so instances exist only after bind() has found every child.
     */
    private DiscountCardDetailsFragmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull SabyClientsDesignAddGpayWalletButtonBinding discountCardDetailsAddToWallet,
            @NonNull BonusValueContainerView discountCardDetailsBonusesValueContainer,
            @NonNull DiscountCardPanelView discountCardDetailsCardPanel,
            @NonNull AppCompatTextView discountCardDetailsCloseIcon,
            @NonNull CardView discountCardDetailsContainer,
            @NonNull RelativeLayout discountCardDetailsContentContainer,
            @NonNull AppCompatTextView discountCardDetailsEditIcon,
            @NonNull ConstraintLayout discountCardDetailsHeaderContainer,
            @NonNull DiscountCardDetailsPhotoPreviewBinding discountCardDetailsPhotoPreviewLayout,
            @NonNull AppCompatTextView discountCardDetailsPinIcon,
            @NonNull FrameLayout discountCardDetailsReferralBanner
    ) {
        this.rootView = rootView;
        this.discountCardDetailsAddToWallet = discountCardDetailsAddToWallet;
        this.discountCardDetailsBonusesValueContainer = discountCardDetailsBonusesValueContainer;
        this.discountCardDetailsCardPanel = discountCardDetailsCardPanel;
        this.discountCardDetailsCloseIcon = discountCardDetailsCloseIcon;
        this.discountCardDetailsContainer = discountCardDetailsContainer;
        this.discountCardDetailsContentContainer = discountCardDetailsContentContainer;
        this.discountCardDetailsEditIcon = discountCardDetailsEditIcon;
        this.discountCardDetailsHeaderContainer = discountCardDetailsHeaderContainer;
        this.discountCardDetailsPhotoPreviewLayout = discountCardDetailsPhotoPreviewLayout;
        this.discountCardDetailsPinIcon = discountCardDetailsPinIcon;
        this.discountCardDetailsReferralBanner = discountCardDetailsReferralBanner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountCardDetailsFragmentBinding bind(@NonNull View rootView) {
        // id tracks the id looked up most recently, so the failure path can name the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this block to the shared throw below. Lookups run in a
        // fixed order, so when several views are missing only the first one in that order is
        // reported.
        viewNotFound: {
        id = R.id.discount_card_details_add_to_wallet;
        // Found as a plain View because the id marks the root of an included layout; the next line
        // wraps it in that layout's own binding.
        View discountCardDetailsAddToWallet = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsAddToWallet == null) {
            break viewNotFound;
        }
        // The nested bind() runs before the remaining lookups. If it throws, none of the later ids
        // in this method are checked.
        SabyClientsDesignAddGpayWalletButtonBinding binddiscountCardDetailsAddToWallet = SabyClientsDesignAddGpayWalletButtonBinding.bind(discountCardDetailsAddToWallet);
        id = R.id.discount_card_details_bonuses_value_container;
        BonusValueContainerView discountCardDetailsBonusesValueContainer = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsBonusesValueContainer == null) {
            break viewNotFound;
        }
        id = R.id.discount_card_details_card_panel;
        DiscountCardPanelView discountCardDetailsCardPanel = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsCardPanel == null) {
            break viewNotFound;
        }
        id = R.id.discount_card_details_close_icon;
        AppCompatTextView discountCardDetailsCloseIcon = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsCloseIcon == null) {
            break viewNotFound;
        }
        id = R.id.discount_card_details_container;
        CardView discountCardDetailsContainer = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsContainer == null) {
            break viewNotFound;
        }
        id = R.id.discount_card_details_content_container;
        RelativeLayout discountCardDetailsContentContainer = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsContentContainer == null) {
            break viewNotFound;
        }
        id = R.id.discount_card_details_edit_icon;
        AppCompatTextView discountCardDetailsEditIcon = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsEditIcon == null) {
            break viewNotFound;
        }
        id = R.id.discount_card_details_header_container;
        ConstraintLayout discountCardDetailsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsHeaderContainer == null) {
            break viewNotFound;
        }
        id = R.id.discount_card_details_photo_preview_layout;
        View discountCardDetailsPhotoPreviewLayout = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsPhotoPreviewLayout == null) {
            break viewNotFound;
        }
        // Same pattern as the wallet button: the included view is wrapped by
        // DiscountCardDetailsPhotoPreviewBinding before the pin icon and referral banner are
        // looked up.
        DiscountCardDetailsPhotoPreviewBinding binddiscountCardDetailsPhotoPreviewLayout = DiscountCardDetailsPhotoPreviewBinding.bind(discountCardDetailsPhotoPreviewLayout);
        id = R.id.discount_card_details_pin_icon;
        AppCompatTextView discountCardDetailsPinIcon = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsPinIcon == null) {
            break viewNotFound;
        }
        id = R.id.discount_card_details_referral_banner;
        FrameLayout discountCardDetailsReferralBanner = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsReferralBanner == null) {
            break viewNotFound;
        }
        // The two nested bindings, not the raw included views, go into the constructor. The cast
        // requires the layout's root to be a FrameLayout; any other root type throws a
        // ClassCastException.
        return new DiscountCardDetailsFragmentBinding((FrameLayout) rootView,
                binddiscountCardDetailsAddToWallet, discountCardDetailsBonusesValueContainer,
                discountCardDetailsCardPanel, discountCardDetailsCloseIcon,
                discountCardDetailsContainer, discountCardDetailsContentContainer,
                discountCardDetailsEditIcon, discountCardDetailsHeaderContainer,
                binddiscountCardDetailsPhotoPreviewLayout, discountCardDetailsPinIcon,
                discountCardDetailsReferralBanner);
        }
        // Reached only through a break. getResourceName expands the numeric id into its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DiscountCardDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout params for the
        // root, and the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountCardDetailsFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflated unattached, with parent used only to supply layout params. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.discount_card_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() runs after any attachment, so a missing child throws only after the root has
        // already been added to parent.
        return bind(root);
    }

}

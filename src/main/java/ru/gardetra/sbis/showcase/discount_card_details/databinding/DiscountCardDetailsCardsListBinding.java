/*
 * Holds typed references to the views of the discount_card_details_cards_list layout: a
 * FrameLayout root holding a buttons container, left and right arrow buttons and a ViewPager2.
 * inflate() builds the layout and passes its root to bind(). bind() looks up each required child
 * by id and fails at once, naming the missing id, if any child is absent. Callers display
 * getRoot() and reach the children through the public fields.
 */
package ru.gardetra.sbis.showcase.discount_card_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.gardetra.sbis.design.buttons.SbisArrowButton;
import ru.gardetra.sbis.showcase.discount_card_details.R;

/**
 * Биндинг для {@link R.layout.discount_card_details_cards_list}
 */
public final class DiscountCardDetailsCardsListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout discountCardDetailsButtonsContainer;

    @NonNull
    public final SbisArrowButton discountCardDetailsLeftButton;

    @NonNull
    public final SbisArrowButton discountCardDetailsRightButton;

    @NonNull
    public final ViewPager2 discountCardDetailsViewPager;

    /**
     * Private, so an instance exists only after bind() has found every child.
     */
    private DiscountCardDetailsCardsListBinding(
            @NonNull FrameLayout rootView,
            @NonNull ConstraintLayout discountCardDetailsButtonsContainer,
            @NonNull SbisArrowButton discountCardDetailsLeftButton,
            @NonNull SbisArrowButton discountCardDetailsRightButton,
            @NonNull ViewPager2 discountCardDetailsViewPager
    ) {
        this.rootView = rootView;
        this.discountCardDetailsButtonsContainer = discountCardDetailsButtonsContainer;
        this.discountCardDetailsLeftButton = discountCardDetailsLeftButton;
        this.discountCardDetailsRightButton = discountCardDetailsRightButton;
        this.discountCardDetailsViewPager = discountCardDetailsViewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountCardDetailsCardsListBinding bind(@NonNull View rootView) {
        // id always holds the id looked up most recently, so after a break it names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the single throw below. Lookups
        // run in a fixed order, so when several views are missing only the first one in that order
        // is reported.
        viewNotFound: {
        id = R.id.discount_card_details_buttons_container;
        ConstraintLayout discountCardDetailsButtonsContainer = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsButtonsContainer == null) {
            break viewNotFound;
        }
        id = R.id.discount_card_details_left_button;
        SbisArrowButton discountCardDetailsLeftButton = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsLeftButton == null) {
            break viewNotFound;
        }
        id = R.id.discount_card_details_right_button;
        SbisArrowButton discountCardDetailsRightButton = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsRightButton == null) {
            break viewNotFound;
        }
        id = R.id.discount_card_details_view_pager;
        ViewPager2 discountCardDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
        if (discountCardDetailsViewPager == null) {
            break viewNotFound;
        }
        // The cast requires the layout's root to be a FrameLayout; any other root type makes this
        // throw a ClassCastException.
        return new DiscountCardDetailsCardsListBinding((FrameLayout) rootView,
                discountCardDetailsButtonsContainer, discountCardDetailsLeftButton,
                discountCardDetailsRightButton, discountCardDetailsViewPager);
        }
        // Reached only through a break. getResourceName expands the numeric id into its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DiscountCardDetailsCardsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountCardDetailsCardsListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflated unattached, with parent used only to build the root's layout params.
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.discount_card_details_cards_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() runs after any attachment, so a missing child throws only after the root has
        // already been added to parent.
        return bind(root);
    }

}

/*
 * Binds a layout whose root is a LinearLayout to typed references for its child views, so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind, which resolves
 * every child by id in a fixed order under a labeled block. The add-review child is wrapped in its
 * own SabyClientsDesignAddReviewItemBinding instead of being kept as a plain view. If any lookup
 * returns null, bind throws a NullPointerException naming the resource of the first id not found.
 * Once built, the binding's references are final and cannot change.
 */
package ru.obnera.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.R;
import ru.obnera.design.view.sum_selector.SumSelectorView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.rating.SbisRatingView;

/**
 * Instances are created only inside bind, because the constructor is private, so every instance
 * has passed all the non-null lookups.
 */
public final class SabyClientsDesignTipsReviewPanelViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the given view to LinearLayout, so
     * binding a root of any other type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a View; its inner views are reached through that binding's own
     * fields.
     */
    @NonNull
    public final SabyClientsDesignAddReviewItemBinding purchaseDetailsTipsReviewPanelAddReview;

    /**
     * The "Small" fields and the plain worker fields form two separate groups of image and name
     * views, each resolved by its own id.
     */
    @NonNull
    public final ConstraintLayout purchaseDetailsTipsReviewPanelSmall;

    @NonNull
    public final SbisButton purchaseDetailsTipsReviewPanelSmallButton;

    @NonNull
    public final SbisRatingView purchaseDetailsTipsReviewPanelSmallRatingStar;

    @NonNull
    public final PersonView purchaseDetailsTipsReviewPanelSmallWorkerImage;

    @NonNull
    public final TextView purchaseDetailsTipsReviewPanelSmallWorkerName;

    @NonNull
    public final SumSelectorView purchaseDetailsTipsReviewPanelSumSelector;

    @NonNull
    public final LinearLayout purchaseDetailsTipsReviewPanelWorkerContainer;

    @NonNull
    public final PersonView purchaseDetailsTipsReviewPanelWorkerImage;

    @NonNull
    public final TextView purchaseDetailsTipsReviewPanelWorkerName;

    /**
     * Stores the references as given with no checks, relying on bind having rejected every null
     * beforehand.
     */
    private SabyClientsDesignTipsReviewPanelViewBinding(@NonNull LinearLayout rootView,
            @NonNull SabyClientsDesignAddReviewItemBinding purchaseDetailsTipsReviewPanelAddReview,
            @NonNull ConstraintLayout purchaseDetailsTipsReviewPanelSmall,
            @NonNull SbisButton purchaseDetailsTipsReviewPanelSmallButton,
            @NonNull SbisRatingView purchaseDetailsTipsReviewPanelSmallRatingStar,
            @NonNull PersonView purchaseDetailsTipsReviewPanelSmallWorkerImage,
            @NonNull TextView purchaseDetailsTipsReviewPanelSmallWorkerName,
            @NonNull SumSelectorView purchaseDetailsTipsReviewPanelSumSelector,
            @NonNull LinearLayout purchaseDetailsTipsReviewPanelWorkerContainer,
            @NonNull PersonView purchaseDetailsTipsReviewPanelWorkerImage,
            @NonNull TextView purchaseDetailsTipsReviewPanelWorkerName) {
        this.rootView = rootView;
        this.purchaseDetailsTipsReviewPanelAddReview = purchaseDetailsTipsReviewPanelAddReview;
        this.purchaseDetailsTipsReviewPanelSmall = purchaseDetailsTipsReviewPanelSmall;
        this.purchaseDetailsTipsReviewPanelSmallButton = purchaseDetailsTipsReviewPanelSmallButton;
        this.purchaseDetailsTipsReviewPanelSmallRatingStar = purchaseDetailsTipsReviewPanelSmallRatingStar;
        this.purchaseDetailsTipsReviewPanelSmallWorkerImage = purchaseDetailsTipsReviewPanelSmallWorkerImage;
        this.purchaseDetailsTipsReviewPanelSmallWorkerName = purchaseDetailsTipsReviewPanelSmallWorkerName;
        this.purchaseDetailsTipsReviewPanelSumSelector = purchaseDetailsTipsReviewPanelSumSelector;
        this.purchaseDetailsTipsReviewPanelWorkerContainer = purchaseDetailsTipsReviewPanelWorkerContainer;
        this.purchaseDetailsTipsReviewPanelWorkerImage = purchaseDetailsTipsReviewPanelWorkerImage;
        this.purchaseDetailsTipsReviewPanelWorkerName = purchaseDetailsTipsReviewPanelWorkerName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that bind received and cast, not a copy.
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignTipsReviewPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to create layout params from, so layout_*
        // attributes on the layout's root are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignTipsReviewPanelViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a parent, when given, only supplies layout
        // params; attaching happens in the next step, and passing attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.obnera_design_tips_review_panel_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run on the inflated view whether or not it was attached, so attaching does
        // not change which children are found.
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignTipsReviewPanelViewBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id kept for the error message.
        int id;
        // The only successful exit is the return inside the block; leaving the block by break or
        // by skipping the if body always leads to the throw.
        missingId: {
            id = R.id.purchase_details_tips_review_panel_add_review;
            View purchaseDetailsTipsReviewPanelAddReview = ViewBindings.findChildViewById(rootView, id);
            // When this first view is null the if body is skipped, so control falls to the throw
            // with id still holding the add-review id.
            if (purchaseDetailsTipsReviewPanelAddReview != null) {
                // The nested bind performs its own checks and can throw its own
                // NullPointerException naming a child id of the included layout.
                SabyClientsDesignAddReviewItemBinding binding_purchaseDetailsTipsReviewPanelAddReview = SabyClientsDesignAddReviewItemBinding.bind(purchaseDetailsTipsReviewPanelAddReview);
                // Each id is assigned before its lookup, so a break reports exactly that id; for
                // example, if the small button is missing, id holds its value when the break runs
                // and the later ids are never checked.
                id = R.id.purchase_details_tips_review_panel_small;
                ConstraintLayout purchaseDetailsTipsReviewPanelSmall = ViewBindings.findChildViewById(rootView, id);
                if (purchaseDetailsTipsReviewPanelSmall == null) {
                    break missingId;
                }

                id = R.id.purchase_details_tips_review_panel_small_button;
                SbisButton purchaseDetailsTipsReviewPanelSmallButton = ViewBindings.findChildViewById(rootView, id);
                if (purchaseDetailsTipsReviewPanelSmallButton == null) {
                    break missingId;
                }

                id = R.id.purchase_details_tips_review_panel_small_rating_star;
                SbisRatingView purchaseDetailsTipsReviewPanelSmallRatingStar = ViewBindings.findChildViewById(rootView, id);
                if (purchaseDetailsTipsReviewPanelSmallRatingStar == null) {
                    break missingId;
                }

                id = R.id.purchase_details_tips_review_panel_small_worker_image;
                PersonView purchaseDetailsTipsReviewPanelSmallWorkerImage = ViewBindings.findChildViewById(rootView, id);
                if (purchaseDetailsTipsReviewPanelSmallWorkerImage == null) {
                    break missingId;
                }

                id = R.id.purchase_details_tips_review_panel_small_worker_name;
                TextView purchaseDetailsTipsReviewPanelSmallWorkerName = ViewBindings.findChildViewById(rootView, id);
                if (purchaseDetailsTipsReviewPanelSmallWorkerName == null) {
                    break missingId;
                }

                id = R.id.purchase_details_tips_review_panel_sum_selector;
                SumSelectorView purchaseDetailsTipsReviewPanelSumSelector = ViewBindings.findChildViewById(rootView, id);
                if (purchaseDetailsTipsReviewPanelSumSelector == null) {
                    break missingId;
                }

                id = R.id.purchase_details_tips_review_panel_worker_container;
                LinearLayout purchaseDetailsTipsReviewPanelWorkerContainer = ViewBindings.findChildViewById(rootView, id);
                if (purchaseDetailsTipsReviewPanelWorkerContainer == null) {
                    break missingId;
                }

                id = R.id.purchase_details_tips_review_panel_worker_image;
                PersonView purchaseDetailsTipsReviewPanelWorkerImage = ViewBindings.findChildViewById(rootView, id);
                if (purchaseDetailsTipsReviewPanelWorkerImage == null) {
                    break missingId;
                }

                id = R.id.purchase_details_tips_review_panel_worker_name;
                TextView purchaseDetailsTipsReviewPanelWorkerName = ViewBindings.findChildViewById(rootView, id);
                if (purchaseDetailsTipsReviewPanelWorkerName == null) {
                    break missingId;
                }

                // All ten references are non-null here, matching the constructor's @NonNull
                // parameters.
                return new SabyClientsDesignTipsReviewPanelViewBinding((LinearLayout) rootView,
                        binding_purchaseDetailsTipsReviewPanelAddReview, purchaseDetailsTipsReviewPanelSmall,
                        purchaseDetailsTipsReviewPanelSmallButton, purchaseDetailsTipsReviewPanelSmallRatingStar,
                        purchaseDetailsTipsReviewPanelSmallWorkerImage,
                        purchaseDetailsTipsReviewPanelSmallWorkerName, purchaseDetailsTipsReviewPanelSumSelector,
                        purchaseDetailsTipsReviewPanelWorkerContainer, purchaseDetailsTipsReviewPanelWorkerImage,
                        purchaseDetailsTipsReviewPanelWorkerName);
            }
        }
        // getResourceName returns the qualified "package:type/entry" form, so the message ends
        // with something like ":id/purchase_details_tips_review_panel_sum_selector" for a missing
        // sum selector.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in the lookup order is reported, so fixing it may expose
        // another missing id on the next run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

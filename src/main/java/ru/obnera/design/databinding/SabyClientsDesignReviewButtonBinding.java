/*
 * Binds the review button layout, a ConstraintLayout root holding a rating view and a title
 * TextView, to typed fields. inflate builds the tree and then calls bind, which throws if either
 * child is missing.
 */
package ru.obnera.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.R;
import ru.gardetra.sbis.design.rating.SbisRatingView;

public final class SabyClientsDesignReviewButtonBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisRatingView purchaseDetailsReviewButtonRatingStar;

    @NonNull
    public final TextView purchaseDetailsReviewButtonTitle;

    /**
     * Reached only from bind, after both lookups have returned non-null views.
     */
    private SabyClientsDesignReviewButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisRatingView purchaseDetailsReviewButtonRatingStar,
            @NonNull TextView purchaseDetailsReviewButtonTitle) {
        this.rootView = rootView;
        this.purchaseDetailsReviewButtonRatingStar = purchaseDetailsReviewButtonRatingStar;
        this.purchaseDetailsReviewButtonTitle = purchaseDetailsReviewButtonTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignReviewButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root has no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignReviewButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here, so the inflater returns the root itself; addView below attaches it
        // and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.obnera_design_review_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignReviewButtonBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // The rating star is looked up first, so when both children are missing the error names
        // the rating star id.
        missingId: {
            id = R.id.purchase_details_review_button_rating_star;
            SbisRatingView purchaseDetailsReviewButtonRatingStar = ViewBindings.findChildViewById(rootView, id);
            if (purchaseDetailsReviewButtonRatingStar == null) {
                break missingId;
            }

            id = R.id.purchase_details_review_button_title;
            TextView purchaseDetailsReviewButtonTitle = ViewBindings.findChildViewById(rootView, id);
            if (purchaseDetailsReviewButtonTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new SabyClientsDesignReviewButtonBinding((ConstraintLayout) rootView,
                    purchaseDetailsReviewButtonRatingStar, purchaseDetailsReviewButtonTitle);
        }
        // Turns the failed id into its package:type/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

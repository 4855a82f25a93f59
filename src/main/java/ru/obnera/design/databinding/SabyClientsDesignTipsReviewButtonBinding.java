/*
 * Binds the tips review button layout to typed references. inflate builds the ConstraintLayout
 * tree and hands it to bind, which finds five required children in a fixed order: the main button,
 * the call button, the rating star, the worker image and the worker name. Any miss stops the
 * lookups and throws with the name of that id. Callers reach the children through the public final
 * fields and the root through getRoot; the references never change after construction.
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
import ru.obnera.design.view.call_waiter.CallWaiterButton;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.rating.SbisRatingView;

public final class SabyClientsDesignTipsReviewButtonBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisButton purchaseDetailsTipsReviewButton;

    /**
     * Typed as this package's own call button class, so the view found under this id must be that
     * class.
     */
    @NonNull
    public final CallWaiterButton purchaseDetailsTipsReviewButtonCall;

    @NonNull
    public final SbisRatingView purchaseDetailsTipsReviewButtonRatingStar;

    @NonNull
    public final PersonView purchaseDetailsTipsReviewButtonWorkerImage;

    @NonNull
    public final TextView purchaseDetailsTipsReviewButtonWorkerName;

    /**
     * Private, so every instance is built by bind from views it has already found to be non-null.
     */
    private SabyClientsDesignTipsReviewButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisButton purchaseDetailsTipsReviewButton,
            @NonNull CallWaiterButton purchaseDetailsTipsReviewButtonCall,
            @NonNull SbisRatingView purchaseDetailsTipsReviewButtonRatingStar,
            @NonNull PersonView purchaseDetailsTipsReviewButtonWorkerImage,
            @NonNull TextView purchaseDetailsTipsReviewButtonWorkerName) {
        this.rootView = rootView;
        this.purchaseDetailsTipsReviewButton = purchaseDetailsTipsReviewButton;
        this.purchaseDetailsTipsReviewButtonCall = purchaseDetailsTipsReviewButtonCall;
        this.purchaseDetailsTipsReviewButtonRatingStar = purchaseDetailsTipsReviewButtonRatingStar;
        this.purchaseDetailsTipsReviewButtonWorkerImage = purchaseDetailsTipsReviewButtonWorkerImage;
        this.purchaseDetailsTipsReviewButtonWorkerName = purchaseDetailsTipsReviewButtonWorkerName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignTipsReviewButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned root carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignTipsReviewButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the inflater returns the layout root itself. A non-null parent only
        // lends layout params, and addView does the attaching, which needs parent non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.obnera_design_tips_review_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyClientsDesignTipsReviewButtonBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // The labelled block skips the constructor on any null lookup and keeps the missing id in
        // id. For example, if the main button and the call button are found but the rating star is
        // not, the error names the rating star id and the two later views are never looked up.
        missingId: {
            id = R.id.purchase_details_tips_review_button;
            SbisButton purchaseDetailsTipsReviewButton = ViewBindings.findChildViewById(rootView, id);
            if (purchaseDetailsTipsReviewButton == null) {
                break missingId;
            }

            // The id here must belong to a view of that call button class; other types are not
            // handled here.
            id = R.id.purchase_details_tips_review_button_call;
            CallWaiterButton purchaseDetailsTipsReviewButtonCall = ViewBindings.findChildViewById(rootView, id);
            if (purchaseDetailsTipsReviewButtonCall == null) {
                break missingId;
            }

            id = R.id.purchase_details_tips_review_button_rating_star;
            SbisRatingView purchaseDetailsTipsReviewButtonRatingStar = ViewBindings.findChildViewById(rootView, id);
            if (purchaseDetailsTipsReviewButtonRatingStar == null) {
                break missingId;
            }

            id = R.id.purchase_details_tips_review_button_worker_image;
            PersonView purchaseDetailsTipsReviewButtonWorkerImage = ViewBindings.findChildViewById(rootView, id);
            if (purchaseDetailsTipsReviewButtonWorkerImage == null) {
                break missingId;
            }

            id = R.id.purchase_details_tips_review_button_worker_name;
            TextView purchaseDetailsTipsReviewButtonWorkerName = ViewBindings.findChildViewById(rootView, id);
            if (purchaseDetailsTipsReviewButtonWorkerName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout, after all
            // five children have been found.
            return new SabyClientsDesignTipsReviewButtonBinding((ConstraintLayout) rootView,
                    purchaseDetailsTipsReviewButton, purchaseDetailsTipsReviewButtonCall,
                    purchaseDetailsTipsReviewButtonRatingStar,
                    purchaseDetailsTipsReviewButtonWorkerImage,
                    purchaseDetailsTipsReviewButtonWorkerName);
        }
        // getResourceName gives the package:type/entry form of the first missing id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

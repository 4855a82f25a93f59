/*
 * Binds a purchase review layout with a FrameLayout root to 25 required descendant views. These
 * are a swipeable layout, three layout containers, an image, fifteen text views, a rating view, an
 * attachments view, an answer frame, a plain divider view and a vote view. inflate creates the
 * hierarchy, optionally attaches it, then delegates to bind. bind resolves every id in a fixed
 * order and constructs the binding only once all 25 are found; otherwise it throws naming the
 * first id that was missing.
 */
package ru.obnera.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlaria.review.design.review_vote_view.LikeDislikeVoteView;
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView;
import ru.gardetra.sbis.design.rating.SbisRatingView;
import ru.gardetra.sbis.fresco_view.ShapedDraweeView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.obnera.design.R;

/**
 * Holds only final references, so a binding stays tied to the one hierarchy it was made from; a
 * different root needs a new bind call.
 */
public final class SabyClientsDesignPurchaseReviewViewBinding implements ViewBinding {

    /**
     * Typed as FrameLayout because bind casts the root to it before construction.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The first view resolved in bind, so a layout lacking it fails before any other child is
     * checked.
     */
    @NonNull
    public final SwipeableLayout sabyClientsDesignItemPurchaseSwipeLayout;

    @NonNull
    public final LinearLayout sabyClientsDesignPurchaseReviewContent;

    @NonNull
    public final ConstraintLayout sabyClientsDesignPurchaseReviewBaseInfoLayout;

    @NonNull
    public final ShapedDraweeView sabyClientsDesignPurchaseReviewCompanyImage;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewCompanyName;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewSubtitle;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewDescription;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewDate;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewTime;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewPrice;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewBonus;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewBonusIcon;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewRefund;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewStatusTextLight;

    @NonNull
    public final LinearLayout sabyClientsDesignPurchaseReviewStatusContainer;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewStatusIcon;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewStatusText;

    @NonNull
    public final SbisRatingView sabyClientsDesignPurchaseReviewRating;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewReview;

    @NonNull
    public final AttachmentsView sabyClientsDesignPurchaseReviewAttachments;

    @NonNull
    public final FrameLayout sabyClientsDesignPurchaseReviewReviewAnswer;

    /**
     * Declared as plain View, so its lookup accepts any view class under that id.
     */
    @NonNull
    public final View sabyClientsDesignPurchaseReviewDivider;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewAlert;

    @NonNull
    public final TextView sabyClientsDesignPurchaseReviewNonPublic;

    @NonNull
    public final LikeDislikeVoteView sabyClientsDesignPurchaseReviewLikeDislike;

    /**
     * The 26 parameters follow field order, and bind passes the 25 children in the order it looked
     * them up. Adding or removing a view means changing the field, this signature, the assignments
     * and the call in bind together.
     */
    private SabyClientsDesignPurchaseReviewViewBinding(@NonNull FrameLayout rootView, @NonNull SwipeableLayout sabyClientsDesignItemPurchaseSwipeLayout, @NonNull LinearLayout sabyClientsDesignPurchaseReviewContent, @NonNull ConstraintLayout sabyClientsDesignPurchaseReviewBaseInfoLayout, @NonNull ShapedDraweeView sabyClientsDesignPurchaseReviewCompanyImage, @NonNull TextView sabyClientsDesignPurchaseReviewCompanyName, @NonNull TextView sabyClientsDesignPurchaseReviewSubtitle, @NonNull TextView sabyClientsDesignPurchaseReviewDescription, @NonNull TextView sabyClientsDesignPurchaseReviewDate, @NonNull TextView sabyClientsDesignPurchaseReviewTime, @NonNull TextView sabyClientsDesignPurchaseReviewPrice, @NonNull TextView sabyClientsDesignPurchaseReviewBonus, @NonNull TextView sabyClientsDesignPurchaseReviewBonusIcon, @NonNull TextView sabyClientsDesignPurchaseReviewRefund, @NonNull TextView sabyClientsDesignPurchaseReviewStatusTextLight, @NonNull LinearLayout sabyClientsDesignPurchaseReviewStatusContainer, @NonNull TextView sabyClientsDesignPurchaseReviewStatusIcon, @NonNull TextView sabyClientsDesignPurchaseReviewStatusText, @NonNull SbisRatingView sabyClientsDesignPurchaseReviewRating, @NonNull TextView sabyClientsDesignPurchaseReviewReview, @NonNull AttachmentsView sabyClientsDesignPurchaseReviewAttachments, @NonNull FrameLayout sabyClientsDesignPurchaseReviewReviewAnswer, @NonNull View sabyClientsDesignPurchaseReviewDivider, @NonNull TextView sabyClientsDesignPurchaseReviewAlert, @NonNull TextView sabyClientsDesignPurchaseReviewNonPublic, @NonNull LikeDislikeVoteView sabyClientsDesignPurchaseReviewLikeDislike) {
        this.rootView = rootView;
        this.sabyClientsDesignItemPurchaseSwipeLayout = sabyClientsDesignItemPurchaseSwipeLayout;
        this.sabyClientsDesignPurchaseReviewContent = sabyClientsDesignPurchaseReviewContent;
        this.sabyClientsDesignPurchaseReviewBaseInfoLayout = sabyClientsDesignPurchaseReviewBaseInfoLayout;
        this.sabyClientsDesignPurchaseReviewCompanyImage = sabyClientsDesignPurchaseReviewCompanyImage;
        this.sabyClientsDesignPurchaseReviewCompanyName = sabyClientsDesignPurchaseReviewCompanyName;
        this.sabyClientsDesignPurchaseReviewSubtitle = sabyClientsDesignPurchaseReviewSubtitle;
        this.sabyClientsDesignPurchaseReviewDescription = sabyClientsDesignPurchaseReviewDescription;
        this.sabyClientsDesignPurchaseReviewDate = sabyClientsDesignPurchaseReviewDate;
        this.sabyClientsDesignPurchaseReviewTime = sabyClientsDesignPurchaseReviewTime;
        this.sabyClientsDesignPurchaseReviewPrice = sabyClientsDesignPurchaseReviewPrice;
        this.sabyClientsDesignPurchaseReviewBonus = sabyClientsDesignPurchaseReviewBonus;
        this.sabyClientsDesignPurchaseReviewBonusIcon = sabyClientsDesignPurchaseReviewBonusIcon;
        this.sabyClientsDesignPurchaseReviewRefund = sabyClientsDesignPurchaseReviewRefund;
        this.sabyClientsDesignPurchaseReviewStatusTextLight = sabyClientsDesignPurchaseReviewStatusTextLight;
        this.sabyClientsDesignPurchaseReviewStatusContainer = sabyClientsDesignPurchaseReviewStatusContainer;
        this.sabyClientsDesignPurchaseReviewStatusIcon = sabyClientsDesignPurchaseReviewStatusIcon;
        this.sabyClientsDesignPurchaseReviewStatusText = sabyClientsDesignPurchaseReviewStatusText;
        this.sabyClientsDesignPurchaseReviewRating = sabyClientsDesignPurchaseReviewRating;
        this.sabyClientsDesignPurchaseReviewReview = sabyClientsDesignPurchaseReviewReview;
        this.sabyClientsDesignPurchaseReviewAttachments = sabyClientsDesignPurchaseReviewAttachments;
        this.sabyClientsDesignPurchaseReviewReviewAnswer = sabyClientsDesignPurchaseReviewReviewAnswer;
        this.sabyClientsDesignPurchaseReviewDivider = sabyClientsDesignPurchaseReviewDivider;
        this.sabyClientsDesignPurchaseReviewAlert = sabyClientsDesignPurchaseReviewAlert;
        this.sabyClientsDesignPurchaseReviewNonPublic = sabyClientsDesignPurchaseReviewNonPublic;
        this.sabyClientsDesignPurchaseReviewLikeDislike = sabyClientsDesignPurchaseReviewLikeDislike;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout; this is the same object bind
     * received.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyClientsDesignPurchaseReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes produce no layout parameters, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyClientsDesignPurchaseReviewViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides layout parameter creation, because false is always passed here.
        // Attaching is done by the addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.obnera_design_purchase_review_view, parent, false);
        // Attaching happens before bind, so if an id is missing the exception is thrown after the
        // root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view that already has this hierarchy, not only one produced by inflate. Each id
     * is searched from the root, so how the containers nest their children does not affect the
     * lookups.
     */
    @NonNull
    public static SabyClientsDesignPurchaseReviewViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is the only value that carries over to the
        // code after the block.
        int id;
        // The block can only be left by return or by break, so reaching the lines after it always
        // means some id was not found.
        missingId: {
            // findChildViewById checks the root's descendants, not the root itself. If two
            // descendants share an id, the first one found in depth-first order is used.
            id = R.id.saby_clients_design_item_purchase_swipe_layout;
            SwipeableLayout sabyClientsDesignItemPurchaseSwipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignItemPurchaseSwipeLayout == null) {
                break missingId;
            }

            // Containers are fetched as views in their own right. Their children, such as the
            // company image, are still searched from the root, not from the container.
            id = R.id.saby_clients_design_purchase_review_content;
            LinearLayout sabyClientsDesignPurchaseReviewContent = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewContent == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_base_info_layout;
            ConstraintLayout sabyClientsDesignPurchaseReviewBaseInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewBaseInfoLayout == null) {
                break missingId;
            }

            // Each assignment casts the found view to the declared type. A view of another class
            // under this id throws ClassCastException rather than taking the break.
            id = R.id.saby_clients_design_purchase_review_company_image;
            ShapedDraweeView sabyClientsDesignPurchaseReviewCompanyImage = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewCompanyImage == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_company_name;
            TextView sabyClientsDesignPurchaseReviewCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewCompanyName == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_subtitle;
            TextView sabyClientsDesignPurchaseReviewSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewSubtitle == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_description;
            TextView sabyClientsDesignPurchaseReviewDescription = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewDescription == null) {
                break missingId;
            }

            // Example: if the date view is absent, the seven lookups before it succeed, id is set
            // to the date id, and the break fires. The exception names the date view, and time and
            // all later views are never checked.
            id = R.id.saby_clients_design_purchase_review_date;
            TextView sabyClientsDesignPurchaseReviewDate = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewDate == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_time;
            TextView sabyClientsDesignPurchaseReviewTime = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewTime == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_price;
            TextView sabyClientsDesignPurchaseReviewPrice = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewPrice == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_bonus;
            TextView sabyClientsDesignPurchaseReviewBonus = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewBonus == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_bonus_icon;
            TextView sabyClientsDesignPurchaseReviewBonusIcon = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewBonusIcon == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_refund;
            TextView sabyClientsDesignPurchaseReviewRefund = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewRefund == null) {
                break missingId;
            }

            // Each text view is a separate required lookup. A layout that drops any one of them
            // fails here even if the rest of the hierarchy is intact.
            id = R.id.saby_clients_design_purchase_review_status_text_light;
            TextView sabyClientsDesignPurchaseReviewStatusTextLight = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewStatusTextLight == null) {
                break missingId;
            }

            // The status container and its icon and text are checked independently. A layout that
            // keeps the container but omits one of those views still fails at that view.
            id = R.id.saby_clients_design_purchase_review_status_container;
            LinearLayout sabyClientsDesignPurchaseReviewStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewStatusContainer == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_status_icon;
            TextView sabyClientsDesignPurchaseReviewStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewStatusIcon == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_status_text;
            TextView sabyClientsDesignPurchaseReviewStatusText = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewStatusText == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_rating;
            SbisRatingView sabyClientsDesignPurchaseReviewRating = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewRating == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_review;
            TextView sabyClientsDesignPurchaseReviewReview = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewReview == null) {
                break missingId;
            }

            // Like every lookup here, this view is mandatory. No field of this binding can be
            // null, so callers hide views instead of removing them from the layout.
            id = R.id.saby_clients_design_purchase_review_attachments;
            AttachmentsView sabyClientsDesignPurchaseReviewAttachments = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewAttachments == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_review_answer;
            FrameLayout sabyClientsDesignPurchaseReviewReviewAnswer = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewReviewAnswer == null) {
                break missingId;
            }

            // Read as plain View, so only the presence of the id is checked, not the view class.
            id = R.id.saby_clients_design_purchase_review_divider;
            View sabyClientsDesignPurchaseReviewDivider = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewDivider == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_alert;
            TextView sabyClientsDesignPurchaseReviewAlert = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewAlert == null) {
                break missingId;
            }

            id = R.id.saby_clients_design_purchase_review_non_public;
            TextView sabyClientsDesignPurchaseReviewNonPublic = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewNonPublic == null) {
                break missingId;
            }

            // The last lookup; reaching the return below means all 25 ids resolved.
            id = R.id.saby_clients_design_purchase_review_like_dislike;
            LikeDislikeVoteView sabyClientsDesignPurchaseReviewLikeDislike = ViewBindings.findChildViewById(rootView, id);
            if (sabyClientsDesignPurchaseReviewLikeDislike == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after every child was found. A wrong root type with
            // complete children throws ClassCastException, while missing children cause a throw
            // first.
            return new SabyClientsDesignPurchaseReviewViewBinding((FrameLayout) rootView, sabyClientsDesignItemPurchaseSwipeLayout, sabyClientsDesignPurchaseReviewContent, sabyClientsDesignPurchaseReviewBaseInfoLayout, sabyClientsDesignPurchaseReviewCompanyImage, sabyClientsDesignPurchaseReviewCompanyName, sabyClientsDesignPurchaseReviewSubtitle, sabyClientsDesignPurchaseReviewDescription, sabyClientsDesignPurchaseReviewDate, sabyClientsDesignPurchaseReviewTime, sabyClientsDesignPurchaseReviewPrice, sabyClientsDesignPurchaseReviewBonus, sabyClientsDesignPurchaseReviewBonusIcon, sabyClientsDesignPurchaseReviewRefund, sabyClientsDesignPurchaseReviewStatusTextLight, sabyClientsDesignPurchaseReviewStatusContainer, sabyClientsDesignPurchaseReviewStatusIcon, sabyClientsDesignPurchaseReviewStatusText, sabyClientsDesignPurchaseReviewRating, sabyClientsDesignPurchaseReviewReview, sabyClientsDesignPurchaseReviewAttachments, sabyClientsDesignPurchaseReviewReviewAnswer, sabyClientsDesignPurchaseReviewDivider, sabyClientsDesignPurchaseReviewAlert, sabyClientsDesignPurchaseReviewNonPublic, sabyClientsDesignPurchaseReviewLikeDislike);
        }
        // getResourceName turns the numeric id into its full resource name, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException carrying that resource name, so a caller
        // guarding against incomplete layouts has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

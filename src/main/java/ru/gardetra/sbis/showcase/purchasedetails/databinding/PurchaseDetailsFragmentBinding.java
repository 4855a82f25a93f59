/*
 * Binds the purchase details screen layout, whose root is a CoordinatorLayout, into one object
 * that exposes its lists, map, toolbar, progress views, bottom buttons, receipt and tips review
 * views. inflate inflates the layout and passes the root to bind, and bind can also take a root
 * inflated elsewhere. bind resolves each child by id in a fixed order, wraps the delivery time
 * view in its own nested binding and takes the container directly from the root. If any lookup
 * returns null, it throws a NullPointerException naming that id, so every field of a built
 * instance is non-null.
 */
package ru.gardetra.sbis.showcase.purchasedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.obnera.design.databinding.SabyClientsDesignDeliveryTimeViewBinding;
import ru.obnera.design.view.tips_review.TipsReviewButton;
import ru.gardetra.sbis.business.receipt.utils.view.ReceiptLayout;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;
import ru.gardetra.sbis.showcase.purchasedetails.R;

public final class PurchaseDetailsFragmentBinding implements ViewBinding {
  /**
   * Same object as purchaseDetailsFragmentContainer, since bind fills both from the root it is
   * given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView purchaseDetailsAdditionalContent;

  @NonNull
  public final SbisFloatingButtonPanel purchaseDetailsBottomButtonsContainer;

  @NonNull
  public final RecyclerView purchaseDetailsContent;

  @NonNull
  public final FrameLayout purchaseDetailsContentProgress;

  /**
   * Holds a nested binding over the delivery time view rather than the view itself, so the inner
   * views of that layout are reached through this object.
   */
  @NonNull
  public final SabyClientsDesignDeliveryTimeViewBinding purchaseDetailsDeliveryTime;

  /**
   * Not looked up by id: bind takes it by casting the root, so it is always the object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout purchaseDetailsFragmentContainer;

  @NonNull
  public final FragmentContainerView purchaseDetailsMap;

  @NonNull
  public final View purchaseDetailsMapClick;

  @NonNull
  public final FrameLayout purchaseDetailsMapContainer;

  @NonNull
  public final SbisLoadingIndicator purchaseDetailsProgressBar;

  @NonNull
  public final ReceiptLayout purchaseDetailsReceiptLayout;

  @NonNull
  public final TipsReviewButton purchaseDetailsTipsReviewButton;

  @NonNull
  public final MovablePanel purchaseDetailsTipsReviewPanel;

  @NonNull
  public final SbisTopNavigationView purchaseDetailsToolbar;

  @NonNull
  public final ConstraintLayout purchaseDetailsToolbarContainer;

  @NonNull
  public final View purchaseDetailsToolbarDefaultGradientBackground;

  @NonNull
  public final SimpleDraweeView purchaseDetailsToolbarImage;

  private PurchaseDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView purchaseDetailsAdditionalContent,
      @NonNull SbisFloatingButtonPanel purchaseDetailsBottomButtonsContainer,
      @NonNull RecyclerView purchaseDetailsContent,
      @NonNull FrameLayout purchaseDetailsContentProgress,
      @NonNull SabyClientsDesignDeliveryTimeViewBinding purchaseDetailsDeliveryTime,
      @NonNull CoordinatorLayout purchaseDetailsFragmentContainer,
      @NonNull FragmentContainerView purchaseDetailsMap, @NonNull View purchaseDetailsMapClick,
      @NonNull FrameLayout purchaseDetailsMapContainer,
      @NonNull SbisLoadingIndicator purchaseDetailsProgressBar,
      @NonNull ReceiptLayout purchaseDetailsReceiptLayout,
      @NonNull TipsReviewButton purchaseDetailsTipsReviewButton,
      @NonNull MovablePanel purchaseDetailsTipsReviewPanel,
      @NonNull SbisTopNavigationView purchaseDetailsToolbar,
      @NonNull ConstraintLayout purchaseDetailsToolbarContainer,
      @NonNull View purchaseDetailsToolbarDefaultGradientBackground,
      @NonNull SimpleDraweeView purchaseDetailsToolbarImage) {
    this.rootView = rootView;
    this.purchaseDetailsAdditionalContent = purchaseDetailsAdditionalContent;
    this.purchaseDetailsBottomButtonsContainer = purchaseDetailsBottomButtonsContainer;
    this.purchaseDetailsContent = purchaseDetailsContent;
    this.purchaseDetailsContentProgress = purchaseDetailsContentProgress;
    this.purchaseDetailsDeliveryTime = purchaseDetailsDeliveryTime;
    this.purchaseDetailsFragmentContainer = purchaseDetailsFragmentContainer;
    this.purchaseDetailsMap = purchaseDetailsMap;
    this.purchaseDetailsMapClick = purchaseDetailsMapClick;
    this.purchaseDetailsMapContainer = purchaseDetailsMapContainer;
    this.purchaseDetailsProgressBar = purchaseDetailsProgressBar;
    this.purchaseDetailsReceiptLayout = purchaseDetailsReceiptLayout;
    this.purchaseDetailsTipsReviewButton = purchaseDetailsTipsReviewButton;
    this.purchaseDetailsTipsReviewPanel = purchaseDetailsTipsReviewPanel;
    this.purchaseDetailsToolbar = purchaseDetailsToolbar;
    this.purchaseDetailsToolbarContainer = purchaseDetailsToolbarContainer;
    this.purchaseDetailsToolbarDefaultGradientBackground = purchaseDetailsToolbarDefaultGradientBackground;
    this.purchaseDetailsToolbarImage = purchaseDetailsToolbarImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container, and the caller attaches the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which bind
    // needs in order to search its children; the parent, when given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.purchase_details_fragment, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first miss wins: if both the map and the toolbar
      // were absent, the message would name purchase_details_map, because that id is tried
      // earlier.
      id = R.id.purchase_details_additional_content;
      RecyclerView purchaseDetailsAdditionalContent = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsAdditionalContent == null) {
        break missingId;
      }

      id = R.id.purchase_details_bottom_buttons_container;
      SbisFloatingButtonPanel purchaseDetailsBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsBottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.purchase_details_content;
      RecyclerView purchaseDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsContent == null) {
        break missingId;
      }

      id = R.id.purchase_details_content_progress;
      FrameLayout purchaseDetailsContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsContentProgress == null) {
        break missingId;
      }

      id = R.id.purchase_details_delivery_time;
      View purchaseDetailsDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsDeliveryTime == null) {
        break missingId;
      }
      // Builds the nested binding from the found view before the remaining lookups run, so the
      // delivery time view must itself contain the views of its own layout.
      SabyClientsDesignDeliveryTimeViewBinding binding_purchaseDetailsDeliveryTime = SabyClientsDesignDeliveryTimeViewBinding.bind(purchaseDetailsDeliveryTime);

      // The container is the root itself, and findChildViewById searches only beneath the root
      // rather than matching it, so a cast is used instead of a lookup; the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout purchaseDetailsFragmentContainer = (CoordinatorLayout) rootView;

      id = R.id.purchase_details_map;
      FragmentContainerView purchaseDetailsMap = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsMap == null) {
        break missingId;
      }

      id = R.id.purchase_details_map_click;
      View purchaseDetailsMapClick = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsMapClick == null) {
        break missingId;
      }

      id = R.id.purchase_details_map_container;
      FrameLayout purchaseDetailsMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsMapContainer == null) {
        break missingId;
      }

      id = R.id.purchase_details_progressBar;
      SbisLoadingIndicator purchaseDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.purchase_details_receipt_layout;
      ReceiptLayout purchaseDetailsReceiptLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsReceiptLayout == null) {
        break missingId;
      }

      id = R.id.purchase_details_tips_review_button;
      TipsReviewButton purchaseDetailsTipsReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsTipsReviewButton == null) {
        break missingId;
      }

      id = R.id.purchase_details_tips_review_panel;
      MovablePanel purchaseDetailsTipsReviewPanel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsTipsReviewPanel == null) {
        break missingId;
      }

      id = R.id.purchase_details_toolbar;
      SbisTopNavigationView purchaseDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.purchase_details_toolbar_container;
      ConstraintLayout purchaseDetailsToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsToolbarContainer == null) {
        break missingId;
      }

      id = R.id.purchase_details_toolbar_default_gradient_background;
      View purchaseDetailsToolbarDefaultGradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsToolbarDefaultGradientBackground == null) {
        break missingId;
      }

      id = R.id.purchase_details_toolbar_image;
      SimpleDraweeView purchaseDetailsToolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsToolbarImage == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again to fill the private
      // rootView field.
      return new PurchaseDetailsFragmentBinding((CoordinatorLayout) rootView,
          purchaseDetailsAdditionalContent, purchaseDetailsBottomButtonsContainer,
          purchaseDetailsContent, purchaseDetailsContentProgress,
          binding_purchaseDetailsDeliveryTime, purchaseDetailsFragmentContainer,
          purchaseDetailsMap, purchaseDetailsMapClick, purchaseDetailsMapContainer,
          purchaseDetailsProgressBar, purchaseDetailsReceiptLayout,
          purchaseDetailsTipsReviewButton, purchaseDetailsTipsReviewPanel,
          purchaseDetailsToolbar, purchaseDetailsToolbarContainer,
          purchaseDetailsToolbarDefaultGradientBackground, purchaseDetailsToolbarImage);
    }
    // Only the break paths land here, with id still set to the lookup that failed; getResourceName
    // expands it to the package:id/name form, so a missing toolbar gives a message ending in
    // id/purchase_details_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the host screen's ConstraintLayout layout. Its children, each held in a
 * typed final field, include a FragmentContainerView, a RecyclerView, a loading indicator, a stub
 * view and its frame, button groups, several text views and an included image subtitle. inflate
 * creates the layout and passes its root to bind. bind looks up seventeen children in a fixed
 * order, wraps the included subtitle in its own binding, casts the root and then calls the private
 * constructor. The first child not found ends bind with a NullPointerException naming its id. A
 * returned binding therefore has every field non-null, and the root also appears as
 * orderFlowFragmentId.
 */
package ru.gardetra.sbis.showcase.orderflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.view.ChangeCountPanel;
import ru.gardetra.sbis.design.buttons.SbisButtonGroup;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.showcase.orderflow.R;

public final class OrderFlowHostFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChangeCountPanel orderFlowChangeCountButton;

  /**
   * Same object as rootView: bind casts the root and passes it for both parameters.
   */
  @NonNull
  public final ConstraintLayout orderFlowFragmentId;

  /**
   * A nested binding, built from the view found under the image subtitle container id. Its own
   * fields reach that layout's children.
   */
  @NonNull
  public final OrderFlowImageSubtitleViewBinding orderFlowImageSubtitleContainer;

  @NonNull
  public final SbisLoadingIndicator orderFlowLoadingProgress;

  @NonNull
  public final FrameLayout orderFlowLoadingProgressContainer;

  @NonNull
  public final FragmentContainerView orderFlowMainContent;

  @NonNull
  public final SbisButtonGroup orderFlowNavigationButton;

  @NonNull
  public final SbisFloatingButtonPanel orderFlowNavigationButtonPanel;

  @NonNull
  public final LinearLayout orderFlowNavigationToolbar;

  @NonNull
  public final SbisTextView orderFlowNavigationToolbarBackButton;

  @NonNull
  public final SbisTextView orderFlowNavigationToolbarCloseButton;

  @NonNull
  public final SbisTextView orderFlowNavigationToolbarTitle;

  @NonNull
  public final SbisTextView orderFlowPriceItem;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup, but only View
   * methods are available without a cast.
   */
  @NonNull
  public final View orderFlowPriceShadowSubtitleView;

  @NonNull
  public final StubView orderFlowStub;

  @NonNull
  public final FrameLayout orderFlowStubContainer;

  @NonNull
  public final RecyclerView orderFlowSubtitleList;

  /**
   * Also plain View, so no cast can fail at this lookup.
   */
  @NonNull
  public final View orderFlowToolbarDivider;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null. Arguments are positional: swapping two SbisTextView parameters would still
   * compile but would put views in the wrong fields.
   */
  private OrderFlowHostFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeCountPanel orderFlowChangeCountButton,
      @NonNull ConstraintLayout orderFlowFragmentId,
      @NonNull OrderFlowImageSubtitleViewBinding orderFlowImageSubtitleContainer,
      @NonNull SbisLoadingIndicator orderFlowLoadingProgress,
      @NonNull FrameLayout orderFlowLoadingProgressContainer,
      @NonNull FragmentContainerView orderFlowMainContent,
      @NonNull SbisButtonGroup orderFlowNavigationButton,
      @NonNull SbisFloatingButtonPanel orderFlowNavigationButtonPanel,
      @NonNull LinearLayout orderFlowNavigationToolbar,
      @NonNull SbisTextView orderFlowNavigationToolbarBackButton,
      @NonNull SbisTextView orderFlowNavigationToolbarCloseButton,
      @NonNull SbisTextView orderFlowNavigationToolbarTitle, @NonNull SbisTextView orderFlowPriceItem,
      @NonNull View orderFlowPriceShadowSubtitleView, @NonNull StubView orderFlowStub,
      @NonNull FrameLayout orderFlowStubContainer, @NonNull RecyclerView orderFlowSubtitleList,
      @NonNull View orderFlowToolbarDivider) {
    this.rootView = rootView;
    this.orderFlowChangeCountButton = orderFlowChangeCountButton;
    this.orderFlowFragmentId = orderFlowFragmentId;
    this.orderFlowImageSubtitleContainer = orderFlowImageSubtitleContainer;
    this.orderFlowLoadingProgress = orderFlowLoadingProgress;
    this.orderFlowLoadingProgressContainer = orderFlowLoadingProgressContainer;
    this.orderFlowMainContent = orderFlowMainContent;
    this.orderFlowNavigationButton = orderFlowNavigationButton;
    this.orderFlowNavigationButtonPanel = orderFlowNavigationButtonPanel;
    this.orderFlowNavigationToolbar = orderFlowNavigationToolbar;
    this.orderFlowNavigationToolbarBackButton = orderFlowNavigationToolbarBackButton;
    this.orderFlowNavigationToolbarCloseButton = orderFlowNavigationToolbarCloseButton;
    this.orderFlowNavigationToolbarTitle = orderFlowNavigationToolbarTitle;
    this.orderFlowPriceItem = orderFlowPriceItem;
    this.orderFlowPriceShadowSubtitleView = orderFlowPriceShadowSubtitleView;
    this.orderFlowStub = orderFlowStub;
    this.orderFlowStubContainer = orderFlowStubContainer;
    this.orderFlowSubtitleList = orderFlowSubtitleList;
    this.orderFlowToolbarDivider = orderFlowToolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFlowHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFlowHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root instead of the parent, and bind
    // depends on getting the root. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.order_flow_host_fragment, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFlowHostFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report.
    int id;
    missingId: {
      // The change count panel is looked up before the root is cast. If the panel is missing, the
      // NullPointerException comes before any ClassCastException from a wrongly typed root.
      id = R.id.order_flow_change_count_button;
      ChangeCountPanel orderFlowChangeCountButton = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowChangeCountButton == null) {
        break missingId;
      }

      // After this cast, a root that is not a ConstraintLayout has already failed, so later
      // lookups run only on a valid root.
      ConstraintLayout orderFlowFragmentId = (ConstraintLayout) rootView;

      id = R.id.order_flow_image_subtitle_container;
      View orderFlowImageSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowImageSubtitleContainer == null) {
        break missingId;
      }
      // Errors thrown by the nested bind propagate as they are and skip the missing-id message.
      OrderFlowImageSubtitleViewBinding __orderFlowImageSubtitleContainer = OrderFlowImageSubtitleViewBinding.bind(orderFlowImageSubtitleContainer);

      id = R.id.order_flow_loading_progress;
      // findChildViewById is generic, so the target type comes from the assignment. A view of
      // another class under this id throws ClassCastException here rather than taking the
      // missing-id path.
      SbisLoadingIndicator orderFlowLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowLoadingProgress == null) {
        break missingId;
      }

      id = R.id.order_flow_loading_progress_container;
      FrameLayout orderFlowLoadingProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowLoadingProgressContainer == null) {
        break missingId;
      }

      id = R.id.order_flow_main_content;
      // Only the container view is resolved here. The binding holds no reference to any fragment
      // placed in it.
      FragmentContainerView orderFlowMainContent = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowMainContent == null) {
        break missingId;
      }

      id = R.id.order_flow_navigation_button;
      SbisButtonGroup orderFlowNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowNavigationButton == null) {
        break missingId;
      }

      id = R.id.order_flow_navigation_button_panel;
      SbisFloatingButtonPanel orderFlowNavigationButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowNavigationButtonPanel == null) {
        break missingId;
      }

      id = R.id.order_flow_navigation_toolbar;
      LinearLayout orderFlowNavigationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowNavigationToolbar == null) {
        break missingId;
      }

      id = R.id.order_flow_navigation_toolbar_back_button;
      SbisTextView orderFlowNavigationToolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowNavigationToolbarBackButton == null) {
        break missingId;
      }

      id = R.id.order_flow_navigation_toolbar_close_button;
      SbisTextView orderFlowNavigationToolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowNavigationToolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.order_flow_navigation_toolbar_title;
      SbisTextView orderFlowNavigationToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowNavigationToolbarTitle == null) {
        break missingId;
      }

      id = R.id.order_flow_price_item;
      SbisTextView orderFlowPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowPriceItem == null) {
        break missingId;
      }

      id = R.id.order_flow_price_shadow_subtitle_view;
      // A plain View, like the toolbar divider, so no type check applies to this lookup.
      View orderFlowPriceShadowSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowPriceShadowSubtitleView == null) {
        break missingId;
      }

      id = R.id.order_flow_stub;
      StubView orderFlowStub = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowStub == null) {
        break missingId;
      }

      id = R.id.order_flow_stub_container;
      FrameLayout orderFlowStubContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowStubContainer == null) {
        break missingId;
      }

      id = R.id.order_flow_subtitle_list;
      RecyclerView orderFlowSubtitleList = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowSubtitleList == null) {
        break missingId;
      }

      // Last of the seventeen lookups, so a miss here means every earlier child was found.
      id = R.id.order_flow_toolbar_divider;
      View orderFlowToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowToolbarDivider == null) {
        break missingId;
      }

      // The root is passed twice: cast to ConstraintLayout as rootView, and again as the
      // orderFlowFragmentId reference taken earlier.
      return new OrderFlowHostFragmentBinding((ConstraintLayout) rootView,
          orderFlowChangeCountButton, orderFlowFragmentId, __orderFlowImageSubtitleContainer,
          orderFlowLoadingProgress, orderFlowLoadingProgressContainer, orderFlowMainContent,
          orderFlowNavigationButton, orderFlowNavigationButtonPanel, orderFlowNavigationToolbar,
          orderFlowNavigationToolbarBackButton, orderFlowNavigationToolbarCloseButton,
          orderFlowNavigationToolbarTitle, orderFlowPriceItem, orderFlowPriceShadowSubtitleView,
          orderFlowStub, orderFlowStubContainer, orderFlowSubtitleList, orderFlowToolbarDivider);
    }
    // Uses the id left by the failing lookup. A missing stub container, for example, gives a
    // message ending in id/order_flow_stub_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

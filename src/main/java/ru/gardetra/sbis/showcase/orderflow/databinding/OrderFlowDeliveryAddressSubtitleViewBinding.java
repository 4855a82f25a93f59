/*
 * Gives typed access to the delivery address subtitle layout: a LinearLayout root, a nested
 * chooser item binding and two SbisTextView children. inflate creates the layout and passes its
 * root to bind. bind finds each child by id, wraps the chooser item's view in its own binding, and
 * only then casts the root and builds the instance. The first child not found ends bind with a
 * NullPointerException naming its id, so a returned binding has all three children.
 */
package ru.gardetra.sbis.showcase.orderflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.databinding.SabyClientsDesignOrderFlowCommonChooserItemBinding;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.showcase.orderflow.R;

public final class OrderFlowDeliveryAddressSubtitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but a nested binding, built in bind from the view found under its id. Its own
   * fields reach the chooser item's children.
   */
  @NonNull
  public final SabyClientsDesignOrderFlowCommonChooserItemBinding orderFlowDeliveryAddressSubtitleViewDeliveryData;

  @NonNull
  public final SbisTextView orderFlowDeliveryNarrowRight;

  @NonNull
  public final SbisTextView orderFlowPickupTermsSubtitileText;

  private OrderFlowDeliveryAddressSubtitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull SabyClientsDesignOrderFlowCommonChooserItemBinding orderFlowDeliveryAddressSubtitleViewDeliveryData,
      @NonNull SbisTextView orderFlowDeliveryNarrowRight,
      @NonNull SbisTextView orderFlowPickupTermsSubtitileText) {
    this.rootView = rootView;
    this.orderFlowDeliveryAddressSubtitleViewDeliveryData = orderFlowDeliveryAddressSubtitleViewDeliveryData;
    this.orderFlowDeliveryNarrowRight = orderFlowDeliveryNarrowRight;
    this.orderFlowPickupTermsSubtitileText = orderFlowPickupTermsSubtitileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFlowDeliveryAddressSubtitleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFlowDeliveryAddressSubtitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects. The parent, when given,
    // is used only for layout params at this point.
    View root = inflater.inflate(R.layout.order_flow_delivery_address_subtitle_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFlowDeliveryAddressSubtitleViewBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the error names only the
      // first one reached.
      id = R.id.order_flow_delivery_address_subtitle_view_delivery_data;
      View orderFlowDeliveryAddressSubtitleViewDeliveryData = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowDeliveryAddressSubtitleViewDeliveryData == null) {
        break missingId;
      }
      // The found view goes to the chooser item's own bind. Anything that bind throws leaves this
      // method unchanged and skips the missing-id message below.
      SabyClientsDesignOrderFlowCommonChooserItemBinding __orderFlowDeliveryAddressSubtitleViewDeliveryData = SabyClientsDesignOrderFlowCommonChooserItemBinding.bind(orderFlowDeliveryAddressSubtitleViewDeliveryData);

      id = R.id.order_flow_delivery_narrow_right;
      SbisTextView orderFlowDeliveryNarrowRight = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowDeliveryNarrowRight == null) {
        break missingId;
      }

      id = R.id.order_flow_pickup_terms_subtitile_text;
      SbisTextView orderFlowPickupTermsSubtitileText = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowPickupTermsSubtitileText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails with ClassCastException only once all children were found.
      return new OrderFlowDeliveryAddressSubtitleViewBinding((LinearLayout) rootView,
          __orderFlowDeliveryAddressSubtitleViewDeliveryData, orderFlowDeliveryNarrowRight,
          orderFlowPickupTermsSubtitileText);
    }
    // Reached only through a break, and id still holds the failing lookup's id. For example, a
    // missing narrow-right view gives a message ending in id/order_flow_delivery_narrow_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the delivery date-time subtitle layout: a LinearLayout root, a nested
 * chooser item binding and two SbisTextView children. inflate creates the layout and hands its
 * root to bind. bind resolves the children in declaration order, wraps the chooser view in its own
 * binding, and builds the instance last. The first missing child stops bind with a
 * NullPointerException carrying that child's resource name, so a returned binding never holds a
 * null field.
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

public final class OrderFlowDeliveryDateTimeSubtitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, created in bind from whatever view sits under the common
   * item's id.
   */
  @NonNull
  public final SabyClientsDesignOrderFlowCommonChooserItemBinding orderFlowDeliveryDateTimeSubtitleViewCommon;

  @NonNull
  public final SbisTextView orderFlowDeliveryDateTimeSubtitleViewFasterTime;

  @NonNull
  public final SbisTextView orderFlowDeliveryDateTimeWarningText;

  private OrderFlowDeliveryDateTimeSubtitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull SabyClientsDesignOrderFlowCommonChooserItemBinding orderFlowDeliveryDateTimeSubtitleViewCommon,
      @NonNull SbisTextView orderFlowDeliveryDateTimeSubtitleViewFasterTime,
      @NonNull SbisTextView orderFlowDeliveryDateTimeWarningText) {
    this.rootView = rootView;
    this.orderFlowDeliveryDateTimeSubtitleViewCommon = orderFlowDeliveryDateTimeSubtitleViewCommon;
    this.orderFlowDeliveryDateTimeSubtitleViewFasterTime = orderFlowDeliveryDateTimeSubtitleViewFasterTime;
    this.orderFlowDeliveryDateTimeWarningText = orderFlowDeliveryDateTimeWarningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFlowDeliveryDateTimeSubtitleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the root receives no container layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFlowDeliveryDateTimeSubtitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself rather than the
    // parent. bind relies on that.
    View root = inflater.inflate(R.layout.order_flow_delivery_date_time_subtitle_view, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFlowDeliveryDateTimeSubtitleViewBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report.
    int id;
    missingId: {
      // The chooser item is checked first. If it and a text view are both missing, the error names
      // only the chooser item.
      id = R.id.order_flow_delivery_date_time_subtitle_view_common;
      View orderFlowDeliveryDateTimeSubtitleViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowDeliveryDateTimeSubtitleViewCommon == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate as they are, without the missing-id message.
      SabyClientsDesignOrderFlowCommonChooserItemBinding __orderFlowDeliveryDateTimeSubtitleViewCommon = SabyClientsDesignOrderFlowCommonChooserItemBinding.bind(orderFlowDeliveryDateTimeSubtitleViewCommon);

      id = R.id.order_flow_delivery_date_time_subtitle_view_faster_time;
      SbisTextView orderFlowDeliveryDateTimeSubtitleViewFasterTime = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowDeliveryDateTimeSubtitleViewFasterTime == null) {
        break missingId;
      }

      // Last lookup, so reaching the constructor means both earlier children were found.
      id = R.id.order_flow_delivery_date_time_warning_text;
      SbisTextView orderFlowDeliveryDateTimeWarningText = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowDeliveryDateTimeWarningText == null) {
        break missingId;
      }

      // The LinearLayout cast happens here, after all lookups. A root of another type therefore
      // fails only when no child is missing.
      return new OrderFlowDeliveryDateTimeSubtitleViewBinding((LinearLayout) rootView,
          __orderFlowDeliveryDateTimeSubtitleViewCommon, orderFlowDeliveryDateTimeSubtitleViewFasterTime,
          orderFlowDeliveryDateTimeWarningText);
    }
    // Built from the id left by the failing lookup. For example, a missing warning text gives a
    // message ending in id/order_flow_delivery_date_time_warning_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

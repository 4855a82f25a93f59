/*
 * Gives typed access to the date subtitle layout: a ConstraintLayout root and four SbisTextView
 * children, each held in a final field. Both inflate overloads create the layout and pass its root
 * to bind. bind casts the root, finds each text view by id and builds the instance only when all
 * four are present. If a child is missing, bind throws a NullPointerException naming its id, so a
 * returned binding always has every field set.
 */
package ru.gardetra.sbis.showcase.orderflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.showcase.orderflow.R;

public final class OrderFlowDateSubtitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root once and passes that one
   * reference for both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout orderFlowDateSubtitleView;

  @NonNull
  public final SbisTextView orderFlowDateTextView;

  @NonNull
  public final SbisTextView orderFlowHoursTextView;

  @NonNull
  public final SbisTextView orderFlowInfoView;

  @NonNull
  public final SbisTextView orderFlowMonthTextView;

  private OrderFlowDateSubtitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderFlowDateSubtitleView,
      @NonNull SbisTextView orderFlowDateTextView, @NonNull SbisTextView orderFlowHoursTextView,
      @NonNull SbisTextView orderFlowInfoView, @NonNull SbisTextView orderFlowMonthTextView) {
    this.rootView = rootView;
    this.orderFlowDateSubtitleView = orderFlowDateSubtitleView;
    this.orderFlowDateTextView = orderFlowDateTextView;
    this.orderFlowHoursTextView = orderFlowHoursTextView;
    this.orderFlowInfoView = orderFlowInfoView;
    this.orderFlowMonthTextView = orderFlowMonthTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFlowDateSubtitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFlowDateSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root view, which bind needs; with
    // true it would return the parent instead. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.order_flow_date_subtitle_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFlowDateSubtitleViewBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when children are also missing.
      ConstraintLayout orderFlowDateSubtitleView = (ConstraintLayout) rootView;

      id = R.id.order_flow_date_text_view;
      SbisTextView orderFlowDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowDateTextView == null) {
        break missingId;
      }

      id = R.id.order_flow_hours_text_view;
      SbisTextView orderFlowHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowHoursTextView == null) {
        break missingId;
      }

      id = R.id.order_flow_info_view;
      SbisTextView orderFlowInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowInfoView == null) {
        break missingId;
      }

      id = R.id.order_flow_month_text_view;
      SbisTextView orderFlowMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowMonthTextView == null) {
        break missingId;
      }

      return new OrderFlowDateSubtitleViewBinding((ConstraintLayout) rootView,
          orderFlowDateSubtitleView, orderFlowDateTextView, orderFlowHoursTextView,
          orderFlowInfoView, orderFlowMonthTextView);
    }
    // getResourceName gives the id in package:id/entry form. A missing hours view, for example,
    // yields a message ending in id/order_flow_hours_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

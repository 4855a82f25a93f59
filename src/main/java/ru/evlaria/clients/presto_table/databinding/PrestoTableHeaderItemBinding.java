/*
 * View binding for the presto_table_header_item layout: a ConstraintLayout root holding five
 * SbisTextView children. inflate loads the layout without attaching it, adds it to the parent if
 * asked, then hands the root to bind. bind looks up each child by id in a fixed order. On the
 * first child not found it throws NullPointerException naming that id's resource; otherwise it
 * builds the binding with all fields final.
 */
package ru.evlaria.clients.presto_table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlaria.clients.presto_table.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class PrestoTableHeaderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives, so a root that is not a ConstraintLayout
   * fails with ClassCastException once all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView prestoTableHeaderAmountFloor;

  @NonNull
  public final SbisTextView prestoTableHeaderRemoveAllIcon;

  @NonNull
  public final SbisTextView prestoTableHeaderTipsSum;

  @NonNull
  public final SbisTextView prestoTableHeaderTitle;

  @NonNull
  public final SbisTextView prestoTableHeaderToPayFloor;

  /**
   * Private: instances come only from bind, after every child has been found, so no field is null.
   */
  private PrestoTableHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView prestoTableHeaderAmountFloor,
      @NonNull SbisTextView prestoTableHeaderRemoveAllIcon,
      @NonNull SbisTextView prestoTableHeaderTipsSum, @NonNull SbisTextView prestoTableHeaderTitle,
      @NonNull SbisTextView prestoTableHeaderToPayFloor) {
    this.rootView = rootView;
    this.prestoTableHeaderAmountFloor = prestoTableHeaderAmountFloor;
    this.prestoTableHeaderRemoveAllIcon = prestoTableHeaderRemoveAllIcon;
    this.prestoTableHeaderTipsSum = prestoTableHeaderTipsSum;
    this.prestoTableHeaderTitle = prestoTableHeaderTitle;
    this.prestoTableHeaderToPayFloor = prestoTableHeaderToPayFloor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrestoTableHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrestoTableHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater uses parent only for layout params;
    // attachment, if requested, happens next through addView.
    View root = inflater.inflate(R.layout.presto_table_header_item, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrestoTableHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this labeled block, id holds
    // the first missing view. For example, with the title absent, id is
    // R.id.presto_table_header_title, and the amount, remove-all and tips checks have already
    // passed.
    missingId: {
      id = R.id.presto_table_header_amount_floor;
      SbisTextView prestoTableHeaderAmountFloor = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableHeaderAmountFloor == null) {
        break missingId;
      }

      id = R.id.presto_table_header_remove_all_icon;
      SbisTextView prestoTableHeaderRemoveAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableHeaderRemoveAllIcon == null) {
        break missingId;
      }

      id = R.id.presto_table_header_tips_sum;
      SbisTextView prestoTableHeaderTipsSum = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableHeaderTipsSum == null) {
        break missingId;
      }

      id = R.id.presto_table_header_title;
      SbisTextView prestoTableHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableHeaderTitle == null) {
        break missingId;
      }

      id = R.id.presto_table_header_to_pay_floor;
      SbisTextView prestoTableHeaderToPayFloor = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableHeaderToPayFloor == null) {
        break missingId;
      }

      return new PrestoTableHeaderItemBinding((ConstraintLayout) rootView,
          prestoTableHeaderAmountFloor, prestoTableHeaderRemoveAllIcon, prestoTableHeaderTipsSum,
          prestoTableHeaderTitle, prestoTableHeaderToPayFloor);
    }
    // getResourceName yields the full package:id/entry name, so the message ends like
    // :id/presto_table_header_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

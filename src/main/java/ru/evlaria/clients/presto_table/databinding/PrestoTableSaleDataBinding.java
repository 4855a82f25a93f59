/*
 * View binding for the presto_table_sale_data layout: a LinearLayout root with six SbisTextView
 * children and one RecyclerView. inflate loads the layout detached, attaches it by hand when
 * asked, and passes the root to bind. bind searches for the seven children by id in declaration
 * order and stops at the first one absent, throwing NullPointerException with that resource name.
 * Only when all are found does it build the binding, whose public fields are then never null.
 */
package ru.evlaria.clients.presto_table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlaria.clients.presto_table.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class PrestoTableSaleDataBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so a different root type fails
   * with ClassCastException once all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView prestoTableSaleItemCardIcon;

  @NonNull
  public final SbisTextView prestoTableSaleItemIcon;

  /**
   * The only child that is not an SbisTextView. findChildViewById is generic, so a view with this
   * id but of another type fails on assignment with ClassCastException.
   */
  @NonNull
  public final RecyclerView prestoTableSaleItemNomList;

  @NonNull
  public final SbisTextView prestoTableSaleItemNomCount;

  @NonNull
  public final SbisTextView prestoTableSaleItemOpenDate;

  @NonNull
  public final SbisTextView prestoTableSaleItemPrice;

  @NonNull
  public final SbisTextView prestoTableSaleItemYourOrder;

  private PrestoTableSaleDataBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView prestoTableSaleItemCardIcon,
      @NonNull SbisTextView prestoTableSaleItemIcon,
      @NonNull RecyclerView prestoTableSaleItemNomList,
      @NonNull SbisTextView prestoTableSaleItemNomCount,
      @NonNull SbisTextView prestoTableSaleItemOpenDate,
      @NonNull SbisTextView prestoTableSaleItemPrice,
      @NonNull SbisTextView prestoTableSaleItemYourOrder) {
    this.rootView = rootView;
    this.prestoTableSaleItemCardIcon = prestoTableSaleItemCardIcon;
    this.prestoTableSaleItemIcon = prestoTableSaleItemIcon;
    this.prestoTableSaleItemNomList = prestoTableSaleItemNomList;
    this.prestoTableSaleItemNomCount = prestoTableSaleItemNomCount;
    this.prestoTableSaleItemOpenDate = prestoTableSaleItemOpenDate;
    this.prestoTableSaleItemPrice = prestoTableSaleItemPrice;
    this.prestoTableSaleItemYourOrder = prestoTableSaleItemYourOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrestoTableSaleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrestoTableSaleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it only borrows parent for layout params; attaching is done
    // below, after inflation finishes.
    View root = inflater.inflate(R.layout.presto_table_sale_data, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrestoTableSaleDataBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first absent view. If
    // open_date is missing, the card icon, icon, nom list and nom count checks have passed, and
    // the price and your_order lookups never run.
    missingId: {
      id = R.id.presto_table_sale_item_card_icon;
      SbisTextView prestoTableSaleItemCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableSaleItemCardIcon == null) {
        break missingId;
      }

      id = R.id.presto_table_sale_item_icon;
      SbisTextView prestoTableSaleItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableSaleItemIcon == null) {
        break missingId;
      }

      id = R.id.presto_table_sale_item_nom_list;
      RecyclerView prestoTableSaleItemNomList = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableSaleItemNomList == null) {
        break missingId;
      }

      id = R.id.presto_table_sale_item_nom_count;
      SbisTextView prestoTableSaleItemNomCount = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableSaleItemNomCount == null) {
        break missingId;
      }

      id = R.id.presto_table_sale_item_open_date;
      SbisTextView prestoTableSaleItemOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableSaleItemOpenDate == null) {
        break missingId;
      }

      id = R.id.presto_table_sale_item_price;
      SbisTextView prestoTableSaleItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableSaleItemPrice == null) {
        break missingId;
      }

      id = R.id.presto_table_sale_item_your_order;
      SbisTextView prestoTableSaleItemYourOrder = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableSaleItemYourOrder == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every argument is non-null and the root cast is the only
      // step left that can fail.
      return new PrestoTableSaleDataBinding((LinearLayout) rootView, prestoTableSaleItemCardIcon, prestoTableSaleItemIcon, prestoTableSaleItemNomList, prestoTableSaleItemNomCount, prestoTableSaleItemOpenDate, prestoTableSaleItemPrice, prestoTableSaleItemYourOrder);
    }
    // getResourceName gives the full package:id/entry name, ending in
    // :id/presto_table_sale_item_open_date for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

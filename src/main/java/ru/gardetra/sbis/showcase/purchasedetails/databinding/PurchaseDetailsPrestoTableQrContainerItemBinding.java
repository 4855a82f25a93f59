/*
 * Binds the views of the purchase_details_presto_table_qr_container_item layout: an
 * AppCompatImageView, a TextView and a CallWaiterButton inside a LinearLayout root. inflate builds
 * the tree from the layout, optionally adds it to a parent, then defers to bind. bind resolves the
 * children by id in declaration order and fails fast on the first one missing. A binding is only
 * ever created inside bind, so its fields are all non-null.
 */
package ru.gardetra.sbis.showcase.purchasedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.showcase.purchasedetails.R;
import ru.obnera.design.view.call_waiter.CallWaiterButton;

/**
 * Holds the views of purchase_details_presto_table_qr_container_item.
 */
public final class PurchaseDetailsPrestoTableQrContainerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView purchaseDetailsPrestoTableQr;

  @NonNull
  public final TextView purchaseDetailsPrestoTableTitle;

  @NonNull
  public final CallWaiterButton purchaseDetailsPrestoTableCallWaiter;

  private PurchaseDetailsPrestoTableQrContainerItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView purchaseDetailsPrestoTableQr, @NonNull TextView purchaseDetailsPrestoTableTitle, @NonNull CallWaiterButton purchaseDetailsPrestoTableCallWaiter) {
    this.rootView = rootView;
    this.purchaseDetailsPrestoTableQr = purchaseDetailsPrestoTableQr;
    this.purchaseDetailsPrestoTableTitle = purchaseDetailsPrestoTableTitle;
    this.purchaseDetailsPrestoTableCallWaiter = purchaseDetailsPrestoTableCallWaiter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so changes made through it affect the
    // inflated hierarchy itself.
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsPrestoTableQrContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsPrestoTableQrContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_details_presto_table_qr_container_item, parent, false);
    // When attachToParent is true, parent must be non-null; the root is appended after parent's
    // existing children once inflation is done.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsPrestoTableQrContainerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the code after the block can report which view was
    // absent; reaching that code always ends in a NullPointerException, never in a partial
    // binding.
    missingId: {
      id = R.id.purchase_details_presto_table_qr;
      AppCompatImageView purchaseDetailsPrestoTableQr = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsPrestoTableQr == null) {
        break missingId;
      }

      id = R.id.purchase_details_presto_table_title;
      TextView purchaseDetailsPrestoTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsPrestoTableTitle == null) {
        break missingId;
      }

      id = R.id.purchase_details_presto_table_call_waiter;
      CallWaiterButton purchaseDetailsPrestoTableCallWaiter = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsPrestoTableCallWaiter == null) {
        break missingId;
      }

      return new PurchaseDetailsPrestoTableQrContainerItemBinding((LinearLayout) rootView, purchaseDetailsPrestoTableQr, purchaseDetailsPrestoTableTitle, purchaseDetailsPrestoTableCallWaiter);
    }
    // getResourceName yields the full package:type/entry name of the id, so the message identifies
    // the missing layout child precisely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the purchase_detail_characteristic layout. The two inflate overloads build
 * the view tree from that layout and hand its root to bind. bind resolves three required TextViews
 * by id and stores them, with the LinearLayout root, in final fields. Callers then read the public
 * fields directly and use getRoot to place the row. A layout that lacks any of the three ids makes
 * bind throw a NullPointerException.
 */
package ru.gardetra.sbis.showcase.purchasedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.showcase.purchasedetails.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class PurchaseDetailCharacteristicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView purchaseDetailCharacteristicKey;

  @NonNull
  public final TextView purchaseDetailCharacteristicDots;

  @NonNull
  public final TextView purchaseDetailCharacteristicValue;

  private PurchaseDetailCharacteristicBinding(@NonNull LinearLayout rootView, @NonNull TextView purchaseDetailCharacteristicKey, @NonNull TextView purchaseDetailCharacteristicDots, @NonNull TextView purchaseDetailCharacteristicValue) {
    this.rootView = rootView;
    this.purchaseDetailCharacteristicKey = purchaseDetailCharacteristicKey;
    this.purchaseDetailCharacteristicDots = purchaseDetailCharacteristicDots;
    this.purchaseDetailCharacteristicValue = purchaseDetailCharacteristicValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailCharacteristicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // caller must supply them when adding getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params for the root
    // from parent, while the addView step below decides attaching; attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.purchase_detail_characteristic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailCharacteristicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first writes its id into id, so when a lookup returns null and breaks out, id
    // names exactly the view that was missing; the lookups run key, dots, value, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.purchase_detail_characteristic_key;
      TextView purchaseDetailCharacteristicKey = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailCharacteristicKey == null) {
        break missingId;
      }

      id = R.id.purchase_detail_characteristic_dots;
      TextView purchaseDetailCharacteristicDots = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailCharacteristicDots == null) {
        break missingId;
      }

      id = R.id.purchase_detail_characteristic_value;
      TextView purchaseDetailCharacteristicValue = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailCharacteristicValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new PurchaseDetailCharacteristicBinding((LinearLayout) rootView, purchaseDetailCharacteristicKey, purchaseDetailCharacteristicDots, purchaseDetailCharacteristicValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

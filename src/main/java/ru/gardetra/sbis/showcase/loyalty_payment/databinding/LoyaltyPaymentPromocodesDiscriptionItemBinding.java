/*
 * Binds a layout whose root is itself an SbisTextView, so the binding keeps no child views and
 * getRoot returns that same text view. Both inflate overloads end in bind, which only checks for
 * null and casts the root.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.showcase.loyalty_payment.R;

public final class LoyaltyPaymentPromocodesDiscriptionItemBinding implements ViewBinding {
  @NonNull
  private final SbisTextView rootView;

  private LoyaltyPaymentPromocodesDiscriptionItemBinding(@NonNull SbisTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SbisTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPaymentPromocodesDiscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPaymentPromocodesDiscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater layout parameters, while attach stays false so the call
    // returns the new view rather than the parent. The view is then added by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loyalty_payment_promocodes_discription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPaymentPromocodesDiscriptionItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than SbisTextView fails here with ClassCastException.
    return new LoyaltyPaymentPromocodesDiscriptionItemBinding((SbisTextView) rootView);
  }
}

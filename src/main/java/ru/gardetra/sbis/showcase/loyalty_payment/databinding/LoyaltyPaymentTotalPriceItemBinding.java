/*
 * Binds a linear-layout row with two SbisTextViews, one under the total-price new-sum ID and one
 * under the user-agreement text ID. The inflate overloads produce the row and hand it to bind,
 * which finds both children or throws, naming the missing one.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.showcase.loyalty_payment.R;

public final class LoyaltyPaymentTotalPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView loyaltyPaymentTotalPriceNewSum;

  @NonNull
  public final SbisTextView loyaltyPaymentTotalPriceUserAgreementItemText;

  private LoyaltyPaymentTotalPriceItemBinding(@NonNull LinearLayout rootView, @NonNull SbisTextView loyaltyPaymentTotalPriceNewSum, @NonNull SbisTextView loyaltyPaymentTotalPriceUserAgreementItemText) {
    this.rootView = rootView;
    this.loyaltyPaymentTotalPriceNewSum = loyaltyPaymentTotalPriceNewSum;
    this.loyaltyPaymentTotalPriceUserAgreementItemText = loyaltyPaymentTotalPriceUserAgreementItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPaymentTotalPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPaymentTotalPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated row rather than the parent because attach is false. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.loyalty_payment_total_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPaymentTotalPriceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The new-sum view is checked before the agreement text, so if both are absent only the
    // new-sum ID is reported.
    missingId: {
      id = R.id.loyalty_payment_total_price_new_sum;
      SbisTextView loyaltyPaymentTotalPriceNewSum = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentTotalPriceNewSum == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_total_price_user_agreement_item_text;
      SbisTextView loyaltyPaymentTotalPriceUserAgreementItemText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentTotalPriceUserAgreementItemText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when both children
      // were found.
      return new LoyaltyPaymentTotalPriceItemBinding((LinearLayout) rootView, loyaltyPaymentTotalPriceNewSum, loyaltyPaymentTotalPriceUserAgreementItemText);
    }
    // id still holds the last ID tried, which is the missing one. Its resource name is appended to
    // the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

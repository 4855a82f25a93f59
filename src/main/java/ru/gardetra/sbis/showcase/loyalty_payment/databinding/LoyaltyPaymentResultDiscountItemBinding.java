/*
 * Binds a linear-layout row made of three SbisTextViews: a title, a value and a separate fraction
 * part of the value. bind looks the three up by ID in that order. It either returns a filled
 * binding or throws, naming the first view it could not find.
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

public final class LoyaltyPaymentResultDiscountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView loyaltyPaymentResultDiscountTitle;

  @NonNull
  public final SbisTextView loyaltyPaymentResultDiscountValue;

  /**
   * A view of its own apart from the value view, so callers set the value and its fraction as two
   * separate texts.
   */
  @NonNull
  public final SbisTextView loyaltyPaymentResultDiscountValueFraction;

  private LoyaltyPaymentResultDiscountItemBinding(@NonNull LinearLayout rootView, @NonNull SbisTextView loyaltyPaymentResultDiscountTitle, @NonNull SbisTextView loyaltyPaymentResultDiscountValue, @NonNull SbisTextView loyaltyPaymentResultDiscountValueFraction) {
    this.rootView = rootView;
    this.loyaltyPaymentResultDiscountTitle = loyaltyPaymentResultDiscountTitle;
    this.loyaltyPaymentResultDiscountValue = loyaltyPaymentResultDiscountValue;
    this.loyaltyPaymentResultDiscountValueFraction = loyaltyPaymentResultDiscountValueFraction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPaymentResultDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPaymentResultDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself. Attaching it afterwards with addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_payment_result_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPaymentResultDiscountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID being searched, so a break leaves the missing view's ID for the
    // message below. For example, a layout lacking the fraction view passes the title and value
    // checks, then breaks with id set to loyalty_payment_result_discount_value_fraction.
    missingId: {
      id = R.id.loyalty_payment_result_discount_title;
      SbisTextView loyaltyPaymentResultDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentResultDiscountTitle == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_result_discount_value;
      SbisTextView loyaltyPaymentResultDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentResultDiscountValue == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_result_discount_value_fraction;
      SbisTextView loyaltyPaymentResultDiscountValueFraction = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentResultDiscountValueFraction == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LoyaltyPaymentResultDiscountItemBinding((LinearLayout) rootView, loyaltyPaymentResultDiscountTitle, loyaltyPaymentResultDiscountValue, loyaltyPaymentResultDiscountValueFraction);
    }
    // getResourceName turns the numeric ID into its full resource name, and the failure is raised
    // as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

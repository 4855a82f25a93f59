/*
 * Binds the discount certificate row to typed fields. A LinearLayout root holds three texts: name,
 * description and sum. Both inflate overloads end in bind, which resolves the three children in
 * that order and stops at the first one missing. The binding is built only when all three are
 * found, so its fields are always filled.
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

/**
 * Instances come only from bind, which fills every field through the private constructor.
 */
public final class LoyaltyPaymentApplyDiscountCertificateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView loyaltyPaymentApplyDiscountCertificateName;

  @NonNull
  public final SbisTextView loyaltyPaymentApplyDiscountCertificateDesc;

  @NonNull
  public final SbisTextView loyaltyPaymentApplyDiscountCertificateSum;

  private LoyaltyPaymentApplyDiscountCertificateItemBinding(@NonNull LinearLayout rootView, @NonNull SbisTextView loyaltyPaymentApplyDiscountCertificateName, @NonNull SbisTextView loyaltyPaymentApplyDiscountCertificateDesc, @NonNull SbisTextView loyaltyPaymentApplyDiscountCertificateSum) {
    this.rootView = rootView;
    this.loyaltyPaymentApplyDiscountCertificateName = loyaltyPaymentApplyDiscountCertificateName;
    this.loyaltyPaymentApplyDiscountCertificateDesc = loyaltyPaymentApplyDiscountCertificateDesc;
    this.loyaltyPaymentApplyDiscountCertificateSum = loyaltyPaymentApplyDiscountCertificateSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPaymentApplyDiscountCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPaymentApplyDiscountCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment, when requested, is a separate addView on
    // the next line.
    View root = inflater.inflate(R.layout.loyalty_payment_apply_discount_certificate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPaymentApplyDiscountCertificateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it holding the id of
    // the first child that was not found.
    missingId: {
      id = R.id.loyalty_payment_apply_discount_certificate_name;
      SbisTextView loyaltyPaymentApplyDiscountCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentApplyDiscountCertificateName == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_apply_discount_certificate_desc;
      SbisTextView loyaltyPaymentApplyDiscountCertificateDesc = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentApplyDiscountCertificateDesc == null) {
        break missingId;
      }

      // The sum text is checked last; it is reached only after the name and description were both
      // found.
      id = R.id.loyalty_payment_apply_discount_certificate_sum;
      SbisTextView loyaltyPaymentApplyDiscountCertificateSum = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentApplyDiscountCertificateSum == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; anything else throws
      // ClassCastException.
      return new LoyaltyPaymentApplyDiscountCertificateItemBinding((LinearLayout) rootView, loyaltyPaymentApplyDiscountCertificateName, loyaltyPaymentApplyDiscountCertificateDesc, loyaltyPaymentApplyDiscountCertificateSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing child is reported by resource name, not by numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

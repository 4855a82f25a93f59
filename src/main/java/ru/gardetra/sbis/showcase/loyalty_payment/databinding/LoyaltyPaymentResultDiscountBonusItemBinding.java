/*
 * Binds a constraint-layout row that holds two parallel groups of three views each, one for the
 * accrue IDs and one for the write-off IDs. Each group is a text label, a value text and an icon
 * text view. The inflate overloads build the view tree and pass it to bind. bind resolves all six
 * children by ID in a fixed order and stops at the first one that is absent, reporting it by
 * resource name.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.showcase.loyalty_payment.R;

public final class LoyaltyPaymentResultDiscountBonusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking this view has it reported before any other
   * missing view.
   */
  @NonNull
  public final SbisTextView loyaltyPaymentResultDiscountBonusAccrue;

  @NonNull
  public final SbisTextView loyaltyPaymentResultDiscountBonusAccrueValue;

  /**
   * Declared as AppCompatTextView rather than SbisTextView. The view found under this ID must be
   * assignable to that type, otherwise the generic lookup result fails with ClassCastException
   * when it is assigned in bind.
   */
  @NonNull
  public final AppCompatTextView loyaltyPaymentResultDiscountBonusAccrueIcon;

  @NonNull
  public final SbisTextView loyaltyPaymentResultDiscountBonusWriteOff;

  @NonNull
  public final SbisTextView loyaltyPaymentResultDiscountBonusWriteOffValue;

  @NonNull
  public final AppCompatTextView loyaltyPaymentResultDiscountBonusWriteOffIcon;

  private LoyaltyPaymentResultDiscountBonusItemBinding(@NonNull ConstraintLayout rootView, @NonNull SbisTextView loyaltyPaymentResultDiscountBonusAccrue, @NonNull SbisTextView loyaltyPaymentResultDiscountBonusAccrueValue, @NonNull AppCompatTextView loyaltyPaymentResultDiscountBonusAccrueIcon, @NonNull SbisTextView loyaltyPaymentResultDiscountBonusWriteOff, @NonNull SbisTextView loyaltyPaymentResultDiscountBonusWriteOffValue, @NonNull AppCompatTextView loyaltyPaymentResultDiscountBonusWriteOffIcon) {
    this.rootView = rootView;
    this.loyaltyPaymentResultDiscountBonusAccrue = loyaltyPaymentResultDiscountBonusAccrue;
    this.loyaltyPaymentResultDiscountBonusAccrueValue = loyaltyPaymentResultDiscountBonusAccrueValue;
    this.loyaltyPaymentResultDiscountBonusAccrueIcon = loyaltyPaymentResultDiscountBonusAccrueIcon;
    this.loyaltyPaymentResultDiscountBonusWriteOff = loyaltyPaymentResultDiscountBonusWriteOff;
    this.loyaltyPaymentResultDiscountBonusWriteOffValue = loyaltyPaymentResultDiscountBonusWriteOffValue;
    this.loyaltyPaymentResultDiscountBonusWriteOffIcon = loyaltyPaymentResultDiscountBonusWriteOffIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPaymentResultDiscountBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPaymentResultDiscountBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The call returns the inflated row, not the
    // parent, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.loyalty_payment_result_discount_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPaymentResultDiscountBonusItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before searching. A break out of this labeled block
    // therefore leaves id pointing at the view that was not found, and the code after the block
    // turns that into the error message.
    missingId: {
      id = R.id.loyalty_payment_result_discount_bonus_accrue;
      SbisTextView loyaltyPaymentResultDiscountBonusAccrue = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentResultDiscountBonusAccrue == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_result_discount_bonus_accrue_value;
      SbisTextView loyaltyPaymentResultDiscountBonusAccrueValue = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentResultDiscountBonusAccrueValue == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_result_discount_bonus_accrue_icon;
      AppCompatTextView loyaltyPaymentResultDiscountBonusAccrueIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentResultDiscountBonusAccrueIcon == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_result_discount_bonus_write_off;
      SbisTextView loyaltyPaymentResultDiscountBonusWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentResultDiscountBonusWriteOff == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_result_discount_bonus_write_off_value;
      SbisTextView loyaltyPaymentResultDiscountBonusWriteOffValue = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentResultDiscountBonusWriteOffValue == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_result_discount_bonus_write_off_icon;
      AppCompatTextView loyaltyPaymentResultDiscountBonusWriteOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentResultDiscountBonusWriteOffIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new LoyaltyPaymentResultDiscountBonusItemBinding((ConstraintLayout) rootView, loyaltyPaymentResultDiscountBonusAccrue, loyaltyPaymentResultDiscountBonusAccrueValue, loyaltyPaymentResultDiscountBonusAccrueIcon, loyaltyPaymentResultDiscountBonusWriteOff, loyaltyPaymentResultDiscountBonusWriteOffValue, loyaltyPaymentResultDiscountBonusWriteOffIcon);
    }
    // Worked case: the accrue view is found but the accrue value view is not. The second check
    // breaks out with id set to loyalty_payment_result_discount_bonus_accrue_value, and the
    // exception text is the prefix followed by that ID's full resource name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

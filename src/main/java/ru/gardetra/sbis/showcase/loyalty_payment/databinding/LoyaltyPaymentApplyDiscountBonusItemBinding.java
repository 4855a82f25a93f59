/*
 * Binds the discount bonus row layout to typed fields: a LinearLayout root holding a title text
 * and a value text. inflate builds the layout and passes the root to bind. bind looks up both
 * children by id and throws if either is absent. Callers then use these fields instead of
 * searching the view tree.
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
 * Each field is set once in the constructor, which only bind calls after checking every child, so
 * no field is null.
 */
public final class LoyaltyPaymentApplyDiscountBonusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView loyaltyPaymentApplyDiscountBonusTitle;

  @NonNull
  public final SbisTextView loyaltyPaymentApplyDiscountBonusValue;

  private LoyaltyPaymentApplyDiscountBonusItemBinding(@NonNull LinearLayout rootView, @NonNull SbisTextView loyaltyPaymentApplyDiscountBonusTitle, @NonNull SbisTextView loyaltyPaymentApplyDiscountBonusValue) {
    this.rootView = rootView;
    this.loyaltyPaymentApplyDiscountBonusTitle = loyaltyPaymentApplyDiscountBonusTitle;
    this.loyaltyPaymentApplyDiscountBonusValue = loyaltyPaymentApplyDiscountBonusValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPaymentApplyDiscountBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPaymentApplyDiscountBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable layout params. Attaching, when asked,
    // happens separately through addView.
    View root = inflater.inflate(R.layout.loyalty_payment_apply_discount_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPaymentApplyDiscountBonusItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the child that was not found.
    missingId: {
      id = R.id.loyalty_payment_apply_discount_bonus_title;
      SbisTextView loyaltyPaymentApplyDiscountBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentApplyDiscountBonusTitle == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_apply_discount_bonus_value;
      SbisTextView loyaltyPaymentApplyDiscountBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentApplyDiscountBonusValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LoyaltyPaymentApplyDiscountBonusItemBinding((LinearLayout) rootView, loyaltyPaymentApplyDiscountBonusTitle, loyaltyPaymentApplyDiscountBonusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name, taken from the id set just before
    // the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the gift row layout to typed fields: a LinearLayout root with title, subtitle and count
 * texts. inflate creates the layout and delegates to bind. bind finds each child by id in the
 * order title, subtitle, count, and throws a NullPointerException naming the first one absent.
 * Code that fills a gift row reads these fields directly.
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
 * Created only by bind once all three children are found, so every field is set and stays fixed.
 */
public final class LoyaltyPaymentApplyGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView loyaltyPaymentApplyGiftTitle;

  @NonNull
  public final SbisTextView loyaltyPaymentApplyGiftSubtitle;

  @NonNull
  public final SbisTextView loyaltyPaymentApplyGiftCount;

  private LoyaltyPaymentApplyGiftItemBinding(@NonNull LinearLayout rootView, @NonNull SbisTextView loyaltyPaymentApplyGiftTitle, @NonNull SbisTextView loyaltyPaymentApplyGiftSubtitle, @NonNull SbisTextView loyaltyPaymentApplyGiftCount) {
    this.rootView = rootView;
    this.loyaltyPaymentApplyGiftTitle = loyaltyPaymentApplyGiftTitle;
    this.loyaltyPaymentApplyGiftSubtitle = loyaltyPaymentApplyGiftSubtitle;
    this.loyaltyPaymentApplyGiftCount = loyaltyPaymentApplyGiftCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPaymentApplyGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPaymentApplyGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loyalty_payment_apply_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPaymentApplyGiftItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup id is set to the child being searched, so a break carries the failing id
    // out of the block.
    missingId: {
      id = R.id.loyalty_payment_apply_gift_title;
      SbisTextView loyaltyPaymentApplyGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentApplyGiftTitle == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_apply_gift_subtitle;
      SbisTextView loyaltyPaymentApplyGiftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentApplyGiftSubtitle == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_apply_gift_count;
      SbisTextView loyaltyPaymentApplyGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentApplyGiftCount == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new LoyaltyPaymentApplyGiftItemBinding((LinearLayout) rootView, loyaltyPaymentApplyGiftTitle, loyaltyPaymentApplyGiftSubtitle, loyaltyPaymentApplyGiftCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the failing id into its resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the promo code input row to typed fields: a LinearLayout root with a text input and a
 * round done button. inflate inflates the layout and delegates to bind. bind locates the input and
 * then the button by id, and throws a NullPointerException naming whichever is missing first.
 * Callers wire input handling through these two fields.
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
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.showcase.loyalty_payment.R;

/**
 * Only bind builds this object, after both children are found, so neither field is null.
 */
public final class LoyaltyPaymentPromocodeInputItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputView loyaltyPaymentPromocodeInputText;

  @NonNull
  public final SbisRoundButton loyaltyPaymentPromocodeInputDone;

  private LoyaltyPaymentPromocodeInputItemBinding(@NonNull LinearLayout rootView, @NonNull TextInputView loyaltyPaymentPromocodeInputText, @NonNull SbisRoundButton loyaltyPaymentPromocodeInputDone) {
    this.rootView = rootView;
    this.loyaltyPaymentPromocodeInputText = loyaltyPaymentPromocodeInputText;
    this.loyaltyPaymentPromocodeInputDone = loyaltyPaymentPromocodeInputDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPaymentPromocodeInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPaymentPromocodeInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true, addView attaches the
    // root afterwards.
    View root = inflater.inflate(R.layout.loyalty_payment_promocode_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPaymentPromocodeInputItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the child currently being looked up, so a break leaves it pointing at the missing
    // one.
    missingId: {
      id = R.id.loyalty_payment_promocode_input_text;
      TextInputView loyaltyPaymentPromocodeInputText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentPromocodeInputText == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_promocode_input_done;
      SbisRoundButton loyaltyPaymentPromocodeInputDone = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentPromocodeInputDone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another top element would throw
      // ClassCastException.
      return new LoyaltyPaymentPromocodeInputItemBinding((LinearLayout) rootView, loyaltyPaymentPromocodeInputText, loyaltyPaymentPromocodeInputDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing child's resource name is put into the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

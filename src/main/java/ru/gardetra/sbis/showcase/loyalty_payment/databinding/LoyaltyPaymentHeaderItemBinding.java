/*
 * Binds the payment header layout to typed fields. A ConstraintLayout root holds title, login and
 * bonus value texts, plus a ConstraintLayout Group, which toggles the visibility of the views it
 * references. inflate creates the view and hands it to bind. bind resolves the four children by id
 * in order and throws at the first one missing. A header binding therefore exists only when every
 * child was found.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.showcase.loyalty_payment.R;

/**
 * The private constructor is reached only from bind, so all four view fields are non-null and
 * final.
 */
public final class LoyaltyPaymentHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView loyaltyPaymentHeaderTitle;

  @NonNull
  public final SbisTextView loyaltyPaymentHeaderLogin;

  @NonNull
  public final SbisTextView loyaltyPaymentHeaderBonusValue;

  /**
   * Setting this Group's visibility applies to every view it references, so the bonus views can be
   * shown or hidden together.
   */
  @NonNull
  public final Group loyaltyPaymentHeaderBonusGroup;

  private LoyaltyPaymentHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull SbisTextView loyaltyPaymentHeaderTitle, @NonNull SbisTextView loyaltyPaymentHeaderLogin, @NonNull SbisTextView loyaltyPaymentHeaderBonusValue, @NonNull Group loyaltyPaymentHeaderBonusGroup) {
    this.rootView = rootView;
    this.loyaltyPaymentHeaderTitle = loyaltyPaymentHeaderTitle;
    this.loyaltyPaymentHeaderLogin = loyaltyPaymentHeaderLogin;
    this.loyaltyPaymentHeaderBonusValue = loyaltyPaymentHeaderBonusValue;
    this.loyaltyPaymentHeaderBonusGroup = loyaltyPaymentHeaderBonusGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPaymentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPaymentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the root is attached only by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.loyalty_payment_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPaymentHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before searching, so after a break id points at the child that
    // could not be found.
    missingId: {
      id = R.id.loyalty_payment_header_title;
      SbisTextView loyaltyPaymentHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentHeaderTitle == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_header_login;
      SbisTextView loyaltyPaymentHeaderLogin = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentHeaderLogin == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_header_bonus_value;
      SbisTextView loyaltyPaymentHeaderBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentHeaderBonusValue == null) {
        break missingId;
      }

      // The Group is looked up like the other children and is required just as they are.
      id = R.id.loyalty_payment_header_bonus_group;
      Group loyaltyPaymentHeaderBonusGroup = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentHeaderBonusGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different top element would throw
      // ClassCastException.
      return new LoyaltyPaymentHeaderItemBinding((ConstraintLayout) rootView, loyaltyPaymentHeaderTitle, loyaltyPaymentHeaderLogin, loyaltyPaymentHeaderBonusValue, loyaltyPaymentHeaderBonusGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name of the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one payment card row layout, whose root is a SwipeableLayout, to its card type image and
 * its title text. inflate creates the row and passes it to bind. bind resolves both children by id
 * and returns the binding, or throws a NullPointerException naming the first id it could not find.
 */
package ru.gardetra.sbis.showcase.payment_card_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.showcase.payment_card_list.R;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public final class PaymentCardListItemBinding implements ViewBinding {
  @NonNull
  private final SwipeableLayout rootView;

  @NonNull
  public final AppCompatImageView paymentCardListItemTypeImage;

  @NonNull
  public final TextView paymentCardListItemTitle;

  private PaymentCardListItemBinding(@NonNull SwipeableLayout rootView, @NonNull AppCompatImageView paymentCardListItemTypeImage, @NonNull TextView paymentCardListItemTitle) {
    this.rootView = rootView;
    this.paymentCardListItemTypeImage = paymentCardListItemTypeImage;
    this.paymentCardListItemTitle = paymentCardListItemTitle;
  }

  @Override
  @NonNull
  public SwipeableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row the parent's layout
    // parameters. The row is attached only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.payment_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view. The
    // image is checked before the title, so when both are absent the image id is reported.
    missingId: {
      id = R.id.payment_card_list_item_type_image;
      AppCompatImageView paymentCardListItemTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardListItemTypeImage == null) {
        break missingId;
      }

      id = R.id.payment_card_list_item_title;
      TextView paymentCardListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardListItemTitle == null) {
        break missingId;
      }

      // Casting needs the row root to be a SwipeableLayout, or a ClassCastException follows.
      return new PaymentCardListItemBinding((SwipeableLayout) rootView, paymentCardListItemTypeImage, paymentCardListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the certificate gift item layout into one object that holds its FrameLayout root, a
 * CardView and two SbisTextViews. Callers either call inflate, which passes the new root to bind,
 * or pass an already inflated root straight to bind. bind finds each required child by id. If any
 * child is missing, it throws a NullPointerException naming that id, so a built instance always
 * has all three views set.
 */
package ru.gardetra.sbis.showcase.purchasedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.showcase.purchasedetails.R;

public final class PurchaseDetailsCertificateGiftItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView purchaseDetailsCertificateGiftCopyBtn;

  @NonNull
  public final SbisTextView purchaseDetailsCertificateGiftDescription;

  @NonNull
  public final SbisTextView purchaseDetailsCertificateGiftPaymentTitle;

  private PurchaseDetailsCertificateGiftItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView purchaseDetailsCertificateGiftCopyBtn,
      @NonNull SbisTextView purchaseDetailsCertificateGiftDescription,
      @NonNull SbisTextView purchaseDetailsCertificateGiftPaymentTitle) {
    this.rootView = rootView;
    this.purchaseDetailsCertificateGiftCopyBtn = purchaseDetailsCertificateGiftCopyBtn;
    this.purchaseDetailsCertificateGiftDescription = purchaseDetailsCertificateGiftDescription;
    this.purchaseDetailsCertificateGiftPaymentTitle = purchaseDetailsCertificateGiftPaymentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static PurchaseDetailsCertificateGiftItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsCertificateGiftItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root to find the children; the parent, when given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.purchase_details_certificate_gift_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsCertificateGiftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.purchase_details_certificate_gift_copy_btn;
      CardView purchaseDetailsCertificateGiftCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsCertificateGiftCopyBtn == null) {
        break missingId;
      }

      id = R.id.purchase_details_certificate_gift_description;
      SbisTextView purchaseDetailsCertificateGiftDescription = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsCertificateGiftDescription == null) {
        break missingId;
      }

      id = R.id.purchase_details_certificate_gift_payment_title;
      SbisTextView purchaseDetailsCertificateGiftPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsCertificateGiftPaymentTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a FrameLayout.
      return new PurchaseDetailsCertificateGiftItemBinding((FrameLayout) rootView,
          purchaseDetailsCertificateGiftCopyBtn, purchaseDetailsCertificateGiftDescription,
          purchaseDetailsCertificateGiftPaymentTitle);
    }
    // Only the break paths land here, with id still set to the lookup that failed; getResourceName
    // expands it to its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

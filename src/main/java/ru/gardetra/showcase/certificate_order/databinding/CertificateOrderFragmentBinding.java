/*
 * Holds typed references to the views of the certificate_order_fragment layout, whose root is a
 * FrameLayout. An instance comes from inflate, which inflates the layout, or from bind, which
 * works on an existing view tree. bind looks up all twelve child views by id and fails on the
 * first one that is absent, naming its resource. Once built, every field refers to a view found in
 * that tree.
 */
package ru.gardetra.showcase.certificate_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import ru.gardetra.sbis.segmented_control.SbisSegmentedControl;
import ru.gardetra.showcase.certificate_order.R;
import ru.obnera.design.view.certificate.CertificateCardView;
import ru.obnera.design.view.sum_selector.SumSelectorView;

/**
 * All fields are final and non-null because bind creates an instance only after finding every
 * view.
 */
public final class CertificateOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView certificateOrderBackground;

  @NonNull
  public final LinearLayout certificateOrderContent;

  @NonNull
  public final LinearLayout certificateOrderCertificateCardBackground;

  @NonNull
  public final CertificateCardView certificateOrderCertificateCard;

  @NonNull
  public final LinearLayout certificateOrderHeader;

  @NonNull
  public final TextView certificateOrderName;

  @NonNull
  public final TextView certificateOrderAdditionalInfo;

  @NonNull
  public final TextView certificateOrderDescription;

  @NonNull
  public final TextView certificateOrderChooseBase;

  @NonNull
  public final SbisSegmentedControl certificateOrderRecipientSegment;

  @NonNull
  public final SumSelectorView certificateOrderSumSelector;

  @NonNull
  public final EditText certificateOrderGiftComment;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   */
  private CertificateOrderFragmentBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView certificateOrderBackground, @NonNull LinearLayout certificateOrderContent, @NonNull LinearLayout certificateOrderCertificateCardBackground, @NonNull CertificateCardView certificateOrderCertificateCard, @NonNull LinearLayout certificateOrderHeader, @NonNull TextView certificateOrderName, @NonNull TextView certificateOrderAdditionalInfo, @NonNull TextView certificateOrderDescription, @NonNull TextView certificateOrderChooseBase, @NonNull SbisSegmentedControl certificateOrderRecipientSegment, @NonNull SumSelectorView certificateOrderSumSelector, @NonNull EditText certificateOrderGiftComment) {
    this.rootView = rootView;
    this.certificateOrderBackground = certificateOrderBackground;
    this.certificateOrderContent = certificateOrderContent;
    this.certificateOrderCertificateCardBackground = certificateOrderCertificateCardBackground;
    this.certificateOrderCertificateCard = certificateOrderCertificateCard;
    this.certificateOrderHeader = certificateOrderHeader;
    this.certificateOrderName = certificateOrderName;
    this.certificateOrderAdditionalInfo = certificateOrderAdditionalInfo;
    this.certificateOrderDescription = certificateOrderDescription;
    this.certificateOrderChooseBase = certificateOrderChooseBase;
    this.certificateOrderRecipientSegment = certificateOrderRecipientSegment;
    this.certificateOrderSumSelector = certificateOrderSumSelector;
    this.certificateOrderGiftComment = certificateOrderGiftComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static CertificateOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the root by hand when asked. The parent
    // still supplies layout params, and a call with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.certificate_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificateOrderFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at the moment, so after a break it names the view that was not
    // found.
    int id;
    // Any missing view breaks out of this labelled block to the throw below. The return is reached
    // only when all twelve lookups succeed.
    missingId: {
      id = R.id.certificate_order_background;
      // findChildViewById searches the descendants of rootView for the id and returns null if none
      // matches.
      SimpleDraweeView certificateOrderBackground = ViewBindings.findChildViewById(rootView, id);
      if (certificateOrderBackground == null) {
        break missingId;
      }

      id = R.id.certificate_order_content;
      LinearLayout certificateOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (certificateOrderContent == null) {
        break missingId;
      }

      id = R.id.certificate_order_certificate_card_background;
      LinearLayout certificateOrderCertificateCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (certificateOrderCertificateCardBackground == null) {
        break missingId;
      }

      id = R.id.certificate_order_certificate_card;
      CertificateCardView certificateOrderCertificateCard = ViewBindings.findChildViewById(rootView, id);
      if (certificateOrderCertificateCard == null) {
        break missingId;
      }

      id = R.id.certificate_order_header;
      LinearLayout certificateOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (certificateOrderHeader == null) {
        break missingId;
      }

      id = R.id.certificate_order_name;
      TextView certificateOrderName = ViewBindings.findChildViewById(rootView, id);
      if (certificateOrderName == null) {
        break missingId;
      }

      id = R.id.certificate_order_additional_info;
      TextView certificateOrderAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (certificateOrderAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.certificate_order_description;
      TextView certificateOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (certificateOrderDescription == null) {
        break missingId;
      }

      id = R.id.certificate_order_choose_base;
      TextView certificateOrderChooseBase = ViewBindings.findChildViewById(rootView, id);
      if (certificateOrderChooseBase == null) {
        break missingId;
      }

      id = R.id.certificate_order_recipient_segment;
      SbisSegmentedControl certificateOrderRecipientSegment = ViewBindings.findChildViewById(rootView, id);
      if (certificateOrderRecipientSegment == null) {
        break missingId;
      }

      id = R.id.certificate_order_sum_selector;
      SumSelectorView certificateOrderSumSelector = ViewBindings.findChildViewById(rootView, id);
      if (certificateOrderSumSelector == null) {
        break missingId;
      }

      id = R.id.certificate_order_gift_comment;
      EditText certificateOrderGiftComment = ViewBindings.findChildViewById(rootView, id);
      if (certificateOrderGiftComment == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind throws ClassCastException if it is given a root
      // of another type.
      return new CertificateOrderFragmentBinding((FrameLayout) rootView, certificateOrderBackground, certificateOrderContent, certificateOrderCertificateCardBackground, certificateOrderCertificateCard, certificateOrderHeader, certificateOrderName, certificateOrderAdditionalInfo, certificateOrderDescription, certificateOrderChooseBase, certificateOrderRecipientSegment, certificateOrderSumSelector, certificateOrderGiftComment);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

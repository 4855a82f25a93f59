/*
 * Binds the root and sixteen named views of a larger layout, one of which is an included
 * sub-layout kept as its own nested binding object rather than a plain view. Callers get an
 * instance through either inflate overload or through bind directly; every path ends in bind,
 * which does the sixteen lookups in a fixed order and builds the object only when each one
 * succeeds. A failed lookup stops the sequence at once, so later ids are never checked and the
 * thrown message names only the first gap. All fields share the one view tree returned by getRoot.
 */
package ru.gardetra.sbis.showcase.certificate_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.obnera.design.databinding.SabyClientsDesignAddGpayWalletButtonBinding;
import ru.obnera.design.view.certificate.CertificateCardView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.text_span.text.expandable.impl.SimpleExpandableTextView;
import ru.gardetra.sbis.showcase.certificate_details.R;

/**
 * A view Binding object for views in the `certificate_details_fragment.xml` layout file.
 */
public final class CertificateDetailsFragmentBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, whose type is checked only by the FrameLayout cast in
   * bind; getRoot returns this same instance on every call.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding built from the included view, not the found view itself.
   */
  @NonNull
  public final SabyClientsDesignAddGpayWalletButtonBinding certificateDetailsAddToWallet;

  @NonNull
  public final LinearLayout certificateDetailsAdditionalContentContainer;

  @NonNull
  public final SbisTextView certificateDetailsAdditionalInfo;

  @NonNull
  public final SimpleDraweeView certificateDetailsBackground;

  /**
   * Found by its own id, independently of the barcode image and number, so bind does not depend on
   * how those views are nested inside it.
   */
  @NonNull
  public final ConstraintLayout certificateDetailsBarcodeContainer;

  @NonNull
  public final AppCompatImageView certificateDetailsBarcodeImage;

  @NonNull
  public final SbisTextView certificateDetailsBarcodeNumber;

  @NonNull
  public final CertificateCardView certificateDetailsCertificateCard;

  @NonNull
  public final LinearLayout certificateDetailsContentContainer;

  @NonNull
  public final SimpleExpandableTextView certificateDetailsDescription;

  @NonNull
  public final SbisButton certificateDetailsExtendButton;

  @NonNull
  public final SbisFloatingButtonPanel certificateDetailsFloatingPanel;

  @NonNull
  public final SbisTextView certificateDetailsGiftComment;

  @NonNull
  public final FrameLayout certificateDetailsLoadingProgress;

  @NonNull
  public final SbisTextView certificateDetailsName;

  @NonNull
  public final SbisRoundButton certificateDetailsSbisButton;

  private CertificateDetailsFragmentBinding(@NonNull final FrameLayout rootView,
      @NonNull final SabyClientsDesignAddGpayWalletButtonBinding certificateDetailsAddToWallet,
      @NonNull final LinearLayout certificateDetailsAdditionalContentContainer,
      @NonNull final SbisTextView certificateDetailsAdditionalInfo,
      @NonNull final SimpleDraweeView certificateDetailsBackground,
      @NonNull final ConstraintLayout certificateDetailsBarcodeContainer,
      @NonNull final AppCompatImageView certificateDetailsBarcodeImage,
      @NonNull final SbisTextView certificateDetailsBarcodeNumber,
      @NonNull final CertificateCardView certificateDetailsCertificateCard,
      @NonNull final LinearLayout certificateDetailsContentContainer,
      @NonNull final SimpleExpandableTextView certificateDetailsDescription,
      @NonNull final SbisButton certificateDetailsExtendButton,
      @NonNull final SbisFloatingButtonPanel certificateDetailsFloatingPanel,
      @NonNull final SbisTextView certificateDetailsGiftComment,
      @NonNull final FrameLayout certificateDetailsLoadingProgress,
      @NonNull final SbisTextView certificateDetailsName,
      @NonNull final SbisRoundButton certificateDetailsSbisButton) {
    this.rootView = rootView;
    this.certificateDetailsAddToWallet = certificateDetailsAddToWallet;
    this.certificateDetailsAdditionalContentContainer = certificateDetailsAdditionalContentContainer;
    this.certificateDetailsAdditionalInfo = certificateDetailsAdditionalInfo;
    this.certificateDetailsBackground = certificateDetailsBackground;
    this.certificateDetailsBarcodeContainer = certificateDetailsBarcodeContainer;
    this.certificateDetailsBarcodeImage = certificateDetailsBarcodeImage;
    this.certificateDetailsBarcodeNumber = certificateDetailsBarcodeNumber;
    this.certificateDetailsCertificateCard = certificateDetailsCertificateCard;
    this.certificateDetailsContentContainer = certificateDetailsContentContainer;
    this.certificateDetailsDescription = certificateDetailsDescription;
    this.certificateDetailsExtendButton = certificateDetailsExtendButton;
    this.certificateDetailsFloatingPanel = certificateDetailsFloatingPanel;
    this.certificateDetailsGiftComment = certificateDetailsGiftComment;
    this.certificateDetailsLoadingProgress = certificateDetailsLoadingProgress;
    this.certificateDetailsName = certificateDetailsName;
    this.certificateDetailsSbisButton = certificateDetailsSbisButton;
  }

  /**
   * Returns the FrameLayout type rather than a plain View, so callers need no cast to use
   * container methods on the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificateDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root gets no layout
    // params from a container and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // requires, while passing parent still lets the inflater build layout params for that
    // container. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.certificate_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificateDetailsFragmentBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, not in layout order, so when several
      // views are absent the reported id is the first in that order, e.g. with both name and
      // description missing the message names description.
      id = R.id.certificate_details_add_to_wallet;
      final View certificateDetailsAddToWallet = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsAddToWallet == null) {
        break missingId;
      }
      // The included view is handed to the nested binding's bind as soon as it is found, before
      // any of the other fifteen lookups, and the nested binding is what gets stored.
      final SabyClientsDesignAddGpayWalletButtonBinding binding_certificateDetailsAddToWallet = SabyClientsDesignAddGpayWalletButtonBinding.bind(certificateDetailsAddToWallet);

      id = R.id.certificate_details_additional_content_container;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view that has the right id but a different class throws ClassCastException
      // here instead of taking the break.
      final LinearLayout certificateDetailsAdditionalContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsAdditionalContentContainer == null) {
        break missingId;
      }

      id = R.id.certificate_details_additional_info;
      final SbisTextView certificateDetailsAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.certificate_details_background;
      final SimpleDraweeView certificateDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsBackground == null) {
        break missingId;
      }

      id = R.id.certificate_details_barcode_container;
      final ConstraintLayout certificateDetailsBarcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsBarcodeContainer == null) {
        break missingId;
      }

      id = R.id.certificate_details_barcode_image;
      final AppCompatImageView certificateDetailsBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsBarcodeImage == null) {
        break missingId;
      }

      id = R.id.certificate_details_barcode_number;
      final SbisTextView certificateDetailsBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsBarcodeNumber == null) {
        break missingId;
      }

      id = R.id.certificate_details_certificate_card;
      final CertificateCardView certificateDetailsCertificateCard = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsCertificateCard == null) {
        break missingId;
      }

      id = R.id.certificate_details_content_container;
      final LinearLayout certificateDetailsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsContentContainer == null) {
        break missingId;
      }

      id = R.id.certificate_details_description;
      final SimpleExpandableTextView certificateDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsDescription == null) {
        break missingId;
      }

      id = R.id.certificate_details_extend_button;
      final SbisButton certificateDetailsExtendButton = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsExtendButton == null) {
        break missingId;
      }

      id = R.id.certificate_details_floating_panel;
      final SbisFloatingButtonPanel certificateDetailsFloatingPanel = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsFloatingPanel == null) {
        break missingId;
      }

      id = R.id.certificate_details_gift_comment;
      final SbisTextView certificateDetailsGiftComment = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsGiftComment == null) {
        break missingId;
      }

      id = R.id.certificate_details_loading_progress;
      final FrameLayout certificateDetailsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsLoadingProgress == null) {
        break missingId;
      }

      id = R.id.certificate_details_name;
      final SbisTextView certificateDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsName == null) {
        break missingId;
      }

      id = R.id.certificate_details_sbis_button;
      final SbisRoundButton certificateDetailsSbisButton = ViewBindings.findChildViewById(rootView, id);
      if (certificateDetailsSbisButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast of rootView to FrameLayout
      // throws ClassCastException if the layout's root is of another class.
      return new CertificateDetailsFragmentBinding((FrameLayout) rootView,
          binding_certificateDetailsAddToWallet, certificateDetailsAdditionalContentContainer,
          certificateDetailsAdditionalInfo, certificateDetailsBackground,
          certificateDetailsBarcodeContainer, certificateDetailsBarcodeImage,
          certificateDetailsBarcodeNumber, certificateDetailsCertificateCard,
          certificateDetailsContentContainer, certificateDetailsDescription,
          certificateDetailsExtendButton, certificateDetailsFloatingPanel,
          certificateDetailsGiftComment, certificateDetailsLoadingProgress, certificateDetailsName,
          certificateDetailsSbisButton);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the full resource name, giving a message such as "Missing required view with
    // ID: <package>:id/certificate_details_name".
    final String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

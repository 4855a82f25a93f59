/*
 * Binds the views of the promocode_details_fragment layout to typed fields. inflate creates the
 * layout and passes its root to bind. bind looks up each required child by ID and wraps the wallet
 * button in that button's own binding. It builds the object only when all twelve children are
 * found. The root must be a FrameLayout because bind casts it, and a missing child stops the
 * lookups and raises a NullPointerException naming that child's resource.
 */
package ru.evlaria.clients.promocode_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.evlaria.clients.promocode_details.R;
import ru.obnera.design.databinding.SabyClientsDesignAddGpayWalletButtonBinding;
import ru.obnera.design.view.companies_block.CompaniesBlockView;

/**
 * A view Binding object for views in the `promocode_details_fragment.xml` layout file.
 */
public final class PromocodeDetailsFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level FrameLayout, returned by getRoot; every other field is a view found
   * beneath it.
   */
  @NonNull
  private final FrameLayout rootView;
  /**
   * This is a nested binding for the included wallet-button layout rather than a view, and the
   * button's own views are reached through it.
   */
  @NonNull
  public final SabyClientsDesignAddGpayWalletButtonBinding promocodeDetailsAddToWallet;
  @NonNull
  public final TextView promocodeDetailsAddToWalletSubtitle;
  @NonNull
  public final SimpleDraweeView promocodeDetailsBackgroundPhoto;
  /**
   * Typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View promocodeDetailsBackgroundTexture;
  @NonNull
  public final AppCompatImageView promocodeDetailsBarcode;
  @NonNull
  public final CompaniesBlockView promocodeDetailsCompaniesBlock;
  @NonNull
  public final TextView promocodeDetailsCompanyName;
  @NonNull
  public final LinearLayout promocodeDetailsContentContainer;
  @NonNull
  public final TextView promocodeDetailsDescription;
  @NonNull
  public final SimpleDraweeView promocodeDetailsLogo;
  @NonNull
  public final TextView promocodeDetailsPromocode;
  @NonNull
  public final TextView promocodeDetailsTitle;
  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private PromocodeDetailsFragmentBinding(@NonNull final FrameLayout rootView,
      @NonNull final SabyClientsDesignAddGpayWalletButtonBinding promocodeDetailsAddToWallet,
      @NonNull final TextView promocodeDetailsAddToWalletSubtitle,
      @NonNull final SimpleDraweeView promocodeDetailsBackgroundPhoto,
      @NonNull final View promocodeDetailsBackgroundTexture,
      @NonNull final AppCompatImageView promocodeDetailsBarcode,
      @NonNull final CompaniesBlockView promocodeDetailsCompaniesBlock,
      @NonNull final TextView promocodeDetailsCompanyName,
      @NonNull final LinearLayout promocodeDetailsContentContainer,
      @NonNull final TextView promocodeDetailsDescription,
      @NonNull final SimpleDraweeView promocodeDetailsLogo,
      @NonNull final TextView promocodeDetailsPromocode,
      @NonNull final TextView promocodeDetailsTitle) {
    this.rootView = rootView;
    this.promocodeDetailsAddToWallet = promocodeDetailsAddToWallet;
    this.promocodeDetailsAddToWalletSubtitle = promocodeDetailsAddToWalletSubtitle;
    this.promocodeDetailsBackgroundPhoto = promocodeDetailsBackgroundPhoto;
    this.promocodeDetailsBackgroundTexture = promocodeDetailsBackgroundTexture;
    this.promocodeDetailsBarcode = promocodeDetailsBarcode;
    this.promocodeDetailsCompaniesBlock = promocodeDetailsCompaniesBlock;
    this.promocodeDetailsCompanyName = promocodeDetailsCompanyName;
    this.promocodeDetailsContentContainer = promocodeDetailsContentContainer;
    this.promocodeDetailsDescription = promocodeDetailsDescription;
    this.promocodeDetailsLogo = promocodeDetailsLogo;
    this.promocodeDetailsPromocode = promocodeDetailsPromocode;
    this.promocodeDetailsTitle = promocodeDetailsTitle;
  }

  /**
   * The return type is narrowed to FrameLayout, which bind guarantees through its cast of the
   * root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches here; if parent is given, it only supplies layout params.
    // Attaching happens below, so bind always receives the layout's own root.
    final View root = inflater.inflate(R.layout.promocode_details_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeDetailsFragmentBinding bind(@NonNull final View rootView) {
    // Each step sets id before searching, so after a break it holds the ID of the first view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below; the return at
    // its end is the only normal exit.
    missingId: {
      id = R.id.promocode_details_add_to_wallet;
      // Lookups run in a fixed order and stop at the first failure, so only one missing ID is
      // reported even when several views are absent.
      final View promocodeDetailsAddToWallet = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDetailsAddToWallet == null) {
        break missingId;
      }
      // The found view is the root of the included button layout, so it is wrapped by that
      // layout's binding class instead of being stored as a view.
      final SabyClientsDesignAddGpayWalletButtonBinding binding_promocodeDetailsAddToWallet = SabyClientsDesignAddGpayWalletButtonBinding.bind(promocodeDetailsAddToWallet);

      id = R.id.promocode_details_add_to_wallet_subtitle;
      final TextView promocodeDetailsAddToWalletSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDetailsAddToWalletSubtitle == null) {
        break missingId;
      }

      id = R.id.promocode_details_background_photo;
      final SimpleDraweeView promocodeDetailsBackgroundPhoto = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDetailsBackgroundPhoto == null) {
        break missingId;
      }

      id = R.id.promocode_details_background_texture;
      final View promocodeDetailsBackgroundTexture = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDetailsBackgroundTexture == null) {
        break missingId;
      }

      id = R.id.promocode_details_barcode;
      final AppCompatImageView promocodeDetailsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDetailsBarcode == null) {
        break missingId;
      }

      id = R.id.promocode_details_companies_block;
      final CompaniesBlockView promocodeDetailsCompaniesBlock = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDetailsCompaniesBlock == null) {
        break missingId;
      }

      id = R.id.promocode_details_company_name;
      final TextView promocodeDetailsCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDetailsCompanyName == null) {
        break missingId;
      }

      id = R.id.promocode_details_content_container;
      final LinearLayout promocodeDetailsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDetailsContentContainer == null) {
        break missingId;
      }

      id = R.id.promocode_details_description;
      final TextView promocodeDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDetailsDescription == null) {
        break missingId;
      }

      id = R.id.promocode_details_logo;
      final SimpleDraweeView promocodeDetailsLogo = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDetailsLogo == null) {
        break missingId;
      }

      id = R.id.promocode_details_promocode;
      final TextView promocodeDetailsPromocode = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDetailsPromocode == null) {
        break missingId;
      }

      id = R.id.promocode_details_title;
      final TextView promocodeDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDetailsTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast needs the root to be a FrameLayout
      // and throws ClassCastException otherwise.
      return new PromocodeDetailsFragmentBinding((FrameLayout) rootView,
          binding_promocodeDetailsAddToWallet,
          promocodeDetailsAddToWalletSubtitle,
          promocodeDetailsBackgroundPhoto,
          promocodeDetailsBackgroundTexture,
          promocodeDetailsBarcode,
          promocodeDetailsCompaniesBlock,
          promocodeDetailsCompanyName,
          promocodeDetailsContentContainer,
          promocodeDetailsDescription,
          promocodeDetailsLogo,
          promocodeDetailsPromocode,
          promocodeDetailsTitle);
    }
    // Example: if every view is present except the logo, the block breaks at the logo check, id is
    // R.id.promocode_details_logo, and the message ends with that ID's full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the three views of the issued promocode item layout as typed fields: a description, a
 * promocode number view and a title. inflate builds the layout and passes its root to bind, which
 * looks each view up by id. The binding is constructed only when all three are present; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package ru.gardetra.showcase.referral_card_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.view.promocode.PromocodeNumberView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.showcase.referral_card_details.R;

/**
 * Класс, инкапсулирующий все {@link android.view.View}, лежащие в разметке
 * referral_card_details_issued_promocode_item.xml
 *
 */
@SuppressWarnings("unused")
public final class ReferralCardDetailsIssuedPromocodeItemBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the passed view to LinearLayout, so the view given to bind must
   * be of that type or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView referralCardDetailsIssuedPromocodeItemDescription;

  @NonNull
  public final PromocodeNumberView referralCardDetailsIssuedPromocodeItemNumber;

  @NonNull
  public final SbisTextView referralCardDetailsIssuedPromocodeTitle;

  private ReferralCardDetailsIssuedPromocodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView referralCardDetailsIssuedPromocodeItemDescription,
      @NonNull PromocodeNumberView referralCardDetailsIssuedPromocodeItemNumber,
      @NonNull SbisTextView referralCardDetailsIssuedPromocodeTitle) {
    this.rootView = rootView;
    this.referralCardDetailsIssuedPromocodeItemDescription = referralCardDetailsIssuedPromocodeItemDescription;
    this.referralCardDetailsIssuedPromocodeItemNumber = referralCardDetailsIssuedPromocodeItemNumber;
    this.referralCardDetailsIssuedPromocodeTitle = referralCardDetailsIssuedPromocodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralCardDetailsIssuedPromocodeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralCardDetailsIssuedPromocodeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns this item's root rather than the parent, while a
    // non-null parent still lends layout parameters; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.referral_card_details_issued_promocode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralCardDetailsIssuedPromocodeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Checked in field order, description first: if the description and the title are both
      // absent, the message names the description's id.
      id = R.id.referral_card_details_issued_promocode_item_description;
      SbisTextView referralCardDetailsIssuedPromocodeItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralCardDetailsIssuedPromocodeItemDescription == null) {
        break missingId;
      }

      id = R.id.referral_card_details_issued_promocode_item_number;
      PromocodeNumberView referralCardDetailsIssuedPromocodeItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (referralCardDetailsIssuedPromocodeItemNumber == null) {
        break missingId;
      }

      id = R.id.referral_card_details_issued_promocode_title;
      SbisTextView referralCardDetailsIssuedPromocodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralCardDetailsIssuedPromocodeTitle == null) {
        break missingId;
      }

      // All three lookups found views at this point, so every public field of the new binding is
      // non-null.
      return new ReferralCardDetailsIssuedPromocodeItemBinding((LinearLayout) rootView,
          referralCardDetailsIssuedPromocodeItemDescription,
          referralCardDetailsIssuedPromocodeItemNumber, referralCardDetailsIssuedPromocodeTitle);
    }
    // Converts the numeric id into its resource name so the message is readable; an id unknown to
    // these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

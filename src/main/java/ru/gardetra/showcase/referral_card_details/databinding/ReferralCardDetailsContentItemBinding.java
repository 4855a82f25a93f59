/*
 * Holds typed references to the views of the referral card content item layout, so callers reach
 * them without their own lookups. Either inflate method builds the layout and hands its root to
 * bind. bind finds each required child by id in a fixed order, wraps the three friend-bonus views
 * in their own binding and passes everything to the private constructor. The first view not found
 * stops the lookup and becomes a NullPointerException naming its resource id, so a binding either
 * has every field set or is never created.
 */
package ru.gardetra.showcase.referral_card_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.showcase.referral_card_details.R;

/**
 * Класс, инкапсулирующий все {@link android.view.View}, лежащие в разметке
 * referral_card_details_content_item.xml
 *
 */
@SuppressWarnings("unused")
public final class ReferralCardDetailsContentItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to this type, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout referralCardDetailsContentItemBonuses;

  /**
   * The bottom, left and right bonus entries are each a nested binding over one child view rather
   * than a bare view, so their inner views are reached through that binding's own fields.
   */
  @NonNull
  public final ReferralCardDetailsFriendBonusItemBinding referralCardDetailsContentItemBonusesBottom;

  @NonNull
  public final ReferralCardDetailsFriendBonusItemBinding referralCardDetailsContentItemBonusesLeft;

  @NonNull
  public final ReferralCardDetailsFriendBonusItemBinding referralCardDetailsContentItemBonusesRight;

  @NonNull
  public final SbisButton referralCardDetailsContentItemCopyButton;

  @NonNull
  public final RecyclerView referralCardDetailsContentItemShareAppsList;

  @NonNull
  public final LinearLayout referralCardDetailsContentItemShareAppsListContainer;

  @NonNull
  public final TextView referralCardDetailsContentItemShareLink;

  @NonNull
  public final TextView referralCardDetailsContentItemTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * null once an instance exists.
   */
  private ReferralCardDetailsContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout referralCardDetailsContentItemBonuses,
      @NonNull ReferralCardDetailsFriendBonusItemBinding referralCardDetailsContentItemBonusesBottom,
      @NonNull ReferralCardDetailsFriendBonusItemBinding referralCardDetailsContentItemBonusesLeft,
      @NonNull ReferralCardDetailsFriendBonusItemBinding referralCardDetailsContentItemBonusesRight,
      @NonNull SbisButton referralCardDetailsContentItemCopyButton,
      @NonNull RecyclerView referralCardDetailsContentItemShareAppsList,
      @NonNull LinearLayout referralCardDetailsContentItemShareAppsListContainer,
      @NonNull TextView referralCardDetailsContentItemShareLink,
      @NonNull TextView referralCardDetailsContentItemTitle) {
    this.rootView = rootView;
    this.referralCardDetailsContentItemBonuses = referralCardDetailsContentItemBonuses;
    this.referralCardDetailsContentItemBonusesBottom = referralCardDetailsContentItemBonusesBottom;
    this.referralCardDetailsContentItemBonusesLeft = referralCardDetailsContentItemBonusesLeft;
    this.referralCardDetailsContentItemBonusesRight = referralCardDetailsContentItemBonusesRight;
    this.referralCardDetailsContentItemCopyButton = referralCardDetailsContentItemCopyButton;
    this.referralCardDetailsContentItemShareAppsList = referralCardDetailsContentItemShareAppsList;
    this.referralCardDetailsContentItemShareAppsListContainer = referralCardDetailsContentItemShareAppsListContainer;
    this.referralCardDetailsContentItemShareLink = referralCardDetailsContentItemShareLink;
    this.referralCardDetailsContentItemTitle = referralCardDetailsContentItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralCardDetailsContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that depend on a parent are not applied while
    // inflating, and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralCardDetailsContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given: the parent still supplies layout
    // parameters, and the call returns the item's own root instead of the parent, which bind
    // needs; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.referral_card_details_content_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralCardDetailsContentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are absent only
      // the first is reported; for example, with both the copy button and the title gone, the
      // error names the copy button's id.
      id = R.id.referral_card_details_content_item_bonuses;
      LinearLayout referralCardDetailsContentItemBonuses = ViewBindings.findChildViewById(rootView, id);
      if (referralCardDetailsContentItemBonuses == null) {
        break missingId;
      }

      id = R.id.referral_card_details_content_item_bonuses_bottom;
      View referralCardDetailsContentItemBonusesBottom = ViewBindings.findChildViewById(rootView, id);
      if (referralCardDetailsContentItemBonusesBottom == null) {
        break missingId;
      }
      // The nested binding is built only after its view is found; any exception thrown inside that
      // bind is not caught here and propagates out of this call.
      ReferralCardDetailsFriendBonusItemBinding binding_referralCardDetailsContentItemBonusesBottom = ReferralCardDetailsFriendBonusItemBinding.bind(referralCardDetailsContentItemBonusesBottom);

      id = R.id.referral_card_details_content_item_bonuses_left;
      View referralCardDetailsContentItemBonusesLeft = ViewBindings.findChildViewById(rootView, id);
      if (referralCardDetailsContentItemBonusesLeft == null) {
        break missingId;
      }
      ReferralCardDetailsFriendBonusItemBinding binding_referralCardDetailsContentItemBonusesLeft = ReferralCardDetailsFriendBonusItemBinding.bind(referralCardDetailsContentItemBonusesLeft);

      id = R.id.referral_card_details_content_item_bonuses_right;
      View referralCardDetailsContentItemBonusesRight = ViewBindings.findChildViewById(rootView, id);
      if (referralCardDetailsContentItemBonusesRight == null) {
        break missingId;
      }
      ReferralCardDetailsFriendBonusItemBinding binding_referralCardDetailsContentItemBonusesRight = ReferralCardDetailsFriendBonusItemBinding.bind(referralCardDetailsContentItemBonusesRight);

      id = R.id.referral_card_details_content_item_copy_button;
      SbisButton referralCardDetailsContentItemCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (referralCardDetailsContentItemCopyButton == null) {
        break missingId;
      }

      id = R.id.referral_card_details_content_item_share_apps_list;
      RecyclerView referralCardDetailsContentItemShareAppsList = ViewBindings.findChildViewById(rootView, id);
      if (referralCardDetailsContentItemShareAppsList == null) {
        break missingId;
      }

      id = R.id.referral_card_details_content_item_share_apps_list_container;
      LinearLayout referralCardDetailsContentItemShareAppsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralCardDetailsContentItemShareAppsListContainer == null) {
        break missingId;
      }

      id = R.id.referral_card_details_content_item_share_link;
      TextView referralCardDetailsContentItemShareLink = ViewBindings.findChildViewById(rootView, id);
      if (referralCardDetailsContentItemShareLink == null) {
        break missingId;
      }

      id = R.id.referral_card_details_content_item_title;
      TextView referralCardDetailsContentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralCardDetailsContentItemTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root itself is cast rather than looked
      // up, so it is never checked by id.
      return new ReferralCardDetailsContentItemBinding((ConstraintLayout) rootView,
          referralCardDetailsContentItemBonuses, binding_referralCardDetailsContentItemBonusesBottom,
          binding_referralCardDetailsContentItemBonusesLeft,
          binding_referralCardDetailsContentItemBonusesRight, referralCardDetailsContentItemCopyButton,
          referralCardDetailsContentItemShareAppsList,
          referralCardDetailsContentItemShareAppsListContainer, referralCardDetailsContentItemShareLink,
          referralCardDetailsContentItemTitle);
    }
    // Turns the numeric id of the first missing view into its full resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root LinearLayout and the two TextViews of the friend-bonus item
 * layout, so callers avoid repeated lookups. inflate creates the views and hands them to bind,
 * which looks up both TextViews by ID. If either is absent, bind fails with the missing view's
 * resource name.
 */
package ru.gardetra.showcase.referral_card_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.showcase.referral_card_details.R;

/**
 * Класс, инкапсулирующий все {@link android.view.View}, лежащие в разметке
 * referral_card_details_friend_bonus_item.xml
 */
@SuppressWarnings("unused")
public final class ReferralCardDetailsFriendBonusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referralCardDetailsFriendBonusItemDescription;

  @NonNull
  public final TextView referralCardDetailsFriendBonusItemValue;

  /**
   * Private: instances come only from bind, after it has checked that each view is present.
   */
  private ReferralCardDetailsFriendBonusItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView referralCardDetailsFriendBonusItemDescription,
      @NonNull TextView referralCardDetailsFriendBonusItemValue) {
    this.rootView = rootView;
    this.referralCardDetailsFriendBonusItemDescription = referralCardDetailsFriendBonusItemDescription;
    this.referralCardDetailsFriendBonusItemValue = referralCardDetailsFriendBonusItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralCardDetailsFriendBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralCardDetailsFriendBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets the parent's layout params
    // without being added yet.
    View root = inflater.inflate(R.layout.referral_card_details_friend_bonus_item, parent, false);
    // The root is added by hand only here; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralCardDetailsFriendBonusItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID that was not
    // found, so the code after the block can report it.
    missingId: {
      id = R.id.referral_card_details_friend_bonus_item_description;
      TextView referralCardDetailsFriendBonusItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralCardDetailsFriendBonusItemDescription == null) {
        break missingId;
      }

      id = R.id.referral_card_details_friend_bonus_item_value;
      TextView referralCardDetailsFriendBonusItemValue = ViewBindings.findChildViewById(rootView, id);
      if (referralCardDetailsFriendBonusItemValue == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ReferralCardDetailsFriendBonusItemBinding((LinearLayout) rootView,
          referralCardDetailsFriendBonusItemDescription, referralCardDetailsFriendBonusItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

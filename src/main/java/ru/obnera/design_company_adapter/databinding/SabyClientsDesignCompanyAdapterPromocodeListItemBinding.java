/*
 * Wraps the promocode list item layout, giving typed access to its description text view and its
 * number view. inflate creates the layout and passes its root to bind, which looks up both
 * children by id. The binding is built only when both are present; otherwise bind throws, naming
 * the missing id. The root view itself fills two fields.
 */
package ru.obnera.design_company_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.view.promocode.PromocodeNumberView;
import ru.obnera.design_company_adapter.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class SabyClientsDesignCompanyAdapterPromocodeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both, so a change
   * made through either field shows in the other.
   */
  @NonNull
  public final LinearLayout companyDetailsAboutPromocodeListItem;

  @NonNull
  public final SbisTextView sabyClientsDesignCompanyAdapterPromocodeListItemDescription;

  @NonNull
  public final PromocodeNumberView sabyClientsDesignCompanyAdapterPromocodeListItemNumber;

  private SabyClientsDesignCompanyAdapterPromocodeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyDetailsAboutPromocodeListItem,
      @NonNull SbisTextView sabyClientsDesignCompanyAdapterPromocodeListItemDescription,
      @NonNull PromocodeNumberView sabyClientsDesignCompanyAdapterPromocodeListItemNumber) {
    this.rootView = rootView;
    this.companyDetailsAboutPromocodeListItem = companyDetailsAboutPromocodeListItem;
    this.sabyClientsDesignCompanyAdapterPromocodeListItemDescription = sabyClientsDesignCompanyAdapterPromocodeListItemDescription;
    this.sabyClientsDesignCompanyAdapterPromocodeListItemNumber = sabyClientsDesignCompanyAdapterPromocodeListItemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither attached nor given parent
   * layout params.
   */
  @NonNull
  public static SabyClientsDesignCompanyAdapterPromocodeListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterPromocodeListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root rather than the parent, which bind needs; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.obnera_design_company_adapter_promocode_list_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterPromocodeListItemBinding bind(
      @NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Taken from the root without an id lookup; if the root is not a LinearLayout, the cast
      // throws ClassCastException before any child is searched.
      LinearLayout companyDetailsAboutPromocodeListItem = (LinearLayout) rootView;
      // Description is checked before number, so when both are missing, the description id is the
      // one reported.
      id = R.id.obnera_design_company_adapter_promocode_list_item_description;
      SbisTextView sabyClientsDesignCompanyAdapterPromocodeListItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterPromocodeListItemDescription == null) {
        break missingId;
      }

      id = R.id.obnera_design_company_adapter_promocode_list_item_number;
      PromocodeNumberView sabyClientsDesignCompanyAdapterPromocodeListItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterPromocodeListItemNumber == null) {
        break missingId;
      }

      return new SabyClientsDesignCompanyAdapterPromocodeListItemBinding((LinearLayout) rootView,
          companyDetailsAboutPromocodeListItem,
          sabyClientsDesignCompanyAdapterPromocodeListItemDescription,
          sabyClientsDesignCompanyAdapterPromocodeListItemNumber);
    }
    // id here holds the first missing child's id, turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the advertising details layout, a NestedScrollView holding one AdvertisingCardView, so
 * callers reach both views through fields instead of looking them up each time. Both inflate
 * overloads end in bind, which finds the card by id and builds the instance, and bind also works
 * on a view inflated elsewhere.
 */
package ru.obnera.design_company_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.view.AdvertisingCardView;
import ru.obnera.design_company_adapter.R;

public final class SabyClientsDesignCompanyAdapterAdvertisingDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Set only by bind after a successful id lookup among the root's descendants, so it is never
   * null in a built instance.
   */
  @NonNull
  public final AdvertisingCardView sabyClientsDesignCompanyAdapterAdvertisingDetailsItem;

  private SabyClientsDesignCompanyAdapterAdvertisingDetailsFragmentBinding(
      @NonNull NestedScrollView rootView,
      @NonNull AdvertisingCardView sabyClientsDesignCompanyAdapterAdvertisingDetailsItem) {
    this.rootView = rootView;
    this.sabyClientsDesignCompanyAdapterAdvertisingDetailsItem = sabyClientsDesignCompanyAdapterAdvertisingDetailsItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container until someone adds it.
   */
  @NonNull
  public static SabyClientsDesignCompanyAdapterAdvertisingDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterAdvertisingDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout's own root, which bind must receive; attaching here would
    // make inflate return the parent instead.
    View root = inflater.inflate(R.layout.obnera_design_company_adapter_advertising_details_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterAdvertisingDetailsFragmentBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.obnera_design_company_adapter_advertising_details_item;
      AdvertisingCardView sabyClientsDesignCompanyAdapterAdvertisingDetailsItem = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterAdvertisingDetailsItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView.
      return new SabyClientsDesignCompanyAdapterAdvertisingDetailsFragmentBinding((NestedScrollView) rootView,
          sabyClientsDesignCompanyAdapterAdvertisingDetailsItem);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

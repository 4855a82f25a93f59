/*
 * Wraps the chain container layout, a FrameLayout with two SbisTextView children for an address
 * and a point, and exposes them as fields. Each inflate overload builds the layout and passes its
 * root to bind; bind looks up the address first and the point second, then builds the instance or
 * throws naming the first id it could not find.
 */
package ru.obnera.design_company_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design_company_adapter.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class SabyClientsDesignCompanyAdapterChainContainerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Checked first in bind; if it is absent the point is never looked up.
   */
  @NonNull
  public final SbisTextView sabyClientsDesignCompanyAdapterChainItemAddress;

  /**
   * Reached only after the address lookup succeeded, so a missing point is reported alone.
   */
  @NonNull
  public final SbisTextView sabyClientsDesignCompanyAdapterChainItemPoint;

  private SabyClientsDesignCompanyAdapterChainContainerItemBinding(@NonNull FrameLayout rootView,
      @NonNull SbisTextView sabyClientsDesignCompanyAdapterChainItemAddress,
      @NonNull SbisTextView sabyClientsDesignCompanyAdapterChainItemPoint) {
    this.rootView = rootView;
    this.sabyClientsDesignCompanyAdapterChainItemAddress = sabyClientsDesignCompanyAdapterChainItemAddress;
    this.sabyClientsDesignCompanyAdapterChainItemPoint = sabyClientsDesignCompanyAdapterChainItemPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterChainContainerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterChainContainerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent, which bind
    // needs to cast and search.
    View root = inflater.inflate(R.layout.obnera_design_company_adapter_chain_container_item, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterChainContainerItemBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.obnera_design_company_adapter_chain_item_address;
      SbisTextView sabyClientsDesignCompanyAdapterChainItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterChainItemAddress == null) {
        break missingId;
      }

      // id is reassigned before this lookup, so a failure here leaves the point id for the message
      // below.
      id = R.id.obnera_design_company_adapter_chain_item_point;
      SbisTextView sabyClientsDesignCompanyAdapterChainItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterChainItemPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new SabyClientsDesignCompanyAdapterChainContainerItemBinding((FrameLayout) rootView,
          sabyClientsDesignCompanyAdapterChainItemAddress, sabyClientsDesignCompanyAdapterChainItemPoint);
    }
    // Runs only after a break; getResourceName turns the id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

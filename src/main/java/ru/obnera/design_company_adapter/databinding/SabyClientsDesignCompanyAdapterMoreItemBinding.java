/*
 * Wraps the more item layout, a FrameLayout holding one SbisCutButton, and exposes the button as a
 * field. inflate creates the layout and passes its root to bind, which finds the button by id and
 * throws with its resource name if it is absent.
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
import ru.gardetra.sbis.design.buttons.SbisCutButton;

public final class SabyClientsDesignCompanyAdapterMoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id among the root's descendants in bind, so it is never null in a built instance.
   */
  @NonNull
  public final SbisCutButton sabyClientsDesignCompanyAdapterMoreItemButton;

  private SabyClientsDesignCompanyAdapterMoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull SbisCutButton sabyClientsDesignCompanyAdapterMoreItemButton) {
    this.rootView = rootView;
    this.sabyClientsDesignCompanyAdapterMoreItemButton = sabyClientsDesignCompanyAdapterMoreItemButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterMoreItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives no parent, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterMoreItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root, not the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.obnera_design_company_adapter_more_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterMoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.obnera_design_company_adapter_more_item_button;
      SbisCutButton sabyClientsDesignCompanyAdapterMoreItemButton = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterMoreItemButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new SabyClientsDesignCompanyAdapterMoreItemBinding((FrameLayout) rootView,
          sabyClientsDesignCompanyAdapterMoreItemButton);
    }
    // The button id is the only one checked, so this message always names the button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

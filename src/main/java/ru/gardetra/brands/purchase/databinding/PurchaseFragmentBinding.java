/*
 * Typed access to the purchase_fragment layout: a LinearLayout root that holds the purchase list
 * view and the top navigation toolbar. inflate creates the layout and hands it to bind. bind looks
 * up both children by id and fails with an exception that names the first missing id.
 */
package ru.gardetra.brands.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.brands.purchase.R;

/**
 * View binding for R.layout.purchase_fragment.
 */
public final class PurchaseFragmentBinding implements ViewBinding {

  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.viper.ui.SabyClientsListView purchaseListView;

  @NonNull
  public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView purchaseToolbar;

  private PurchaseFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ru.gardetra.sbis.viper.ui.SabyClientsListView purchaseListView, @NonNull ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView purchaseToolbar) {
    this.rootView = rootView;
    this.purchaseListView = purchaseListView;
    this.purchaseToolbar = purchaseToolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with no attach, and the view is added by hand
    // below, so the returned root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.purchase_fragment, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup leave on failure while id still holds the id that failed;
    // for example, if the toolbar is missing, id is R.id.purchase_toolbar and the message names
    // that resource.
    missingId: {
      id = R.id.purchase_list_view;
      ru.gardetra.sbis.viper.ui.SabyClientsListView purchaseListView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseListView == null) {
        break missingId;
      }

      id = R.id.purchase_toolbar;
      ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView purchaseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new PurchaseFragmentBinding((android.widget.LinearLayout) rootView, purchaseListView, purchaseToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment card list layout to typed view references: a top navigation bar, a
 * stub-capable list view and an add button, all under a FrameLayout root. inflate builds the view
 * tree and passes it to bind. bind looks up each child by id and either returns a binding holding
 * all three or throws, naming the first missing id.
 */
package ru.gardetra.sbis.showcase.payment_card_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.stubview.support.StubSupportListView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.showcase.payment_card_list.R;

public final class PaymentCardListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisTopNavigationView paymentCardListToolbar;

  @NonNull
  public final StubSupportListView paymentCardListView;

  @NonNull
  public final SbisButton paymentCardListAddSbisButton;

  private PaymentCardListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SbisTopNavigationView paymentCardListToolbar,
      @NonNull StubSupportListView paymentCardListView,
      @NonNull SbisButton paymentCardListAddSbisButton) {
    this.rootView = rootView;
    this.paymentCardListToolbar = paymentCardListToolbar;
    this.paymentCardListView = paymentCardListView;
    this.paymentCardListAddSbisButton = paymentCardListAddSbisButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by hand below. With
    // attachToParent true, parent must therefore be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.payment_card_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it still holds the id that was not found. Lookups run
    // toolbar, list, button: with the toolbar present and the list missing, the message names the
    // list id.
    missingId: {
      id = R.id.payment_card_list_toolbar;
      SbisTopNavigationView paymentCardListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardListToolbar == null) {
        break missingId;
      }

      id = R.id.payment_card_list_view;
      StubSupportListView paymentCardListView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardListView == null) {
        break missingId;
      }

      id = R.id.payment_card_list_add_sbis_button;
      SbisButton paymentCardListAddSbisButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardListAddSbisButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails with a
      // ClassCastException.
      return new PaymentCardListFragmentBinding((FrameLayout) rootView, paymentCardListToolbar,
          paymentCardListView, paymentCardListAddSbisButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the delivery_regions_button_host_fragment layout to typed fields: a
 * LinearLayout root holding a SbisButton, the button's FrameLayout container and a FrameLayout
 * fragment host. Both inflate overloads end in bind. bind looks up each required child by id in a
 * fixed order. It then either builds the binding through the private constructor or throws, naming
 * the first id it could not find. All fields are final and set once, so an instance always
 * reflects the one view tree it was bound to.
 */
package ru.gardetra.showcase.delivery_regions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.showcase.delivery_regions.R;

public final class DeliveryRegionsButtonHostFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisButton deliveryRegionsDeliveryButton;

  @NonNull
  public final FrameLayout deliveryRegionsDeliveryButtonContainer;

  @NonNull
  public final FrameLayout deliveryRegionsFragment;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments. This field is public, while rootView is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private DeliveryRegionsButtonHostFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisButton deliveryRegionsDeliveryButton,
      @NonNull FrameLayout deliveryRegionsDeliveryButtonContainer,
      @NonNull FrameLayout deliveryRegionsFragment, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.deliveryRegionsDeliveryButton = deliveryRegionsDeliveryButton;
    this.deliveryRegionsDeliveryButtonContainer = deliveryRegionsDeliveryButtonContainer;
    this.deliveryRegionsFragment = deliveryRegionsFragment;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryRegionsButtonHostFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout root gets no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryRegionsButtonHostFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so parent can still supply
    // layout params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.delivery_regions_button_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryRegionsButtonHostFragmentBinding bind(@NonNull View rootView) {
    // При отсутствии обязательного view выходим из блока, сохранив его id для сообщения об ошибке
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. At that point id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.delivery_regions_delivery_button;
      SbisButton deliveryRegionsDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRegionsDeliveryButton == null) {
        break missingId;
      }

      id = R.id.delivery_regions_delivery_button_container;
      FrameLayout deliveryRegionsDeliveryButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRegionsDeliveryButtonContainer == null) {
        break missingId;
      }

      id = R.id.delivery_regions_fragment;
      FrameLayout deliveryRegionsFragment = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRegionsFragment == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass. A missing child is therefore reported
      // before a root that is not a LinearLayout fails with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new DeliveryRegionsButtonHostFragmentBinding((LinearLayout) rootView,
          deliveryRegionsDeliveryButton, deliveryRegionsDeliveryButtonContainer,
          deliveryRegionsFragment, root);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing button
    // yields a name of the form package:id/delivery_regions_delivery_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

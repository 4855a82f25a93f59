/*
 * Binds the delivery_regions_map_point layout, a LinearLayout root with three SbisTextView
 * children for price, subtitle and title, to typed fields. Both inflate overloads end in bind.
 * bind resolves the children by id in the order price, subtitle, title and throws
 * NullPointerException naming the first one absent. Otherwise it returns a binding whose final
 * fields stay tied to that view tree.
 */
package ru.gardetra.showcase.delivery_regions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.showcase.delivery_regions.R;

public final class DeliveryRegionsMapPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView deliveryRegionsMapPointPrice;

  @NonNull
  public final SbisTextView deliveryRegionsMapPointSubtitle;

  @NonNull
  public final SbisTextView deliveryRegionsMapPointTitle;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private DeliveryRegionsMapPointBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView deliveryRegionsMapPointPrice,
      @NonNull SbisTextView deliveryRegionsMapPointSubtitle,
      @NonNull SbisTextView deliveryRegionsMapPointTitle) {
    this.rootView = rootView;
    this.deliveryRegionsMapPointPrice = deliveryRegionsMapPointPrice;
    this.deliveryRegionsMapPointSubtitle = deliveryRegionsMapPointSubtitle;
    this.deliveryRegionsMapPointTitle = deliveryRegionsMapPointTitle;
  }

  /**
   * Returns the view that was passed to bind, cast to LinearLayout, which is the inflated layout
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryRegionsMapPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryRegionsMapPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done separately by addView. A
    // null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.delivery_regions_map_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryRegionsMapPointBinding bind(@NonNull View rootView) {
    // При отсутствии обязательного view выходим из блока, сохранив его id для сообщения об ошибке
    int id;
    // A break from anywhere inside jumps to the throw, and id then names the child whose lookup
    // returned null.
    missingId: {
      id = R.id.delivery_regions_map_point_price;
      SbisTextView deliveryRegionsMapPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRegionsMapPointPrice == null) {
        break missingId;
      }

      id = R.id.delivery_regions_map_point_subtitle;
      SbisTextView deliveryRegionsMapPointSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRegionsMapPointSubtitle == null) {
        break missingId;
      }

      id = R.id.delivery_regions_map_point_title;
      SbisTextView deliveryRegionsMapPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRegionsMapPointTitle == null) {
        break missingId;
      }

      // rootView is cast only after the three lookups. A root that has all three children but is
      // not a LinearLayout fails with ClassCastException instead of the missing-view error.
      return new DeliveryRegionsMapPointBinding((LinearLayout) rootView,
          deliveryRegionsMapPointPrice, deliveryRegionsMapPointSubtitle,
          deliveryRegionsMapPointTitle);
    }
    // getResourceName maps the id back to its package:id/name form, so the message shows a
    // readable name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

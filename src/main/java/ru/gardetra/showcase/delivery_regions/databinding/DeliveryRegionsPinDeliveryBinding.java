/*
 * Binds the delivery_regions_pin_delivery layout to typed fields. The layout has a
 * ConstraintLayout root and eight required children: a counter text, icon and icon-background
 * images, two sub-texts, a main text, a delivery-time text and a nested ConstraintLayout. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks the children up in
 * declared order and builds the binding only if every one is found. The first absent child stops
 * the lookups and is reported by name in a NullPointerException.
 */
package ru.gardetra.showcase.delivery_regions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.showcase.delivery_regions.R;

public final class DeliveryRegionsPinDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mapDemoPinCounterText;

  @NonNull
  public final ImageView mapDemoPinIcon;

  @NonNull
  public final ImageView mapDemoPinIconBg;

  @NonNull
  public final SbisTextView mapDemoPinSubText;

  /**
   * Typed as a plain TextView, unlike mapDemoPinSubText, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView mapDemoPinSubText1;

  @NonNull
  public final SbisTextView mapDemoPinText;

  @NonNull
  public final SbisTextView mapPinDeliveryTime;

  /**
   * Typed as ConstraintLayout, a container rather than a text view, even though its id is named as
   * text.
   */
  @NonNull
  public final ConstraintLayout mapPinText;

  private DeliveryRegionsPinDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mapDemoPinCounterText, @NonNull ImageView mapDemoPinIcon,
      @NonNull ImageView mapDemoPinIconBg, @NonNull SbisTextView mapDemoPinSubText,
      @NonNull TextView mapDemoPinSubText1, @NonNull SbisTextView mapDemoPinText,
      @NonNull SbisTextView mapPinDeliveryTime, @NonNull ConstraintLayout mapPinText) {
    this.rootView = rootView;
    this.mapDemoPinCounterText = mapDemoPinCounterText;
    this.mapDemoPinIcon = mapDemoPinIcon;
    this.mapDemoPinIconBg = mapDemoPinIconBg;
    this.mapDemoPinSubText = mapDemoPinSubText;
    this.mapDemoPinSubText1 = mapDemoPinSubText1;
    this.mapDemoPinText = mapDemoPinText;
    this.mapPinDeliveryTime = mapPinDeliveryTime;
    this.mapPinText = mapPinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root given to bind, the same object every child above was found under.
    return rootView;
  }

  @NonNull
  public static DeliveryRegionsPinDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryRegionsPinDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent for layout params. Attaching
    // happens only through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delivery_regions_pin_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryRegionsPinDeliveryBinding bind(@NonNull View rootView) {
    // При отсутствии обязательного view выходим из блока, сохранив его id для сообщения об ошибке
    int id;
    // Labeled block: every failed lookup breaks here, and the code after the block reads id to
    // name the missing view.
    missingId: {
      // The lookups run in the same order as the constructor parameters. If both this view and a
      // later one are missing, only this one is reported.
      id = R.id.map_demo_pin_counter_text;
      TextView mapDemoPinCounterText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinCounterText == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_icon;
      ImageView mapDemoPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinIcon == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_icon_bg;
      ImageView mapDemoPinIconBg = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinIconBg == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_sub_text;
      SbisTextView mapDemoPinSubText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinSubText == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_sub_text1;
      TextView mapDemoPinSubText1 = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinSubText1 == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_text;
      SbisTextView mapDemoPinText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinText == null) {
        break missingId;
      }

      id = R.id.map_pin_delivery_time;
      SbisTextView mapPinDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (mapPinDeliveryTime == null) {
        break missingId;
      }

      id = R.id.map_pin_text;
      ConstraintLayout mapPinText = ViewBindings.findChildViewById(rootView, id);
      if (mapPinText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last. A root of another type that still has all
      // eight children throws ClassCastException rather than the missing-view exception.
      return new DeliveryRegionsPinDeliveryBinding((ConstraintLayout) rootView,
          mapDemoPinCounterText, mapDemoPinIcon, mapDemoPinIconBg, mapDemoPinSubText,
          mapDemoPinSubText1, mapDemoPinText, mapPinDeliveryTime, mapPinText);
    }
    // Reached only through a break. getResourceName converts the failing id to its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

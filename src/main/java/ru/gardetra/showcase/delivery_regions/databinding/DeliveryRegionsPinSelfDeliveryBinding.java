/*
 * Binds the delivery_regions_pin_self_delivery layout to typed fields. The layout has a
 * ConstraintLayout root and eleven required children: a ShapedDraweeView counter image, icon and
 * icon-background images, a nested ConstraintLayout, the main text, a plain background View, a
 * Barrier, and phone and working-hours texts. inflate delegates to bind, which checks each child
 * in the listed order. bind returns a binding whose fields are all non-null, or throws
 * NullPointerException naming the first missing id. Several ids here are shared with
 * DeliveryRegionsPinDeliveryBinding but bound to different view types.
 */
package ru.gardetra.showcase.delivery_regions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.fresco_view.ShapedDraweeView;
import ru.gardetra.showcase.delivery_regions.R;

public final class DeliveryRegionsPinSelfDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapedDraweeView, the only image child here that is not a plain ImageView.
   */
  @NonNull
  public final ShapedDraweeView mapDemoPinCounterImage;

  @NonNull
  public final ImageView mapDemoPinIcon;

  @NonNull
  public final ImageView mapDemoPinIconBg;

  /**
   * Typed as ConstraintLayout here, while the same id is bound as SbisTextView in
   * DeliveryRegionsPinDeliveryBinding. Code handling both pins cannot treat this field the same
   * way.
   */
  @NonNull
  public final ConstraintLayout mapDemoPinSubText;

  @NonNull
  public final SbisTextView mapDemoPinText;

  /**
   * Bound as a plain View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View mapDemoPinTextBg;

  /**
   * A ConstraintLayout helper that positions other children rather than drawing content. It is
   * still required, so bind fails if it is absent.
   */
  @NonNull
  public final Barrier mapDemoPinTextBgBarier;

  /**
   * Typed as SbisTextView, not ImageView, so its content is set as text.
   */
  @NonNull
  public final SbisTextView phoneIcon;

  @NonNull
  public final SbisTextView phoneNumber;

  @NonNull
  public final SbisTextView workingHours;

  @NonNull
  public final SbisTextView workingHoursIsOpen;

  private DeliveryRegionsPinSelfDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapedDraweeView mapDemoPinCounterImage, @NonNull ImageView mapDemoPinIcon,
      @NonNull ImageView mapDemoPinIconBg, @NonNull ConstraintLayout mapDemoPinSubText,
      @NonNull SbisTextView mapDemoPinText, @NonNull View mapDemoPinTextBg,
      @NonNull Barrier mapDemoPinTextBgBarier, @NonNull SbisTextView phoneIcon,
      @NonNull SbisTextView phoneNumber, @NonNull SbisTextView workingHours,
      @NonNull SbisTextView workingHoursIsOpen) {
    this.rootView = rootView;
    this.mapDemoPinCounterImage = mapDemoPinCounterImage;
    this.mapDemoPinIcon = mapDemoPinIcon;
    this.mapDemoPinIconBg = mapDemoPinIconBg;
    this.mapDemoPinSubText = mapDemoPinSubText;
    this.mapDemoPinText = mapDemoPinText;
    this.mapDemoPinTextBg = mapDemoPinTextBg;
    this.mapDemoPinTextBgBarier = mapDemoPinTextBgBarier;
    this.phoneIcon = phoneIcon;
    this.phoneNumber = phoneNumber;
    this.workingHours = workingHours;
    this.workingHoursIsOpen = workingHoursIsOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryRegionsPinSelfDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryRegionsPinSelfDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params during inflation, and attaching is done separately with
    // addView. A null parent combined with attachToParent true throws there.
    View root = inflater.inflate(R.layout.delivery_regions_pin_self_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryRegionsPinSelfDeliveryBinding bind(@NonNull View rootView) {
    // При отсутствии обязательного view выходим из блока, сохранив его id для сообщения об ошибке
    int id;
    // Any null lookup breaks out of this block with id set to that child's id, skipping the
    // construction below.
    missingId: {
      id = R.id.map_demo_pin_counter_image;
      ShapedDraweeView mapDemoPinCounterImage = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinCounterImage == null) {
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
      ConstraintLayout mapDemoPinSubText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinSubText == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_text;
      SbisTextView mapDemoPinText = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinText == null) {
        break missingId;
      }

      id = R.id.map_demo_pin_text_bg;
      View mapDemoPinTextBg = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinTextBg == null) {
        break missingId;
      }

      // The id constant is spelled barier and must match the layout's id exactly, or this lookup
      // returns null and bind throws.
      id = R.id.map_demo_pin_text_bg_barier;
      Barrier mapDemoPinTextBgBarier = ViewBindings.findChildViewById(rootView, id);
      if (mapDemoPinTextBgBarier == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      SbisTextView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_number;
      SbisTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.working_hours;
      SbisTextView workingHours = ViewBindings.findChildViewById(rootView, id);
      if (workingHours == null) {
        break missingId;
      }

      id = R.id.working_hours_is_open;
      SbisTextView workingHoursIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursIsOpen == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all lookups succeed. A non-ConstraintLayout
      // root fails with ClassCastException, not with the missing-view error.
      return new DeliveryRegionsPinSelfDeliveryBinding((ConstraintLayout) rootView,
          mapDemoPinCounterImage, mapDemoPinIcon, mapDemoPinIconBg, mapDemoPinSubText,
          mapDemoPinText, mapDemoPinTextBg, mapDemoPinTextBgBarier, phoneIcon, phoneNumber,
          workingHours, workingHoursIsOpen);
    }
    // Reached only via a break. The resource name, of the form package:id/name, identifies which
    // required child the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

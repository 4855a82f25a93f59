/*
 * View binding for the busy-slot item layout: a root LinearLayout plus seven SbisTextView children
 * found by id. inflate inflates without attaching, optionally adds the view to parent, and hands
 * it to bind. bind checks the seven ids in declaration order, from the black-list icon to the
 * title, and gives up at the first absent view with a NullPointerException naming its resource. A
 * binding object exists only when all seven views were found.
 */
package ru.gardetra.sbis.specialist_time_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.specialist_time_selection.R;

/**
 * View binding for R.layout.specialist_selection_busy_item. After bind succeeds, every field refers to a view found in
 * that layout.
 */
public final class SpecialistSelectionBusyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView specialistSelectionBlackListIcon;

  @NonNull
  public final SbisTextView specialistSelectionBusyDuration;

  @NonNull
  public final SbisTextView specialistSelectionBusyIcon;

  @NonNull
  public final SbisTextView specialistSelectionBusyMarker;

  @NonNull
  public final SbisTextView specialistSelectionBusyPrice;

  @NonNull
  public final SbisTextView specialistSelectionBusyTime;

  @NonNull
  public final SbisTextView specialistSelectionBusyTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SpecialistSelectionBusyItemBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView specialistSelectionBlackListIcon,
      @NonNull SbisTextView specialistSelectionBusyDuration,
      @NonNull SbisTextView specialistSelectionBusyIcon,
      @NonNull SbisTextView specialistSelectionBusyMarker,
      @NonNull SbisTextView specialistSelectionBusyPrice,
      @NonNull SbisTextView specialistSelectionBusyTime,
      @NonNull SbisTextView specialistSelectionBusyTitle) {
    this.rootView = rootView;
    this.specialistSelectionBlackListIcon = specialistSelectionBlackListIcon;
    this.specialistSelectionBusyDuration = specialistSelectionBusyDuration;
    this.specialistSelectionBusyIcon = specialistSelectionBusyIcon;
    this.specialistSelectionBusyMarker = specialistSelectionBusyMarker;
    this.specialistSelectionBusyPrice = specialistSelectionBusyPrice;
    this.specialistSelectionBusyTime = specialistSelectionBusyTime;
    this.specialistSelectionBusyTitle = specialistSelectionBusyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialistSelectionBusyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root stays
    // detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialistSelectionBusyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done below, so bind still receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.specialist_selection_busy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind fails with NullPointerException if the inflated layout lacks any of the seven ids.
    return bind(root);
  }

  @NonNull
  public static SpecialistSelectionBusyItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it identifies the view whose lookup broke out of the block.
    int id;
    // A break from this labelled block skips the constructor and falls through to the error path.
    missingId: {
      id = R.id.specialist_selection_black_list_icon;
      // Lookup order matters only for which id is reported when several are missing: the first
      // missing one in this order wins.
      SbisTextView specialistSelectionBlackListIcon = ViewBindings.findChildViewById(rootView, id);
      if (specialistSelectionBlackListIcon == null) {
        break missingId;
      }

      id = R.id.specialist_selection_busy_duration;
      SbisTextView specialistSelectionBusyDuration = ViewBindings.findChildViewById(rootView, id);
      if (specialistSelectionBusyDuration == null) {
        break missingId;
      }

      id = R.id.specialist_selection_busy_icon;
      SbisTextView specialistSelectionBusyIcon = ViewBindings.findChildViewById(rootView, id);
      if (specialistSelectionBusyIcon == null) {
        break missingId;
      }

      id = R.id.specialist_selection_busy_marker;
      SbisTextView specialistSelectionBusyMarker = ViewBindings.findChildViewById(rootView, id);
      if (specialistSelectionBusyMarker == null) {
        break missingId;
      }

      id = R.id.specialist_selection_busy_price;
      SbisTextView specialistSelectionBusyPrice = ViewBindings.findChildViewById(rootView, id);
      if (specialistSelectionBusyPrice == null) {
        break missingId;
      }

      id = R.id.specialist_selection_busy_time;
      SbisTextView specialistSelectionBusyTime = ViewBindings.findChildViewById(rootView, id);
      if (specialistSelectionBusyTime == null) {
        break missingId;
      }

      id = R.id.specialist_selection_busy_title;
      SbisTextView specialistSelectionBusyTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialistSelectionBusyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new SpecialistSelectionBusyItemBinding((LinearLayout) rootView, specialistSelectionBlackListIcon, specialistSelectionBusyDuration, specialistSelectionBusyIcon, specialistSelectionBusyMarker, specialistSelectionBusyPrice, specialistSelectionBusyTime, specialistSelectionBusyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with the first four views present and the price view absent, the block breaks at
    // R.id.specialist_selection_busy_price. The time and title views are never searched, and the
    // message reads the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the busy-day list item layout: it holds the root LinearLayout and four child
 * views looked up by id. inflate always inflates without attaching, adds the view to parent itself
 * when asked, and then passes it to bind. bind looks up the ids in a fixed order and stops at the
 * first one that is missing, throwing a NullPointerException that names that id's resource. Only
 * when all four views are found does it build the binding.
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
import ru.gardetra.sbis.specialist_time_selection.ui.view.busyview.SpecialistSelectionBusyView;

/**
 * View binding for R.layout.specialist_selection_busy_adapter_item. After bind succeeds, every field refers to a view
 * found in that layout.
 */
public final class SpecialistSelectionBusyAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView specialistSelectionBusyDate;

  @NonNull
  public final SbisTextView specialistSelectionBusyDayOfWeek;

  @NonNull
  public final SbisTextView specialistSelectionBusyHeaderMonth;

  @NonNull
  public final SpecialistSelectionBusyView specialistSelectionBusyView;

  private SpecialistSelectionBusyAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView specialistSelectionBusyDate,
      @NonNull SbisTextView specialistSelectionBusyDayOfWeek,
      @NonNull SbisTextView specialistSelectionBusyHeaderMonth,
      @NonNull SpecialistSelectionBusyView specialistSelectionBusyView) {
    this.rootView = rootView;
    this.specialistSelectionBusyDate = specialistSelectionBusyDate;
    this.specialistSelectionBusyDayOfWeek = specialistSelectionBusyDayOfWeek;
    this.specialistSelectionBusyHeaderMonth = specialistSelectionBusyHeaderMonth;
    this.specialistSelectionBusyView = specialistSelectionBusyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static SpecialistSelectionBusyAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialistSelectionBusyAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from parent
    // without adding the view to it.
    View root = inflater.inflate(R.layout.specialist_selection_busy_adapter_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialistSelectionBusyAdapterItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.specialist_selection_busy_date;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      SbisTextView specialistSelectionBusyDate = ViewBindings.findChildViewById(rootView, id);
      if (specialistSelectionBusyDate == null) {
        break missingId;
      }

      id = R.id.specialist_selection_busy_day_of_week;
      SbisTextView specialistSelectionBusyDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (specialistSelectionBusyDayOfWeek == null) {
        break missingId;
      }

      id = R.id.specialist_selection_busy_header_month;
      SbisTextView specialistSelectionBusyHeaderMonth = ViewBindings.findChildViewById(rootView, id);
      if (specialistSelectionBusyHeaderMonth == null) {
        break missingId;
      }

      id = R.id.specialist_selection_busy_view;
      SpecialistSelectionBusyView specialistSelectionBusyView = ViewBindings.findChildViewById(rootView, id);
      if (specialistSelectionBusyView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SpecialistSelectionBusyAdapterItemBinding((LinearLayout) rootView, specialistSelectionBusyDate, specialistSelectionBusyDayOfWeek, specialistSelectionBusyHeaderMonth, specialistSelectionBusyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the date view is found but the day-of-week view is not, id is
    // R.id.specialist_selection_busy_day_of_week and the message ends with its resource name. The
    // month and busy views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the views of the period_picker_month_mode_fragment layout, so callers
 * do not have to look them up again. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds the eight required children by ID and throws on the first one that is
 * absent. The constructor is private and only bind calls it, so every instance has all of its
 * fields set.
 */
package ru.gardetra.sbis.design.period_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.period_picker.R;
import ru.gardetra.sbis.design.period_picker.view.controls.CurrentDayButton;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.label.LabelRecyclerView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class PeriodPickerMonthModeFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to ConstraintLayout,
   * so a root of any other type fails with ClassCastException before any field is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final CurrentDayButton currentDate;

  @NonNull
  public final View divider;

  @NonNull
  public final View elevationView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final SbisTextView monthLabel;

  @NonNull
  public final LabelRecyclerView weekDays;

  @NonNull
  public final FrameLayout weekDaysContainer;

  private PeriodPickerMonthModeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calendar, @NonNull CurrentDayButton currentDate,
      @NonNull View divider, @NonNull View elevationView,
      @NonNull ConstraintLayout headerLayout, @NonNull SbisTextView monthLabel,
      @NonNull LabelRecyclerView weekDays, @NonNull FrameLayout weekDaysContainer) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.currentDate = currentDate;
    this.divider = divider;
    this.elevationView = elevationView;
    this.headerLayout = headerLayout;
    this.monthLabel = monthLabel;
    this.weekDays = weekDays;
    this.weekDaysContainer = weekDaysContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodPickerMonthModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodPickerMonthModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it. Attaching is always false
    // here and done by the addView below instead, so bind sees the inflated root itself in both
    // cases.
    View root = inflater.inflate(R.layout.period_picker_month_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodPickerMonthModeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. A null result breaks out of this labelled
    // block with id still naming the missing view, so the constructor is reached only when all
    // eight views are found. The order of the lookups decides which ID is reported when several
    // are missing.
    missingId: {
      id = R.id.calendar;
      RecyclerView calendar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.current_date;
      CurrentDayButton currentDate = (CurrentDayButton) ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.elevation_view;
      View elevationView = ViewBindings.findChildViewById(rootView, id);
      if (elevationView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.month_label;
      SbisTextView monthLabel = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.week_days;
      LabelRecyclerView weekDays = (LabelRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }

      id = R.id.week_days_container;
      FrameLayout weekDaysContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (weekDaysContainer == null) {
        break missingId;
      }

      // All children were found; the root is cast here, not checked like the children.
      return new PeriodPickerMonthModeFragmentBinding((ConstraintLayout) rootView, calendar,
          currentDate, divider, elevationView, headerLayout, monthLabel, weekDays,
          weekDaysContainer);
    }
    // Example: if calendar and current_date are found but divider is not, id equals R.id.divider,
    // and the message ends with its full resource name in the package:id/divider form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

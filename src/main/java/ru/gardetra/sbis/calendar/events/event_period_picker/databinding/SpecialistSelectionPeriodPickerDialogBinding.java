/*
 * Wraps one inflated period-picker dialog layout and exposes its nine required child views as
 * typed final fields: four CylinderDateTimePicker wheels for start and end hours and minutes, four
 * plain Views for the gradients and ovals, and a Guideline. The inflate overloads build the tree
 * from R.layout.specialist_selection_period_picker_dialog and pass it to bind. bind looks up every
 * child by id and runs the private constructor only after all lookups succeed, so a returned
 * binding never has a null field. A missing child ends in a NullPointerException that names its
 * resource.
 */
package ru.gardetra.sbis.calendar.events.event_period_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.event_period_picker.R;
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker;

public final class SpecialistSelectionPeriodPickerDialogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives the same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final CylinderDateTimePicker endHoursPicker;

  @NonNull
  public final CylinderDateTimePicker endMinutePicker;

  @NonNull
  public final View periodPickerLeftOval;

  @NonNull
  public final View periodPickerRightOval;

  @NonNull
  public final CylinderDateTimePicker startHoursPicker;

  @NonNull
  public final CylinderDateTimePicker startMinutePicker;

  @NonNull
  public final Guideline startTimeSelectionCenterGuideline;

  @NonNull
  public final View topGradient;

  /**
   * Reached only from bind after every lookup has succeeded, and it stores the given references as
   * they are, so each field points at a live view inside the tree.
   */
  private SpecialistSelectionPeriodPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomGradient, @NonNull CylinderDateTimePicker endHoursPicker,
      @NonNull CylinderDateTimePicker endMinutePicker, @NonNull View periodPickerLeftOval,
      @NonNull View periodPickerRightOval, @NonNull CylinderDateTimePicker startHoursPicker,
      @NonNull CylinderDateTimePicker startMinutePicker,
      @NonNull Guideline startTimeSelectionCenterGuideline, @NonNull View topGradient) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.endHoursPicker = endHoursPicker;
    this.endMinutePicker = endMinutePicker;
    this.periodPickerLeftOval = periodPickerLeftOval;
    this.periodPickerRightOval = periodPickerRightOval;
    this.startHoursPicker = startHoursPicker;
    this.startMinutePicker = startMinutePicker;
    this.startTimeSelectionCenterGuideline = startTimeSelectionCenterGuideline;
    this.topGradient = topGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters derived
   * from a parent.
   */
  @NonNull
  public static SpecialistSelectionPeriodPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialistSelectionPeriodPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout's own root rather
    // than the parent; when attaching is asked for, the next line does it.
    View root = inflater.inflate(R.layout.specialist_selection_period_picker_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialistSelectionPeriodPickerDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, while id still
    // holds the id being searched; for example, a missing end_minute_picker leaves id equal to
    // R.id.end_minute_picker for the message below.
    missingId: {
      id = R.id.bottom_gradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.end_hours_picker;
      CylinderDateTimePicker endHoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (endHoursPicker == null) {
        break missingId;
      }

      id = R.id.end_minute_picker;
      CylinderDateTimePicker endMinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (endMinutePicker == null) {
        break missingId;
      }

      id = R.id.period_picker_left_oval;
      View periodPickerLeftOval = ViewBindings.findChildViewById(rootView, id);
      if (periodPickerLeftOval == null) {
        break missingId;
      }

      id = R.id.period_picker_right_oval;
      View periodPickerRightOval = ViewBindings.findChildViewById(rootView, id);
      if (periodPickerRightOval == null) {
        break missingId;
      }

      id = R.id.start_hours_picker;
      CylinderDateTimePicker startHoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (startHoursPicker == null) {
        break missingId;
      }

      id = R.id.start_minute_picker;
      CylinderDateTimePicker startMinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (startMinutePicker == null) {
        break missingId;
      }

      id = R.id.start_time_selection_center_guideline;
      Guideline startTimeSelectionCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startTimeSelectionCenterGuideline == null) {
        break missingId;
      }

      id = R.id.top_gradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is any other view type.
      return new SpecialistSelectionPeriodPickerDialogBinding((ConstraintLayout) rootView,
          bottomGradient, endHoursPicker, endMinutePicker, periodPickerLeftOval,
          periodPickerRightOval, startHoursPicker, startMinutePicker, startTimeSelectionCenterGuideline,
          topGradient);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the period picker screen layout. It finds the calendar container, the start and end date
 * fields with the dash between them, and the mode, current-day and complete buttons, and exposes
 * them as final fields next to the LinearLayout root. Both inflate overloads end in bind, which is
 * also the entry point for a view that is already inflated. bind either returns a binding with
 * every field filled or throws, so no field is null once a binding exists.
 */
package ru.gardetra.sbis.design.period_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.period_picker.R;
import ru.gardetra.sbis.design.period_picker.view.controls.CurrentDayButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class PeriodPickerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final SbisTextView completeButton;

  @NonNull
  public final CurrentDayButton currentDate;

  @NonNull
  public final SbisTextView dashTextView;

  @NonNull
  public final SbisTextView endDate;

  @NonNull
  public final SbisTextView modeButton;

  @NonNull
  public final SbisTextView startDate;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The binding keeps these view
   * references for its whole lifetime.
   */
  private PeriodPickerFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout calendarContainer, @NonNull SbisTextView completeButton, @NonNull CurrentDayButton currentDate, @NonNull SbisTextView dashTextView, @NonNull SbisTextView endDate, @NonNull SbisTextView modeButton, @NonNull SbisTextView startDate) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.completeButton = completeButton;
    this.currentDate = currentDate;
    this.dashTextView = dashTextView;
    this.endDate = endDate;
    this.modeButton = modeButton;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply only the layout params. The
    // explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.period_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodPickerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view in this order. For example, if both end_date and mode_button are absent, end_date is
    // the one reported.
    missingId: {
      id = R.id.calendar_container;
      FrameLayout calendarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.complete_button;
      SbisTextView completeButton = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.current_date;
      CurrentDayButton currentDate = (CurrentDayButton) ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.dash_text_view;
      SbisTextView dashTextView = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
      if (dashTextView == null) {
        break missingId;
      }

      id = R.id.end_date;
      SbisTextView endDate = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.mode_button;
      SbisTextView modeButton = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
      if (modeButton == null) {
        break missingId;
      }

      id = R.id.start_date;
      SbisTextView startDate = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind also fails with ClassCastException if it is
      // given a view of another type.
      return new PeriodPickerFragmentBinding((LinearLayout) rootView, calendarContainer, completeButton, currentDate, dashTextView, endDate, modeButton, startDate);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

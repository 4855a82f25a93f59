/*
 * Keeps typed references to the views of the period_picker_year_mode_fragment layout: two
 * RecyclerViews, the left and right arrow buttons, and the layout around the year labels. The
 * inflate overloads inflate the layout and hand its root to bind. bind is the only caller of the
 * private constructor and throws when any of the five views is missing.
 */
package ru.gardetra.sbis.design.period_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisArrowButton;
import ru.gardetra.sbis.design.period_picker.R;

public final class PeriodPickerYearModeFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final SbisArrowButton leftButton;

  @NonNull
  public final SbisArrowButton rightButton;

  @NonNull
  public final RecyclerView yearLabels;

  @NonNull
  public final RelativeLayout yearLabelsLayout;

  private PeriodPickerYearModeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendar, @NonNull SbisArrowButton leftButton,
      @NonNull SbisArrowButton rightButton, @NonNull RecyclerView yearLabels,
      @NonNull RelativeLayout yearLabelsLayout) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.yearLabels = yearLabels;
    this.yearLabelsLayout = yearLabelsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodPickerYearModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodPickerYearModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, then attaches only on
    // request through addView.
    View root = inflater.inflate(R.layout.period_picker_year_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodPickerYearModeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order calendar, left_button, right_button, year_labels,
    // year_labels_layout. The first null leaves the block, and id keeps the ID that was not found.
    missingId: {
      id = R.id.calendar;
      RecyclerView calendar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.left_button;
      SbisArrowButton leftButton = (SbisArrowButton) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      SbisArrowButton rightButton = (SbisArrowButton) ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.year_labels;
      RecyclerView yearLabels = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (yearLabels == null) {
        break missingId;
      }

      id = R.id.year_labels_layout;
      RelativeLayout yearLabelsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (yearLabelsLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views.
      return new PeriodPickerYearModeFragmentBinding((LinearLayout) rootView, calendar, leftButton,
          rightButton, yearLabels, yearLabelsLayout);
    }
    // For example, if yearLabels is missing, the exception names year_labels, even when
    // year_labels_layout is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the inflated specialist selection layout: the root
 * LinearLayout and eight children found by id. Both inflate overloads inflate the layout detached,
 * add the root to the parent only when asked, and pass it to bind. bind looks the ids up one by
 * one and either builds the binding or throws, naming the first id it could not find, so it never
 * returns a binding with a null field.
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
import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.specialist_time_selection.R;

/**
 * View binding for R.layout.specialist_selection_fragment. After bind succeeds, every field refers to a view found in
 * that layout.
 */
public final class SpecialistSelectionFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListComponentView specialistSelectionBusyList;

  @NonNull
  public final ListComponentView specialistSelectionScheduleListView;

  @NonNull
  public final SbisTextView specialistTimeSelectionDate;

  @NonNull
  public final LinearLayout specialistTimeSelectionHeader;

  @NonNull
  public final SbisTextView specialistTimeSelectionIconDone;

  @NonNull
  public final SbisLoadingIndicator specialistTimeSelectionProgress;

  @NonNull
  public final StubView specialistTimeSelectionStubView;

  @NonNull
  public final SbisTextView specialistTimeSelectionTime;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private SpecialistSelectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListComponentView specialistSelectionBusyList,
      @NonNull ListComponentView specialistSelectionScheduleListView,
      @NonNull SbisTextView specialistTimeSelectionDate,
      @NonNull LinearLayout specialistTimeSelectionHeader,
      @NonNull SbisTextView specialistTimeSelectionIconDone,
      @NonNull SbisLoadingIndicator specialistTimeSelectionProgress,
      @NonNull StubView specialistTimeSelectionStubView,
      @NonNull SbisTextView specialistTimeSelectionTime) {
    this.rootView = rootView;
    this.specialistSelectionBusyList = specialistSelectionBusyList;
    this.specialistSelectionScheduleListView = specialistSelectionScheduleListView;
    this.specialistTimeSelectionDate = specialistTimeSelectionDate;
    this.specialistTimeSelectionHeader = specialistTimeSelectionHeader;
    this.specialistTimeSelectionIconDone = specialistTimeSelectionIconDone;
    this.specialistTimeSelectionProgress = specialistTimeSelectionProgress;
    this.specialistTimeSelectionStubView = specialistTimeSelectionStubView;
    this.specialistTimeSelectionTime = specialistTimeSelectionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialistSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the root's
    // layout_ attributes in the XML produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialistSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because inflating with true returns
    // the parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.specialist_selection_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialistSelectionFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break out of the block it names the view
    // that was not found.
    int id;
    // Any break leaves the labeled block for the error path below; only a pass that finds all
    // eight views reaches the return inside it. The order of the checks decides the message: if
    // both the date and the time views are absent, the date is reported because it is checked
    // first.
    missingId: {
      id = R.id.specialist_selection_busy_list;
      // The result is cast to the declared type, so a view that has this id but another class
      // throws ClassCastException here rather than taking the missing-id path.
      ListComponentView specialistSelectionBusyList = ViewBindings.findChildViewById(rootView, id);
      if (specialistSelectionBusyList == null) {
        break missingId;
      }

      id = R.id.specialist_selection_schedule_list_view;
      ListComponentView specialistSelectionScheduleListView = ViewBindings.findChildViewById(rootView, id);
      if (specialistSelectionScheduleListView == null) {
        break missingId;
      }

      id = R.id.specialist_time_selection_date;
      SbisTextView specialistTimeSelectionDate = ViewBindings.findChildViewById(rootView, id);
      if (specialistTimeSelectionDate == null) {
        break missingId;
      }

      id = R.id.specialist_time_selection_header;
      LinearLayout specialistTimeSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (specialistTimeSelectionHeader == null) {
        break missingId;
      }

      id = R.id.specialist_time_selection_icon_done;
      SbisTextView specialistTimeSelectionIconDone = ViewBindings.findChildViewById(rootView, id);
      if (specialistTimeSelectionIconDone == null) {
        break missingId;
      }

      id = R.id.specialist_time_selection_progress;
      SbisLoadingIndicator specialistTimeSelectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (specialistTimeSelectionProgress == null) {
        break missingId;
      }

      id = R.id.specialist_time_selection_stub_view;
      StubView specialistTimeSelectionStubView = ViewBindings.findChildViewById(rootView, id);
      if (specialistTimeSelectionStubView == null) {
        break missingId;
      }

      id = R.id.specialist_time_selection_time;
      SbisTextView specialistTimeSelectionTime = ViewBindings.findChildViewById(rootView, id);
      if (specialistTimeSelectionTime == null) {
        break missingId;
      }

      // The root cast runs only after all children were found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new SpecialistSelectionFragmentBinding((LinearLayout) rootView, specialistSelectionBusyList, specialistSelectionScheduleListView, specialistTimeSelectionDate, specialistTimeSelectionHeader, specialistTimeSelectionIconDone, specialistTimeSelectionProgress, specialistTimeSelectionStubView, specialistTimeSelectionTime);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

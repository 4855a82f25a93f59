/*
 * Binds the views of table_booking_fragment to typed fields. inflate creates the layout and passes
 * its root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only if all seven are found; otherwise it throws, naming the first missing id. The root
 * must be a LinearLayout, which getRoot returns.
 */
package ru.gardetra.showcase.tablebooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.showcase.tablebooking.R;

/**
 * Класс, инкапсулирующий все {@link android.view.View}, лежащие в разметке
 * table_booking_fragment.xml
 */
@SuppressWarnings("unused")
public final class TableBookingFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout tableBookingDateTimeContainer;

  @NonNull
  public final TextView tableBookingDeposit;

  @NonNull
  public final RecyclerView tableBookingHallList;

  @NonNull
  public final FrameLayout tableBookingHallSchemeContainer;

  @NonNull
  public final TextView tableBookingHallTitle;

  @NonNull
  public final ProgressBar tableBookingProgress;

  @NonNull
  public final StubView tableBookingStubViewDefault;

  private TableBookingFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout tableBookingDateTimeContainer, @NonNull TextView tableBookingDeposit, @NonNull RecyclerView tableBookingHallList, @NonNull FrameLayout tableBookingHallSchemeContainer, @NonNull TextView tableBookingHallTitle, @NonNull ProgressBar tableBookingProgress, @NonNull StubView tableBookingStubViewDefault) {
    this.rootView = rootView;
    this.tableBookingDateTimeContainer = tableBookingDateTimeContainer;
    this.tableBookingDeposit = tableBookingDeposit;
    this.tableBookingHallList = tableBookingHallList;
    this.tableBookingHallSchemeContainer = tableBookingHallSchemeContainer;
    this.tableBookingHallTitle = tableBookingHallTitle;
    this.tableBookingProgress = tableBookingProgress;
    this.tableBookingStubViewDefault = tableBookingStubViewDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableBookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the root's layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // afterwards with addView, so parent must then be non-null or a NullPointerException follows.
    View root = inflater.inflate(R.layout.table_booking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableBookingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the id of the lookup that failed.
    missingId: {
      id = R.id.table_booking_date_time_container;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no view has the id.
      FrameLayout tableBookingDateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableBookingDateTimeContainer == null) {
        break missingId;
      }

      id = R.id.table_booking_deposit;
      TextView tableBookingDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tableBookingDeposit == null) {
        break missingId;
      }

      id = R.id.table_booking_hall_list;
      RecyclerView tableBookingHallList = ViewBindings.findChildViewById(rootView, id);
      if (tableBookingHallList == null) {
        break missingId;
      }

      id = R.id.table_booking_hall_scheme_container;
      FrameLayout tableBookingHallSchemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableBookingHallSchemeContainer == null) {
        break missingId;
      }

      id = R.id.table_booking_hall_title;
      TextView tableBookingHallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableBookingHallTitle == null) {
        break missingId;
      }

      id = R.id.table_booking_progress;
      ProgressBar tableBookingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tableBookingProgress == null) {
        break missingId;
      }

      id = R.id.table_booking_stub_view_default;
      StubView tableBookingStubViewDefault = ViewBindings.findChildViewById(rootView, id);
      if (tableBookingStubViewDefault == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new TableBookingFragmentBinding((LinearLayout) rootView, tableBookingDateTimeContainer, tableBookingDeposit, tableBookingHallList, tableBookingHallSchemeContainer, tableBookingHallTitle, tableBookingProgress, tableBookingStubViewDefault);
    }
    // For example, if both the deposit and progress views are missing, the error names the deposit
    // id, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

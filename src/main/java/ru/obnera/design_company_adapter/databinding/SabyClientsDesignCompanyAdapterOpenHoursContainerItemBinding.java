/*
 * Wraps the open-hours container item layout so callers get typed references to its five child
 * views: a regular-hours schedule view with its icon, and an exception container holding an
 * exception-hours schedule view with its own icon. Either inflate overload creates the layout and
 * hands its root to bind. bind resolves every child by id and builds the binding only if all of
 * them are present. The binding holds no state beyond these final view references.
 */
package ru.obnera.design_company_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.view.ExceptionHoursScheduleView;
import ru.obnera.design.view.open_hours.OpenHoursScheduleView;
import ru.obnera.design_company_adapter.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class SabyClientsDesignCompanyAdapterOpenHoursContainerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once the object exists, because bind throws before calling
   * the private constructor if any lookup fails.
   */
  @NonNull
  public final LinearLayout sabyClientsDesignCompanyAdapterExceptionContainer;

  @NonNull
  public final ExceptionHoursScheduleView sabyClientsDesignCompanyAdapterExceptionHours;

  @NonNull
  public final SbisTextView sabyClientsDesignCompanyAdapterExceptionScheduleIcon;

  @NonNull
  public final OpenHoursScheduleView sabyClientsDesignCompanyAdapterOpenHours;

  @NonNull
  public final SbisTextView sabyClientsDesignCompanyAdapterOpenHoursIcon;

  private SabyClientsDesignCompanyAdapterOpenHoursContainerItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout sabyClientsDesignCompanyAdapterExceptionContainer,
      @NonNull ExceptionHoursScheduleView sabyClientsDesignCompanyAdapterExceptionHours,
      @NonNull SbisTextView sabyClientsDesignCompanyAdapterExceptionScheduleIcon,
      @NonNull OpenHoursScheduleView sabyClientsDesignCompanyAdapterOpenHours,
      @NonNull SbisTextView sabyClientsDesignCompanyAdapterOpenHoursIcon) {
    this.rootView = rootView;
    this.sabyClientsDesignCompanyAdapterExceptionContainer = sabyClientsDesignCompanyAdapterExceptionContainer;
    this.sabyClientsDesignCompanyAdapterExceptionHours = sabyClientsDesignCompanyAdapterExceptionHours;
    this.sabyClientsDesignCompanyAdapterExceptionScheduleIcon = sabyClientsDesignCompanyAdapterExceptionScheduleIcon;
    this.sabyClientsDesignCompanyAdapterOpenHours = sabyClientsDesignCompanyAdapterOpenHours;
    this.sabyClientsDesignCompanyAdapterOpenHoursIcon = sabyClientsDesignCompanyAdapterOpenHoursIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no parent layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static SabyClientsDesignCompanyAdapterOpenHoursContainerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterOpenHoursContainerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true the inflater returns the parent instead of the
    // item root, and bind would then search under the wrong view; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.obnera_design_company_adapter_open_hours_container_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterOpenHoursContainerItemBinding bind(
      @NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // The lookup order decides which id is reported: if the exception container is found but the
    // exception hours view is not, the block exits with id holding the exception hours id and the
    // last three views are never looked up.
    missingId: {
      id = R.id.obnera_design_company_adapter_exception_container;
      LinearLayout sabyClientsDesignCompanyAdapterExceptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterExceptionContainer == null) {
        break missingId;
      }

      id = R.id.obnera_design_company_adapter_exception_hours;
      ExceptionHoursScheduleView sabyClientsDesignCompanyAdapterExceptionHours = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterExceptionHours == null) {
        break missingId;
      }

      id = R.id.obnera_design_company_adapter_exception_schedule_icon;
      SbisTextView sabyClientsDesignCompanyAdapterExceptionScheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterExceptionScheduleIcon == null) {
        break missingId;
      }

      id = R.id.obnera_design_company_adapter_open_hours;
      OpenHoursScheduleView sabyClientsDesignCompanyAdapterOpenHours = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterOpenHours == null) {
        break missingId;
      }

      id = R.id.obnera_design_company_adapter_open_hours_icon;
      SbisTextView sabyClientsDesignCompanyAdapterOpenHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterOpenHoursIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // even after every child was found.
      return new SabyClientsDesignCompanyAdapterOpenHoursContainerItemBinding((LinearLayout) rootView,
          sabyClientsDesignCompanyAdapterExceptionContainer,
          sabyClientsDesignCompanyAdapterExceptionHours,
          sabyClientsDesignCompanyAdapterExceptionScheduleIcon,
          sabyClientsDesignCompanyAdapterOpenHours,
          sabyClientsDesignCompanyAdapterOpenHoursIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name string for the message, and throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

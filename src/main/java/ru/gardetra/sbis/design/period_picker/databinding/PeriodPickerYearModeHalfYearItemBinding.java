/*
 * Binds the half-year item of the year mode: the FrameLayout root and the half_year_title text
 * view. inflate creates the view, optionally adds it to a parent and passes it to bind. bind looks
 * up the title and either returns the binding or throws a NullPointerException naming the missing
 * id.
 */
package ru.gardetra.sbis.design.period_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.period_picker.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class PeriodPickerYearModeHalfYearItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisTextView halfYearTitle;

  private PeriodPickerYearModeHalfYearItemBinding(@NonNull FrameLayout rootView, @NonNull SbisTextView halfYearTitle) {
    this.rootView = rootView;
    this.halfYearTitle = halfYearTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodPickerYearModeHalfYearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodPickerYearModeHalfYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params. When attachToParent is true
    // the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.period_picker_year_mode_half_year_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodPickerYearModeHalfYearItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.half_year_title;
      SbisTextView halfYearTitle = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
      if (halfYearTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new PeriodPickerYearModeHalfYearItemBinding((FrameLayout) rootView, halfYearTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the multi-picker fragment layout: it inflates the layout, then finds the
 * divider, the top navigation panel and the pickers container by id and keeps them as final fields
 * next to the root LinearLayout. bind is the single path that checks these views, so a layout
 * missing any of them fails at binding time rather than on first use.
 */
package ru.gardetra.showcase.multipicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.showcase.multipicker.R;

public final class MultiPickerFragmentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View multiPickerDivider;

  @NonNull
  public final SbisTopNavigationView multiPickerFilterPanel;

  @NonNull
  public final LinearLayout multiPickerPickersContainer;

  private MultiPickerFragmentBinding(@NonNull LinearLayout rootView, @NonNull View multiPickerDivider,
      @NonNull SbisTopNavigationView multiPickerFilterPanel,
      @NonNull LinearLayout multiPickerPickersContainer) {
    this.rootView = rootView;
    this.multiPickerDivider = multiPickerDivider;
    this.multiPickerFilterPanel = multiPickerFilterPanel;
    this.multiPickerPickersContainer = multiPickerPickersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards when asked, so the returned binding
    // wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.multi_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiPickerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left on the first missing view; id still holds the id that failed,
    // which the message below names.
    missingId: {
      id = R.id.multi_picker_divider;
      View multiPickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (multiPickerDivider == null) {
        break missingId;
      }

      id = R.id.multi_picker_filter_panel;
      SbisTopNavigationView multiPickerFilterPanel = ViewBindings.findChildViewById(rootView, id);
      if (multiPickerFilterPanel == null) {
        break missingId;
      }

      id = R.id.multi_picker_pickers_container;
      LinearLayout multiPickerPickersContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiPickerPickersContainer == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; binding a root of another type throws
      // ClassCastException.
      return new MultiPickerFragmentBinding((LinearLayout) rootView, multiPickerDivider,
          multiPickerFilterPanel, multiPickerPickersContainer);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

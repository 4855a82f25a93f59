/*
 * Binds the selected-person item layout to references for the first name, last name, photo and
 * close icon, with a SelectedItemView as the root. The inflate methods create the view from the
 * layout and pass it to bind. bind looks up each child ID in a fixed order and throws with the
 * first missing ID's name. The person item field is the root view itself and is not a separate
 * child.
 */
package ru.gardetra.sbis.design_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design_selection.R;
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemView;

public final class DesignSelectionSelectedPersonItemBinding implements ViewBinding {
  @NonNull
  private final SelectedItemView rootView;

  @NonNull
  public final SbisTextView selectedPersonCloseIcon;

  @NonNull
  public final SbisTextView selectedPersonFirstName;

  /**
   * Refers to the same view as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final SelectedItemView selectedPersonItem;

  @NonNull
  public final SbisTextView selectedPersonLastName;

  @NonNull
  public final PersonView selectedPersonPhoto;

  private DesignSelectionSelectedPersonItemBinding(@NonNull SelectedItemView rootView,
      @NonNull SbisTextView selectedPersonCloseIcon, @NonNull SbisTextView selectedPersonFirstName,
      @NonNull SelectedItemView selectedPersonItem, @NonNull SbisTextView selectedPersonLastName,
      @NonNull PersonView selectedPersonPhoto) {
    this.rootView = rootView;
    this.selectedPersonCloseIcon = selectedPersonCloseIcon;
    this.selectedPersonFirstName = selectedPersonFirstName;
    this.selectedPersonItem = selectedPersonItem;
    this.selectedPersonLastName = selectedPersonLastName;
    this.selectedPersonPhoto = selectedPersonPhoto;
  }

  @Override
  @NonNull
  public SelectedItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSelectionSelectedPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from the layout's root are not resolved against a
    // container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignSelectionSelectedPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false resolves layout parameters but keeps the returned view
    // as the item root, which bind needs. Attaching is done just below.
    View root = inflater.inflate(R.layout.design_selection_selected_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignSelectionSelectedPersonItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed one it holds the ID reported in the exception.
    int id;
    // Every failed lookup jumps out of this block to the throw. The return inside is reached only
    // when all four children are found.
    missingId: {
      id = R.id.selected_person_close_icon;
      SbisTextView selectedPersonCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedPersonCloseIcon == null) {
        break missingId;
      }

      id = R.id.selected_person_first_name;
      SbisTextView selectedPersonFirstName = ViewBindings.findChildViewById(rootView, id);
      if (selectedPersonFirstName == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because the item is the root view itself. This also
      // means the root must be a SelectedItemView or a ClassCastException occurs.
      SelectedItemView selectedPersonItem = (SelectedItemView) rootView;

      id = R.id.selected_person_last_name;
      SbisTextView selectedPersonLastName = ViewBindings.findChildViewById(rootView, id);
      if (selectedPersonLastName == null) {
        break missingId;
      }

      id = R.id.selected_person_photo;
      // PersonView is the only child here that is not a text view, so a view with this ID but of
      // another type would fail when it is assigned.
      PersonView selectedPersonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectedPersonPhoto == null) {
        break missingId;
      }

      return new DesignSelectionSelectedPersonItemBinding((SelectedItemView) rootView,
          selectedPersonCloseIcon, selectedPersonFirstName, selectedPersonItem,
          selectedPersonLastName, selectedPersonPhoto);
    }
    // For example, if the first name is found but the last name is not, id holds
    // selected_person_last_name, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

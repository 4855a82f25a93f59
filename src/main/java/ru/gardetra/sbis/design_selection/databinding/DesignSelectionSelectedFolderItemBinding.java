/*
 * Binds the selected-folder item layout to references for its title, title postfix, folder icon
 * and close icon, with a SelectedItemView as the root. The inflate methods create the view and
 * hand it to bind. bind resolves the child IDs in order and throws on the first one that is
 * missing. The item field and getRoot return the same root object.
 */
package ru.gardetra.sbis.design_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design_selection.R;
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemView;

public final class DesignSelectionSelectedFolderItemBinding implements ViewBinding {
  @NonNull
  private final SelectedItemView rootView;

  @NonNull
  public final SbisTextView selectedFolderCloseIcon;

  @NonNull
  public final SbisTextView selectedFolderIcon;

  /**
   * The same object that getRoot returns, exposed under the item's own name.
   */
  @NonNull
  public final SelectedItemView selectedFolderItem;

  @NonNull
  public final SbisTextView selectedFolderTitle;

  @NonNull
  public final SbisTextView selectedFolderTitlePostfix;

  private DesignSelectionSelectedFolderItemBinding(@NonNull SelectedItemView rootView,
      @NonNull SbisTextView selectedFolderCloseIcon, @NonNull SbisTextView selectedFolderIcon,
      @NonNull SelectedItemView selectedFolderItem, @NonNull SbisTextView selectedFolderTitle,
      @NonNull SbisTextView selectedFolderTitlePostfix) {
    this.rootView = rootView;
    this.selectedFolderCloseIcon = selectedFolderCloseIcon;
    this.selectedFolderIcon = selectedFolderIcon;
    this.selectedFolderItem = selectedFolderItem;
    this.selectedFolderTitle = selectedFolderTitle;
    this.selectedFolderTitlePostfix = selectedFolderTitlePostfix;
  }

  @Override
  @NonNull
  public SelectedItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSelectionSelectedFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters stay unresolved until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignSelectionSelectedFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the new root and not the parent. Adding to the
    // parent, when asked, happens afterwards.
    View root = inflater.inflate(R.layout.design_selection_selected_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignSelectionSelectedFolderItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.selected_folder_close_icon;
      SbisTextView selectedFolderCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedFolderCloseIcon == null) {
        break missingId;
      }

      id = R.id.selected_folder_icon;
      SbisTextView selectedFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedFolderIcon == null) {
        break missingId;
      }

      // The item is the root itself, so it is taken by cast instead of an ID lookup and cannot be
      // missing. A root that is not a SelectedItemView fails here with a ClassCastException.
      SelectedItemView selectedFolderItem = (SelectedItemView) rootView;

      id = R.id.selected_folder_title;
      SbisTextView selectedFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedFolderTitle == null) {
        break missingId;
      }

      id = R.id.selected_folder_title_postfix;
      SbisTextView selectedFolderTitlePostfix = ViewBindings.findChildViewById(rootView, id);
      if (selectedFolderTitlePostfix == null) {
        break missingId;
      }

      // Casts the same root again, so rootView and selectedFolderItem refer to one view.
      return new DesignSelectionSelectedFolderItemBinding((SelectedItemView) rootView,
          selectedFolderCloseIcon, selectedFolderIcon, selectedFolderItem, selectedFolderTitle,
          selectedFolderTitlePostfix);
    }
    // Turns the numeric ID into its full resource name, such as the entry selected_folder_title
    // when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the folder row layout of the selection list to typed references for its nine child views,
 * all held under a ConstraintLayout root. Callers either use an inflate method, which creates the
 * view from the layout and passes it to bind, or call bind on a view already inflated from that
 * layout. bind looks up each child by ID in a fixed order and builds the holder only when every
 * one is found. Otherwise it throws an exception naming the first ID that was not found.
 */
package ru.gardetra.sbis.design_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design_selection.R;
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView;

public final class DesignSelectionListFolderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is kept private because the public fields below cover the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView selectionFolderIcon;

  @NonNull
  public final SuperEllipseDraweeView selectionFolderImage;

  @NonNull
  public final Barrier selectionFolderImageBarrier;

  @NonNull
  public final SbisTextView selectionFolderSelectionIcon;

  @NonNull
  public final View selectionFolderSelectionIconClickArea;

  @NonNull
  public final SbisTextView selectionFolderSubtitle;

  @NonNull
  public final SbisTextView selectionFolderTitle;

  @NonNull
  public final SbisTextView selectionFolderTitleIcon;

  @NonNull
  public final Space selectionFolderTitleSpace;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private DesignSelectionListFolderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView selectionFolderIcon, @NonNull SuperEllipseDraweeView selectionFolderImage,
      @NonNull Barrier selectionFolderImageBarrier, @NonNull SbisTextView selectionFolderSelectionIcon,
      @NonNull View selectionFolderSelectionIconClickArea,
      @NonNull SbisTextView selectionFolderSubtitle, @NonNull SbisTextView selectionFolderTitle,
      @NonNull SbisTextView selectionFolderTitleIcon, @NonNull Space selectionFolderTitleSpace) {
    this.rootView = rootView;
    this.selectionFolderIcon = selectionFolderIcon;
    this.selectionFolderImage = selectionFolderImage;
    this.selectionFolderImageBarrier = selectionFolderImageBarrier;
    this.selectionFolderSelectionIcon = selectionFolderSelectionIcon;
    this.selectionFolderSelectionIconClickArea = selectionFolderSelectionIconClickArea;
    this.selectionFolderSubtitle = selectionFolderSubtitle;
    this.selectionFolderTitle = selectionFolderTitle;
    this.selectionFolderTitleIcon = selectionFolderTitleIcon;
    this.selectionFolderTitleSpace = selectionFolderTitleSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSelectionListFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignSelectionListFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved, and attach is
    // kept false. With attach true, inflate returns the parent instead of the new view, so
    // attaching is done separately below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.design_selection_list_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignSelectionListFolderItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and reaching the return
    // means all nine views exist.
    missingId: {
      id = R.id.selection_folder_icon;
      SbisTextView selectionFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionFolderIcon == null) {
        break missingId;
      }

      id = R.id.selection_folder_image;
      SuperEllipseDraweeView selectionFolderImage = ViewBindings.findChildViewById(rootView, id);
      if (selectionFolderImage == null) {
        break missingId;
      }

      id = R.id.selection_folder_image_barrier;
      Barrier selectionFolderImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (selectionFolderImageBarrier == null) {
        break missingId;
      }

      id = R.id.selection_folder_selection_icon;
      SbisTextView selectionFolderSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionFolderSelectionIcon == null) {
        break missingId;
      }

      id = R.id.selection_folder_selection_icon_click_area;
      View selectionFolderSelectionIconClickArea = ViewBindings.findChildViewById(rootView, id);
      if (selectionFolderSelectionIconClickArea == null) {
        break missingId;
      }

      id = R.id.selection_folder_subtitle;
      SbisTextView selectionFolderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionFolderSubtitle == null) {
        break missingId;
      }

      id = R.id.selection_folder_title;
      SbisTextView selectionFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionFolderTitle == null) {
        break missingId;
      }

      id = R.id.selection_folder_title_icon;
      SbisTextView selectionFolderTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionFolderTitleIcon == null) {
        break missingId;
      }

      id = R.id.selection_folder_title_space;
      Space selectionFolderTitleSpace = ViewBindings.findChildViewById(rootView, id);
      if (selectionFolderTitleSpace == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a ConstraintLayout. A view from a layout
      // with another root type fails here with a ClassCastException.
      return new DesignSelectionListFolderItemBinding((ConstraintLayout) rootView,
          selectionFolderIcon, selectionFolderImage, selectionFolderImageBarrier,
          selectionFolderSelectionIcon, selectionFolderSelectionIconClickArea,
          selectionFolderSubtitle, selectionFolderTitle, selectionFolderTitleIcon,
          selectionFolderTitleSpace);
    }
    // For example, if the five lookups above the subtitle succeed and the subtitle is absent, id
    // still holds selection_folder_subtitle. Its full resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

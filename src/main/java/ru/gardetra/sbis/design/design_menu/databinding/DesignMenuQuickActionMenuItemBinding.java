/*
 * Gives typed access to the views of one quick action menu item: an icon, a text title and the
 * LinearLayout root. inflate builds the item layout and passes its root to bind, which looks up
 * the icon and then the title by id and throws a NullPointerException naming the first one absent.
 * The root doubles as quickActionMenuRoot, so that field and getRoot return the same view.
 */
package ru.gardetra.sbis.design.design_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.design_menu.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class DesignMenuQuickActionMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView quickActionMenuIcon;

  /**
   * Filled from the cast root inside bind, not from a lookup by id, so it is always the same view
   * as getRoot().
   */
  @NonNull
  public final LinearLayout quickActionMenuRoot;

  @NonNull
  public final SbisTextView quickActionMenuTitle;

  private DesignMenuQuickActionMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView quickActionMenuIcon, @NonNull LinearLayout quickActionMenuRoot,
      @NonNull SbisTextView quickActionMenuTitle) {
    this.rootView = rootView;
    this.quickActionMenuIcon = quickActionMenuIcon;
    this.quickActionMenuRoot = quickActionMenuRoot;
    this.quickActionMenuTitle = quickActionMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignMenuQuickActionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the item's root are not turned into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignMenuQuickActionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so the returned binding wraps the item's own
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.design_menu_quick_action_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignMenuQuickActionMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run icon first, then title; if both are absent the exception names only the icon's
      // id, since the block is left on the first miss.
      id = R.id.quick_action_menu_icon;
      ImageView quickActionMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickActionMenuIcon == null) {
        break missingId;
      }

      // The cast comes after the icon check, so a missing icon is reported before a wrong root
      // type could throw ClassCastException.
      LinearLayout quickActionMenuRoot = (LinearLayout) rootView;

      id = R.id.quick_action_menu_title;
      SbisTextView quickActionMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickActionMenuTitle == null) {
        break missingId;
      }

      return new DesignMenuQuickActionMenuItemBinding((LinearLayout) rootView, quickActionMenuIcon,
          quickActionMenuRoot, quickActionMenuTitle);
    }
    // id is the last value assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

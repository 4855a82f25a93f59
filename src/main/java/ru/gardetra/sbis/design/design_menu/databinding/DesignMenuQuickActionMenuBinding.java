/*
 * Wraps the quick action menu layout so callers reach its views as typed fields instead of looking
 * them up by id. inflate builds the view tree from the layout and hands it to bind, which checks
 * that the one required child exists and throws a NullPointerException naming its id if not. The
 * root view itself also serves as quickActionMenuContainer. A binding is created only through
 * bind, so its fields are never null.
 */
package ru.gardetra.sbis.design.design_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.design_menu.R;

public final class DesignMenuQuickActionMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root to FrameLayout and stores it under both
   * names.
   */
  @NonNull
  public final FrameLayout quickActionMenuContainer;

  @NonNull
  public final RecyclerView quickActionMenuRecycler;

  private DesignMenuQuickActionMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout quickActionMenuContainer, @NonNull RecyclerView quickActionMenuRecycler) {
    this.rootView = rootView;
    this.quickActionMenuContainer = quickActionMenuContainer;
    this.quickActionMenuRecycler = quickActionMenuRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignMenuQuickActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignMenuQuickActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the returned root is the
    // layout's own root rather than parent; parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.design_menu_quick_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignMenuQuickActionMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout root is not a FrameLayout, which the
      // missing-id message does not cover.
      FrameLayout quickActionMenuContainer = (FrameLayout) rootView;

      id = R.id.quick_action_menu_recycler;
      RecyclerView quickActionMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quickActionMenuRecycler == null) {
        break missingId;
      }

      return new DesignMenuQuickActionMenuBinding((FrameLayout) rootView, quickActionMenuContainer,
          quickActionMenuRecycler);
    }
    // Reached only through break, with id still holding the id of the view that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

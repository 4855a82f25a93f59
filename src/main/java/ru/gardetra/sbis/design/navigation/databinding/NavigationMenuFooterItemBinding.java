/*
 * Holds typed references to the footer item's root LinearLayout, its divider and its two badge
 * TextViews. Both inflate overloads create the layout and pass its root to bind. bind looks up
 * each child by id and builds the binding only when all three are present. getRoot then exposes
 * the root for placing into a hierarchy.
 */
package ru.gardetra.sbis.design.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.navigation.R;

/**
 * View binding for R.layout.navigation_menu_footer_item.
 */
public final class NavigationMenuFooterItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View badgeDivider;

  @NonNull
  public final TextView badgeLeft;

  @NonNull
  public final TextView badgeRight;

  private NavigationMenuFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull View badgeDivider, @NonNull TextView badgeLeft, @NonNull TextView badgeRight) {
    this.rootView = rootView;
    this.badgeDivider = badgeDivider;
    this.badgeLeft = badgeLeft;
    this.badgeRight = badgeRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, so bind always
    // receives the item root; attaching is then done separately with addView.
    View root = inflater.inflate(R.layout.navigation_menu_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuFooterItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still holds the id that was
    // not found.
    int id;
    // The labeled block lets any missing child jump straight to the exception. Children are
    // checked in the order divider, left badge, right badge, so the first absent one is reported.
    // Example: if badge_left is missing, id holds R.id.badge_left and the message names that
    // resource.
    missingId: {
      id = R.id.badge_divider;
      View badgeDivider = ViewBindings.findChildViewById(rootView, id);
      if (badgeDivider == null) {
        break missingId;
      }

      id = R.id.badge_left;
      TextView badgeLeft = ViewBindings.findChildViewById(rootView, id);
      if (badgeLeft == null) {
        break missingId;
      }

      id = R.id.badge_right;
      TextView badgeRight = ViewBindings.findChildViewById(rootView, id);
      if (badgeRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NavigationMenuFooterItemBinding((LinearLayout) rootView, badgeDivider, badgeLeft,
          badgeRight);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

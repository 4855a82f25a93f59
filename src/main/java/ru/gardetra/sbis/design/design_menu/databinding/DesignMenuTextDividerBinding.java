/*
 * Binds the text divider layout: two line views around a text label inside a LinearLayout root.
 * bind looks up the left line, the right line and the text in that order, and returns a binding
 * only when all three exist; otherwise it throws a NullPointerException naming the first id not
 * found. inflate builds the layout and routes it through bind, optionally attaching it to a
 * parent.
 */
package ru.gardetra.sbis.design.design_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.design_menu.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class DesignMenuTextDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class with this id fits; only the text must be an
   * SbisTextView.
   */
  @NonNull
  public final View menuDividerLineLeft;

  @NonNull
  public final View menuDividerLineRight;

  @NonNull
  public final SbisTextView menuDividerText;

  private DesignMenuTextDividerBinding(@NonNull LinearLayout rootView,
      @NonNull View menuDividerLineLeft, @NonNull View menuDividerLineRight,
      @NonNull SbisTextView menuDividerText) {
    this.rootView = rootView;
    this.menuDividerLineLeft = menuDividerLineLeft;
    this.menuDividerLineRight = menuDividerLineRight;
    this.menuDividerText = menuDividerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignMenuTextDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignMenuTextDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_menu_text_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignMenuTextDividerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it still names the view just
      // searched for; for example, if only the right line is missing, the message carries
      // menu_divider_line_right's name.
      id = R.id.menu_divider_line_left;
      View menuDividerLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (menuDividerLineLeft == null) {
        break missingId;
      }

      id = R.id.menu_divider_line_right;
      View menuDividerLineRight = ViewBindings.findChildViewById(rootView, id);
      if (menuDividerLineRight == null) {
        break missingId;
      }

      id = R.id.menu_divider_text;
      // The generic lookup returns whatever view has this id, and assigning it to SbisTextView
      // casts it, so a view of another type throws ClassCastException instead of the missing-view
      // message.
      SbisTextView menuDividerText = ViewBindings.findChildViewById(rootView, id);
      if (menuDividerText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new DesignMenuTextDividerBinding((LinearLayout) rootView, menuDividerLineLeft,
          menuDividerLineRight, menuDividerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the top-level authors fragment layout: a LinearLayout root holding a
 * LockableHeightContainer for the content and an SbisTopNavigationView header. bind resolves the
 * two children by id and stops at the first missing one. The root itself is reused as a third
 * field, so callers can reach it by name as well as through getRoot.
 */
package ru.gardetra.sbis.design.reactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.reactions.R;
import ru.gardetra.sbis.design.reactions.authors.host.ui.utils.LockableHeightContainer;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class DesignReactionsAuthorsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LockableHeightContainer designReactionsAuthorsContentContainer;

  @NonNull
  public final SbisTopNavigationView designReactionsAuthorsHeader;

  /**
   * This field refers to the same object as rootView, because bind fills both from one cast of the
   * same view.
   */
  @NonNull
  public final LinearLayout designReactionsAuthorsRoot;

  private DesignReactionsAuthorsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LockableHeightContainer designReactionsAuthorsContentContainer,
      @NonNull SbisTopNavigationView designReactionsAuthorsHeader,
      @NonNull LinearLayout designReactionsAuthorsRoot) {
    this.rootView = rootView;
    this.designReactionsAuthorsContentContainer = designReactionsAuthorsContentContainer;
    this.designReactionsAuthorsHeader = designReactionsAuthorsHeader;
    this.designReactionsAuthorsRoot = designReactionsAuthorsRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignReactionsAuthorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, which the caller attaches later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignReactionsAuthorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.design_reactions_authors_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignReactionsAuthorsFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // The container is checked before the header. If both are missing, only the container's name
      // reaches the exception message.
      id = R.id.design_reactions_authors_content_container;
      LockableHeightContainer designReactionsAuthorsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (designReactionsAuthorsContentContainer == null) {
        break missingId;
      }

      id = R.id.design_reactions_authors_header;
      SbisTopNavigationView designReactionsAuthorsHeader = ViewBindings.findChildViewById(rootView, id);
      if (designReactionsAuthorsHeader == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root view itself and cannot be missing. If
      // the root is not a LinearLayout, the cast throws ClassCastException here, before the
      // constructor call casts it again.
      LinearLayout designReactionsAuthorsRoot = (LinearLayout) rootView;

      return new DesignReactionsAuthorsFragmentBinding((LinearLayout) rootView,
          designReactionsAuthorsContentContainer, designReactionsAuthorsHeader,
          designReactionsAuthorsRoot);
    }
    // Only reached through a break, so id holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

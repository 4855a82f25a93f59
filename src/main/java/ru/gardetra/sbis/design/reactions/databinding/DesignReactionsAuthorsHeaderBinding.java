/*
 * Inflates or binds the header layout, which holds two SbisTextViews, a counter and a reaction,
 * under a ConstraintLayout root. The shared inflate-then-bind path yields either a binding with
 * both views present or a NullPointerException naming the first missing one.
 */
package ru.gardetra.sbis.design.reactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.reactions.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class DesignReactionsAuthorsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView designReactionsAuthorsHeaderCounter;

  @NonNull
  public final SbisTextView designReactionsAuthorsHeaderReaction;

  private DesignReactionsAuthorsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView designReactionsAuthorsHeaderCounter,
      @NonNull SbisTextView designReactionsAuthorsHeaderReaction) {
    this.rootView = rootView;
    this.designReactionsAuthorsHeaderCounter = designReactionsAuthorsHeaderCounter;
    this.designReactionsAuthorsHeaderReaction = designReactionsAuthorsHeaderReaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignReactionsAuthorsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand that leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignReactionsAuthorsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the explicit addView below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.design_reactions_authors_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignReactionsAuthorsHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // The counter is looked up first. If it is absent, the reaction lookup is skipped, and the
      // message names the counter even when both views are missing.
      id = R.id.design_reactions_authors_header_counter;
      SbisTextView designReactionsAuthorsHeaderCounter = ViewBindings.findChildViewById(rootView, id);
      if (designReactionsAuthorsHeaderCounter == null) {
        break missingId;
      }

      id = R.id.design_reactions_authors_header_reaction;
      SbisTextView designReactionsAuthorsHeaderReaction = ViewBindings.findChildViewById(rootView, id);
      if (designReactionsAuthorsHeaderReaction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the header layout's root is not a ConstraintLayout.
      return new DesignReactionsAuthorsHeaderBinding((ConstraintLayout) rootView,
          designReactionsAuthorsHeaderCounter, designReactionsAuthorsHeaderReaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

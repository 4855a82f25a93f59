/*
 * Inflates or binds the content fragment layout, whose only required child is a ListComponentView
 * under a ConstraintLayout root. Every inflate call goes through bind, so the same missing-view
 * check applies whichever entry point is used.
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

import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.reactions.R;

public final class DesignReactionsAuthorsContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListComponentView designReactionsAuthorsList;

  private DesignReactionsAuthorsContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListComponentView designReactionsAuthorsList) {
    this.rootView = rootView;
    this.designReactionsAuthorsList = designReactionsAuthorsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignReactionsAuthorsContentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params. The caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignReactionsAuthorsContentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows layout params from parent without attaching, and attaching happens only
    // through addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.design_reactions_authors_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignReactionsAuthorsContentFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // There is only one lookup, so any failure here always reports
      // design_reactions_authors_list.
      id = R.id.design_reactions_authors_list;
      ListComponentView designReactionsAuthorsList = ViewBindings.findChildViewById(rootView, id);
      if (designReactionsAuthorsList == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the NullPointerException used for missing children.
      return new DesignReactionsAuthorsContentFragmentBinding((ConstraintLayout) rootView,
          designReactionsAuthorsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

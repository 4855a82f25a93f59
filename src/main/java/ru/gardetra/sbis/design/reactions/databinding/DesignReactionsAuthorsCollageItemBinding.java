/*
 * Inflates or binds the collage item layout and exposes its ConstraintLayout root, a
 * PersonCollageLineView and an SbisTextView as typed fields. Both inflate overloads end in bind,
 * which looks up each child by id. If any child is absent, bind fails with that view's resource
 * name, so a returned binding always holds all its views.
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

import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView;
import ru.gardetra.sbis.design.reactions.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class DesignReactionsAuthorsCollageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonCollageLineView designReactionsRatersListCollage;

  @NonNull
  public final SbisTextView designReactionsRatersListReaction;

  private DesignReactionsAuthorsCollageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonCollageLineView designReactionsRatersListCollage,
      @NonNull SbisTextView designReactionsRatersListReaction) {
    this.rootView = rootView;
    this.designReactionsRatersListCollage = designReactionsRatersListCollage;
    this.designReactionsRatersListReaction = designReactionsRatersListReaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignReactionsAuthorsCollageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply, and the root stays
    // detached until the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignReactionsAuthorsCollageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.design_reactions_authors_collage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignReactionsAuthorsCollageItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first miss. If the collage is absent, id
      // still holds the collage id and the reaction view is never looked up.
      id = R.id.design_reactions_raters_list_collage;
      PersonCollageLineView designReactionsRatersListCollage = ViewBindings.findChildViewById(rootView, id);
      if (designReactionsRatersListCollage == null) {
        break missingId;
      }

      id = R.id.design_reactions_raters_list_reaction;
      SbisTextView designReactionsRatersListReaction = ViewBindings.findChildViewById(rootView, id);
      if (designReactionsRatersListReaction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DesignReactionsAuthorsCollageItemBinding((ConstraintLayout) rootView,
          designReactionsRatersListCollage, designReactionsRatersListReaction);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example,
    // if only the second lookup failed, the message ends in
    // id/design_reactions_raters_list_reaction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

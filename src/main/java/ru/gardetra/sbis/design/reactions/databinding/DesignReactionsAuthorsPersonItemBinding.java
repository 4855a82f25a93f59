/*
 * Inflates or binds the person row layout: two SbisTextViews for info and name and a PersonView
 * photo, all under a ConstraintLayout root. bind checks three ids in the order info, name, photo
 * and throws at the first absent one. inflate only adds inflation and optional attachment in front
 * of that check.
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

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.reactions.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class DesignReactionsAuthorsPersonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView designReactionsRatersListPersonInfo;

  @NonNull
  public final SbisTextView designReactionsRatersListPersonName;

  @NonNull
  public final PersonView designReactionsRatersListPersonPhoto;

  private DesignReactionsAuthorsPersonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView designReactionsRatersListPersonInfo,
      @NonNull SbisTextView designReactionsRatersListPersonName,
      @NonNull PersonView designReactionsRatersListPersonPhoto) {
    this.rootView = rootView;
    this.designReactionsRatersListPersonInfo = designReactionsRatersListPersonInfo;
    this.designReactionsRatersListPersonName = designReactionsRatersListPersonName;
    this.designReactionsRatersListPersonPhoto = designReactionsRatersListPersonPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignReactionsAuthorsPersonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent layout params. The caller adds getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignReactionsAuthorsPersonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens only through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.design_reactions_authors_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignReactionsAuthorsPersonItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // For example, if info and name are found but the photo is not, id ends as the photo id, and
      // that name appears in the exception.
      id = R.id.design_reactions_raters_list_person_info;
      SbisTextView designReactionsRatersListPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (designReactionsRatersListPersonInfo == null) {
        break missingId;
      }

      id = R.id.design_reactions_raters_list_person_name;
      SbisTextView designReactionsRatersListPersonName = ViewBindings.findChildViewById(rootView, id);
      if (designReactionsRatersListPersonName == null) {
        break missingId;
      }

      id = R.id.design_reactions_raters_list_person_photo;
      PersonView designReactionsRatersListPersonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (designReactionsRatersListPersonPhoto == null) {
        break missingId;
      }

      // Info and name are both SbisTextView, so swapping them here would still compile but put
      // each view in the wrong field. The argument order must match the private constructor.
      return new DesignReactionsAuthorsPersonItemBinding((ConstraintLayout) rootView,
          designReactionsRatersListPersonInfo, designReactionsRatersListPersonName,
          designReactionsRatersListPersonPhoto);
    }
    // getResourceName gives the package:type/entry form, so the message names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

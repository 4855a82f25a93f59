/*
 * Wraps the description item layout, a LinearLayout holding an SbisCutButton and a
 * SimpleExpandableTextView, and exposes both as fields. inflate creates the layout and passes its
 * root to bind, which resolves the cut button first and the expandable text second. If either
 * lookup returns null, bind throws with the resource name of that first missing id, so no instance
 * is ever built with a null child.
 */
package ru.obnera.design_company_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design_company_adapter.R;
import ru.gardetra.sbis.design.buttons.SbisCutButton;
import ru.gardetra.sbis.design.text_span.text.expandable.impl.SimpleExpandableTextView;

public final class SabyClientsDesignCompanyAdapterDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first in bind; when both children are absent the error names this one.
   */
  @NonNull
  public final SbisCutButton sabyClientsDesignCompanyAdapterDescriptionItemCut;

  /**
   * Resolved second, only after the cut button was found.
   */
  @NonNull
  public final SimpleExpandableTextView sabyClientsDesignCompanyAdapterDescriptionItemDescription;

  private SabyClientsDesignCompanyAdapterDescriptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull SbisCutButton sabyClientsDesignCompanyAdapterDescriptionItemCut,
      @NonNull SimpleExpandableTextView sabyClientsDesignCompanyAdapterDescriptionItemDescription) {
    this.rootView = rootView;
    this.sabyClientsDesignCompanyAdapterDescriptionItemCut = sabyClientsDesignCompanyAdapterDescriptionItemCut;
    this.sabyClientsDesignCompanyAdapterDescriptionItemDescription = sabyClientsDesignCompanyAdapterDescriptionItemDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterDescriptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterDescriptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the LinearLayout root rather than the
    // parent, while a given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.obnera_design_company_adapter_description_item, parent, false);
    // attachToParent true with a null parent would fail, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterDescriptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.obnera_design_company_adapter_description_item_cut;
      SbisCutButton sabyClientsDesignCompanyAdapterDescriptionItemCut = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterDescriptionItemCut == null) {
        break missingId;
      }

      // Reassigning id keeps it on the view being searched. Example: cut button found, text view
      // missing, so the break carries the text view id and the message names it.
      id = R.id.obnera_design_company_adapter_description_item_description;
      SimpleExpandableTextView sabyClientsDesignCompanyAdapterDescriptionItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterDescriptionItemDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SabyClientsDesignCompanyAdapterDescriptionItemBinding((LinearLayout) rootView,
          sabyClientsDesignCompanyAdapterDescriptionItemCut,
          sabyClientsDesignCompanyAdapterDescriptionItemDescription);
    }
    // Converts the numeric id into its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

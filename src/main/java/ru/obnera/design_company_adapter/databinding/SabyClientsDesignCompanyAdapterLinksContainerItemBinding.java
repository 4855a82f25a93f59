/*
 * Wraps the links container layout, a ConstraintLayout holding a RecyclerView, an icon
 * SbisTextView and a single-link SbisTextView. inflate creates the layout and passes its root to
 * bind, which looks up the three children in a fixed order and throws naming the first missing id.
 * The root is exposed twice: as getRoot and as companyDetailsContentContainer.
 */
package ru.obnera.design_company_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design_company_adapter.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class SabyClientsDesignCompanyAdapterLinksContainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout companyDetailsContentContainer;

  /**
   * First child looked up, so if all three are absent the error names this one.
   */
  @NonNull
  public final RecyclerView sabyClientsDesignCompanyAdapterLinks;

  @NonNull
  public final SbisTextView sabyClientsDesignCompanyAdapterLinksIcon;

  /**
   * Looked up last; a missing single link is reported only when the list and the icon were both
   * found.
   */
  @NonNull
  public final SbisTextView sabyClientsDesignCompanyAdapterSingleLink;

  private SabyClientsDesignCompanyAdapterLinksContainerItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout companyDetailsContentContainer,
      @NonNull RecyclerView sabyClientsDesignCompanyAdapterLinks,
      @NonNull SbisTextView sabyClientsDesignCompanyAdapterLinksIcon,
      @NonNull SbisTextView sabyClientsDesignCompanyAdapterSingleLink) {
    this.rootView = rootView;
    this.companyDetailsContentContainer = companyDetailsContentContainer;
    this.sabyClientsDesignCompanyAdapterLinks = sabyClientsDesignCompanyAdapterLinks;
    this.sabyClientsDesignCompanyAdapterLinksIcon = sabyClientsDesignCompanyAdapterLinksIcon;
    this.sabyClientsDesignCompanyAdapterSingleLink = sabyClientsDesignCompanyAdapterSingleLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterLinksContainerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterLinksContainerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ConstraintLayout root, which bind casts and
    // searches, while a given parent still sets the layout params.
    View root = inflater.inflate(R.layout.obnera_design_company_adapter_links_container_item, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterLinksContainerItemBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast sits inside the block before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before id is ever set; no id check is needed since the root
      // cannot be missing.
      ConstraintLayout companyDetailsContentContainer = (ConstraintLayout) rootView;

      id = R.id.obnera_design_company_adapter_links;
      RecyclerView sabyClientsDesignCompanyAdapterLinks = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterLinks == null) {
        break missingId;
      }

      // id is reassigned before each lookup. Example: list found, icon missing, so the break
      // carries the icon id and the single link is never searched.
      id = R.id.obnera_design_company_adapter_links_icon;
      SbisTextView sabyClientsDesignCompanyAdapterLinksIcon = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterLinksIcon == null) {
        break missingId;
      }

      id = R.id.obnera_design_company_adapter_single_link;
      SbisTextView sabyClientsDesignCompanyAdapterSingleLink = ViewBindings.findChildViewById(rootView, id);
      if (sabyClientsDesignCompanyAdapterSingleLink == null) {
        break missingId;
      }

      // rootView and companyDetailsContentContainer are passed as the same object.
      return new SabyClientsDesignCompanyAdapterLinksContainerItemBinding((ConstraintLayout) rootView,
          companyDetailsContentContainer, sabyClientsDesignCompanyAdapterLinks,
          sabyClientsDesignCompanyAdapterLinksIcon, sabyClientsDesignCompanyAdapterSingleLink);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the link icon layout, whose root is itself an SbisTextView with no children to look up.
 * bind therefore only checks for null and casts, and inflate creates the layout and passes its
 * root to bind.
 */
package ru.obnera.design_company_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obnera.design_company_adapter.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class SabyClientsDesignCompanyAdapterLinkIconItemBinding implements ViewBinding {
  @NonNull
  private final SbisTextView rootView;

  private SabyClientsDesignCompanyAdapterLinkIconItemBinding(@NonNull SbisTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SbisTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterLinkIconItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterLinkIconItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view returned is the SbisTextView itself, which the cast in
    // bind requires.
    View root = inflater.inflate(R.layout.obnera_design_company_adapter_link_icon_item, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterLinkIconItemBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null rootView gets an explicit NullPointerException with the
    // message rootView rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an SbisTextView.
    return new SabyClientsDesignCompanyAdapterLinkIconItemBinding((SbisTextView) rootView);
  }
}

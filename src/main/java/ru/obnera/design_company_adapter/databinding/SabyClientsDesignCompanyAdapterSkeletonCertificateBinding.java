/*
 * Wraps the skeleton certificate layout with a binding that exposes only its root view and makes
 * no child lookups. inflate creates the layout and hands the root to bind, which simply wraps it.
 */
package ru.obnera.design_company_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obnera.design_company_adapter.R;

public final class SabyClientsDesignCompanyAdapterSkeletonCertificateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SabyClientsDesignCompanyAdapterSkeletonCertificateBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterSkeletonCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterSkeletonCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the item root, not the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.obnera_design_company_adapter_skeleton_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterSkeletonCertificateBinding bind(
      @NonNull View rootView) {
    // This is the only check bind makes: any non-null view of any type is accepted, and null
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SabyClientsDesignCompanyAdapterSkeletonCertificateBinding(rootView);
  }
}

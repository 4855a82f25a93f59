/*
 * Wraps the skeleton course layout in a binding that keeps only the root view; no child views are
 * looked up. Both inflate overloads end in bind, which just stores the root.
 */
package ru.obnera.design_company_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obnera.design_company_adapter.R;

public final class SabyClientsDesignCompanyAdapterSkeletonCourseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SabyClientsDesignCompanyAdapterSkeletonCourseBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterSkeletonCourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterSkeletonCourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the item root; attaching afterwards
    // through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.obnera_design_company_adapter_skeleton_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterSkeletonCourseBinding bind(@NonNull View rootView) {
    // The root is stored as a plain View with no cast, so any view type passes; only null is
    // rejected, with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SabyClientsDesignCompanyAdapterSkeletonCourseBinding(rootView);
  }
}

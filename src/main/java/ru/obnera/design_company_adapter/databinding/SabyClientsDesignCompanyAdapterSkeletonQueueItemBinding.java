/*
 * Wraps the skeleton queue item layout in a binding whose sole member is the root view, with no
 * lookups by id. inflate builds the layout, optionally attaches it, then calls bind, which wraps
 * the root.
 */
package ru.obnera.design_company_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obnera.design_company_adapter.R;

public final class SabyClientsDesignCompanyAdapterSkeletonQueueItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SabyClientsDesignCompanyAdapterSkeletonQueueItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterSkeletonQueueItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterSkeletonQueueItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here keeps the item root, rather than the parent, as the value passed on to
    // bind; a true attachToParent then relies on a non-null parent.
    View root = inflater.inflate(R.layout.obnera_design_company_adapter_skeleton_queue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SabyClientsDesignCompanyAdapterSkeletonQueueItemBinding bind(
      @NonNull View rootView) {
    // Null is the only rejected input, throwing NullPointerException("rootView"); no type cast or
    // child check follows, so any view is wrapped as is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SabyClientsDesignCompanyAdapterSkeletonQueueItemBinding(rootView);
  }
}

/*
 * Binding base for the complain_fragement layout. It exposes the RecyclerView complainList and the
 * root FrameLayout complainRoot as final fields. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate the layout
 * through ViewDataBinding.inflateInternal. bind wraps a view that was already inflated from this
 * layout.
 */
package ru.gardetra.sbis.complain_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ru.gardetra.sbis.complain_service.R;

public abstract class ComplainFragementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView complainList;

  @NonNull
  public final FrameLayout complainRoot;

  /**
   * The views arrive already resolved and are stored as final fields, so they stay the same for
   * the binding's lifetime.
   */
  protected ComplainFragementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView complainList, FrameLayout complainRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainList = complainList;
    this.complainRoot = complainRoot;
  }

  @NonNull
  public static ComplainFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ComplainFragementBinding>inflateInternal(inflater, R.layout.complain_fragement, root, attachToRoot, component);
  }

  @NonNull
  public static ComplainFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ComplainFragementBinding>inflateInternal(inflater, R.layout.complain_fragement, null, false, component);
  }

  public static ComplainFragementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainFragementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from complain_fragement.
    return (ComplainFragementBinding)bind(component, view, R.layout.complain_fragement);
  }
}

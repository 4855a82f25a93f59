/*
 * Base binding for the complain_item layout: it keeps the comment text, root layout and title text
 * views plus the bound ComplaintItem, and leaves setViewModel to a subclass. The static inflate
 * and bind methods build an instance through ViewDataBinding. When no component is given they pass
 * the default DataBindingComponent, so callers get the views already looked up.
 */
package ru.gardetra.sbis.complain_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.complain_service.R;
import ru.gardetra.sbis.complain_service.domain.model.ComplaintItem;

public abstract class ComplainItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView complainItemComment;

  @NonNull
  public final LinearLayout complainItemRoot;

  @NonNull
  public final TextView complainItemTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected ComplaintItem mViewModel;

  protected ComplainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView complainItemComment, LinearLayout complainItemRoot, TextView complainItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainItemComment = complainItemComment;
    this.complainItemRoot = complainItemRoot;
    this.complainItemTitle = complainItemTitle;
  }

  public abstract void setViewModel(@Nullable ComplaintItem viewModel);

  @Nullable
  public ComplaintItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ComplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates complain_item into root and attaches it only when attachToRoot is true; a non-null
    // root still supplies layout parameters when not attaching.
    return ViewDataBinding.<ComplainItemBinding>inflateInternal(inflater, R.layout.complain_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComplainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached and without layout parameters from any
    // parent.
    return ViewDataBinding.<ComplainItemBinding>inflateInternal(inflater, R.layout.complain_item, null, false, component);
  }

  public static ComplainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from complain_item; the cast assumes the returned binding
    // belongs to that layout.
    return (ComplainItemBinding)bind(component, view, R.layout.complain_item);
  }
}

/*
 * Binding base for the complain_header layout. It holds the LinearLayout root, a title container,
 * and the title, subtitle and comment TextViews as final fields. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those either inflate through
 * ViewDataBinding.inflateInternal or bind a view that was already inflated.
 */
package ru.gardetra.sbis.complain_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.complain_service.R;

public abstract class ComplainHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView complainHeaderComment;

  @NonNull
  public final LinearLayout complainHeaderRoot;

  @NonNull
  public final TextView complainHeaderSubtitle;

  @NonNull
  public final TextView complainHeaderTitle;

  @NonNull
  public final LinearLayout complainHeaderTitleContainer;

  /**
   * The constructor is protected, so only subclasses create the binding. The views arrive already
   * resolved and stay the same for the binding's lifetime.
   */
  protected ComplainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView complainHeaderComment, LinearLayout complainHeaderRoot,
      TextView complainHeaderSubtitle, TextView complainHeaderTitle,
      LinearLayout complainHeaderTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainHeaderComment = complainHeaderComment;
    this.complainHeaderRoot = complainHeaderRoot;
    this.complainHeaderSubtitle = complainHeaderSubtitle;
    this.complainHeaderTitle = complainHeaderTitle;
    this.complainHeaderTitleContainer = complainHeaderTitleContainer;
  }

  @NonNull
  public static ComplainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the header is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ComplainHeaderBinding>inflateInternal(inflater, R.layout.complain_header, root, attachToRoot, component);
  }

  @NonNull
  public static ComplainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the header view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ComplainHeaderBinding>inflateInternal(inflater, R.layout.complain_header, null, false, component);
  }

  public static ComplainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from complain_header.
    return (ComplainHeaderBinding)bind(component, view, R.layout.complain_header);
  }
}

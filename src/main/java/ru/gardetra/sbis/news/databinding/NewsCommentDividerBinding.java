/*
 * Abstract binding for the comment divider layout, which has no variables and no named views. It
 * provides only the inflate and bind factories for R.layout.news_comment_divider; the overloads
 * without a component use DataBindingUtil's default component.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

public abstract class NewsCommentDividerBinding extends ViewDataBinding {
  public NewsCommentDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count passes straight to ViewDataBinding. The shown subclass passes 0, since
    // nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewsCommentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsCommentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller decides the parent and whether the view is attached to it.
    return ViewDataBinding.<NewsCommentDividerBinding>inflateInternal(inflater, R.layout.news_comment_divider, root, attachToRoot, component);
  }

  @NonNull
  public static NewsCommentDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsCommentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no layout params come from a parent.
    return ViewDataBinding.<NewsCommentDividerBinding>inflateInternal(inflater, R.layout.news_comment_divider, null, false, component);
  }

  public static NewsCommentDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsCommentDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from news_comment_divider.
    return (NewsCommentDividerBinding)bind(component, view, R.layout.news_comment_divider);
  }
}

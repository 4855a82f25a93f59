/*
 * Typed entry point for the notify-interval content layout. It exposes the header frame, variant
 * list, separator, gradient view and the nested selector binding as final public fields, which the
 * subclass constructor sets once. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's resource id, and the bind overloads wrap a view that was already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component, so callers
 * normally never supply one.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import ru.gardetra.sbis.notification_settings.R;

/**
 * generated: binding of the layout notification_settings_notify_interval_content (LinearLayout root); it binds no variables.
 */
public abstract class NotificationSettingsNotifyIntervalContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final RecyclerView notifyIntervalVariantList;

  @NonNull
  public final View notifyIntervalSeparator;

  /**
   * This field holds the included selector layout as a binding, not as a plain view, so its
   * pickers are reached through it.
   */
  @NonNull
  public final NotificationSettingsNotifyIntervalSelectorBinding notifyIntervalSelector;

  @NonNull
  public final View notifyIntervalGradient;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 1 for the included selector.
   */
  protected NotificationSettingsNotifyIntervalContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout headerView, RecyclerView notifyIntervalVariantList, View notifyIntervalSeparator, NotificationSettingsNotifyIntervalSelectorBinding notifyIntervalSelector, View notifyIntervalGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.notifyIntervalVariantList = notifyIntervalVariantList;
    this.notifyIntervalSeparator = notifyIntervalSeparator;
    this.notifyIntervalSelector = notifyIntervalSelector;
    this.notifyIntervalGradient = notifyIntervalGradient;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static NotificationSettingsNotifyIntervalContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsNotifyIntervalContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsNotifyIntervalContentBinding>inflateInternal(inflater, R.layout.notification_settings_notify_interval_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static NotificationSettingsNotifyIntervalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsNotifyIntervalContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsNotifyIntervalContentBinding>inflateInternal(inflater, R.layout.notification_settings_notify_interval_content, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static NotificationSettingsNotifyIntervalContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsNotifyIntervalContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (NotificationSettingsNotifyIntervalContentBinding)bind(component, view, R.layout.notification_settings_notify_interval_content);
  }
}

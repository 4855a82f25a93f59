/*
 * Declares the typed binding for the channel host layout, which exposes only its top navigation
 * view by id. The inflate and bind overloads without a component forward to their counterparts
 * with DataBindingUtil's default component. Those overloads pass the layout resource to
 * ViewDataBinding to build the binding.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.notification_settings.R;

/**
 * generated: binding of the layout notification_settings_fragment_channel_host (LinearLayout root); it binds no variables.
 */
public abstract class NotificationSettingsFragmentChannelHostBinding extends ViewDataBinding {
  @NonNull
  public final SbisTopNavigationView notificationSettingsTopNavigationView;

  /**
   * The subclass constructor supplies the navigation view already found and cast from the mapped
   * bindings.
   */
  protected NotificationSettingsFragmentChannelHostBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTopNavigationView notificationSettingsTopNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSettingsTopNavigationView = notificationSettingsTopNavigationView;
  }

  /**
   * Root, when given, supplies layout parameters, and attachToRoot decides whether the inflated
   * view is added to it.
   */
  @NonNull
  public static NotificationSettingsFragmentChannelHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsFragmentChannelHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsFragmentChannelHostBinding>inflateInternal(inflater, R.layout.notification_settings_fragment_channel_host, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static NotificationSettingsFragmentChannelHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed on unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static NotificationSettingsFragmentChannelHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsFragmentChannelHostBinding>inflateInternal(inflater, R.layout.notification_settings_fragment_channel_host, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from this layout instead of inflating a new one.
   */
  public static NotificationSettingsFragmentChannelHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind result is cast to this binding type.
   */
  @Deprecated
  public static NotificationSettingsFragmentChannelHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationSettingsFragmentChannelHostBinding)bind(component, view, R.layout.notification_settings_fragment_channel_host);
  }
}

/*
 * Declares the typed binding for the notification settings fragment layout, exposing its four
 * views that have ids and static inflate and bind entry points. Each overload without a component
 * forwards to the matching one with DataBindingUtil's default component. Those overloads hand the
 * layout resource to ViewDataBinding, which resolves the concrete binding for that layout.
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
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.notification_settings.R;

/**
 * generated: binding of the layout notification_settings_fragment (LinearLayout root); it binds no variables.
 */
public abstract class NotificationSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisTopNavigationView notificationSettingsTopNavigationView;

  @NonNull
  public final FrameLayout notificationSettingsContentContainer;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final StubView stubView;

  /**
   * The subclass constructor passes the views in already found and cast, and _localFieldCount, the
   * number of observed fields, goes straight to ViewDataBinding.
   */
  protected NotificationSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTopNavigationView notificationSettingsTopNavigationView, FrameLayout notificationSettingsContentContainer, RecyclerView listView, StubView stubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSettingsTopNavigationView = notificationSettingsTopNavigationView;
    this.notificationSettingsContentContainer = notificationSettingsContentContainer;
    this.listView = listView;
    this.stubView = stubView;
  }

  /**
   * With attachToRoot false, the inflated layout is returned detached, and root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsFragmentBinding>inflateInternal(inflater, R.layout.notification_settings_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as calling the overload with a component, a null root and
   * attachToRoot false.
   */
  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsFragmentBinding>inflateInternal(inflater, R.layout.notification_settings_fragment, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one.
   */
  public static NotificationSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the generic bind is cast to this binding type.
   */
  @Deprecated
  public static NotificationSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationSettingsFragmentBinding)bind(component, view, R.layout.notification_settings_fragment);
  }
}

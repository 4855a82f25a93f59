/*
 * Gives typed access to the notification_settings_item_toggle layout: the switch view and two
 * bindable slots, a toggle view model and an ItemClickHandler. Instances come from the inflate
 * overloads or from bind on a view of that layout, and each path passes the same layout id to
 * ViewDataBinding. Reads go through the getters and writes through the abstract setters that the
 * concrete binding implements.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler;
import ru.gardetra.sbis.notification_settings.R;
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM;
import ru.gardetra.sbis.sbis_switch.SbisSwitchView;

/**
 * Base for the toggle row of the old settings screen: the switch and two bindable variables.
 */
public abstract class NotificationSettingsItemToggleBinding extends ViewDataBinding {
  /**
   * Fixed at construction and declared non-null, so it stays the same switch for the binding's
   * whole life.
   */
  @NonNull
  public final SbisSwitchView switchView;

  /**
   * The type is NotificationSettingsToggleVM from the main package; the class of the same name in
   * main_screen, used by the simple toggle row, does not fit here.
   */
  @Bindable
  protected NotificationSettingsToggleVM mNotificationSettingsToggleVM;

  @Bindable
  protected ItemClickHandler mItemClickHandler;

  /**
   * switchView must be the switch from this binding's own inflated layout.
   */
  protected NotificationSettingsItemToggleBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisSwitchView switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
  }

  /**
   * Accepts null; the concrete binding stores it and decides how the views react.
   */
  public abstract void setNotificationSettingsToggleVM(@Nullable NotificationSettingsToggleVM notificationSettingsToggleVM);

  @Nullable
  public NotificationSettingsToggleVM getNotificationSettingsToggleVM() {
    return mNotificationSettingsToggleVM;
  }

  public abstract void setItemClickHandler(@Nullable ItemClickHandler itemClickHandler);

  @Nullable
  public ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  @NonNull
  public static NotificationSettingsItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and a null root supplies
    // none.
    return ViewDataBinding.<NotificationSettingsItemToggleBinding>inflateInternal(inflater, R.layout.notification_settings_item_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsItemToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsItemToggleBinding>inflateInternal(inflater, R.layout.notification_settings_item_toggle, null, false, component);
  }

  /**
   * The view must come from notification_settings_item_toggle, because the lookup is keyed by that
   * layout id.
   */
  public static NotificationSettingsItemToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsItemToggleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationSettingsItemToggleBinding)bind(component, view, R.layout.notification_settings_item_toggle);
  }
}

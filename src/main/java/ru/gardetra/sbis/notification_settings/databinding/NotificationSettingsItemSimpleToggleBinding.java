/*
 * Gives typed access to the notification_settings_item_simple_toggle layout: the switch view and
 * two bindable slots, a toggle view model and an ItemClickHandler. Instances come from the inflate
 * overloads or from bind on a view of that layout, each passing the same layout id to
 * ViewDataBinding. Slots are read through the getters and written through the abstract setters
 * that the concrete binding implements.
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
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM;
import ru.gardetra.sbis.sbis_switch.SbisSwitchView;

/**
 * Base for the toggle row of the main settings section: the switch and two bindable variables.
 */
public abstract class NotificationSettingsItemSimpleToggleBinding extends ViewDataBinding {
  /**
   * Fixed at construction and declared non-null, so callers can reach the switch without a null
   * check.
   */
  @NonNull
  public final SbisSwitchView switchView;

  /**
   * The type is NotificationSettingsToggleVM from the main_screen package, even though the
   * accessors say SimpleToggle; the class of the same name in the main package does not fit here.
   */
  @Bindable
  protected NotificationSettingsToggleVM mNotificationSettingsSimpleToggleVM;

  @Bindable
  protected ItemClickHandler mItemClickHandler;

  /**
   * switchView must be the switch from this binding's own inflated layout.
   */
  protected NotificationSettingsItemSimpleToggleBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisSwitchView switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
  }

  /**
   * The concrete binding decides how the value reaches the views; null is accepted.
   */
  public abstract void setNotificationSettingsSimpleToggleVM(@Nullable NotificationSettingsToggleVM notificationSettingsSimpleToggleVM);

  @Nullable
  public NotificationSettingsToggleVM getNotificationSettingsSimpleToggleVM() {
    return mNotificationSettingsSimpleToggleVM;
  }

  public abstract void setItemClickHandler(@Nullable ItemClickHandler itemClickHandler);

  @Nullable
  public ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  @NonNull
  public static NotificationSettingsItemSimpleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemSimpleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root at once; otherwise root, if any, only supplies
    // layout parameters.
    return ViewDataBinding.<NotificationSettingsItemSimpleToggleBinding>inflateInternal(inflater, R.layout.notification_settings_item_simple_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsItemSimpleToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemSimpleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<NotificationSettingsItemSimpleToggleBinding>inflateInternal(inflater, R.layout.notification_settings_item_simple_toggle, null, false, component);
  }

  /**
   * The view must come from the simple toggle layout, because the lookup is keyed by that layout
   * id.
   */
  public static NotificationSettingsItemSimpleToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsItemSimpleToggleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationSettingsItemSimpleToggleBinding)bind(component, view, R.layout.notification_settings_item_simple_toggle);
  }
}

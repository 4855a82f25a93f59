/*
 * Typed entry point for the selector layout. It holds the container and the four picker views
 * startHoursPicker, startMinutesPicker, endHoursPicker and endMinutePicker as public final fields
 * set once by the subclass. Inflate overloads go to ViewDataBinding.inflateInternal with this
 * layout's id, and bind overloads wrap an existing view. Those without a component use
 * DataBindingUtil's default. The content binding reaches this class through its
 * notifyIntervalSelector field.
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
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker;
import ru.gardetra.sbis.notification_settings.R;

/**
 * generated: binding of the layout notification_settings_notify_interval_selector (FrameLayout root); it binds no variables.
 */
public abstract class NotificationSettingsNotifyIntervalSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout selectorContainer;

  @NonNull
  public final CylinderDateTimePicker startHoursPicker;

  @NonNull
  public final CylinderDateTimePicker startMinutesPicker;

  @NonNull
  public final CylinderDateTimePicker endHoursPicker;

  /**
   * The name is endMinutePicker, singular, unlike startMinutesPicker, and callers must use it
   * exactly as written.
   */
  @NonNull
  public final CylinderDateTimePicker endMinutePicker;

  /**
   * The subclass passes 0 local fields, since nothing in this layout is observed.
   */
  protected NotificationSettingsNotifyIntervalSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout selectorContainer, CylinderDateTimePicker startHoursPicker, CylinderDateTimePicker startMinutesPicker, CylinderDateTimePicker endHoursPicker, CylinderDateTimePicker endMinutePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectorContainer = selectorContainer;
    this.startHoursPicker = startHoursPicker;
    this.startMinutesPicker = startMinutesPicker;
    this.endHoursPicker = endHoursPicker;
    this.endMinutePicker = endMinutePicker;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the tree stays detached.
   */
  @NonNull
  public static NotificationSettingsNotifyIntervalSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsNotifyIntervalSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsNotifyIntervalSelectorBinding>inflateInternal(inflater, R.layout.notification_settings_notify_interval_selector, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false.
   */
  @NonNull
  public static NotificationSettingsNotifyIntervalSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsNotifyIntervalSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsNotifyIntervalSelectorBinding>inflateInternal(inflater, R.layout.notification_settings_notify_interval_selector, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NotificationSettingsNotifyIntervalSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsNotifyIntervalSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (NotificationSettingsNotifyIntervalSelectorBinding)bind(component, view, R.layout.notification_settings_notify_interval_selector);
  }
}

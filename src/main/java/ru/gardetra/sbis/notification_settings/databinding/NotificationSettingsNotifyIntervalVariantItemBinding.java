/*
 * Declares a list row for a notification interval variant, with a selection marker and a start
 * time prefix view. It holds a bindable interval model and an item click handler, and offers
 * factories that inflate the row layout or bind an existing view. The values reach the views
 * through the abstract setters that a concrete class implements.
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
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_settings.R;
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.adapter.NotifyIntervalTypeVM;

public abstract class NotificationSettingsNotifyIntervalVariantItemBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor from the inflated layout and are never
   * reassigned.
   */
  @NonNull
  public final SbisTextView selectionMarker;

  @NonNull
  public final SbisTextView startTimePrefix;

  /**
   * The bindable variables are protected so that the implementing class can assign them in its
   * setters; the getters below only return them.
   */
  @Bindable
  protected NotifyIntervalTypeVM mNotifyIntervalTypeVM;

  @Bindable
  protected ItemClickHandler mItemClickHandler;

  public NotificationSettingsNotifyIntervalVariantItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SbisTextView selectionMarker,
      SbisTextView startTimePrefix) {
    // _localFieldCount tells the base class how many observable fields the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionMarker = selectionMarker;
    this.startTimePrefix = startTimePrefix;
  }

  /**
   * Setting the model does not change the views by itself; they are updated by the next rebind.
   */
  public abstract void setNotifyIntervalTypeVM(@Nullable NotifyIntervalTypeVM notifyIntervalTypeVM);

  @Nullable
  public NotifyIntervalTypeVM getNotifyIntervalTypeVM() {
    return mNotifyIntervalTypeVM;
  }

  public abstract void setItemClickHandler(@Nullable ItemClickHandler itemClickHandler);

  @Nullable
  public ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  @NonNull
  public static NotificationSettingsNotifyIntervalVariantItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsNotifyIntervalVariantItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates notification_settings_notify_interval_variant_item under root. With attachToRoot
    // false, root supplies only layout parameters.
    return ViewDataBinding.<NotificationSettingsNotifyIntervalVariantItemBinding>inflateInternal(inflater, R.layout.notification_settings_notify_interval_variant_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsNotifyIntervalVariantItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsNotifyIntervalVariantItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row gets no layout parameters from a container.
    return ViewDataBinding.<NotificationSettingsNotifyIntervalVariantItemBinding>inflateInternal(inflater, R.layout.notification_settings_notify_interval_variant_item, null, false, component);
  }

  public static NotificationSettingsNotifyIntervalVariantItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsNotifyIntervalVariantItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view is expected to come from
    // notification_settings_notify_interval_variant_item.
    return (NotificationSettingsNotifyIntervalVariantItemBinding)bind(component, view, R.layout.notification_settings_notify_interval_variant_item);
  }
}

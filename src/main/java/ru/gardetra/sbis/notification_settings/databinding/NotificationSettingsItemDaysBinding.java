/*
 * Gives typed access to the notification_settings_item_days layout: the anchor row of the days
 * menu plus two bindable slots, a days view model and an ItemClickHandler. Instances come from the
 * inflate overloads, which create the views, or from bind, which wraps a view already inflated
 * from that layout. Every path ends in ViewDataBinding with the same layout id. Values are read
 * through the plain getters and written through the abstract setters, so the concrete subclass
 * decides how a new value reaches the views.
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
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsDaysVM;
import ru.gardetra.sbis.notification_settings.ui.view.PreferenceItemLayout;

/**
 * Base for the notify days row of the old settings screen: the anchor of the days menu and two bindable variables.
 */
public abstract class NotificationSettingsItemDaysBinding extends ViewDataBinding {
  /**
   * Fixed at construction and declared non-null, so it stays the same view for the binding's whole
   * life.
   */
  @NonNull
  public final PreferenceItemLayout daysToNotifyAnchor;

  @Bindable
  protected NotificationSettingsDaysVM mNotificationSettingsDaysVM;

  @Bindable
  protected ItemClickHandler mItemClickHandler;

  /**
   * The anchor must be the view taken from this binding's own inflated layout; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected NotificationSettingsItemDaysBinding(Object _bindingComponent, View _root, int _localFieldCount, PreferenceItemLayout daysToNotifyAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysToNotifyAnchor = daysToNotifyAnchor;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule its own view update; null is
   * accepted.
   */
  public abstract void setNotificationSettingsDaysVM(@Nullable NotificationSettingsDaysVM notificationSettingsDaysVM);

  @Nullable
  public NotificationSettingsDaysVM getNotificationSettingsDaysVM() {
    return mNotificationSettingsDaysVM;
  }

  public abstract void setItemClickHandler(@Nullable ItemClickHandler itemClickHandler);

  @Nullable
  public ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  @NonNull
  public static NotificationSettingsItemDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<NotificationSettingsItemDaysBinding>inflateInternal(inflater, R.layout.notification_settings_item_days, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsItemDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the row to a parent
    // itself.
    return ViewDataBinding.<NotificationSettingsItemDaysBinding>inflateInternal(inflater, R.layout.notification_settings_item_days, null, false, component);
  }

  /**
   * The view must come from notification_settings_item_days, because the lookup below is keyed by
   * that layout id.
   */
  public static NotificationSettingsItemDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsItemDaysBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationSettingsItemDaysBinding)bind(component, view, R.layout.notification_settings_item_days);
  }
}

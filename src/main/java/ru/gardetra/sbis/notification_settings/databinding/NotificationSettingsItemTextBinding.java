/*
 * Gives typed access to the notification_settings_item_text layout with two bindable slots, a text
 * view model and an ItemClickHandler, and no views exposed by name. Instances come from the
 * inflate overloads or from bind, each passing the same layout id to ViewDataBinding. Reads go
 * through the getters and writes through the abstract setters that the concrete binding
 * implements.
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
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM;

/**
 * Base for the text row of the old settings screen: two bindable variables, no named views.
 */
public abstract class NotificationSettingsItemTextBinding extends ViewDataBinding {
  /**
   * Null until setNotificationSettingsTextVM runs; its type comes from the main package, not
   * main_screen.
   */
  @Bindable
  protected NotificationSettingsTextVM mNotificationSettingsTextVM;

  @Bindable
  protected ItemClickHandler mItemClickHandler;

  /**
   * No named view is stored, so the constructor only hands its arguments to ViewDataBinding.
   */
  protected NotificationSettingsItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the concrete binding decides which views react to the change.
   */
  public abstract void setNotificationSettingsTextVM(@Nullable NotificationSettingsTextVM notificationSettingsTextVM);

  @Nullable
  public NotificationSettingsTextVM getNotificationSettingsTextVM() {
    return mNotificationSettingsTextVM;
  }

  public abstract void setItemClickHandler(@Nullable ItemClickHandler itemClickHandler);

  @Nullable
  public ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  @NonNull
  public static NotificationSettingsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<NotificationSettingsItemTextBinding>inflateInternal(inflater, R.layout.notification_settings_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the caller places the row itself.
    return ViewDataBinding.<NotificationSettingsItemTextBinding>inflateInternal(inflater, R.layout.notification_settings_item_text, null, false, component);
  }

  /**
   * The view must come from notification_settings_item_text, because the lookup is keyed by that
   * layout id.
   */
  public static NotificationSettingsItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsItemTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationSettingsItemTextBinding)bind(component, view, R.layout.notification_settings_item_text);
  }
}

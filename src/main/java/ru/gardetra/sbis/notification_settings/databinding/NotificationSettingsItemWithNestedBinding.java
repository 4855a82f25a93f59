/*
 * Declares the views and bindable variables of a settings row that has a title, a subtitle, a
 * switch and an arrow. It also offers factories that inflate the row layout or bind an existing
 * view. Callers set the model, the toggle handler and the click handler through abstract setters
 * that a concrete class implements. The getters only return what those setters stored.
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
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsWithNestedVM;
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter.ToggleTypeHandler;
import ru.gardetra.sbis.sbis_switch.SbisSwitchView;

public abstract class NotificationSettingsItemWithNestedBinding extends ViewDataBinding {
  /**
   * The views are public final and set once in the constructor from the views found in the
   * inflated layout, so callers can reach them directly.
   */
  @NonNull
  public final SbisTextView settingsScreenArrow;

  @NonNull
  public final SbisSwitchView settingsScreenSwitchView;

  @NonNull
  public final SbisTextView settingsSubtitle;

  @NonNull
  public final SbisTextView settingsTitle;

  /**
   * The bindable variables are protected so that the implementing class can assign them in its
   * setters; nothing in this class writes them.
   */
  @Bindable
  protected NotificationSettingsWithNestedVM mNotificationSettingsWithNestedVM;

  @Bindable
  protected ToggleTypeHandler mToggleHandler;

  @Bindable
  protected ItemClickHandler mItemClickHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may watch; the
   * view arguments arrive already cast from the mapped layout.
   */
  public NotificationSettingsItemWithNestedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView settingsScreenArrow,
      SbisSwitchView settingsScreenSwitchView, SbisTextView settingsSubtitle,
      SbisTextView settingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsScreenArrow = settingsScreenArrow;
    this.settingsScreenSwitchView = settingsScreenSwitchView;
    this.settingsSubtitle = settingsSubtitle;
    this.settingsTitle = settingsTitle;
  }

  /**
   * Setting the model does not update the views by itself; the values appear after the next
   * rebind.
   */
  public abstract void setNotificationSettingsWithNestedVM(
      @Nullable NotificationSettingsWithNestedVM notificationSettingsWithNestedVM);

  @Nullable
  public NotificationSettingsWithNestedVM getNotificationSettingsWithNestedVM() {
    return mNotificationSettingsWithNestedVM;
  }

  /**
   * The toggle handler receives switch clicks. The item click handler receives clicks on the whole
   * row.
   */
  public abstract void setToggleHandler(@Nullable ToggleTypeHandler toggleHandler);

  @Nullable
  public ToggleTypeHandler getToggleHandler() {
    return mToggleHandler;
  }

  public abstract void setItemClickHandler(@Nullable ItemClickHandler itemClickHandler);

  @Nullable
  public ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  @NonNull
  public static NotificationSettingsItemWithNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemWithNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates notification_settings_item_with_nested under root. With attachToRoot false, root
    // supplies only layout parameters and the row is not added to it.
    return ViewDataBinding.<NotificationSettingsItemWithNestedBinding>inflateInternal(inflater, R.layout.notification_settings_item_with_nested, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsItemWithNestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemWithNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no layout parameters from a container.
    return ViewDataBinding.<NotificationSettingsItemWithNestedBinding>inflateInternal(inflater, R.layout.notification_settings_item_with_nested, null, false, component);
  }

  public static NotificationSettingsItemWithNestedBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsItemWithNestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view is expected to come from
    // notification_settings_item_with_nested.
    return (NotificationSettingsItemWithNestedBinding)bind(component, view, R.layout.notification_settings_item_with_nested);
  }
}

/*
 * Defines the typed binding for the app version row layout. It holds two view references that the
 * subclass constructor fills, and a view model slot that setViewModel implementations fill. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.settings_screen_app_version. The shorter overloads supply DataBindingUtil's default
 * component. SettingsScreenAppVersionBindingImpl does the dirty-flag tracking and writes the text.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.settings_screen.R;
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM;

/** ViewDataBinding пункта версии приложения */
public abstract class SettingsScreenAppVersionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout settingsAppVersionItemContainer;

  @NonNull
  public final TextView settingsAppVersionText;

  /**
   * Stays null until a setViewModel implementation assigns it, and getViewModel returns it as it
   * is.
   */
  @Bindable
  protected AppVersionItemVM mViewModel;

  /**
   * Takes views the subclass has already found, so the final fields are never null.
   * _localFieldCount is the number of observed fields; the shown subclass passes 1, for the
   * version LiveData.
   */
  protected SettingsScreenAppVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout settingsAppVersionItemContainer,
      TextView settingsAppVersionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsAppVersionItemContainer = settingsAppVersionItemContainer;
    this.settingsAppVersionText = settingsAppVersionText;
  }

  public abstract void setViewModel(@Nullable AppVersionItemVM viewModel);

  @Nullable
  public AppVersionItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the default component. root serves only as the parent for layout params unless
   * attachToRoot is true.
   */
  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The cast in the
   * two-argument overload assumes the view came from the app version layout.
   */
  public static SettingsScreenAppVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsScreenAppVersionBinding>inflateInternal(inflater, R.layout.settings_screen_app_version, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view to
   * a parent itself.
   */
  @Deprecated
  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsScreenAppVersionBinding>inflateInternal(inflater, R.layout.settings_screen_app_version, null, false, component);
  }

  @Deprecated
  public static SettingsScreenAppVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsScreenAppVersionBinding)bind(component, view, R.layout.settings_screen_app_version);
  }
}

/*
 * Declares the typed binding for the switcher row layout. It holds the five views as fields and
 * the SwitcherVM variable, and offers static factories that inflate settings_screen_switcher or
 * bind an existing view. SettingsScreenSwitcherBindingImpl fills the fields and does the actual
 * binding. Each non-deprecated factory passes the default component from DataBindingUtil to its
 * deprecated overload.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.settings_screen_common.R;
import ru.gardetra.sbis.settings_screen_common.content.switcher.SwitcherVM;

/** ViewDataBinding переключателя экрана настроек */
public abstract class SettingsScreenSwitcherBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingsScreenExtra;

  @NonNull
  public final TextView settingsScreenSummary;

  @NonNull
  public final SwitchCompat settingsScreenSwitchView;

  @NonNull
  public final TextView settingsScreenTitle;

  @NonNull
  public final TextView txtIcon;

  /**
   * Written only through setViewModel in the subclass, which also marks the binding dirty.
   * Assigning the field directly would skip the rebind.
   */
  @Bindable
  protected SwitcherVM mViewModel;

  /**
   * Takes views the subclass has already looked up. _localFieldCount is the number of observable
   * slots, 2 for isChecked and isEnabled.
   */
  protected SettingsScreenSwitcherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView settingsScreenExtra, TextView settingsScreenSummary,
      SwitchCompat settingsScreenSwitchView, TextView settingsScreenTitle, TextView txtIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsScreenExtra = settingsScreenExtra;
    this.settingsScreenSummary = settingsScreenSummary;
    this.settingsScreenSwitchView = settingsScreenSwitchView;
    this.settingsScreenTitle = settingsScreenTitle;
    this.txtIcon = txtIcon;
  }

  public abstract void setViewModel(@Nullable SwitcherVM viewModel);

  @Nullable
  public SwitcherVM getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the row is added to root; either way root
   * supplies layout params.
   */
  @NonNull
  public static SettingsScreenSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsScreenSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from settings_screen_switcher, for example a recycled row.
   */
  public static SettingsScreenSwitcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the overloads above forward here with the default one.
   */
  @Deprecated
  @NonNull
  public static SettingsScreenSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsScreenSwitcherBinding>inflateInternal(inflater, R.layout.settings_screen_switcher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingsScreenSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no layout params from a parent.
    return ViewDataBinding.<SettingsScreenSwitcherBinding>inflateInternal(inflater, R.layout.settings_screen_switcher, null, false, component);
  }

  @Deprecated
  public static SettingsScreenSwitcherBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsScreenSwitcherBinding)bind(component, view, R.layout.settings_screen_switcher);
  }
}

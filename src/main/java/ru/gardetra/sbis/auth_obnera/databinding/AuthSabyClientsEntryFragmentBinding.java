/*
 * Declares the entry-fragment layout's included entry-view binding and its bindable
 * EntryViewModel, plus the factories that inflate or wrap the layout. setModel is abstract: the
 * concrete binding stores the model and passes it on to the child binding. Each overload without a
 * component argument forwards to the deprecated one, using DataBindingUtil's default component.
 */
package ru.gardetra.sbis.auth_obnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.auth_obnera.R;
import ru.gardetra.sbis.login.obnera.auth.entry.presentation.EntryViewModel;

/**
 * Привязка экрана входа auth_obnera_entry_fragment: панель входа получает модель экрана.
 */
public abstract class AuthSabyClientsEntryFragmentBinding extends ViewDataBinding {
  /**
   * The child binding that receives this binding's model on each pass.
   */
  @NonNull
  public final AuthSabyClientsEntryViewBinding authSabyClientsEntry;

  /**
   * Marked bindable so changes can be reported to property observers; it is read by getModel and
   * written by the concrete setModel.
   */
  @Bindable
  protected EntryViewModel mModel;

  public AuthSabyClientsEntryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthSabyClientsEntryViewBinding authSabyClientsEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSabyClientsEntry = authSabyClientsEntry;
  }

  /**
   * Implementations store the model, which may be null, and schedule a rebind.
   */
  public abstract void setModel(@Nullable EntryViewModel model);

  @Nullable
  public EntryViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AuthSabyClientsEntryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSabyClientsEntryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null.
    return ViewDataBinding.<AuthSabyClientsEntryFragmentBinding>inflateInternal(inflater, R.layout.auth_obnera_entry_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSabyClientsEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSabyClientsEntryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, with no parent to supply layout parameters.
    return ViewDataBinding.<AuthSabyClientsEntryFragmentBinding>inflateInternal(inflater, R.layout.auth_obnera_entry_fragment, null, false, component);
  }

  public static AuthSabyClientsEntryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSabyClientsEntryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the auth_obnera_entry_fragment layout from the given view and casts
    // it to this type.
    return (AuthSabyClientsEntryFragmentBinding)bind(component, view, R.layout.auth_obnera_entry_fragment);
  }
}

/*
 * Declares the typed handle for the layout auth_obnera_user_name_view. The text input layout and
 * its edit text are exposed as final fields, and the bound model sits in mModel, which the
 * subclass's setModel writes. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout resource, and the
 * shorter overloads fill in DataBindingUtil.getDefaultComponent(). Callers obtain the binding
 * first and then call setModel, so the views start taking values from the model.
 */
package ru.gardetra.sbis.auth_obnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import ru.gardetra.sbis.auth_obnera.R;
import ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel;

/**
 * Привязка поля фамилии и имени auth_obnera_user_name_view к [UserViewModel].
 */
public abstract class AuthSabyClientsUserNameViewBinding extends ViewDataBinding {
  /**
   * Wrapper whose error state follows the model's nameErrorVisible.
   */
  @NonNull
  public final TextInputLayout authSabyClientsUserNameField;

  /**
   * Edit text whose text and enabled state follow the model, and whose typed text is written back
   * to the model's name.
   */
  @NonNull
  public final AppCompatEditText authSabyClientsUserNameInput;

  @Bindable
  protected UserViewModel mModel;

  public AuthSabyClientsUserNameViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout authSabyClientsUserNameField,
      AppCompatEditText authSabyClientsUserNameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSabyClientsUserNameField = authSabyClientsUserNameField;
    this.authSabyClientsUserNameInput = authSabyClientsUserNameInput;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable UserViewModel model);

  @Nullable
  public UserViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AuthSabyClientsUserNameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSabyClientsUserNameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthSabyClientsUserNameViewBinding>inflateInternal(inflater, R.layout.auth_obnera_user_name_view, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSabyClientsUserNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSabyClientsUserNameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AuthSabyClientsUserNameViewBinding>inflateInternal(inflater, R.layout.auth_obnera_user_name_view, null, false, component);
  }

  public static AuthSabyClientsUserNameViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSabyClientsUserNameViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthSabyClientsUserNameViewBinding)bind(component, view, R.layout.auth_obnera_user_name_view);
  }
}

/*
 * Declares the typed views of the auth_obnera_code_view layout, a code input and a title, and
 * provides the factories that create the binding. The inflate overloads inflate the layout through
 * ViewDataBinding, and bind wraps a view that is already inflated. Each overload without a
 * component argument forwards to its deprecated twin, using DataBindingUtil's default component.
 */
package ru.gardetra.sbis.auth_obnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.auth_obnera.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.obnera.auth.code.presentation.CodeInputView;

/**
 * Привязка поля ввода кода подтверждения auth_obnera_code_view; переменных нет.
 */
public abstract class AuthSabyClientsCodeViewBinding extends ViewDataBinding {
  /**
   * The custom code input view from the layout.
   */
  @NonNull
  public final CodeInputView authSabyClientsCodeInput;

  /**
   * The title text view above the input.
   */
  @NonNull
  public final SbisTextView authSabyClientsCodeTitle;

  /**
   * Both views are supplied by the concrete subclass from the slots it maps.
   */
  public AuthSabyClientsCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeInputView authSabyClientsCodeInput,
      SbisTextView authSabyClientsCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSabyClientsCodeInput = authSabyClientsCodeInput;
    this.authSabyClientsCodeTitle = authSabyClientsCodeTitle;
  }

  @NonNull
  public static AuthSabyClientsCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSabyClientsCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null.
    return ViewDataBinding.<AuthSabyClientsCodeViewBinding>inflateInternal(inflater, R.layout.auth_obnera_code_view, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSabyClientsCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSabyClientsCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, with no parent to supply layout parameters.
    return ViewDataBinding.<AuthSabyClientsCodeViewBinding>inflateInternal(inflater, R.layout.auth_obnera_code_view, null, false, component);
  }

  public static AuthSabyClientsCodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSabyClientsCodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the auth_obnera_code_view layout from the given view and casts it to
    // this type.
    return (AuthSabyClientsCodeViewBinding)bind(component, view, R.layout.auth_obnera_code_view);
  }
}

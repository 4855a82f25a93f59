/*
 * Declares the typed parts of the auth_obnera_code_fragment layout: an included child binding and
 * a button. It also provides the static factories that create a binding, either by inflating the
 * layout or by wrapping an already inflated view. Every overload without a component argument
 * forwards to the deprecated one, using DataBindingUtil's default component.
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
import ru.gardetra.sbis.design.buttons.SbisButton;

/**
 * Привязка экрана ввода кода подтверждения auth_obnera_code_fragment; переменных нет.
 */
public abstract class AuthSabyClientsCodeFragmentBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view, so the concrete subclass drives its rebinds from its own
   * pass.
   */
  @NonNull
  public final AuthSabyClientsCodeViewBinding authSabyClientsCode;

  /**
   * A plain button with no bound expressions.
   */
  @NonNull
  public final SbisButton authSabyClientsCodeBtn;

  /**
   * The concrete subclass passes the views it found through mapBindings; _localFieldCount is the
   * number of observable slots it uses.
   */
  public AuthSabyClientsCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthSabyClientsCodeViewBinding authSabyClientsCode,
      SbisButton authSabyClientsCodeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSabyClientsCode = authSabyClientsCode;
    this.authSabyClientsCodeBtn = authSabyClientsCodeBtn;
  }

  @NonNull
  public static AuthSabyClientsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSabyClientsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return ViewDataBinding.<AuthSabyClientsCodeFragmentBinding>inflateInternal(inflater, R.layout.auth_obnera_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSabyClientsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSabyClientsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<AuthSabyClientsCodeFragmentBinding>inflateInternal(inflater, R.layout.auth_obnera_code_fragment, null, false, component);
  }

  public static AuthSabyClientsCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSabyClientsCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the auth_obnera_code_fragment layout from the given view and casts it
    // to this type.
    return (AuthSabyClientsCodeFragmentBinding)bind(component, view, R.layout.auth_obnera_code_fragment);
  }
}

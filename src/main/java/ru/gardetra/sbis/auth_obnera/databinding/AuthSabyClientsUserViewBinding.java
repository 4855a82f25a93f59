/*
 * Declares the data binding for the auth_obnera_user_view layout: it holds public final references
 * to the layout's title, icons, icon container, button and nested user-data binding, plus a
 * bindable UserViewModel. Callers get an instance only through the static inflate and bind
 * factories, which pass the layout's resource id to ViewDataBinding. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). The concrete subclass implements setModel
 * and fills the fields through the protected constructor.
 */
package ru.gardetra.sbis.auth_obnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_obnera.R;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel;

public abstract class AuthSabyClientsUserViewBinding extends ViewDataBinding {
  /**
   * Binding of the included user-data layout rather than a View; the subclass forwards the model
   * and lifecycle owner to it.
   */
  @NonNull
  public final AuthSabyClientsUserDataViewBinding authSabyClientsUser;

  @NonNull
  public final AppCompatTextView authSabyClientsUserBonusIcon;

  @NonNull
  public final SbisButton authSabyClientsUserBtn;

  @NonNull
  public final AppCompatTextView authSabyClientsUserPercentIcon;

  @NonNull
  public final AppCompatTextView authSabyClientsUserPresentIcon;

  @NonNull
  public final AppCompatTextView authSabyClientsUserTitle;

  @NonNull
  public final RelativeLayout authSabyClientsUserTitleIconsContainer;

  /**
   * Written only by the subclass's setModel and stays null until a model is set; getModel returns
   * it unchanged.
   */
  @Bindable
  protected UserViewModel mModel;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
   * 3, one slot per field it can observe.
   */
  public AuthSabyClientsUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthSabyClientsUserDataViewBinding authSabyClientsUser,
      AppCompatTextView authSabyClientsUserBonusIcon, SbisButton authSabyClientsUserBtn,
      AppCompatTextView authSabyClientsUserPercentIcon,
      AppCompatTextView authSabyClientsUserPresentIcon,
      AppCompatTextView authSabyClientsUserTitle,
      RelativeLayout authSabyClientsUserTitleIconsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSabyClientsUser = authSabyClientsUser;
    this.authSabyClientsUserBonusIcon = authSabyClientsUserBonusIcon;
    this.authSabyClientsUserBtn = authSabyClientsUserBtn;
    this.authSabyClientsUserPercentIcon = authSabyClientsUserPercentIcon;
    this.authSabyClientsUserPresentIcon = authSabyClientsUserPresentIcon;
    this.authSabyClientsUserTitle = authSabyClientsUserTitle;
    this.authSabyClientsUserTitleIconsContainer = authSabyClientsUserTitleIconsContainer;
  }

  public abstract void setModel(@Nullable UserViewModel model);

  @Nullable
  public UserViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AuthSabyClientsUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root, and the binding for it is still
   * returned.
   */
  @NonNull
  public static AuthSabyClientsUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSabyClientsUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthSabyClientsUserViewBinding>inflateInternal(inflater, R.layout.auth_obnera_user_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthSabyClientsUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthSabyClientsUserViewBinding>inflateInternal(inflater, R.layout.auth_obnera_user_view, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of inflating a new one.
   */
  public static AuthSabyClientsUserViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static AuthSabyClientsUserViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of auth_obnera_user_view, because the cast relies on the
    // binding found for that layout.
    return (AuthSabyClientsUserViewBinding)bind(component, view, R.layout.auth_obnera_user_view);
  }
}

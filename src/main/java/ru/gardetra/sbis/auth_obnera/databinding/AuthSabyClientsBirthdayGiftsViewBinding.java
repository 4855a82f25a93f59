/*
 * Binds the birthday gifts text layout to a UserViewModel. The inflate overloads without a
 * component use DataBindingUtil's default component, and every inflate path ends in
 * inflateInternal with the same layout; bind attaches to an already inflated view. setModel is
 * implemented by a subclass, while getModel reads the bindable field.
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
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel;

/**
 * Привязка подписи о подарках ко дню рождения auth_obnera_birthday_gifts_view к [UserViewModel].
 */
public abstract class AuthSabyClientsBirthdayGiftsViewBinding extends ViewDataBinding {
  /**
   * Text view from the layout, passed in through the constructor and never null.
   */
  @NonNull
  public final SbisTextView authSabyClientsBirthdayGiftsText;

  @Bindable
  protected UserViewModel mModel;

  public AuthSabyClientsBirthdayGiftsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView authSabyClientsBirthdayGiftsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSabyClientsBirthdayGiftsText = authSabyClientsBirthdayGiftsText;
  }

  public abstract void setModel(@Nullable UserViewModel model);

  @Nullable
  public UserViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AuthSabyClientsBirthdayGiftsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSabyClientsBirthdayGiftsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<AuthSabyClientsBirthdayGiftsViewBinding>inflateInternal(inflater, R.layout.auth_obnera_birthday_gifts_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back detached.
   */
  @NonNull
  public static AuthSabyClientsBirthdayGiftsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSabyClientsBirthdayGiftsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AuthSabyClientsBirthdayGiftsViewBinding>inflateInternal(inflater, R.layout.auth_obnera_birthday_gifts_view, null, false, component);
  }

  /**
   * Expects a view inflated from auth_obnera_birthday_gifts_view.
   */
  public static AuthSabyClientsBirthdayGiftsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSabyClientsBirthdayGiftsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthSabyClientsBirthdayGiftsViewBinding)bind(component, view, R.layout.auth_obnera_birthday_gifts_view);
  }
}

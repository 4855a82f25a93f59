/*
 * Declares the typed view references and the UserViewModel variable for the
 * auth_obnera_user_data_view layout, plus static factories that inflate or bind that layout
 * through Android data binding. Two of the references are bindings of included layouts rather than
 * plain views. The abstract setModel is left to a subclass, which is expected to store the model
 * in mModel and rebind. The non-deprecated factories pass the default DataBindingComponent to the
 * overloads that take an explicit component.
 */
package ru.gardetra.sbis.auth_obnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.gardetra.sbis.auth_obnera.R;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.obnera.auth.user.presentation.DateInputView;
import ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel;

public abstract class AuthSabyClientsUserDataViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout authSabyClientsBirthdayContainer;

  @NonNull
  public final AuthSabyClientsBirthdayGiftsViewBinding authSabyClientsBirthdayGifts;

  @NonNull
  public final TextInputLayout authSabyClientsEmailField;

  @NonNull
  public final SbisCheckboxView authSabyClientsTermsAndPolicyCheckbox;

  @NonNull
  public final ConstraintLayout authSabyClientsTermsAndPolicyLayout;

  @NonNull
  public final SbisTextView authSabyClientsTermsAndPolicyText;

  @NonNull
  public final DateInputView authSabyClientsUserDateInput;

  @NonNull
  public final TextInputLayout authSabyClientsUserDateInputLayout;

  @NonNull
  public final AppCompatEditText authSabyClientsUserEmailInput;

  @NonNull
  public final AuthSabyClientsUserNameViewBinding authSabyClientsUserName;

  @Bindable
  protected UserViewModel mModel;

  /**
   * Every reference is final and assigned only here. Callers pass the views found in the mapped
   * layout and the number of LiveData fields the subclass observes, which is forwarded to
   * ViewDataBinding.
   */
  public AuthSabyClientsUserDataViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout authSabyClientsBirthdayContainer,
      AuthSabyClientsBirthdayGiftsViewBinding authSabyClientsBirthdayGifts,
      TextInputLayout authSabyClientsEmailField,
      SbisCheckboxView authSabyClientsTermsAndPolicyCheckbox,
      ConstraintLayout authSabyClientsTermsAndPolicyLayout,
      SbisTextView authSabyClientsTermsAndPolicyText, DateInputView authSabyClientsUserDateInput,
      TextInputLayout authSabyClientsUserDateInputLayout,
      AppCompatEditText authSabyClientsUserEmailInput,
      AuthSabyClientsUserNameViewBinding authSabyClientsUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSabyClientsBirthdayContainer = authSabyClientsBirthdayContainer;
    this.authSabyClientsBirthdayGifts = authSabyClientsBirthdayGifts;
    this.authSabyClientsEmailField = authSabyClientsEmailField;
    this.authSabyClientsTermsAndPolicyCheckbox = authSabyClientsTermsAndPolicyCheckbox;
    this.authSabyClientsTermsAndPolicyLayout = authSabyClientsTermsAndPolicyLayout;
    this.authSabyClientsTermsAndPolicyText = authSabyClientsTermsAndPolicyText;
    this.authSabyClientsUserDateInput = authSabyClientsUserDateInput;
    this.authSabyClientsUserDateInputLayout = authSabyClientsUserDateInputLayout;
    this.authSabyClientsUserEmailInput = authSabyClientsUserEmailInput;
    this.authSabyClientsUserName = authSabyClientsUserName;
  }

  public abstract void setModel(@Nullable UserViewModel Model);

  @Nullable
  public UserViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AuthSabyClientsUserDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater meaning: when true the inflated layout is added to
    // root, and when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSabyClientsUserDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from auth_obnera_user_data_view instead of inflating a new
   * one.
   */
  public static AuthSabyClientsUserDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthSabyClientsUserDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns its binding. The component may be null.
    return ViewDataBinding.<AuthSabyClientsUserDataViewBinding>inflateInternal(inflater, R.layout.auth_obnera_user_data_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthSabyClientsUserDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<AuthSabyClientsUserDataViewBinding>inflateInternal(inflater, R.layout.auth_obnera_user_data_view, null, false, component);
  }

  @Deprecated
  public static AuthSabyClientsUserDataViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from auth_obnera_user_data_view.
    return (AuthSabyClientsUserDataViewBinding)ViewDataBinding.bind(component, view, R.layout.auth_obnera_user_data_view);
  }
}

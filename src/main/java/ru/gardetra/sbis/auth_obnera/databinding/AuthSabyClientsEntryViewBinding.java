/*
 * Declares the typed views of the phone entry panel: a round button, a divider label, a guideline,
 * a title, a label, a FrameLayout container, a phone input and a version text view. It holds a
 * bindable EntryViewModel, and provides the factories that inflate or wrap the
 * auth_obnera_entry_view layout. The entry-fragment binding calls setModel on this type from its
 * own pass, so this panel's model always follows the fragment's model. Each overload without a
 * component argument forwards to the deprecated one, using DataBindingUtil's default component.
 */
package ru.gardetra.sbis.auth_obnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.auth_obnera.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView;
import ru.gardetra.sbis.login.obnera.auth.entry.presentation.EntryViewModel;

/**
 * Привязка панели входа по телефону auth_obnera_entry_view к [EntryViewModel].
 */
public abstract class AuthSabyClientsEntryViewBinding extends ViewDataBinding {
  /**
   * The round button on the panel.
   */
  @NonNull
  public final SbisRoundButton authSabyClientsEntryBtn;

  @NonNull
  public final SbisTextView authSabyClientsEntryDividerLabel;

  /**
   * A layout guide only; it draws nothing.
   */
  @NonNull
  public final Guideline authSabyClientsEntryGuideline;

  @NonNull
  public final SbisTextView authSabyClientsEntryTitle;

  @NonNull
  public final SbisTextView authSabyClientsMadeVia;

  /**
   * A container view; its children are not held by this binding.
   */
  @NonNull
  public final FrameLayout authSabyClientsNets;

  /**
   * A masked input view that takes the phone number.
   */
  @NonNull
  public final PhoneInputView authSabyClientsUserNameInput;

  @NonNull
  public final SbisTextView authSabyClientsVersionNumber;

  /**
   * Marked bindable so changes can be reported to property observers; it is read by getModel and
   * written by the concrete setModel.
   */
  @Bindable
  protected EntryViewModel mModel;

  /**
   * All eight views are supplied by the concrete subclass from the slots it maps.
   */
  public AuthSabyClientsEntryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisRoundButton authSabyClientsEntryBtn,
      SbisTextView authSabyClientsEntryDividerLabel,
      Guideline authSabyClientsEntryGuideline,
      SbisTextView authSabyClientsEntryTitle,
      SbisTextView authSabyClientsMadeVia,
      FrameLayout authSabyClientsNets,
      PhoneInputView authSabyClientsUserNameInput,
      SbisTextView authSabyClientsVersionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSabyClientsEntryBtn = authSabyClientsEntryBtn;
    this.authSabyClientsEntryDividerLabel = authSabyClientsEntryDividerLabel;
    this.authSabyClientsEntryGuideline = authSabyClientsEntryGuideline;
    this.authSabyClientsEntryTitle = authSabyClientsEntryTitle;
    this.authSabyClientsMadeVia = authSabyClientsMadeVia;
    this.authSabyClientsNets = authSabyClientsNets;
    this.authSabyClientsUserNameInput = authSabyClientsUserNameInput;
    this.authSabyClientsVersionNumber = authSabyClientsVersionNumber;
  }

  /**
   * The entry-fragment binding calls this on every pass that sees bit 0x1 or 0x2, sometimes with
   * null.
   */
  public abstract void setModel(@Nullable EntryViewModel model);

  @Nullable
  public EntryViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AuthSabyClientsEntryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSabyClientsEntryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null.
    return ViewDataBinding.<AuthSabyClientsEntryViewBinding>inflateInternal(inflater, R.layout.auth_obnera_entry_view, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSabyClientsEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSabyClientsEntryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, with no parent to supply layout parameters.
    return ViewDataBinding.<AuthSabyClientsEntryViewBinding>inflateInternal(inflater, R.layout.auth_obnera_entry_view, null, false, component);
  }

  public static AuthSabyClientsEntryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSabyClientsEntryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the auth_obnera_entry_view layout from the given view and casts it to
    // this type.
    return (AuthSabyClientsEntryViewBinding)bind(component, view, R.layout.auth_obnera_entry_view);
  }
}

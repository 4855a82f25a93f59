/*
 * Gives data binding access to the payment_settings_additional_fields_item layout. Static inflate
 * and bind methods turn the layout resource, or a view already inflated from it, into a binding
 * instance through ViewDataBinding. The concrete subclass fills the single view field. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Each inflate path ends in inflateInternal and each bind path ends in
 * ViewDataBinding's bind, both with the same layout id.
 */
package ru.gardetra.sbis.showcase.payment_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.showcase.payment_settings.R;

/**
 * Binding for the payment_settings_additional_fields_item layout. It has no variables; the root
 * FrameLayout is the container for the nested additional field.
 */
public abstract class PaymentSettingsAdditionalFieldsItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the concrete subclass passes the first mapped view,
   * cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout paymentSettingsAdditionalFieldsItemContainer;

  /**
   * Subclasses supply the views found in the inflated layout; _localFieldCount is the number of
   * observed fields the subclass tracks, and the concrete class passes 0.
   */
  protected PaymentSettingsAdditionalFieldsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout paymentSettingsAdditionalFieldsItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentSettingsAdditionalFieldsItemContainer = paymentSettingsAdditionalFieldsItemContainer;
  }

  @NonNull
  public static PaymentSettingsAdditionalFieldsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // unattached, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSettingsAdditionalFieldsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentSettingsAdditionalFieldsItemBinding>inflateInternal(inflater, R.layout.payment_settings_additional_fields_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentSettingsAdditionalFieldsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSettingsAdditionalFieldsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the inflater-only overload.
    return ViewDataBinding.<PaymentSettingsAdditionalFieldsItemBinding>inflateInternal(inflater, R.layout.payment_settings_additional_fields_item, null, false, component);
  }

  public static PaymentSettingsAdditionalFieldsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentSettingsAdditionalFieldsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id being this type.
    return (PaymentSettingsAdditionalFieldsItemBinding)bind(component, view, R.layout.payment_settings_additional_fields_item);
  }
}

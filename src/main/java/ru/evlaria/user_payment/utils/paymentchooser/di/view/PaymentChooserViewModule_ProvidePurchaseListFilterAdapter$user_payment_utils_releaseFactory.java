package ru.evlaria.user_payment.utils.paymentchooser.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.user_payment.utils.paymentchooser.presentation.adapter.PaymentChooserAdapter;

@ScopeMetadata("ru.evlaria.user_payment.utils.paymentchooser.di.view.PaymentChooserViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentChooserViewModule_ProvidePurchaseListFilterAdapter$user_payment_utils_releaseFactory implements Factory<PaymentChooserAdapter> {
  private final PaymentChooserViewModule module;

  public PaymentChooserViewModule_ProvidePurchaseListFilterAdapter$user_payment_utils_releaseFactory(PaymentChooserViewModule module) {
    this.module = module;
  }

  @Override
  public PaymentChooserAdapter get() {
    return providePurchaseListFilterAdapter$user_payment_utils_release(module);
  }

  public static PaymentChooserViewModule_ProvidePurchaseListFilterAdapter$user_payment_utils_releaseFactory create(PaymentChooserViewModule module) {
    return new PaymentChooserViewModule_ProvidePurchaseListFilterAdapter$user_payment_utils_releaseFactory(module);
  }

  public static PaymentChooserAdapter providePurchaseListFilterAdapter$user_payment_utils_release(PaymentChooserViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseListFilterAdapter$brand());
  }
}

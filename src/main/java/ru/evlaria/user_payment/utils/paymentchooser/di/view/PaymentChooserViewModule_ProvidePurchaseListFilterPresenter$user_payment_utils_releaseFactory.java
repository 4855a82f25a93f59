package ru.evlaria.user_payment.utils.paymentchooser.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import ru.evlaria.user_payment.model.PaymentOption;
import ru.evlaria.user_payment.utils.paymentchooser.contract.internal.PaymentChooserViewContract;

@ScopeMetadata("ru.evlaria.user_payment.utils.paymentchooser.di.view.PaymentChooserViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentChooserViewModule_ProvidePurchaseListFilterPresenter$user_payment_utils_releaseFactory implements Factory<PaymentChooserViewContract.Presenter> {
  private final PaymentChooserViewModule module;

  private final Provider<ArrayList<PaymentOption>> typeListProvider;

  public PaymentChooserViewModule_ProvidePurchaseListFilterPresenter$user_payment_utils_releaseFactory(PaymentChooserViewModule module,
      Provider<ArrayList<PaymentOption>> typeListProvider) {
    this.module = module;
    this.typeListProvider = typeListProvider;
  }

  @Override
  public PaymentChooserViewContract.Presenter get() {
    return providePurchaseListFilterPresenter$user_payment_utils_release(module, typeListProvider.get());
  }

  public static PaymentChooserViewModule_ProvidePurchaseListFilterPresenter$user_payment_utils_releaseFactory create(
      PaymentChooserViewModule module, Provider<ArrayList<PaymentOption>> typeListProvider) {
    return new PaymentChooserViewModule_ProvidePurchaseListFilterPresenter$user_payment_utils_releaseFactory(module, typeListProvider);
  }

  public static PaymentChooserViewContract.Presenter providePurchaseListFilterPresenter$user_payment_utils_release(
      PaymentChooserViewModule instance, ArrayList<PaymentOption> typeList) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseListFilterPresenter$brand(typeList));
  }
}

/*
 * Supplies the RouterProxy wrapping PaymentCardListRouter for the payment card list screen, taking
 * it from PaymentCardListViewModule's provideRouterProxy$brand, which needs no inputs. get and the
 * static helper both end in that call.
 */
package ru.gardetra.sbis.showcase.payment_card_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.showcase.payment_card_list.di.view.PaymentCardViewScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentCardListViewModule_ProvideRouterProxy$payment_card_list_releaseFactory implements Factory<RouterProxy<PaymentCardListRouter>> {
  private final PaymentCardListViewModule module;

  public PaymentCardListViewModule_ProvideRouterProxy$payment_card_list_releaseFactory(PaymentCardListViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<PaymentCardListRouter> get() {
    // No caching happens here, since every get asks the module again. Sharing one proxy within
    // PaymentCardViewScope depends on whatever holds this factory.
    return provideRouterProxy$payment_card_list_release(module);
  }

  public static PaymentCardListViewModule_ProvideRouterProxy$payment_card_list_releaseFactory create(PaymentCardListViewModule module) {
    return new PaymentCardListViewModule_ProvideRouterProxy$payment_card_list_releaseFactory(module);
  }

  public static RouterProxy<PaymentCardListRouter> provideRouterProxy$payment_card_list_release(PaymentCardListViewModule instance) {
    // A null from the module fails fast with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}

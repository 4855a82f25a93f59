/*
 * Dagger-built implementation of PaymentCardComponent. The Factory checks the common singleton
 * component for null and builds the implementation with a new PaymentCardModule, which is the only
 * thing it keeps. Three DoubleCheck providers cache the card manager handle, the payment manager
 * handle and the wrapper for the component's lifetime, each delegating to a SwitchingProvider that
 * chooses the module method by id. The wrapper binding pulls both manager handles, so the first
 * getWrapper call builds all three.
 */
package ru.evlaria.user_payment.domain.payment_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.payment.component.generated.PaymentCardManager;
import ru.evlaria.payment.component.generated.PaymentManager;
import ru.evlaria.user_payment.domain.payment_card.command.PaymentCardCommandWrapper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPaymentCardComponent {
  private DaggerPaymentCardComponent() {
  }

  public static PaymentCardComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentCardComponent.Factory {
    @Override
    public PaymentCardComponent create(CommonSingletonComponent commonSingletonComponent) {
      // A null component fails here with NullPointerException, even though the constructor below
      // does not store it.
      Preconditions.checkNotNull(commonSingletonComponent);
      return new PaymentCardComponentImpl(new PaymentCardModule(), commonSingletonComponent);
    }
  }

  private static final class PaymentCardComponentImpl implements PaymentCardComponent {
    private final PaymentCardModule module;

    private final PaymentCardComponentImpl componentImpl = this;

    private Provider<DependencyProvider<PaymentCardManager>> provideCardManagerProvider;

    private Provider<DependencyProvider<PaymentManager>> providePaymentManagerProvider;

    private Provider<PaymentCardCommandWrapper> provideWrapperProvider;

    private PaymentCardComponentImpl(PaymentCardModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // SwitchingProvider reads these fields only in get(), so the order of assignment among the
      // three does not matter.
      this.provideCardManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<PaymentCardManager>>(componentImpl, 0));
      this.providePaymentManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<PaymentManager>>(componentImpl, 1));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<PaymentCardCommandWrapper>(componentImpl, 2));
    }

    @Override
    public PaymentCardCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PaymentCardComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(PaymentCardComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids follow initialize: 0 is the card manager, 1 the payment manager and 2 the
        // wrapper. For example, the first id 2 call triggers ids 0 and 1 through their cached
        // providers, and later calls return the same wrapper.
        switch (id) {
          case 0: // DependencyProvider<PaymentCardManager>
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideCardManager());

          case 1: // DependencyProvider<PaymentManager>
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.providePaymentManager());

          case 2: // PaymentCardCommandWrapper
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper(componentImpl.provideCardManagerProvider.get(), componentImpl.providePaymentManagerProvider.get()));

          // Only an id outside 0 to 2 reaches here, and initialize never passes one.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

/*
 * Dagger-built implementation of PaymentComponent. factory() returns a Factory whose create checks
 * the common component for null and builds PaymentComponentImpl with a new PaymentModule. The
 * implementation wires three providers (manager, repository and wrapper), each a DoubleCheck
 * around a SwitchingProvider that picks its module call by integer id. Asking for the wrapper
 * pulls the repository, which pulls the manager, and each is built at most once per component
 * instance.
 */
package ru.evlaria.user_payment.domain.payment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.payment.component.generated.PaymentManager;
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper;
import ru.evlaria.user_payment.domain.payment.command.PaymentRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPaymentComponent {
  private DaggerPaymentComponent() {
  }

  public static PaymentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentComponent.Factory {
    @Override
    public PaymentComponent create(CommonSingletonComponent commonSingletonComponent) {
      // A null argument fails here with NullPointerException rather than later, during injection.
      Preconditions.checkNotNull(commonSingletonComponent);
      return new PaymentComponentImpl(new PaymentModule(), commonSingletonComponent);
    }
  }

  private static final class PaymentComponentImpl implements PaymentComponent {
    private final PaymentModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * This self reference is passed to each SwitchingProvider so it can reach the module and the
     * sibling providers.
     */
    private final PaymentComponentImpl componentImpl = this;

    private Provider<DependencyProvider<PaymentManager>> provideManagerProvider;

    private Provider<PaymentRepository> provideRepositoryProvider;

    private Provider<PaymentCommandWrapper> provideWrapperProvider;

    private PaymentComponentImpl(PaymentModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The order of these three lines does not matter, because SwitchingProvider reads the fields
      // only in get(), after initialize has assigned all of them.
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<PaymentManager>>(componentImpl, 0));
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentRepository>(componentImpl, 1));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<PaymentCommandWrapper>(componentImpl, 2));
    }

    @Override
    public PaymentCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PaymentComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(PaymentComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids match initialize: 0 is the manager, 1 the repository built from the manager, and
        // 2 the wrapper built from the repository. For example, the first id 2 call runs
        // provideRepositoryProvider.get(), which triggers id 1 and then id 0.
        switch (id) {
          case 0: // DependencyProvider<PaymentManager>
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager());

          case 1: // PaymentRepository
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideRepository(componentImpl.provideManagerProvider.get()));

          case 2: // PaymentCommandWrapper
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper(componentImpl.provideRepositoryProvider.get()));

          // Reached only for an id outside 0 to 2, which initialize never creates.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

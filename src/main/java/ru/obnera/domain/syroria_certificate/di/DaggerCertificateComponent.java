/*
 * Implements CertificateComponent: the factory checks its argument and builds a component with a
 * fresh CertificateModule. Each of the four bindings is a SwitchingProvider, picked by an integer
 * id and wrapped in DoubleCheck so that its module method runs at most once per component.
 * getWrapper pulls the wrapper binding, whose provider pulls the repository, which in turn pulls
 * both manager providers. So the first call builds the whole chain, and later calls return the
 * cached objects.
 */
package ru.obnera.domain.syroria_certificate.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.clients.common.generated.CertificateManager;
import ru.gardetra.sbis.certificates_saby_get.generated.IManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.obnera.domain.syroria_certificate.command.CertificateCommandWrapper;
import ru.obnera.domain.syroria_certificate.command.CertificateRepository;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCertificateComponent {
  private DaggerCertificateComponent() {
  }

  public static CertificateComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CertificateComponent.Factory {
    @Override
    public CertificateComponent create(CommonSingletonComponent commonSingletonComponent) {
      // A null argument fails here with a NullPointerException instead of surfacing later.
      Preconditions.checkNotNull(commonSingletonComponent);
      // Each component gets its own module and its own DoubleCheck caches, so scoped instances are
      // never shared between two components.
      return new CertificateComponentImpl(new CertificateModule(), commonSingletonComponent);
    }
  }

  private static final class CertificateComponentImpl implements CertificateComponent {
    private final CertificateModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Self reference handed to every SwitchingProvider so the static nested class can reach the
     * module and the sibling provider fields.
     */
    private final CertificateComponentImpl componentImpl = this;

    private Provider<DependencyProvider<IManager>> provideDocumentManagerProvider;

    private Provider<DependencyProvider<CertificateManager>> provideCertificateManagerProvider;

    private Provider<CertificateRepository> provideRepositoryProvider;

    private Provider<CertificateCommandWrapper> provideWrapperProvider;

    private CertificateComponentImpl(CertificateModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The SwitchingProviders read componentImpl fields only when get() is called, after
      // initialize has filled all four, so the order of these assignments does not matter.
      this.provideDocumentManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<IManager>>(componentImpl, 0));
      this.provideCertificateManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<CertificateManager>>(componentImpl, 1));
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CertificateRepository>(componentImpl, 2));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<CertificateCommandWrapper>(componentImpl, 3));
    }

    @Override
    public CertificateCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CertificateComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(CertificateComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // DependencyProvider<IManager>
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideDocumentManager());

          case 1: // DependencyProvider<CertificateManager>
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideCertificateManager());

          case 2: // CertificateRepository
          // Goes through the cached providers rather than the module, so the repository receives
          // the same DependencyProvider objects this component holds.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideRepository(componentImpl.provideDocumentManagerProvider.get(), componentImpl.provideCertificateManagerProvider.get()));

          case 3: // CertificateCommandWrapper
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper(componentImpl.provideRepositoryProvider.get()));

          // Unreachable for the ids 0 to 3 assigned in initialize; any other id means the wiring
          // above was changed inconsistently.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

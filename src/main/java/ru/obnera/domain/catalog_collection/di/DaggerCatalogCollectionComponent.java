/*
 * Implements CatalogCollectionComponent. The factory checks its dependency and builds a component
 * around a new CatalogCollectionModule. The manager provider, repository and wrapper are
 * SwitchingProviders chosen by integer id and wrapped in DoubleCheck, so each is made once per
 * component. A wrapper request resolves the repository, then the manager provider, through the
 * component's fields.
 */
package ru.obnera.domain.catalog_collection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.clients.common.generated.CatalogCollectionManager;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.obnera.domain.catalog_collection.command.CatalogCollectionCommandWrapper;
import ru.obnera.domain.catalog_collection.command.CatalogCollectionRepository;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCatalogCollectionComponent {
  private DaggerCatalogCollectionComponent() {
  }

  public static CatalogCollectionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CatalogCollectionComponent.Factory {
    @Override
    public CatalogCollectionComponent create(CommonSingletonComponent commonSingletonComponent) {
      // A null dependency throws here. The new module per component keeps scoped objects from
      // being shared across components.
      Preconditions.checkNotNull(commonSingletonComponent);
      return new CatalogCollectionComponentImpl(new CatalogCollectionModule(), commonSingletonComponent);
    }
  }

  private static final class CatalogCollectionComponentImpl implements CatalogCollectionComponent {
    private final CatalogCollectionModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Self reference given to each SwitchingProvider so it can reach the module and the sibling
     * providers.
     */
    private final CatalogCollectionComponentImpl componentImpl = this;

    private Provider<DependencyProvider<CatalogCollectionManager>> provideManagerProvider;

    private Provider<CatalogCollectionRepository> provideRepositoryProvider;

    private Provider<CatalogCollectionCommandWrapper> provideWrapperProvider;

    private CatalogCollectionComponentImpl(CatalogCollectionModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Sibling providers are read only inside get(), so these assignments need no particular
      // order, but they must all be set before the first getter call.
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<CatalogCollectionManager>>(componentImpl, 0));
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CatalogCollectionRepository>(componentImpl, 1));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<CatalogCollectionCommandWrapper>(componentImpl, 2));
    }

    @Override
    public CatalogCollectionCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CatalogCollectionComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(CatalogCollectionComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Trace of the first getWrapper(): id 2 asks the repository provider, its id 1 asks the
        // manager provider, and its id 0 calls the module. DoubleCheck then caches each result.
        switch (id) {
        case 0: // DependencyProvider<CatalogCollectionManager>
          // The module's methods are internal, so they are called here by their Java-visible
          // names; a null result throws.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager$brand());

        case 1: // CatalogCollectionRepository
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideRepository$brand(componentImpl.provideManagerProvider.get()));

        case 2: // CatalogCollectionCommandWrapper
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper$brand(componentImpl.provideRepositoryProvider.get()));

          // Only ids 0 to 2 are created in initialize(), so any other id is a construction error.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

/*
 * Assembles the dependency graph for the order host screen of the presto table feature. A caller
 * gets a builder and supplies the parent feature component, an Android component and the order
 * params. build() then turns them into a component whose presenter, interactor and router proxy
 * are created lazily, once per component, and reused afterwards. The router is instead rebuilt on
 * every getRouter call. The domain command provider is fetched from the parent component through a
 * provider handed to the interactor factory.
 */
package ru.evlaria.clients.presto_table.di.view.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostInteractor;
import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostRouter;
import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostViewContract;
import ru.evlaria.clients.presto_table.di.DomainCommandProvider;
import ru.evlaria.clients.presto_table.di.PrestoTableComponent;
import ru.evlaria.clients.presto_table.presentation.view.PrestoTableOrderHostFragment;
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableOrderParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPrestoTableOrderHostViewComponent {
  private DaggerPrestoTableOrderHostViewComponent() {
  }

  // Each call returns a fresh builder, so components built from separate builders share no cached
  // objects.
  public static PrestoTableOrderHostViewComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements PrestoTableOrderHostViewComponent.Builder {
    private PrestoTableComponent prestoTableComponent;

    private AndroidComponent androidComponent;

    private PrestoTableOrderParams params;

    @Override
    public Builder component(PrestoTableComponent component) {
      // A null argument throws right here, so build() can only fail for setters that were never
      // called.
      this.prestoTableComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder params(PrestoTableOrderParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent component) {
      this.androidComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PrestoTableOrderHostViewComponent build() {
      // Any required input left unset makes build() throw an exception naming the missing type;
      // all three must be supplied, in any order.
      Preconditions.checkBuilderRequirement(prestoTableComponent, PrestoTableComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, PrestoTableOrderParams.class);
      // Each built component gets its own new module instance.
      return new PrestoTableOrderHostViewComponentImpl(new PrestoTableOrderHostViewModule(), prestoTableComponent, androidComponent, params);
    }
  }

  private static final class PrestoTableOrderHostViewComponentImpl implements PrestoTableOrderHostViewComponent {
    private final PrestoTableOrderHostViewComponentImpl prestoTableOrderHostViewComponentImpl = this;

    /**
     * These providers are assigned in initialize; the three wrapped in DoubleCheck cache their
     * first result for the lifetime of this component.
     */
    private Provider<DomainCommandProvider> getDomainCommandProvider;

    private Provider<PrestoTableOrderParams> paramsProvider;

    private Provider<PrestoTableOrderHostInteractor> provideInteractor$presto_table_releaseProvider;

    private Provider<RouterProxy<PrestoTableOrderHostRouter>> provideRouterProxy$presto_table_releaseProvider;

    private Provider<PrestoTableOrderHostViewContract.Presenter> providePresenter$presto_table_releaseProvider;

    private final PrestoTableOrderHostViewModule prestoTableOrderHostViewModule;

    private final PrestoTableComponent prestoTableComponent;

    private final AndroidComponent androidComponent;

    /**
     * Only the module and the two components are kept as fields, because getRouter uses them
     * directly; the params survive only inside paramsProvider.
     */
    private PrestoTableOrderHostViewComponentImpl(PrestoTableOrderHostViewModule prestoTableOrderHostViewModuleParam, PrestoTableComponent prestoTableComponentParam, AndroidComponent androidComponentParam, PrestoTableOrderParams paramsParam) {
      this.prestoTableOrderHostViewModule = prestoTableOrderHostViewModuleParam;
      this.androidComponent = androidComponentParam;
      this.prestoTableComponent = prestoTableComponentParam;
      initialize(prestoTableOrderHostViewModuleParam, prestoTableComponentParam, androidComponentParam, paramsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrestoTableOrderHostViewModule prestoTableOrderHostViewModuleParam,
        final PrestoTableComponent prestoTableComponentParam,
        final AndroidComponent androidComponentParam, final PrestoTableOrderParams paramsParam) {
      // Providers must be assigned in dependency order. The presenter factory receives the
      // interactor and router proxy provider objects themselves, so creating it before those
      // fields are set would pass null references.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.getDomainCommandProvider = new GetDomainCommandProviderProvider(prestoTableComponentParam);
      // DoubleCheck makes the first get() create the interactor under a lock; later calls return
      // that same instance.
      this.provideInteractor$presto_table_releaseProvider = DoubleCheck.provider(PrestoTableOrderHostViewModule_ProvideInteractor$presto_table_releaseFactory.create(prestoTableOrderHostViewModuleParam, getDomainCommandProvider));
      this.provideRouterProxy$presto_table_releaseProvider = DoubleCheck.provider(PrestoTableOrderHostViewModule_ProvideRouterProxy$presto_table_releaseFactory.create(prestoTableOrderHostViewModuleParam));
      // The presenter combines the fixed params instance with the cached interactor and router
      // proxy, so it always sees the same collaborators.
      this.providePresenter$presto_table_releaseProvider = DoubleCheck.provider(PrestoTableOrderHostViewModule_ProvidePresenter$presto_table_releaseFactory.create(prestoTableOrderHostViewModuleParam, paramsProvider, provideInteractor$presto_table_releaseProvider, provideRouterProxy$presto_table_releaseProvider));
    }

    @Override
    public void inject(PrestoTableOrderHostFragment fragment) {
    }

    @Override
    public PrestoTableOrderHostViewContract.Presenter getPresenter() {
      // The first call creates the presenter and, through its factory, the interactor and router
      // proxy; later calls return the cached presenter.
      return providePresenter$presto_table_releaseProvider.get();
    }

    @Override
    public PrestoTableOrderHostRouter getRouter() {
      // Not cached: every call asks the module for a new router using the parent's dependency. A
      // null dependency from the parent component throws a NullPointerException before the module
      // is reached.
      return PrestoTableOrderHostViewModule_ProvideRouter$presto_table_releaseFactory.provideRouter$presto_table_release(prestoTableOrderHostViewModule, androidComponent, Preconditions.checkNotNullFromComponent(prestoTableComponent.getDependency()));
    }

    private static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final PrestoTableComponent prestoTableComponent;

      GetDomainCommandProviderProvider(PrestoTableComponent prestoTableComponent) {
        this.prestoTableComponent = prestoTableComponent;
      }

      @Override
      public DomainCommandProvider get() {
        // Reads the parent component on every get() and throws a NullPointerException if the
        // parent returns null.
        return Preconditions.checkNotNullFromComponent(prestoTableComponent.getDomainCommandProvider());
      }
    }
  }
}

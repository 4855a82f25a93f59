/*
 * Builds the view-level component that supplies a chain screen's presenter, router and adapter,
 * taking domain commands, the dependency and resources from a parent ChainComponent. The Builder
 * gathers the parent component, an AndroidComponent, ChainParams and a nested container id, and
 * build adds a new ChainViewModule. initialize links all providers once, and each binding wrapped
 * in DoubleCheck is created on first request and then reused for the life of the component.
 * inject, getPresenter and getRouter are the ways into that graph.
 */
package ru.gardetra.sabyget.chain.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.chain.ui.ChainParams;
import ru.gardetra.sabyget.chain.contract.ChainDependency;
import ru.gardetra.sabyget.chain.contract.internal.ChainInteractor;
import ru.gardetra.sabyget.chain.contract.internal.ChainRouter;
import ru.gardetra.sabyget.chain.contract.internal.ChainViewContract;
import ru.gardetra.sabyget.chain.di.ChainComponent;
import ru.gardetra.sabyget.chain.di.DomainCommandProvider;
import ru.gardetra.sabyget.chain.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.sabyget.chain.presentation.adapter.ChainAdapter;
import ru.gardetra.sabyget.chain.presentation.view.ChainFragment;
import ru.gardetra.sabyget.chain.presentation.view.ChainFragment_MembersInjector;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
public final class DaggerChainViewComponent {
  private DaggerChainViewComponent() {
  }

  public static ChainViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ChainViewComponent.Builder {
    private ChainComponent chainComponent;

    private AndroidComponent androidComponent;

    private ChainParams params;

    private Integer nestedContainerId;

    private Builder() {
    }

    @Override
    public Builder component(ChainComponent component) {
      this.chainComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent component) {
      this.androidComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder params(ChainParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    /**
     * The int is boxed to an Integer before the null check, so the check can never fail; it is
     * stored as Integer so that build can tell whether the setter was called at all.
     */
    @Override
    public Builder nestedContainerId(int nestedContainerId) {
      this.nestedContainerId = Preconditions.checkNotNull(nestedContainerId);
      return this;
    }

    /**
     * Each build makes a new ChainViewModule and a new ChainViewComponentImpl, so two components
     * built from equal inputs share no presenter, router or adapter. Missing inputs are reported
     * in this order: parent component, AndroidComponent, ChainParams, then nested container id.
     */
    @Override
    public ChainViewComponent build() {
      Preconditions.checkBuilderRequirement(chainComponent, ChainComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, ChainParams.class);
      Preconditions.checkBuilderRequirement(nestedContainerId, Integer.class);
      return new ChainViewComponentImpl(
        new ChainViewModule(),
          chainComponent,
          androidComponent,
          params,
          nestedContainerId
      );
    }
  }

  /**
   * Provider fields are set only in initialize and never changed afterwards. The
   * DoubleCheck-wrapped ones keep their first result, while the three nested Get*Provider classes
   * forward every request to the parent ChainComponent.
   */
  public static final class ChainViewComponentImpl implements ChainViewComponent {
    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<ChainDependency> getDependencyProvider;

    private Provider<Integer> nestedContainerIdProvider;

    private Provider<DomainCommandProvider> getDomainCommandProvider;

    private Provider<ChainInteractor> provideInteractor$chain_releaseProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<RouterProxy<ChainRouter>> provideRouterProxy$chain_releaseProvider;

    private Provider<AdapterClicksWrapper> provideAdapterClicksModel$chain_releaseProvider;

    private Provider<ChainParams> paramsProvider;

    private Provider<ChainViewContract.Presenter> providePresenter$chain_releaseProvider;

    private Provider<ChainAdapter> provideAdapterProvider;

    private Provider<ChainRouter> provideRouter$chain_releaseProvider;

    private final ChainViewComponentImpl chainViewComponentImpl = this;

    private ChainViewComponentImpl(
        ChainViewModule chainViewModuleParam,
        ChainComponent chainComponentParam,
        AndroidComponent androidComponentParam,
        ChainParams paramsParam,
        Integer nestedContainerIdParam
    ) {
      initialize(chainViewModuleParam, chainComponentParam, androidComponentParam, paramsParam, nestedContainerIdParam);
    }

    /**
     * This class and the two below keep nothing: every get asks the parent component again, and a
     * null from it becomes an error instead of being passed on.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final ChainComponent chainComponent;

      public GetResourceProviderProvider(ChainComponent chainComponent) {
        this.chainComponent = chainComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(chainComponent.getResourceProvider());
      }
    }

    public static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final ChainComponent chainComponent;

      public GetDomainCommandProviderProvider(ChainComponent chainComponent) {
        this.chainComponent = chainComponent;
      }

      @Override
      public DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(chainComponent.getDomainCommandProvider());
      }
    }

    public static final class GetDependencyProvider implements Provider<ChainDependency> {
      private final ChainComponent chainComponent;

      public GetDependencyProvider(ChainComponent chainComponent) {
        this.chainComponent = chainComponent;
      }

      @Override
      public ChainDependency get() {
        return Preconditions.checkNotNullFromComponent(chainComponent.getDependency());
      }
    }

    /**
     * Order matters because each create call keeps the provider references it receives at that
     * moment. The clicks wrapper and params provider must exist before the adapter, and the domain
     * command, interactor, router proxy and resource providers before the presenter. Moving a line
     * above one of its inputs would hand a null provider to a factory, and the failure would only
     * appear when that binding is first requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChainViewModule chainViewModuleParam,
        final ChainComponent chainComponentParam,
        final AndroidComponent androidComponentParam, final ChainParams paramsParam,
        final Integer nestedContainerIdParam) {
      this.provideAdapterClicksModel$chain_releaseProvider = DoubleCheck.provider(ChainViewModule_ProvideAdapterClicksModel$chain_releaseFactory.create(chainViewModuleParam));
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // The adapter and presenter get the same DoubleCheck clicks wrapper provider, so within one
      // component they share a single AdapterClicksWrapper, whichever of them is created first.
      this.provideAdapterProvider = DoubleCheck.provider(ChainViewModule_ProvideAdapterFactory.create(chainViewModuleParam, provideAdapterClicksModel$chain_releaseProvider, paramsProvider));
      this.getDomainCommandProvider = new GetDomainCommandProviderProvider(chainComponentParam);
      this.provideInteractor$chain_releaseProvider = DoubleCheck.provider(ChainViewModule_ProvideInteractor$chain_releaseFactory.create(chainViewModuleParam, getDomainCommandProvider));
      this.provideRouterProxy$chain_releaseProvider = DoubleCheck.provider(ChainViewModule_ProvideRouterProxy$chain_releaseFactory.create(chainViewModuleParam));
      this.getResourceProvider = new GetResourceProviderProvider(chainComponentParam);
      this.providePresenter$chain_releaseProvider = DoubleCheck.provider(ChainViewModule_ProvidePresenter$chain_releaseFactory.create(chainViewModuleParam, paramsProvider, provideInteractor$chain_releaseProvider, provideRouterProxy$chain_releaseProvider, getResourceProvider, getDomainCommandProvider, provideAdapterClicksModel$chain_releaseProvider));
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(chainComponentParam);
      this.nestedContainerIdProvider = InstanceFactory.create(nestedContainerIdParam);
      // Only this binding uses the AndroidComponent, ChainDependency and nested container id; no
      // presenter or adapter binding reads them, so creating the presenter does not touch those
      // inputs.
      this.provideRouter$chain_releaseProvider = DoubleCheck.provider(ChainViewModule_ProvideRouter$chain_releaseFactory.create(chainViewModuleParam, androidComponentProvider, getDependencyProvider, nestedContainerIdProvider));
    }

    @Override
    public void inject(ChainFragment fragment) {
      injectChainFragment(fragment);
    }

    /**
     * The first call creates the presenter and, through it, the interactor, router proxy and
     * clicks wrapper; later calls return that same presenter. For example, calling getPresenter
     * and then inject gives the adapter the clicks wrapper already made for the presenter.
     */
    @Override
    public ChainViewContract.Presenter getPresenter() {
      return providePresenter$chain_releaseProvider.get();
    }

    @Override
    public ChainRouter getRouter() {
      return provideRouter$chain_releaseProvider.get();
    }

    /**
     * Only the adapter is injected; the presenter and router have to be fetched through
     * getPresenter and getRouter. Injecting several fragments from one component gives each of
     * them the same adapter instance.
     */
    private ChainFragment injectChainFragment(ChainFragment instance) {
      ChainFragment_MembersInjector.injectSetAdapter$chain_release(instance, provideAdapterProvider.get());
      return instance;
    }
  }
}

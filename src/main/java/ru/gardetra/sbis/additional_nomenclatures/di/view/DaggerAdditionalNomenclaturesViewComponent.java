/*
 * Builds the object graph for the additional-nomenclatures screen. A builder collects four
 * required inputs, and the component implementation turns them into providers for the fragment's
 * list view model, the presenter, the router and their collaborators. Most providers are memoized,
 * so each object is created once per component and then reused. Values taken from the parent
 * AdditionalNomenclaturesComponent are fetched again on every request. All providers are wired in
 * initialize during construction, so the getters and inject only ever see a complete graph; inject
 * then writes the memoized list view model into the fragment.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency;
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesInteractor;
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter;
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesViewContract;
import ru.gardetra.sbis.additional_nomenclatures.di.AdditionalNomenclaturesComponent;
import ru.gardetra.sbis.additional_nomenclatures.di.DomainCommandProvider;
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.AdditionalNomenclaturesFragment;
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.AdditionalNomenclaturesFragment_MembersInjector;
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.ClicksWrapper;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationFilter;
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationItem;
import ru.gardetra.sbis.service.generated.PathModel;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

/**
 * Holder with a private constructor; component instances are obtained only through builder().
 */
@DaggerGenerated
public final class DaggerAdditionalNomenclaturesViewComponent {
  private DaggerAdditionalNomenclaturesViewComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so separate builds get separate graphs and separate
   * memoized objects.
   */
  public static AdditionalNomenclaturesViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and return the same builder for chaining. Each one rejects
   * null at once with a NullPointerException, so a field that is still null can only mean its
   * setter was never called.
   */
  public static final class Builder implements AdditionalNomenclaturesViewComponent.Builder {
    private AdditionalNomenclaturesComponent additionalNomenclaturesComponent;

    private AndroidComponent androidComponent;

    private AdditionalNomenclaturesParams params;

    private ViewModelStoreOwner viewModelStoreOwner;

    private Builder() {
    }

    @Override
    public Builder component(AdditionalNomenclaturesComponent additionalNomenclaturesComponent) {
      this.additionalNomenclaturesComponent = Preconditions.checkNotNull(additionalNomenclaturesComponent);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder params(AdditionalNomenclaturesParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder viewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
      this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
      return this;
    }

    @Override
    public AdditionalNomenclaturesViewComponent build() {
      // All four inputs must have been supplied. A missing one fails here with an
      // IllegalStateException naming its type, before any provider is built.
      Preconditions.checkBuilderRequirement(additionalNomenclaturesComponent, AdditionalNomenclaturesComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, AdditionalNomenclaturesParams.class);
      Preconditions.checkBuilderRequirement(viewModelStoreOwner, ViewModelStoreOwner.class);
      // A fresh module instance is created on every build, so module factories never share state
      // across components.
      return new AdditionalNomenclaturesViewComponentImpl(new AdditionalNomenclaturesViewModule(), additionalNomenclaturesComponent, androidComponent, params, viewModelStoreOwner);
    }
  }

  /**
   * Owns the providers for one screen instance; memoized objects live as long as this component
   * object.
   */
  public static final class AdditionalNomenclaturesViewComponentImpl implements AdditionalNomenclaturesViewComponent {
    private final AdditionalNomenclaturesViewComponentImpl additionalNomenclaturesViewComponentImpl = this;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<ClicksWrapper> provideClicksWrapper$additional_nomenclatures_releaseProvider;

    private Provider<AdditionalNomenclaturesParams> paramsProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ProductCompilationFilter, ProductCompilationItem, PathModel<ParcelableTuple1<Long>, HashMap<String, String>>, ParcelableTuple1<Long>>> provideCollectionViewModel$additional_nomenclatures_releaseProvider;

    private Provider<RouterProxy<AdditionalNomenclaturesRouter>> provideRouterProxy$additional_nomenclatures_releaseProvider;

    /**
     * Kept as a plain field because getDependency asks the parent directly rather than going
     * through a provider.
     */
    private final AdditionalNomenclaturesComponent additionalNomenclaturesComponent;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<AdditionalNomenclaturesDependency> getDependencyProvider;

    private Provider<DomainCommandProvider> getDomainCommandProvider;

    /**
     * Returned as is by getParams; the same value is also wrapped in paramsProvider for the module
     * factories.
     */
    private final AdditionalNomenclaturesParams params;

    private Provider<AdditionalNomenclaturesInteractor> provideInteractor$additional_nomenclatures_releaseProvider;

    private Provider<AdditionalNomenclaturesViewContract.Presenter> providePresenter$additional_nomenclatures_releaseProvider;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<AdditionalNomenclaturesRouter> provideRouter$additional_nomenclatures_releaseProvider;

    private AdditionalNomenclaturesViewComponentImpl(AdditionalNomenclaturesViewModule additionalNomenclaturesViewModuleParam,
        AdditionalNomenclaturesComponent additionalNomenclaturesComponentParam,
        AndroidComponent androidComponentParam,
        AdditionalNomenclaturesParams paramsParam, ViewModelStoreOwner viewModelStoreOwnerParam) {
      this.additionalNomenclaturesComponent = additionalNomenclaturesComponentParam;
      this.params = paramsParam;
      initialize(additionalNomenclaturesViewModuleParam, additionalNomenclaturesComponentParam, androidComponentParam, paramsParam, viewModelStoreOwnerParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AdditionalNomenclaturesViewModule additionalNomenclaturesViewModuleParam,
        final AdditionalNomenclaturesComponent additionalNomenclaturesComponentParam,
        final AndroidComponent androidComponentParam,
        final AdditionalNomenclaturesParams paramsParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam) {
      // InstanceFactory wraps an existing value, so every get returns this same owner; the same
      // holds for params and the AndroidComponent below.
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      // DoubleCheck memoizes the first result. The collection view model and the presenter
      // therefore receive the same ClicksWrapper instance.
      this.provideClicksWrapper$additional_nomenclatures_releaseProvider = DoubleCheck.provider(AdditionalNomenclaturesViewModule_ProvideClicksWrapper$additional_nomenclatures_releaseFactory.create(additionalNomenclaturesViewModuleParam));
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Nothing is built yet; the factory runs on the first get. The three providers passed in
      // must already be assigned above, otherwise the factory would capture null references, so
      // this order must be kept.
      this.provideCollectionViewModel$additional_nomenclatures_releaseProvider = DoubleCheck.provider(AdditionalNomenclaturesViewModule_ProvideCollectionViewModel$additional_nomenclatures_releaseFactory.create(additionalNomenclaturesViewModuleParam, viewModelStoreOwnerProvider, provideClicksWrapper$additional_nomenclatures_releaseProvider, paramsProvider));
      // Assigned before the presenter provider at the next steps because the presenter factory
      // takes it as an argument.
      this.provideRouterProxy$additional_nomenclatures_releaseProvider = DoubleCheck.provider(AdditionalNomenclaturesViewModule_ProvideRouterProxy$additional_nomenclatures_releaseFactory.create(additionalNomenclaturesViewModuleParam));
      // The parent-backed providers are not memoized: each get asks the parent component again.
      this.getResourceProvider = new GetResourceProviderProvider(additionalNomenclaturesComponentParam);
      this.getDomainCommandProvider = new GetDomainCommandProviderProvider(additionalNomenclaturesComponentParam);
      // The interactor is built from the parent's domain command provider and the screen params,
      // once per component.
      this.provideInteractor$additional_nomenclatures_releaseProvider = DoubleCheck.provider(AdditionalNomenclaturesViewModule_ProvideInteractor$additional_nomenclatures_releaseFactory.create(additionalNomenclaturesViewModuleParam, getDomainCommandProvider, paramsProvider));
      // Every input here is assigned in an earlier step. The presenter receives the router proxy,
      // not the router itself, which is wired separately at the end.
      this.providePresenter$additional_nomenclatures_releaseProvider = DoubleCheck.provider(AdditionalNomenclaturesViewModule_ProvidePresenter$additional_nomenclatures_releaseFactory.create(additionalNomenclaturesViewModuleParam, paramsProvider, provideRouterProxy$additional_nomenclatures_releaseProvider, getResourceProvider, provideInteractor$additional_nomenclatures_releaseProvider, provideClicksWrapper$additional_nomenclatures_releaseProvider));
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(additionalNomenclaturesComponentParam);
      // The router is built from the AndroidComponent and the parent's dependency, and it is
      // memoized like the presenter.
      this.provideRouter$additional_nomenclatures_releaseProvider = DoubleCheck.provider(AdditionalNomenclaturesViewModule_ProvideRouter$additional_nomenclatures_releaseFactory.create(additionalNomenclaturesViewModuleParam, androidComponentProvider, getDependencyProvider));
    }

    /**
     * Not cached: each call asks the parent and throws a NullPointerException if the parent
     * returns null.
     */
    @Override
    public AdditionalNomenclaturesDependency getDependency() {
      return Preconditions.checkNotNullFromComponent(additionalNomenclaturesComponent.getDependency());
    }

    @Override
    public AdditionalNomenclaturesParams getParams() {
      return params;
    }

    /**
     * The first call builds the presenter and, through it, the interactor, router proxy, resource
     * lookup and clicks wrapper; later calls return the same instance.
     */
    @Override
    public AdditionalNomenclaturesViewContract.Presenter getPresenter() {
      return providePresenter$additional_nomenclatures_releaseProvider.get();
    }

    /**
     * The first call builds the router; later calls return the same instance.
     */
    @Override
    public AdditionalNomenclaturesRouter getRouter() {
      return provideRouter$additional_nomenclatures_releaseProvider.get();
    }

    @Override
    public void inject(AdditionalNomenclaturesFragment additionalNomenclatureFragment) {
      injectAdditionalNomenclaturesFragment(additionalNomenclatureFragment);
    }

    /**
     * Uses the memoized view model, so every fragment injected by this component receives one
     * shared instance. The fragment is returned, but inject ignores the result.
     */
    private AdditionalNomenclaturesFragment injectAdditionalNomenclaturesFragment(AdditionalNomenclaturesFragment instance) {
      AdditionalNomenclaturesFragment_MembersInjector.injectNomenclaturesViewModel(instance, provideCollectionViewModel$additional_nomenclatures_releaseProvider.get());
      return instance;
    }

    /**
     * Adapter that exposes one parent-component getter as a Provider so it can be passed to module
     * factories; it holds only the parent reference.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final AdditionalNomenclaturesComponent additionalNomenclaturesComponent;

      public GetResourceProviderProvider(AdditionalNomenclaturesComponent additionalNomenclaturesComponent) {
        this.additionalNomenclaturesComponent = additionalNomenclaturesComponent;
      }

      @Override
      public ResourceProvider get() {
        // Throws a NullPointerException if the parent returns null, rather than passing null to a
        // factory.
        return Preconditions.checkNotNullFromComponent(additionalNomenclaturesComponent.getResourceProvider());
      }
    }

    /**
     * Same adapter pattern as above, for the parent's domain command provider.
     */
    public static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final AdditionalNomenclaturesComponent additionalNomenclaturesComponent;

      public GetDomainCommandProviderProvider(AdditionalNomenclaturesComponent additionalNomenclaturesComponent) {
        this.additionalNomenclaturesComponent = additionalNomenclaturesComponent;
      }

      @Override
      public DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(additionalNomenclaturesComponent.getDomainCommandProvider());
      }
    }

    /**
     * Same adapter pattern, for the parent's dependency; getDependency on the component reads the
     * parent directly instead of using it.
     */
    public static final class GetDependencyProvider implements Provider<AdditionalNomenclaturesDependency> {
      private final AdditionalNomenclaturesComponent additionalNomenclaturesComponent;

      public GetDependencyProvider(AdditionalNomenclaturesComponent additionalNomenclaturesComponent) {
        this.additionalNomenclaturesComponent = additionalNomenclaturesComponent;
      }

      @Override
      public AdditionalNomenclaturesDependency get() {
        return Preconditions.checkNotNullFromComponent(additionalNomenclaturesComponent.getDependency());
      }
    }
  }
}

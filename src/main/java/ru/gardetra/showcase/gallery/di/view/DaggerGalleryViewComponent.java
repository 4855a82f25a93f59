/*
 * Builds the per-screen gallery component on top of a list component. The builder collects the
 * list component, an Android component and the screen params, and build creates a fresh module
 * plus the implementation. initialize chains providers so the adapter, interactor, router proxy,
 * presenter and router are each made on first request and then reused for the component's life.
 * Values from the list component are fetched anew on each use. The fragment receives its adapter
 * through inject, while presenter and router are read through getters.
 */
package ru.gardetra.showcase.gallery.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.gallery.ui.GalleryParams;
import ru.obnera.domain.gallery.CompanyGalleryCommandProvider;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.gallery.contract.GalleryDependency;
import ru.gardetra.showcase.gallery.contract.internal.GalleryInteractor;
import ru.gardetra.showcase.gallery.contract.internal.GalleryRouter;
import ru.gardetra.showcase.gallery.contract.internal.GalleryViewContract;
import ru.gardetra.showcase.gallery.di.GalleryListComponent;
import ru.gardetra.showcase.gallery.presentation.adapter.AdapterClicksWrapper;
import ru.gardetra.showcase.gallery.presentation.adapter.GalleryAdapter;
import ru.gardetra.showcase.gallery.presentation.view.GalleryFragment;
import ru.gardetra.showcase.gallery.presentation.view.GalleryFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGalleryViewComponent {
  private DaggerGalleryViewComponent() {
  }

  public static GalleryViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements GalleryViewComponent.Builder {
    private GalleryListComponent galleryListComponent;

    private AndroidComponent androidComponent;

    private GalleryParams params;

    private Builder() {
    }

    @Override
    public Builder component(GalleryListComponent component) {
      this.galleryListComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent component) {
      this.androidComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder params(GalleryParams params) {
      // Like the other setters, this rejects null immediately, and build then requires all three
      // to be set.
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public GalleryViewComponent build() {
      Preconditions.checkBuilderRequirement(galleryListComponent, GalleryListComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, GalleryParams.class);
      // A new GalleryViewModule is made per build, so two components built from one builder share
      // no module. They do share the same list component, Android component and params.
      return new GalleryViewComponentImpl(new GalleryViewModule(), galleryListComponent, androidComponent, params);
    }
  }

  public static final class GalleryViewComponentImpl implements GalleryViewComponent {
    private final GalleryListComponent galleryListComponent;

    private final GalleryViewComponentImpl galleryViewComponentImpl = this;

    /**
     * These provider fields are assigned only in initialize. The DoubleCheck-wrapped ones each
     * hold at most one instance per component.
     */
    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<GalleryDependency> getDependencyProvider;

    private Provider<CompanyGalleryCommandProvider> getCompanyGalleryCommandProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<AdapterClicksWrapper> provideAdapterClicksModel$gallery_releaseProvider;

    private Provider<GalleryAdapter> provideAdapterProvider;

    private Provider<GalleryParams> paramsProvider;

    private Provider<GalleryInteractor> provideInteractor$gallery_releaseProvider;

    private Provider<RouterProxy<GalleryRouter>> provideRouterProxy$gallery_releaseProvider;

    private Provider<GalleryViewContract.Presenter> providePresenter$gallery_releaseProvider;

    private Provider<GalleryRouter> provideRouter$gallery_releaseProvider;

    private GalleryViewComponentImpl(GalleryViewModule galleryViewModuleParam,
        GalleryListComponent galleryListComponent, AndroidComponent androidComponentParam,
        GalleryParams paramsParam) {
      this.galleryListComponent = galleryListComponent;

      initialize(galleryViewModuleParam, galleryListComponent, androidComponentParam, paramsParam);

    }

    private void initialize(final GalleryViewModule galleryViewModuleParam,
        final GalleryListComponent galleryListComponent,
        final AndroidComponent androidComponentParam, final GalleryParams paramsParam) {
      // Order matters here. Each provider field is read when a later factory is created, so it
      // must be assigned first or that factory captures null. The clicks provider comes first
      // because both the adapter and the presenter take it. Being memoized, it gives both of them
      // the same AdapterClicksWrapper.
      this.provideAdapterClicksModel$gallery_releaseProvider = DoubleCheck.provider(GalleryViewModule_ProvideAdapterClicksModel$gallery_releaseFactory.create(galleryViewModuleParam));
      this.provideAdapterProvider = DoubleCheck.provider(GalleryViewModule_ProvideAdapterFactory.create(galleryViewModuleParam, provideAdapterClicksModel$gallery_releaseProvider));
      // InstanceFactory returns the very params object given to the builder on every get.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.getCompanyGalleryCommandProvider = new GetCompanyGalleryCommandProviderProvider(galleryListComponent);
      this.provideInteractor$gallery_releaseProvider = DoubleCheck.provider(GalleryViewModule_ProvideInteractor$gallery_releaseFactory.create(galleryViewModuleParam, getCompanyGalleryCommandProvider));
      this.provideRouterProxy$gallery_releaseProvider = DoubleCheck.provider(GalleryViewModule_ProvideRouterProxy$gallery_releaseFactory.create(galleryViewModuleParam));
      this.getResourceProvider = new GetResourceProviderProvider(galleryListComponent);
      // All six providers the presenter factory takes are assigned by this point. The command
      // provider passed here and to the interactor is not memoized, so each consumer triggers its
      // own call to the list component. Nothing is constructed yet: DoubleCheck defers the factory
      // call to the first get and then keeps the result.
      this.providePresenter$gallery_releaseProvider = DoubleCheck.provider(GalleryViewModule_ProvidePresenter$gallery_releaseFactory.create(galleryViewModuleParam, paramsProvider, provideInteractor$gallery_releaseProvider, provideRouterProxy$gallery_releaseProvider, getCompanyGalleryCommandProvider, provideAdapterClicksModel$gallery_releaseProvider, getResourceProvider));
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(galleryListComponent);
      // The router needs the Android component and the list component's dependency, so those two
      // providers are set just before it.
      this.provideRouter$gallery_releaseProvider = DoubleCheck.provider(GalleryViewModule_ProvideRouter$gallery_releaseFactory.create(galleryViewModuleParam, androidComponentProvider, getDependencyProvider));
    }

    @Override
    public GalleryParams getParams() {
      return paramsProvider.get();
    }

    @Override
    public GalleryDependency getDependency() {
      // Reads the dependency straight from the list component rather than through
      // getDependencyProvider. Both paths throw NullPointerException on a null result.
      return Preconditions.checkNotNullFromComponent(galleryListComponent.getDependency());
    }

    @Override
    public GalleryRouter getRouter() {
      // Memoized, so repeated calls on one component return the same router.
      return provideRouter$gallery_releaseProvider.get();
    }

    @Override
    public GalleryViewContract.Presenter getPresenter() {
      // Memoized, so every caller of this component sees one presenter instance.
      return providePresenter$gallery_releaseProvider.get();
    }

    @Override
    public void inject(GalleryFragment galleryFragment) {
      injectGalleryFragment(galleryFragment);
    }

    private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
      // Each inject call passes the memoized adapter, so every fragment injected by this component
      // receives one shared GalleryAdapter.
      GalleryFragment_MembersInjector.injectSetAdapter$gallery_release(instance, provideAdapterProvider.get());
      return instance;
    }

    /**
     * This class and the two below adapt list-component getters to Provider. Each get calls the
     * getter again, caches nothing, and throws NullPointerException if the result is null.
     */
    public static final class GetCompanyGalleryCommandProviderProvider implements Provider<CompanyGalleryCommandProvider> {
      private final GalleryListComponent galleryListComponent;

      public GetCompanyGalleryCommandProviderProvider(GalleryListComponent galleryListComponent) {
        this.galleryListComponent = galleryListComponent;
      }

      @Override
      public CompanyGalleryCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(galleryListComponent.getCompanyGalleryCommandProvider());
      }
    }

    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final GalleryListComponent galleryListComponent;

      public GetResourceProviderProvider(GalleryListComponent galleryListComponent) {
        this.galleryListComponent = galleryListComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(galleryListComponent.getResourceProvider());
      }
    }

    public static final class GetDependencyProvider implements Provider<GalleryDependency> {
      private final GalleryListComponent galleryListComponent;

      public GetDependencyProvider(GalleryListComponent galleryListComponent) {
        this.galleryListComponent = galleryListComponent;
      }

      @Override
      public GalleryDependency get() {
        return Preconditions.checkNotNullFromComponent(galleryListComponent.getDependency());
      }
    }
  }
}

/*
 * Dagger factory for the gallery screen's presenter: each get resolves six dependencies, namely
 * params, interactor, router proxy, command provider, adapter clicks and resource provider, in
 * that order, and passes them to GalleryViewModule.providePresenter$brand. This factory only
 * checks that the module does not return null. It does not cache, so a presenter is shared within
 * a screen only through the component's GalleryViewScope caching.
 */
package ru.gardetra.showcase.gallery.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.gallery.ui.GalleryParams;
import ru.obnera.domain.gallery.CompanyGalleryCommandProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.gallery.contract.internal.GalleryInteractor;
import ru.gardetra.showcase.gallery.contract.internal.GalleryRouter;
import ru.gardetra.showcase.gallery.contract.internal.GalleryViewContract;
import ru.gardetra.showcase.gallery.presentation.adapter.AdapterClicksWrapper;

@ScopeMetadata("ru.gardetra.showcase.gallery.di.view.GalleryViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryViewModule_ProvidePresenter$gallery_releaseFactory implements Factory<GalleryViewContract.Presenter> {
  private final GalleryViewModule module;

  // Supplies the GalleryParams that GalleryViewComponent binds as an instance from its builder.
  private final Provider<GalleryParams> paramsProvider;

  private final Provider<GalleryInteractor> interactorProvider;

  private final Provider<RouterProxy<GalleryRouter>> routerProxyProvider;

  private final Provider<CompanyGalleryCommandProvider> companyGalleryCommandProviderProvider;

  // Has to yield the same AdapterClicksWrapper that GalleryViewModule_ProvideAdapterFactory passes
  // to the adapter; otherwise the presenter would listen on subjects the list never emits to.
  private final Provider<AdapterClicksWrapper> adapterClicksProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public GalleryViewModule_ProvidePresenter$gallery_releaseFactory(GalleryViewModule module,
      Provider<GalleryParams> paramsProvider,
      Provider<GalleryInteractor> interactorProvider,
      Provider<RouterProxy<GalleryRouter>> routerProxyProvider,
      Provider<CompanyGalleryCommandProvider> companyGalleryCommandProviderProvider,
      Provider<AdapterClicksWrapper> adapterClicksProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.routerProxyProvider = routerProxyProvider;
    this.companyGalleryCommandProviderProvider = companyGalleryCommandProviderProvider;
    this.adapterClicksProvider = adapterClicksProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public GalleryViewContract.Presenter get() {
    // All six providers are queried on every call, even for values that stay the same, and each
    // call runs the module method again.
    return providePresenter$gallery_release(module, paramsProvider.get(), interactorProvider.get(), routerProxyProvider.get(), companyGalleryCommandProviderProvider.get(), adapterClicksProvider.get(), resourceProviderProvider.get());
  }

  public static GalleryViewModule_ProvidePresenter$gallery_releaseFactory create(GalleryViewModule module,
      Provider<GalleryParams> paramsProvider,
      Provider<GalleryInteractor> interactorProvider,
      Provider<RouterProxy<GalleryRouter>> routerProxyProvider,
      Provider<CompanyGalleryCommandProvider> companyGalleryCommandProviderProvider,
      Provider<AdapterClicksWrapper> adapterClicksProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    // The constructor only stores providers; nothing is resolved until get, so creating this
    // factory has no side effects.
    return new GalleryViewModule_ProvidePresenter$gallery_releaseFactory(module, paramsProvider, interactorProvider, routerProxyProvider, companyGalleryCommandProviderProvider, adapterClicksProvider, resourceProviderProvider);
  }

  // Takes resolved values rather than providers, so a component that already holds them can build
  // the presenter without a factory object.
  public static GalleryViewContract.Presenter providePresenter$gallery_release(GalleryViewModule instance, GalleryParams params, GalleryInteractor interactor, RouterProxy<GalleryRouter> routerProxy, CompanyGalleryCommandProvider companyGalleryCommandProvider, AdapterClicksWrapper adapterClicks, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(params, interactor, routerProxy, companyGalleryCommandProvider, adapterClicks, resourceProvider));
  }
}

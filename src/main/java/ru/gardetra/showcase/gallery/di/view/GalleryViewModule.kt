/*
 * Supplies the gallery screen's Dagger bindings, each scoped to GalleryViewScope, so one component
 * shares a single interactor, presenter, router, router proxy, click wrapper and adapter. The same
 * AdapterClicksWrapper goes to the adapter, which pushes album and photo clicks into it, and to
 * the presenter, which receives those clicks. CompanyGalleryCommandProvider is split between
 * consumers: its wrapper feeds the interactor and its filter feeds the presenter. The presenter
 * holds a RouterProxy rather than the router, so the fragment can attach and detach the
 * GalleryPhoneRouter.
 */
package ru.gardetra.showcase.gallery.di.view

import dagger.Module
import dagger.Provides
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.obnera.domain.gallery.CompanyGalleryCommandProvider
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.gallery.contract.GalleryDependency
import ru.gardetra.showcase.gallery.contract.internal.GalleryInteractor
import ru.gardetra.showcase.gallery.contract.internal.GalleryRouter
import ru.gardetra.showcase.gallery.contract.internal.GalleryViewContract
import ru.gardetra.showcase.gallery.domain.interactor.GalleryInteractorImpl
import ru.gardetra.showcase.gallery.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.showcase.gallery.presentation.adapter.GalleryAdapter
import ru.gardetra.showcase.gallery.presentation.presenter.GalleryPresenter
import ru.gardetra.showcase.gallery.presentation.router.GalleryPhoneRouter

/**
 * Даггер-модуль фрагмента галереи.
 */
@Module
class GalleryViewModule {

    @GalleryViewScope
    @Provides
    internal fun provideInteractor(
        companyGalleryCommandProvider: CompanyGalleryCommandProvider
    ): GalleryInteractor {
        // Only the provider's wrapper is handed on, so the interactor never sees the provider
        // itself.
        return GalleryInteractorImpl(
            companyGalleryCommandProvider.wrapper
        )
    }

    @GalleryViewScope
    @Provides
    internal fun providePresenter(
        params: GalleryParams,
        interactor: GalleryInteractor,
        routerProxy: RouterProxy<GalleryRouter>,
        companyGalleryCommandProvider: CompanyGalleryCommandProvider,
        adapterClicks: AdapterClicksWrapper,
        resourceProvider: ResourceProvider
    ): GalleryViewContract.Presenter {
        // The presenter gets the provider's filter, not the provider, while the interactor above
        // gets its wrapper.
        return GalleryPresenter(
            params,
            interactor,
            routerProxy,
            companyGalleryCommandProvider.filter,
            adapterClicks,
            resourceProvider
        )
    }

    @GalleryViewScope
    @Provides
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        galleryDependency: GalleryDependency
    ): GalleryRouter {
        return GalleryPhoneRouter(galleryDependency, androidComponent)
    }

    /**
     * The proxy starts with no router; GalleryFragment sets component.router into it in onStart
     * and clears it in onStop.
     */
    @GalleryViewScope
    @Provides
    internal fun provideRouterProxy(): RouterProxy<GalleryRouter> {
        return RouterProxy()
    }

    /**
     * The scope is what makes the adapter and the presenter receive the same wrapper; an unscoped
     * provider would hand each of them a new instance, and clicks would not reach the presenter.
     */
    @GalleryViewScope
    @Provides
    internal fun provideAdapterClicksModel(): AdapterClicksWrapper {
        return AdapterClicksWrapper()
    }

    @GalleryViewScope
    @Provides
    fun provideAdapter(clicksWrapper: AdapterClicksWrapper): GalleryAdapter {
        return GalleryAdapter(clicksWrapper)
    }
}

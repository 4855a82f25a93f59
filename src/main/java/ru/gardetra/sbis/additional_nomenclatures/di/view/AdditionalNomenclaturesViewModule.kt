/*
 * Provides the screen's objects inside the view scope. One scoped ClicksWrapper is shared by the
 * list mapper and the presenter, so clicks on list items reach the presenter. The interactor is
 * built from the cart and menu command wrappers inside the parent's DomainCommandProvider, and the
 * presenter receives it together with a RouterProxy. The router is built from the plugin
 * dependency and the AndroidComponent.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

import java.util.HashMap

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesInteractor
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesViewContract
import ru.gardetra.sbis.additional_nomenclatures.di.DomainCommandProvider
import ru.gardetra.sbis.additional_nomenclatures.domain.crud.AdditionalNomenclaturesMapper
import ru.gardetra.sbis.additional_nomenclatures.domain.interactor.AdditionalNomenclaturesInteractorImpl
import ru.gardetra.sbis.additional_nomenclatures.presentation.presenter.AdditionalNomenclaturesPresenter
import ru.gardetra.sbis.additional_nomenclatures.presentation.router.AdditionalNomenclaturesPhoneRouter
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.ClicksWrapper
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationFilter
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationItem
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Модуль view.
 */
@Module
internal class AdditionalNomenclaturesViewModule {

    /**
     * Scoped, so the instance captured by the mapper in provideCollectionViewModel is the same one
     * passed to the presenter. An unscoped binding would give each a separate wrapper, and clicks
     * would not reach the presenter.
     */
    @Provides
    @AdditionalNomenclaturesViewScope
    internal fun provideClicksWrapper(): ClicksWrapper {
        return ClicksWrapper()
    }

    @Provides
    @AdditionalNomenclaturesViewScope
    internal fun provideCollectionViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        clicksWrapper: ClicksWrapper,
        params: AdditionalNomenclaturesParams
    ): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ProductCompilationFilter, ProductCompilationItem, PathModel<ParcelableTuple1<Long>, HashMap<String, String>>, ParcelableTuple1<Long>> {
        // The view model is obtained through the given ViewModelStoreOwner. The mapper and the
        // stub content factory are wrapped in lazy, so they are constructed only when the list
        // asks for them, and the mapper then captures the scoped clicksWrapper and params.
        return createListComponentViewViewModel(
            viewModelStoreOwner,
            lazy { AdditionalNomenclaturesMapper(clicksWrapper, params) },
            lazy { DefaultStubViewContentFactory() }
        )
    }

    /**
     * The presenter gets a RouterProxy rather than the router itself.
     */
    @Provides
    @AdditionalNomenclaturesViewScope
    internal fun providePresenter(
        params: AdditionalNomenclaturesParams,
        routerProxy: RouterProxy<AdditionalNomenclaturesRouter>,
        resourceProvider: ResourceProvider,
        interactor: AdditionalNomenclaturesInteractor,
        clicksWrapper: ClicksWrapper
    ): AdditionalNomenclaturesViewContract.Presenter {
        // The arguments are passed positionally, so interactor comes before resourceProvider here
        // even though the parameters are listed the other way round.
        return AdditionalNomenclaturesPresenter(
            params,
            routerProxy,
            interactor,
            resourceProvider,
            clicksWrapper,
        )
    }

    /**
     * DomainCommandProvider is resolvable here only because the parent component exposes it. The
     * menu wrapper goes first and the cart wrapper second.
     */
    @Provides
    @AdditionalNomenclaturesViewScope
    internal fun provideInteractor(
        provider: DomainCommandProvider,
        params: AdditionalNomenclaturesParams
    ): AdditionalNomenclaturesInteractor {
        return AdditionalNomenclaturesInteractorImpl(
            provider.menuCommandProvider.wrapper,
            provider.cartCommandProvider.wrapper,
            params
        )
    }

    /**
     * The router needs the plugin dependency and the AndroidComponent passed in through the view
     * builder.
     */
    @Provides
    @AdditionalNomenclaturesViewScope
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: AdditionalNomenclaturesDependency
    ): AdditionalNomenclaturesRouter {
        return AdditionalNomenclaturesPhoneRouter(
            dependency,
            androidComponent,
        )
    }

    /**
     * A fresh, empty proxy for each view component. Nothing in this module attaches the router to
     * it.
     */
    @Provides
    @AdditionalNomenclaturesViewScope
    internal fun provideRouterProxy(): RouterProxy<AdditionalNomenclaturesRouter> {
        return RouterProxy()
    }

}

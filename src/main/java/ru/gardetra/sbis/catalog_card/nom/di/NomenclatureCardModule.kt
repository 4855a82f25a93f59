/*
 * Provides the card subcomponent with a store factory, router, menu actions, statistics sender and
 * data services. Most providers are unscoped, so each injection gets a fresh instance, and only
 * the router is held per PerFeaturLayerScope component. Report embedding is enabled only when
 * params.displayReports is true, because both the router and the actions provider drop the
 * embedding provider otherwise. Optional features arrive as nullable bindings and stay null when
 * absent.
 */
package ru.gardetra.sbis.catalog_card.nom.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.catalog.generated.CatalogStatisticsController
import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog_card.CatalogCardPlugin
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.domain.type.TypeDataService
import ru.gardetra.sbis.catalog_card.nom.ui.DefaultActionsProvider
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardActionsProvider
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardRouter
import ru.gardetra.sbis.catalog_card.nom.ui.RetailActionsProvider
import ru.gardetra.sbis.catalog_common.domain.BarCodesController
import ru.gardetra.sbis.catalog_common.domain.BarCodesControllerImpl
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams
import ru.gardetra.sbis.catalog_screens.domain.type.TypeDataServiceImpl
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature

@Module
internal class NomenclatureCardModule {

    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    @PerFeaturLayerScope
    @Provides
    fun provideRouter(
        params: NomenclatureCardParams,
        fragmentEmbeddingProvider: NomenclatureEmbeddingFragmentProvider?,
        linkShare: LinkShareFragmentProvider?,
        tooltipInterface: TooltipInterface,
        scrollHelper: ScrollHelper,
    ): NomenclatureCardRouter {
        // takeIf keeps the embedding provider only when displayReports is true, so a non-null
        // provider with displayReports false still reaches the router as null.
        return NomenclatureCardRouter(
            params,
            fragmentEmbeddingProvider.takeIf { params.displayReports },
            linkShare,
            tooltipInterface,
            scrollHelper
        )
    }

    @Provides
    fun provideCatalogStatisticsSender(): CatalogStatisticsSender {
        // The lambda forwards each statistics record to CatalogStatisticsController.write, so
        // consumers depend on the function type and not on the static controller.
        return { CatalogStatisticsController.write(it) }
    }

    @Provides
    fun provideTypeDataService(): TypeDataService = TypeDataServiceImpl()

    @Provides
    fun provideActionsProvider(
        params: NomenclatureCardParams,
        fragmentEmbeddingProvider: NomenclatureEmbeddingFragmentProvider?,
        linkShare: LinkShareFragmentProvider?
    ): NomenclatureCardActionsProvider {
        // This applies the same displayReports filter as provideRouter, so the router and the menu
        // actions agree on whether reports can be embedded.
        val containerProvider = fragmentEmbeddingProvider.takeIf { params.displayReports }
        return when {
            // The retail check runs through CatalogCardPlugin each time this is provided. Retail
            // gets RetailActionsProvider with only the container. Otherwise DefaultActionsProvider
            // also receives a flag that is true only when a link-share provider is bound.
            CatalogCardPlugin.isRetail() -> RetailActionsProvider(containerProvider)
            else -> DefaultActionsProvider(containerProvider, linkShare != null)
        }
    }

    @Provides
    fun provideBarCodesController(): BarCodesController {
        return BarCodesControllerImpl()
    }

    /**
     * The value is wrapped in kotlin.Lazy, so Controller.instance() runs on the first value access
     * and not at injection time, and each provision makes a separate Lazy.
     */
    @Provides
    fun provideCatalogController(): Lazy<Controller> = lazy {
        Controller.instance()
    }

    /**
     * The IO and Main dispatchers are passed in that order to DispatcherProvider.
     */
    @Provides
    fun provideCoroutineDispatcher() = DispatcherProvider(Dispatchers.IO, Dispatchers.Main)

    @Provides
    fun provideOurOrgDataService(ourOrgFeature: OurOrgFeature?): OurOrgDataServiceWrapper? {
        // This is null when the OurOrg feature is not bound, and otherwise it is that feature's
        // wrapper.
        return ourOrgFeature?.ourOrgDataServiceWrapper
    }
}

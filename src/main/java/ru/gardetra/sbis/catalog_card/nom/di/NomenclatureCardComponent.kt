/*
 * Declares a Dagger subcomponent that builds the nomenclature card graph from
 * NomenclatureCardModule. A caller first creates it through Factory with the card params. It then
 * takes assisted factories from it, which join a Fragment and callbacks with dependencies from the
 * graph to build the controller and the card environment. Objects marked PerFeaturLayerScope, such
 * as the router, are shared within one component instance.
 */
package ru.gardetra.sbis.catalog_card.nom.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.catalog.generated.CatalogStatistics
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardController
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardView
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardEvent
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Отправка статистики каталога.
 */
typealias CatalogStatisticsSender = (CatalogStatistics) -> Unit

@PerFeaturLayerScope
@Subcomponent(
    modules = [NomenclatureCardModule::class]
)
internal interface NomenclatureCardComponent {

    @Subcomponent.Factory
    interface Factory {

        /**
         * The params instance becomes a binding, so module methods like provideRouter and
         * provideActionsProvider can take it as an argument, and each create call yields a
         * separate graph with its own scoped objects.
         */
        fun create(
            @BindsInstance params: NomenclatureCardParams
        ): NomenclatureCardComponent

    }

    @AssistedFactory
    interface ControllerInjector {

        /**
         * The fragment, view factory and event callback come from each call, and Dagger injects
         * the remaining controller dependencies from this graph.
         */
        fun inject(
            fragment: Fragment,
            viewFactory: (View) -> NomenclatureCardView,
            onEvent: (NomenclatureCardEvent) -> Unit
        ): NomenclatureCardController

    }

    @AssistedFactory
    interface NomenclatureCardEnvInjector {

        /**
         * Builds a new NomenclatureCardEnv on each call, with the fragment and retail flag filling
         * its assisted parameters.
         */
        fun inject(fragment: Fragment, isRetail: Boolean): NomenclatureCardEnv
    }

    fun controllerInjector(): ControllerInjector

    fun cardEnv(): NomenclatureCardEnvInjector

}

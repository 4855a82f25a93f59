/*
 * Dagger component for one catalog host screen; it depends on the catalog singleton component for
 * shared services. Its factory binds a view builder and the screen parameters when the component
 * is created. Controllers are then built through an assisted injector that takes the fragment and
 * the result callback, which exist only once the screen does.
 */
package ru.gardetra.sbis.catalog.presentation.host.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.catalog.CatalogSingletonComponent
import ru.gardetra.sbis.catalog.presentation.host.ui.CatalogHostControllerImpl
import ru.gardetra.sbis.catalog.presentation.host.ui.CatalogHostView
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature

/**
 * Граф одного хоста каталога: контроллер экрана и его стор поверх singleton-компонента каталога.
 */
@Component(modules = [CatalogHostModule::class], dependencies = [CatalogSingletonComponent::class])
internal interface CatalogHostComponent {

    /** Создание контроллера для фрагмента хоста. */
    fun controllerInjector(): ControllerInjector

    /** Фабрика контроллера с параметрами, известными только при создании экрана. */
    @AssistedFactory
    interface ControllerInjector {
        fun inject(
            @Assisted fragment: Fragment,
            @Assisted onResult: (CatalogFeature.CatalogSelectHostResult) -> Unit
        ): CatalogHostControllerImpl
    }

    @Component.Factory
    interface Factory {
        /**
         * The view builder and the params become instances that anything in this graph can inject.
         */
        fun create(
            @BindsInstance view: (View) -> CatalogHostView,
            @BindsInstance params: CatalogFeature.CatalogParams,
            deps: CatalogSingletonComponent
        ): CatalogHostComponent
    }
}

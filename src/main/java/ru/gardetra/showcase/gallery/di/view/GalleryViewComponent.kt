/*
 * Dagger component for one gallery screen under GalleryViewScope: bindings come from
 * GalleryListComponent and GalleryViewModule, and the builder takes the parent component, an
 * AndroidComponent and the screen's GalleryParams. inject fills the fragment's members, while
 * params, dependency, router and presenter can be read straight from the built component.
 */
package ru.gardetra.showcase.gallery.di.view

import dagger.BindsInstance
import dagger.Component
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.showcase.gallery.contract.GalleryDependency
import ru.gardetra.showcase.gallery.contract.internal.GalleryRouter
import ru.gardetra.showcase.gallery.contract.internal.GalleryViewContract
import ru.gardetra.showcase.gallery.di.GalleryListComponent
import ru.gardetra.showcase.gallery.presentation.view.GalleryFragment

/**
 * Компонент экрана галереи.
 */
@GalleryViewScope
@Component(dependencies = [GalleryListComponent::class], modules = [GalleryViewModule::class])
internal interface GalleryViewComponent {

    fun inject(fragment: GalleryFragment)

    val params: GalleryParams

    val dependency: GalleryDependency

    val router: GalleryRouter

    val presenter: GalleryViewContract.Presenter

    @Component.Builder
    interface Builder {

        fun component(component: GalleryListComponent): Builder

        /**
         * Bound as an instance, so the exact object passed here is what this component injects
         * wherever AndroidComponent is needed.
         */
        @BindsInstance
        fun androidComponent(component: AndroidComponent): Builder

        @BindsInstance
        fun params(params: GalleryParams): Builder

        fun build(): GalleryViewComponent
    }
}

/*
 * Declares the Dagger component for the "About the master" tab. It is built from an
 * AndroidComponent and the host's BeautyMasterDetailsHostDependency, both bound as instances. It
 * exposes the router proxy, a router, the gallery adapter and the subject that carries gallery
 * clicks.
 */
package ru.gardetra.showcase.beautymasterdetails.di.view.about

import dagger.BindsInstance
import dagger.Component
import io.reactivex.subjects.Subject
import ru.obnera.design.adapter.GalleryAdapter
import ru.obnera.models.model.ImageUrlModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.beautymasterdetails.contract.BeautyMasterDetailsHostDependency
import ru.gardetra.showcase.beautymasterdetails.contract.internal.about.BeautyMasterDetailsAboutRouter

/**
 * Компонент вкладки "О мастере".
 */
@BeautyMasterDetailsAboutViewScope
@Component(modules = [BeautyMasterDetailsAboutViewModule::class])
internal interface BeautyMasterDetailsAboutViewComponent {

    val routerProxy: RouterProxy<BeautyMasterDetailsAboutRouter>

    val router: BeautyMasterDetailsAboutRouter

    val galleryAdapter: GalleryAdapter

    /**
     * Each emission pairs the clicked image with the full list of image URLs. The tab turns that
     * list into viewer slider pages.
     */
    val imageModelSubject: Subject<Pair<ImageUrlModel, ArrayList<String>>>

    /**
     * Both setters must be called before build().
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun androidComponent(androidComponent: AndroidComponent): Builder

        @BindsInstance
        fun dependency(dependency: BeautyMasterDetailsHostDependency): Builder

        fun build(): BeautyMasterDetailsAboutViewComponent
    }
}

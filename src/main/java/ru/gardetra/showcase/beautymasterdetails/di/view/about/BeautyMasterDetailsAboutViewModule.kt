/*
 * Supplies the about screen's store factory, router, router proxy, gallery adapter and the two
 * subjects the adapter is built with. Scoped bindings give one instance per view scope, so the
 * adapter and any other injection of the same subject type inside that scope share a stream.
 */
package ru.gardetra.showcase.beautymasterdetails.di.view.about

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.ArrayList

import kotlin.Pair
import kotlin.Unit

import ru.obnera.design.adapter.GalleryAdapter
import ru.obnera.models.model.ImageUrlModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.beautymasterdetails.contract.BeautyMasterDetailsHostDependency
import ru.gardetra.showcase.beautymasterdetails.contract.internal.about.BeautyMasterDetailsAboutRouter
import ru.gardetra.showcase.beautymasterdetails.presentation.router.BeautyMasterDetailsAboutPhoneRouter

/**
 * Dagger модуль для экрана [ru.gardetra.showcase.beautymasterdetails.view.BeautyMasterDetailsAboutViewImpl].
 */
@Module
class BeautyMasterDetailsAboutViewModule {
    @Provides
    @BeautyMasterDetailsAboutViewScope
    internal fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * Unscoped, so every injection gets a new phone router, while the proxy below is kept once per
     * scope.
     */
    @Provides
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: BeautyMasterDetailsHostDependency
    ): BeautyMasterDetailsAboutRouter =
        BeautyMasterDetailsAboutPhoneRouter(dependency, androidComponent)

    @BeautyMasterDetailsAboutViewScope
    @Provides
    internal fun provideRouterProxy(): RouterProxy<BeautyMasterDetailsAboutRouter> =
        RouterProxy()

    /**
     * Dagger matches this binding by exact type, so injection sites must request a Subject of
     * kotlin Pair with java.util.ArrayList of String. PublishSubject passes on only items emitted
     * after a subscriber joins.
     */
    @BeautyMasterDetailsAboutViewScope
    @Provides
    fun provideImageModelSubject(): Subject<Pair<ImageUrlModel, ArrayList<String>>> =
        PublishSubject.create()

    /**
     * A Unit subject only signals that something happened and carries no data.
     */
    @BeautyMasterDetailsAboutViewScope
    @Provides
    fun provideHiddenRegistrySubject(): Subject<Unit> =
        PublishSubject.create()

    /**
     * Takes both scoped subjects above, so they are the very instances other consumers in the
     * scope inject.
     */
    @BeautyMasterDetailsAboutViewScope
    @Provides
    fun provideGalleryAdapter(
        imageItemsSubject: Subject<Pair<ImageUrlModel, ArrayList<String>>>,
        hiddenRegistryClickSubject: Subject<Unit>
    ) =
        GalleryAdapter(imageItemsSubject, hiddenRegistryClickSubject)
}

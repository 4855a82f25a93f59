package ru.gardetra.sbis.link_opener.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/**
 * DI компонент модуля открытия ссылок.
 */
@Singleton
@Component(modules = [LinkOpenerSingletonModule::class])
interface LinkOpenerSingletonComponent {

    /** @SelfDocumented */
    val dependency: LinkOpenerDependency

    /** @SelfDocumented */
    val context: Context

    /** @SelfDocumented */
    val configuration: LinkOpenerFeatureConfiguration

    /** @SelfDocumented */
    val openLinkController: OpenLinkController

    /** @SelfDocumented */
    val linkOpenerRegistrar: LinkOpenerRegistrar

    /** @SelfDocumented */
    val linkOpenHandlerCreator: LinkOpenHandlerCreator

    /** @SelfDocumented */
    val linkOpenerPendingLinkFeature: LinkOpenerPendingLinkFeature

    /** Фабрика компонента. */
    @Component.Factory
    interface Factory {
        /** @SelfDocumented */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance dependency: LinkOpenerDependency,
            @BindsInstance configuration: LinkOpenerFeatureConfiguration
        ): LinkOpenerSingletonComponent
    }
}

/*
 * Dagger module that supplies the screen's store factory, router and share adapter, each built
 * directly with no arguments.
 */
package ru.gardetra.sbis.design.link_share.di.view

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareRouter
import ru.gardetra.sbis.design.link_share.presentation.adapter.LinkShareAdapter
import ru.gardetra.sbis.design.link_share.presentation.router.LinkShareRouterImpl

@Module
internal class LinkShareViewModule {

    /**
     * No provides method here carries a scope, so each injection point receives a new instance.
     */
    @Provides
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    @Provides
    fun provideRouter(): LinkShareRouter = LinkShareRouterImpl()

    @Provides
    fun provideShareAdapter(): LinkShareAdapter = LinkShareAdapter()
}

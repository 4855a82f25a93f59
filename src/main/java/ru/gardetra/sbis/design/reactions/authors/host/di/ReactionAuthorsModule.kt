/*
 * Supplies the router and MVI store factory for the screen; ReactionAuthorsScope keeps one of each
 * per component.
 */
package ru.gardetra.sbis.design.reactions.authors.host.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import java.util.UUID
import ru.gardetra.sbis.design.reactions.R
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsRouter
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsRouterImpl
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль для инъекции зависимостей экрана списка авторов реакций.
 */
@Module
internal class ReactionAuthorsModule {

    /**
     * The router is given the content container view id and the object UUID bound by the component
     * factory.
     */
    @Provides
    @ReactionAuthorsScope
    fun provideReactionAuthorsRouter(
        @ObjectUuid objectUuid: UUID
    ): ReactionAuthorsRouter = ReactionAuthorsRouterImpl(
        containerId = R.id.design_reactions_authors_content_container,
        objectUuid = objectUuid
    )

    /**
     * The default MVIKotlin store factory, wrapped by AndroidStoreFactory.
     */
    @Provides
    @ReactionAuthorsScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory(DefaultStoreFactory())
}

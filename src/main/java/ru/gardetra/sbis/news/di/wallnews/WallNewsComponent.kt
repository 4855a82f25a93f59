/*
 * Scoped to WallNewsScope, so bindings with that scope last as long as one component instance. The
 * graph joins WallNewsModule to what NewsSingletonComponent exposes.
 */
package ru.gardetra.sbis.news.di.wallnews

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.news.di.NewsSingletonComponent
import ru.gardetra.sbis.news.ui.wallnews.WallNewsContract
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * DI-компонент стены новостей канала: свой граф на каждую стену.
 */
@WallNewsScope
@Component(dependencies = [NewsSingletonComponent::class], modules = [WallNewsModule::class])
internal interface WallNewsComponent {

    /** Презентер стены. */
    val presenter: WallNewsContract.Presenter

    /**
     * The UUID is bound under a Named qualifier, so only injection sites asking for that name
     * receive it. The singleton component is passed as a dependency, not bound as a value.
     */
    @Component.Factory
    interface Factory {

        /** Стена канала [channelUuid] с ограничением [limitMode] в контексте [context]. */
        fun create(
            @BindsInstance @Named("WALL_NEWS_CHANNEL_UUID") channelUuid: UUID,
            @BindsInstance limitMode: LimitMode,
            @BindsInstance context: SbisThemedContext,
            newsSingletonComponent: NewsSingletonComponent
        ): WallNewsComponent
    }
}

/*
 * Dagger component that exposes a context, the comment module dependency and network utilities to
 * graphs built on top of it. Its Factory takes the common singleton component and binds the given
 * SocnetCommentDependency directly. getInstance returns the instance held by SocnetCommentPlugin.
 */
package ru.gardetra.sbis.socnet_comment.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.socnet_comment.SocnetCommentPlugin

/**
 * Компонент модуля комментариев, живущий всё время работы приложения.
 */
@Component(dependencies = [CommonSingletonComponent::class])
interface SocnetCommentSingletonComponent {

    val context: Context

    val dependency: SocnetCommentDependency

    val networkUtils: NetworkUtils

    @Component.Factory
    interface Factory {
        /**
         * Only dependency is bound as given. With no modules declared, context and networkUtils
         * must come from what commonSingletonComponent exposes.
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance dependency: SocnetCommentDependency
        ): SocnetCommentSingletonComponent
    }

    companion object {

        /** Компонент, созданный плагином модуля. */
        @JvmStatic
        fun getInstance(): SocnetCommentSingletonComponent = SocnetCommentPlugin.singletonComponent
    }
}

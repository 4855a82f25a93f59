/*
 * Dagger component for the reaction authors screen: its factory binds the object UUID and the view
 * factory, and the assisted injector turns a hosting fragment into a ReactionAuthorsController.
 */
package ru.gardetra.sbis.design.reactions.authors.host.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import java.util.UUID
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsController
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsView

/**
 * Компонент для инъекции зависимостей экрана списка авторов реакций.
 */
@Component(modules = [ReactionAuthorsModule::class])
@ReactionAuthorsScope
internal interface ReactionAuthorsComponent {

    fun injector(): Injector

    @Component.Factory
    interface Factory {
        /**
         * The UUID is bound under the ObjectUuid qualifier, so the module's router provider
         * receives it.
         */
        fun create(@BindsInstance @ObjectUuid objectUuid: UUID,
                   @BindsInstance viewFactory: ReactionAuthorsView.Factory): ReactionAuthorsComponent
    }

    @AssistedFactory
    interface Injector {
        fun inject(fragment: Fragment): ReactionAuthorsController
    }
}

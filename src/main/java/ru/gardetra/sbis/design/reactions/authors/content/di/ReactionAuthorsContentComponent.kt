/*
 * Dagger component for the reaction authors content screen. Its factory takes the view factory as
 * a bound instance, and the module supplies the router, mappers, stub factory and store factory,
 * each held once per component by the scope. The component exposes the list view model provider
 * directly and an assisted injector that builds the controller.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentController
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentView
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsListComponentVMProvider

@ReactionAuthorsContentScope
@Component(modules = [ReactionAuthorsContentModule::class])
internal interface ReactionAuthorsContentComponent {

    /**
     * Поставщик [ReactionAuthorsListComponentVMProvider].
     */
    val listComponentVMProvider: ReactionAuthorsListComponentVMProvider

    /**
     * Инжектор [ReactionAuthorsContentController].
     */
    fun injector(): Injector

    @Component.Factory
    interface Factory {
        /**
         * @param viewFactory Фабрика [ReactionAuthorsContentView].
         */
        fun create(
            @BindsInstance
            viewFactory: ReactionAuthorsContentView.Factory
        ): ReactionAuthorsContentComponent
    }

    /**
     * Инжектор [ReactionAuthorsContentController].
     */
    @AssistedFactory
    interface Injector {
        /**
         * The fragment is the assisted argument, and the controller's other dependencies come from
         * this component's graph.
         */
        fun inject(fragment: Fragment): ReactionAuthorsContentController
    }
}

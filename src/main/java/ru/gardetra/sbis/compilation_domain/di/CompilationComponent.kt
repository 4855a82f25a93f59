/*
 * An application-scoped component that exposes the command wrapper and the filter bound in
 * CompilationModule. Its builder takes no inputs, so build() needs nothing set first.
 */
package ru.gardetra.sbis.compilation_domain.di

import dagger.Component
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.compilation_domain.command.CompilationCommandWrapper
import ru.gardetra.sbis.compilation_domain.command.CompilationFilter

/**
 * Компонент домена подборок.
 */
@PerApp
@Component(modules = [CompilationModule::class])
interface CompilationComponent {

    /** Обёртка команд подборок. */
    val wrapper: CompilationCommandWrapper

    /** Фильтр подборок. */
    val filter: CompilationFilter

    @Component.Builder
    interface Builder {
        fun build(): CompilationComponent
    }
}

/*
 * Declares the compilation bindings. The repository and the command wrapper are PerApp, so one
 * component keeps a single repository, which it hands to its single wrapper.
 */
package ru.gardetra.sbis.compilation_domain.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.compilation_domain.command.CompilationCommandWrapper
import ru.gardetra.sbis.compilation_domain.command.CompilationCommandWrapperImpl
import ru.gardetra.sbis.compilation_domain.command.CompilationFilter
import ru.gardetra.sbis.compilation_domain.command.CompilationRepository
import ru.gardetra.sbis.compilation_domain.command.CompilationRepositoryImpl

/**
 * Модуль домена подборок.
 */
@Module
class CompilationModule {

    @Provides
    @PerApp
    internal fun provideRepository(): CompilationRepository = CompilationRepositoryImpl()

    @Provides
    @PerApp
    internal fun provideCommandWrapper(repository: CompilationRepository): CompilationCommandWrapper =
        CompilationCommandWrapperImpl(repository)

    /**
     * This binding has no scope, so every request builds a new CompilationFilter.
     */
    @Provides
    internal fun provideFilter(): CompilationFilter = CompilationFilter()
}

package ru.gardetra.sbis.compilation_domain

import ru.gardetra.sbis.compilation_domain.command.CompilationCommandWrapper
import ru.gardetra.sbis.compilation_domain.command.CompilationFilter
import ru.gardetra.sbis.compilation_domain.di.CompilationComponent
import ru.gardetra.sbis.compilation_domain.di.DaggerCompilationComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича подборок: фильтр и обёртка команд подборок.
 */
interface CompilationProvider : Feature {

    /** Фильтр подборок. */
    fun getFilter(): CompilationFilter

    /** Обёртка команд подборок. */
    fun getWrapper(): CompilationCommandWrapper
}

/** Создать компонент домена подборок. */
internal fun createCompilationComponent(): CompilationComponent = DaggerCompilationComponent.create()

/*
 * Converts generated compilation results to the catalog model and declares a command wrapper over
 * a CompilationRepository.
 */
package ru.gardetra.sbis.compilation_domain.command

import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map

/**
 * A null heading becomes empty, each item is mapped in turn, and fromEvent is copied through.
 */
internal fun ru.gardetra.sbis.saby_menu_compilation.generated.CompilationResult.map(fromEvent: Boolean) =
    ru.gardetra.sbis.common_catalog_items_decl.models.compilation.CompilationResult(
        heading = heading ?: "",
        result = result.map { it.map() },
        fromEvent = fromEvent
    )

/**
 * Обёртка команд подборок на [repository].
 */
internal class CompilationCommandWrapperImpl(
    private val repository: CompilationRepository
) : CompilationCommandWrapper

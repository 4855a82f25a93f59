/*
 * Converts a generated compilation result into the catalog CompilationResult: a missing heading is
 * replaced with an empty string, each result element is mapped, and fromEvent is passed through.
 */
@file:JvmName("CompilationResultKt")

package ru.gardetra.sbis.common_catalog_items_decl.models.compilation

import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map

fun ru.gardetra.sbis.saby_menu_compilation.generated.CompilationResult.map(fromEvent: Boolean): CompilationResult {
    return CompilationResult(
        heading ?: "",
        result.map { it.map() }, fromEvent
    )
}

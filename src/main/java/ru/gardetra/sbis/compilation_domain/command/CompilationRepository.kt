package ru.gardetra.sbis.compilation_domain.command

import ru.gardetra.sbis.compilation_domain.CompilationPlugin
import ru.gardetra.sbis.saby_menu_compilation.generated.CompilationManager

/**
 * Репозиторий подборок.
 */
interface CompilationRepository {

    /** Менеджер подборок контроллера каталога. */
    val compilationManager: CompilationManager
}

/** Репозиторий подборок на менеджере из утилит каталога. */
internal class CompilationRepositoryImpl : CompilationRepository {

    override val compilationManager: CompilationManager
        get() = CompilationPlugin.catalogUtilsProvider.get().getCompilationInstance()
}

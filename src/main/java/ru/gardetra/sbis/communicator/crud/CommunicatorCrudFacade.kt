/*
 * Supplies the communicator's theme repository as a single object, whose one operation forwards a
 * theme id to the native ThemeController.
 */
package ru.gardetra.sbis.communicator.crud

import java.util.UUID
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.common.crud.ThemeRepositoryProvider
import ru.gardetra.sbis.communicator.generated.ThemeController

/**
 * Репозитории коммуникатора поверх контроллеров ядра.
 */
internal object CommunicatorCrudFacade : ThemeRepositoryProvider {

    override val themeRepository: ThemeRepository by lazy { ThemeRepositoryImpl }

    private object ThemeRepositoryImpl : ThemeRepository {

        /**
         * The controller instance is fetched on first use, not when the object loads.
         */
        private val themeController: ThemeController by lazy { ThemeController.instance() }

        override fun onThemeBeforeOpened(themeId: UUID) {
            themeController.onThemeBeforeOpened(themeId)
        }
    }
}

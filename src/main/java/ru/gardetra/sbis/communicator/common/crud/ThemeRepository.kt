package ru.gardetra.sbis.communicator.common.crud

import java.util.UUID

/**
 * Репозиторий тем (переписок).
 */
interface ThemeRepository {

    /** Сообщить, что тема [themeId] сейчас будет открыта. */
    fun onThemeBeforeOpened(themeId: UUID)
}

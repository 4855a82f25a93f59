package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Вкладка информации о теме.
 */
@Keep
enum class ThemeInfoTab {
    DOCUMENTS,
    TASKS,
    LINKS,
    MEMBERS;
}

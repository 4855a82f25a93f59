package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Кто может редактировать документ на этапе.
 */
@Keep
enum class DocEditingMode {
    NOBODY,
    EXECUTOR,
    ALL
}

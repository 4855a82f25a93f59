package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Поля части пути, в которых подсвечивается найденное.
 */
@Keep
enum class PathModelSearchFields {
    TITLE
}

package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Источник дерева каталога.
 */
@Keep
enum class MenuSource {
    AUTO
}

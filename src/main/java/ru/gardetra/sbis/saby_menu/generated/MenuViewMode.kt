package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Режим работы со списком каталога.
 */
@Keep
enum class MenuViewMode {
    AUTO
}

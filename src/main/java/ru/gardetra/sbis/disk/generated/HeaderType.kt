package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * заголовок
 */
@Keep
enum class HeaderType {
    /**
     * часто используемые ссылки
     */
    QUICK_ACCECSS,
    /**
     * Часто используемые ссылки плитка
     */
    QUICK_ACCECSS_TILE,
    /**
     * строка поиска
     */
    SEARCH
}

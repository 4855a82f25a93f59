package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Перечисление поддерживаемых методов постраничной навигации.
 */
@Keep
enum class NavigationType {

    /**
     * Курсор.
     */
    CURSOR,

    /**
     * Страница.
     */
    PAGE
}

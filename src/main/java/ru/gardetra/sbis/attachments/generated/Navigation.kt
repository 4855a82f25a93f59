package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Параметры навигации
 */
@Keep
data class Navigation(
    /**
     * Размер страницы
     */
    var limit: Long = 0,
    /**
     * Направление выборки
     */
    var dir: NavDirection? = null,
    /**
     * Позиция навигации
     */
    var position: NavigationAnchor? = null,
    /**
     * Относится ли позиция к страничной выборке
     */
    var cursorInclusive: Boolean = false,
    /**
     * Смещение. Если задано, то power выборка.
     */
    var offset: Long? = null
    
)

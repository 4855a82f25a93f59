package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Стратегия пагинации для составляющих меню
 */
@Keep
data class MenuCompositionAnchor constructor(
    val dummy: Unit? = null
)

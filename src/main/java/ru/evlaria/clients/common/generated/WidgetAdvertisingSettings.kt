package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * By default, timeout is null, slide buttons are unavailable and the layout is horizontal.
 */
@Keep
data class WidgetAdvertisingSettings(
    /** Значение таймаута через сколько блюдел сменяет рекламу */
    var timeout: Int? = null,
    /** Доступность кнопок пролистывания рекламы */
    var hasSlideButtons: Boolean = false,
    /** Тип отображения полей в рекламе */
    var layoutType: CompanyWidgetDataLayoutType = CompanyWidgetDataLayoutType.HORIZONTAL
)

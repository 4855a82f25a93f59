package ru.gardetra.sbis.person_card.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Конфигурация отображения различных секций в карточке пользователя.
 */
@Keep
data class PersonViewConfig(
    /**
     * Конфигурация отображения секции "Позиция".
     */
    var positionFlags: EnumFlags<PositionViewConfigFlags> = EnumFlags(0L),
    /**
     * Конфигурация отображения секции "Адрес".
     */
    var locationFlags: EnumFlags<LocationViewConfigFlags> = EnumFlags(0L),
    /**
     * Конфигурация отображения секции "Контакты".
     */
    var contactFlags: EnumFlags<ContactViewConfigFlags> = EnumFlags(0L),
    /**
     * Конфигурация отображения других секций
     */
    var otherFlags: EnumFlags<OtherViewConfigFlags> = EnumFlags(0L)
)

package ru.gardetra.sbis.person_card.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Класс, во флагах которого описывается необходимость отображения различных компонентов поля _Рядом_
 * Содержит флаги-константы для каждого типа компонента поля _Рядом_
 */
@Keep
enum class LocationViewConfigFlags(override val value: Long) : EnumWithValue {
    /** Флаг, определяющий отображение компонента, содержащего информацию о местоположении персоны на уровне города. */
    SHOW_CITY(1),

    /** Флаг, определяющий отображение компонента, содержащего информацию о местоположении персоны на уровне страны. */
    SHOW_COUNTRY(2)
}

package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Интрефейс расшифровки кода Егаис (Декларации на отихоральные товары)
 */
@Keep
data class EgaisInfo(
    /**
     * Код Егаис
     */
    var code: String? = null,
    /**
     * Прод Код
     */
    var prodCode: String? = null,
    /**
     * Вместимость
     */
    var capacity: Double? = null,
    /**
     * Объем
     */
    var volume: Double? = null,
    /**
     * Имя
     */
    var name: String? = null,
    /**
     * Нужна ли маркировка
     */
    var needMarking: Boolean? = null
)

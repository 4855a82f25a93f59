package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Every field has a default, so a no-argument constructor exists; groupValues holds further
 * Attribute instances, forming a tree.
 */
@Keep
data class Attribute(

    // Тип атрибута
    var type: AttributesType = AttributesType.AT_EMPTY,

    var isAccount: Boolean = false,

    var accountOrder: Int? = null,

    // Признак "Услуга"
    var isService: Boolean = false,

    var id: UUID? = null,

    // Наименование
    var label: String? = null,

    // Пиктограмма
    var icon: String? = null,

    var code: String? = null,

    // Числовое значение
    var floatValue: Double? = null,

    // Строковое значение
    var value: String? = null,

    // Логическое значение
    var boolValue: Boolean? = null,

    // Значения типа список
    var listValues: ArrayList<String>? = null,

    // Элементы иерархии
    var groupValues: ArrayList<Attribute>? = null

)
